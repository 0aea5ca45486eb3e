/*
 * Exposes home content as LiveData for a list screen, triggers refreshes, and records
 * personalization click events. The init block subscribes to the repository query as soon as the
 * ViewModel is built. Each emitted change is read on the IO dispatcher and then posted on the main
 * dispatcher. All work runs in viewModelScope, so it stops when the ViewModel is cleared.
 */
package com.zentaro.gucciapp.ui.home.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zentaro.core_common.di.IoDispatcher
import com.zentaro.core_common.di.MainDispatcher
import com.zentaro.gucciapp.GucciApplication
import com.zentaro.gucciapp.core_language.getRemoteLocalized
import com.zentaro.gucciapp.core_language.di.AppCountry
import com.zentaro.gucciapp.core_language.di.AppLanguage
import com.zentaro.gucciapp.data.repo.home.ContentsRepository
import com.zentaro.gucciapp.data.repo.notifications.NotificationsRepository
import com.zentaro.gucciapp.data.repo.personalize.PersonalizeRepository
import com.zentaro.gucciapp.legacy.data.core.MyAccountUtils
import com.zentaro.gucciapp.legacy.data.models.HomeContentModel
import com.zentaro.gucciapp.utils.extensions.sharedPreferences

import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class HomeListViewModel @Inject constructor(
    private val contentsRepository: ContentsRepository,
    private val notificationsRepository: NotificationsRepository,
    private val personalizeRepository: PersonalizeRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    @MainDispatcher private val mainDispatcher: CoroutineDispatcher,
    @AppCountry val country: String,
    @AppLanguage val language: String,
) : ViewModel() {

    private val _contentsList = MutableLiveData<List<HomeContentModel>>()
    val contentsList: LiveData<List<HomeContentModel>>
        get() = _contentsList

    init {
        viewModelScope.launch(ioDispatcher) {
            // Each emitted change replaces the whole list with its items mapped through toModel,
            // so observers always get a full snapshot.
            contentsRepository.query().asFlow().collect { change ->
                withContext(mainDispatcher) {
                    // LiveData.value may only be set on the main thread, which is why the
                    // collector switches context here.
                    _contentsList.value = change.list.map { it.toModel() }
                }
            }
        }
    }

    fun refresh() {
        // These launch separate coroutines, so the content and notification refreshes run
        // concurrently with no ordering between them.
        refreshContent()
        refreshNotifications()
    }

    private fun refreshContent() {
        viewModelScope.launch(ioDispatcher) {
            // The email is null when no profile is stored, and it is passed on unchanged.
            val email = MyAccountUtils.shared.loadUserProfile()?.email
            contentsRepository.refresh(country, language, email)
        }
    }

    private fun refreshNotifications() {
        viewModelScope.launch(ioDispatcher) {
            // The country is lowercased here, so "IT" becomes "it", unlike the content refresh,
            // which gets it as is.
            notificationsRepository.refreshPushNotifications(0, country.lowercase())
        }
    }

    fun trackEvent(contentId: String?) {
        val active = getRemoteLocalized("configuration_personalize_active")
        // Only the exact string "true" enables tracking; any other value silently skips it.
        if (active == "true") {
            if (contentId != null) {
                val userId = MyAccountUtils.shared.loadUserProfile()?.customerId
                if (userId != null) {
                    // No dispatcher is given, so this runs on viewModelScope's main dispatcher,
                    // including the preferences read.
                    viewModelScope.launch {
                        val sharedPrefs = GucciApplication.instance.sharedPreferences("GucciAppPreferences")
                        val sessionId = sharedPrefs.getString("SessionId", null)
                        personalizeRepository.createEvent(userId, contentId, PERSONALIZE_EVENT_TYPE, Date(), sessionId, country)
                    }
                }
            }
        }
    }

    companion object {
        private const val PERSONALIZE_EVENT_TYPE = "click"
    }
}
