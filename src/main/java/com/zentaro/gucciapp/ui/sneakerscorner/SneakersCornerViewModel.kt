/*
 * Loads the screen's JSON configuration from a remote content file and publishes it through
 * LiveData, and handles the billing side of the virtual sneakers item. Billing data source
 * connections open when the view model is created and close in onCleared, so every billing call
 * here falls inside that window. Ownership is true when either the local purchase record or the
 * club flag grants it, and the account check, restore and purchase calls all go to the billing
 * manager.
 */
package com.zentaro.gucciapp.ui.sneakerscorner

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.GsonBuilder
import com.zentaro.gucciapp.MainActivity
import com.zentaro.gucciapp.core_language.getRemoteLocalized
import com.zentaro.gucciapp.data.models.SneakersCornerConfigModel
import com.zentaro.gucciapp.legacy.utils.InAppBillingManager
import com.zentaro.gucciapp.utils.ClubManager
import com.zentaro.gucciapp.utils.Event
import com.zentaro.gucciapp.utils.RemoteContentManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@HiltViewModel
class SneakersCornerViewModel @Inject constructor(
    private val inAppBillingManager: InAppBillingManager
): ViewModel() {

    companion object {
        /**
         * Evaluated once, when the companion is first accessed, so later locale changes do not
         * change which file is read.
         */
        private val CONFIG_FILE_NAME = getRemoteLocalized("sneakers_corner_config_file")
    }

    /**
     * Every load posts a fresh Event; a null payload means reading or parsing the file failed.
     */
    private var _configuration = MutableLiveData<Event<SneakersCornerConfigModel?>>()
    val configuration: LiveData<Event<SneakersCornerConfigModel?>>
        get() = _configuration

    var isRestoringPurchases = false

    init {
        inAppBillingManager.startDataSourceConnections()
    }

    override fun onCleared() {
        super.onCleared()

        inAppBillingManager.endDataSourceConnections()
    }

    /**
     * Runs on GlobalScope's background dispatcher, so results must go through postValue, because
     * setValue off the main thread throws.
     */
    fun getConfiguration() {
        GlobalScope.launch {
            var config: SneakersCornerConfigModel? = null
            try {
                val file = RemoteContentManager.shared.getContentOf(CONFIG_FILE_NAME)
                val gson = GsonBuilder().create()
                // Any exception while reading or parsing lands in the catch block and leaves
                // config null.
                config = gson.fromJson(
                    String(file.readBytes(), Charsets.UTF_8),
                    SneakersCornerConfigModel::class.java
                )
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // Always publish a result, null when loading failed
                _configuration.postValue(Event(config))
            }
        }
    }

    /**
     * Recomputed on every read, so a purchase or club change shows up without any caching.
     */
    val hasPurchasedVirtualSneakers: Boolean
        get() = inAppBillingManager.checkLocalPurchase(InAppBillingManager.Skus.VIRTUAL_SNEAKERS) ||
                ClubManager.shared.hasSneakersGarage

    /**
     * Skips the account query when ownership is already known, saving a billing round trip.
     */
    fun checkMyAccountPurchases() {
        if (!hasPurchasedVirtualSneakers) {
            inAppBillingManager.checkMyAccountPurchases()
        }
    }

    fun restoreVirtualSneakers() {
        // Set synchronously, before the coroutine starts; the restore coroutine is cancelled along
        // with viewModelScope.
        isRestoringPurchases = true
        viewModelScope.launch {
            inAppBillingManager.restorePurchases()
        }
    }

    fun buyVirutalSneakers() {
        // The billing flow needs an activity; when MainActivity.instance is null, the call does
        // nothing.
        MainActivity.instance?.let {
            inAppBillingManager.launchBillingFlow(it, InAppBillingManager.Skus.VIRTUAL_SNEAKERS)
        }
    }
}
