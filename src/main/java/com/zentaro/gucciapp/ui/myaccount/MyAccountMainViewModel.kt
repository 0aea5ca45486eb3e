/*
 * Backs the account screens with three jobs: it turns a downloaded form-description file into the
 * create-account or account-settings form for the app country, it deletes the account with a
 * chosen reason, and it logs the user out. getFormDescription fetches the form version first and
 * parses the file only if it is already downloaded; otherwise it queues the download. delete()
 * publishes Loading and then Success or Error through onAccountDeleted, and records the outcome in
 * isAccountDeleted. sendLogoutEventIfAccountDeleted later reads that flag, so delete must finish
 * before it is called. The reason sent is taken from checkedItem, which the UI sets beforehand.
 */
package com.zentaro.gucciapp.ui.myaccount

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.zentaro.account.delete.domain.DeleteAccountUseCase
import com.zentaro.account.logout.domain.LogoutUseCase
import com.zentaro.core_common.Constants
import com.zentaro.core_common.ResultWrapper
import com.zentaro.core_common.di.IoDispatcher
import com.zentaro.gucciapp.core_language.di.AppCountry
import com.zentaro.gucciapp.core_language.di.AppLanguage
import com.zentaro.gucciapp.core_language.getRemoteLocalized
import com.zentaro.gucciapp.data.models.Form
import com.zentaro.gucciapp.data.models.FormCountry
import com.zentaro.gucciapp.data.models.FormCountryList
import com.zentaro.gucciapp.legacy.data.core.MyAccountUtils
import com.zentaro.gucciapp.legacy.data.core.RemoteConfig
import com.zentaro.gucciapp.legacy.data.models.DownloadableItemModel
import com.zentaro.gucciapp.legacy.data.repo.myaccount.MyAccountRepository
import com.zentaro.gucciapp.legacy.utils.InAppBillingManager
import com.zentaro.gucciapp.utils.AnalyticsUtils
import com.zentaro.gucciapp.utils.ClubManager
import com.zentaro.gucciapp.utils.DownloadManager
import com.zentaro.gucciapp.utils.Event
import com.zentaro.push_notifications.remote.SalesforceMarketingCloudIntegration
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class MyAccountMainViewModel @Inject constructor(
    private val repository: MyAccountRepository,
    private val logoutUseCase: LogoutUseCase,
    private val deleteAccountUseCase: DeleteAccountUseCase,
    private val myAccountUtils: MyAccountUtils,
    private val analyticsUtils: AnalyticsUtils,
    private val remoteConfig: RemoteConfig,
    private val inAppBillingManager: InAppBillingManager,
    private val marketingCloudIntegration: SalesforceMarketingCloudIntegration,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    @AppCountry
    private val country: String,
    @AppLanguage
    private val language: String
) : ViewModel() {
    /**
     * Receives the createAccount section of the chosen country entry, wrapped in an Event, from
     * getRegistrationForm.
     */
    private val _createAccountForm: MutableLiveData<Event<Form>> = MutableLiveData()
    val createAccountForm: LiveData<Event<Form>>
        get() = _createAccountForm

    /**
     * Receives the accountSettings section of the chosen country entry from
     * getProfileSettingsForm.
     */
    private val _accountSettingsForm: MutableLiveData<Event<Form>> = MutableLiveData()
    val accountSettingsForm: LiveData<Event<Form>>
        get() = _accountSettingsForm

    /**
     * Set to true when a form request starts and to false once a form parser has resolved the file
     * path.
     */
    private val _progress = MutableLiveData<Event<Boolean>>()
    val progress: LiveData<Event<Boolean>>
        get() = _progress

    private val _userDataUpdated = MutableLiveData<Event<Unit>>()
    val userDataUpdated: LiveData<Event<Unit>>
        get() = _userDataUpdated

    /**
     * Starts as Loading(null), so collectors see a loading state before delete is ever called.
     */
    private val _onAccountDeleted = MutableStateFlow<ResultWrapper<Boolean>>(ResultWrapper.Loading(null))
    val onAccountDeleted: StateFlow<ResultWrapper<Boolean>>
        get() = _onAccountDeleted.asStateFlow()

    /**
     * Set only by delete, true on success and false on failure, and read by
     * sendLogoutEventIfAccountDeleted.
     */
    private var isAccountDeleted: Boolean = false

    /**
     * These reason codes are sent to the delete use case and are indexed by checkedItem, with
     * index 0 giving "NONE".
     */
    private val _deleteReasons = arrayOf(
        "NONE",
        "SECURITY_CONCERNS",
        "PERSONAL_REASONS",
        "SERVICE_ISSUE",
        "UNSATISFIED_WITH_PRODUCT",
        "NO_USEFUL_CONTENTS",
        "NOT_INTERESTED_ANYMORE",
        "BILLING_ISSUE",
        "OTHER"
    )
    /**
     * Holds eight localized answer strings, resolved once when the view model is created.
     */
    val items = arrayOf(
        getRemoteLocalized("myaccount_delete_answer_1"),
        getRemoteLocalized("myaccount_delete_answer_2"),
        getRemoteLocalized("myaccount_delete_answer_3"),
        getRemoteLocalized("myaccount_delete_answer_4"),
        getRemoteLocalized("myaccount_delete_answer_5"),
        getRemoteLocalized("myaccount_delete_answer_6"),
        getRemoteLocalized("myaccount_delete_answer_7"),
        getRemoteLocalized("myaccount_delete_answer_8")
    )
    /**
     * Selects the entry in _deleteReasons that is sent. For example, 3 gives "SERVICE_ISSUE".
     */
    var checkedItem = 0

    /**
     * Recomputed on every read, so it always matches the current checkedItem. A value outside 0..8
     * throws ArrayIndexOutOfBoundsException.
     */
    val deleteReason: String
        get() = _deleteReasons[checkedItem]

    var resetPasswordToken: String? = null

    private var _currentDownloadableItem: DownloadableItemModel? = null

    private var _clearHistory = false

    /**
     * Keeps the type of the last request, whether or not that request produced a form.
     */
    var lastFormDescriptionType: FormType = FormType.CREATE_ACCOUNT

    val currentDownloadableItem: DownloadableItemModel?
        get() = _currentDownloadableItem

    /**
     * Progress is posted before the coroutine starts. It is cleared inside the form parsers, which
     * run only when the file is already on disk, or when no form version comes back.
     */
    fun getFormDescription(type: FormType = FormType.CREATE_ACCOUNT, clearHistory: Boolean = false) {
        lastFormDescriptionType = type
        _progress.postValue(Event(true))
        _clearHistory = clearHistory
        viewModelScope.launch {
            // If no form version comes back, progress is cleared, the coroutine ends here and no
            // form is posted.
            val model = repository.getFormVersion() ?: run {
                _progress.postValue(Event(false))
                return@launch
            }
            // Saved so that getRegistrationForm and getProfileSettingsForm can locate the file by
            // its name and folder.
            _currentDownloadableItem = model
            if (DownloadManager.shared.isDownloaded(model)) {
                when (type) {
                    FormType.CREATE_ACCOUNT -> getRegistrationForm()
                    FormType.ACCOUNT_SETTINGS -> getProfileSettingsForm()
                }
            } else {
                // The file is queued ahead of other downloads and the queue resumes. No form is
                // parsed in this call.
                DownloadManager.shared.addPrioritized(model)
                DownloadManager.shared.resume()
            }
        }
    }

    fun delete() {
        // Falls back to an empty string when no profile is stored, so the use case always gets a
        // non-null email.
        val userEmail = myAccountUtils.loadUserProfile()?.email ?: ""
        // Any exception thrown in the delete coroutine is turned into an Error state, so
        // collectors never stay stuck on Loading.
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
            Log.e(TAG, "delete(), CoroutineExceptionHandler got $throwable")
            _onAccountDeleted.update { ResultWrapper.Error() }
        }
        viewModelScope.launch(ioDispatcher + coroutineExceptionHandler) {
            _onAccountDeleted.update { ResultWrapper.Loading() }
            // The worldwide anonymization flag from remote config is passed along with the reason,
            // country, language and email.
            val result = deleteAccountUseCase.deleteAccount(
                remoteConfig.isAccountAnonymizationEnabledWorldwide(),
                deleteReason,
                country,
                language,
                userEmail
            )
            if (result.isSuccess) {
                isAccountDeleted = true
                _onAccountDeleted.update { ResultWrapper.Success(true) }
            }
            if (result.isFailure) {
                isAccountDeleted = false
                _onAccountDeleted.update { ResultWrapper.Error() }
            }
        }
    }

    /**
     * Runs every step inside runBlocking, so the calling thread waits until all of them finish.
     * The local profile and club features are removed before the logout use case runs.
     */
    fun logout(context: Context, onFinish: () -> Unit = {}) {
        try {
            runBlocking {
                myAccountUtils.deleteUserProfile()
                ClubManager.shared.deleteClubFeatures()
                logoutUseCase.logout()
                inAppBillingManager.deleteLocalPurchaseIfFromMyAccount(InAppBillingManager.Skus.VIRTUAL_SNEAKERS) // delete item from billing if any.
                marketingCloudIntegration.onUserLogout(context, country, language)
                logAnalyticsEvent(AnalyticsUtils.EventType.Logout, mapOf(
                    AnalyticsUtils.EventsAttributes.Page.rawValue to "menu")
                )
                with(Dispatchers.Main) {
                    onFinish()
                }
            }
        } catch (e: Exception) {
            // The error is logged and then rethrown, so the caller still receives it.
            Log.e(TAG, e.toString())
            throw e
        }
    }

    /**
     * Broadcasts USER_LOGGED_OUT locally and logs a logout event, but only after a successful
     * delete in this view model.
     */
    fun sendLogoutEventIfAccountDeleted(context: Context) {
        Log.d(TAG, "sendLogoutEventIfAccountDeleted(), isAccountDeleted= $isAccountDeleted")
        if (isAccountDeleted) {
            val intent = Intent(Constants.Actions.USER_LOGGED_OUT)
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
            logAnalyticsEvent(AnalyticsUtils.EventType.Logout, mapOf(
                AnalyticsUtils.EventsAttributes.Page.rawValue to "menu")
            )
        }
    }

    fun logAnalyticsEvent(eventType: AnalyticsUtils.EventType, attributes: Map<String, String>) {
        analyticsUtils.logEvent(eventType, attributes)
    }

    fun isChineseLanguage(): Boolean {
        // Compares against the exact code "zh", so a value like "zh-CN" returns false.
        return language == "zh"
    }

    private fun getRegistrationForm() {
        // Nothing happens until getFormDescription has stored a model.
        _currentDownloadableItem ?: return
        // Missing name or folder values are replaced with empty strings before the path is built.
        val file = DownloadManager.shared.pathFor(_currentDownloadableItem?.name ?: "", _currentDownloadableItem?.folder ?: "")
        _progress.postValue(Event(false))
        if (!file.exists()) {
            println("File does not exist!")
            return
        }

        // Any read or parse failure is caught and printed, so no form is posted.
        try {
            val data = file.readBytes()
            val gson: Gson = GsonBuilder().create()
            val formCountryList = gson.fromJson(String(data), FormCountryList::class.java)

            // Fall back to the first available country when the current one has no form
            val formCountry: FormCountry? = when {
                // With country "IT" present, that entry is used. If "IT" is absent, the first key
                // in the map is used instead.
                formCountryList.countries.containsKey(country) -> formCountryList.countries[country]
                formCountryList.countries.isNotEmpty() -> formCountryList.countries[formCountryList.countries.keys.first()]
                else -> null
            }
            // Stops here when the country map is empty.
            formCountry ?: run {
                println("Unable to find suitable form for country $country")
                return
            }

            // Nothing is posted when the chosen country has no createAccount section.
            formCountry.createAccount?.let {
                _createAccountForm.postValue(Event(it))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Resolves the file the same way as getRegistrationForm, but posts the accountSettings
     * section. Exceptions from reading or parsing are caught and printed, so no form is posted.
     */
    private fun getProfileSettingsForm() {
        _currentDownloadableItem ?: return
        val file = DownloadManager.shared.pathFor(_currentDownloadableItem?.name ?: "", _currentDownloadableItem?.folder ?: "")
        _progress.postValue(Event(false))
        if (!file.exists()) {
            println("File does not exist!")
            return
        }

        try {
            val data = file.readBytes()
            val gson: Gson = GsonBuilder().create()
            val formCountryList = gson.fromJson(String(data), FormCountryList::class.java)

            // Fall back to the first available country when the current one has no form
            val formCountry: FormCountry? = when {
                formCountryList.countries.containsKey(country) -> formCountryList.countries[country]
                formCountryList.countries.isNotEmpty() -> formCountryList.countries[formCountryList.countries.keys.first()]
                else -> null
            }
            formCountry ?: run {
                println("Unable to find suitable form for country $country")
                return
            }

            // Nothing is posted when the chosen country has no accountSettings section.
            formCountry.accountSettings?.let {
                _accountSettingsForm.postValue(Event(it))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Type for the view which will show the form description.
     */
    enum class FormType {
        /**
         * Sends getFormDescription to getRegistrationForm.
         */
        CREATE_ACCOUNT,
        /**
         * Type for the view which will show the account settings form.
         */
        ACCOUNT_SETTINGS
    }

    companion object {
        /**
         * Used as the log tag in delete, logout and sendLogoutEventIfAccountDeleted.
         */
        private val TAG = MyAccountMainViewModel::class.simpleName
    }
}
