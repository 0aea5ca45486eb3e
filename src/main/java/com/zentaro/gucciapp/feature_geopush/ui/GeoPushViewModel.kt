/*
 * Loads store data for a jda code on the IO dispatcher and publishes it through uiState, then acts
 * on the loaded jdaModel to open a maps app or the store's link. The load first clears hasError and
 * then stores the response. Any exception in that coroutine goes to coroutineExceptionHandler,
 * which sets hasError instead. openMapsToAddress and openLink read the current state value, so they
 * do nothing until a load has succeeded. Analytics are tracked at two points: a view event after
 * each successful load and a dismiss event when the ViewModel is cleared.
 */
package com.zentaro.gucciapp.feature_geopush.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zentaro.core_common.di.IoDispatcher
import com.zentaro.core_common.interfaces.SharedModuleMediator
import com.zentaro.geoPush.domain.usecase.RetrieveStoreDataUseCase
import com.zentaro.gucciapp.feature_geopush.analytics.GeoPushAnalyticsEvent
import com.zentaro.gucciapp.feature_geopush.analytics.GeoPushAnalyticsTracker
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class GeoPushViewModel @Inject constructor(
    private val retrieveStoreDataUseCase: RetrieveStoreDataUseCase,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val analyticsTracker: GeoPushAnalyticsTracker,
    private val mediator: SharedModuleMediator
) : ViewModel() {

    /**
     * Mutable backing state, exposed internally so tests can set or inspect it directly.
     */
    @VisibleForTesting
    internal val _uiState =
        MutableStateFlow(GeoPushScreenUiState())

    val uiState: StateFlow<GeoPushScreenUiState> = _uiState.asStateFlow()


    fun getGeoPushData(jda: String) {
        viewModelScope.launch(ioDispatcher + coroutineExceptionHandler) {

            // Resets a previous failure before retrying, so an earlier error does not stay visible
            // during a new load.
            _uiState.update { state ->
                state.copy(
                    hasError = false
                )
            }

            // If this throws, the rest of the block is skipped: jdaModel keeps its old value, the
            // handler sets hasError, and no view event is sent.
            val response = retrieveStoreDataUseCase(jda)

            _uiState.update { state ->
                state.copy(
                    jdaModel = response
                )
            }

            // Tracked only after the response is stored, so failed loads never count as views.
            trackEvent(GeoPushAnalyticsEvent.GeoPushView(jda))
        }
    }

    fun openMapsToAddress(context: Context, isGucciStore: Boolean = false) {
        // Reads the latest snapshot; with no model loaded yet the call is a no-op.
        _uiState.value.jdaModel?.let {
            val lat = it.location.coordinates.latitude
            val long = it.location.coordinates.longitude
            val address = it.location.address
            val city = it.location.city

            val addressStringBuilder = StringBuilder()

            if(isGucciStore){
                addressStringBuilder.append("Gucci+")
            }

            // For example, address "Via Roma 1" and city "Milano" give "Via Roma 1+Milano", with
            // the store prefix in front when isGucciStore is true.
            addressStringBuilder
                .append("${Uri.encode(address, " ")}+${Uri.encode(city, " ")}")
            val addressString: String = addressStringBuilder.toString()

            // The coordinates position the map and q holds the text search, e.g.
            // "geo:45.46,9.19?q=Via Roma 1+Milano"; other reserved characters are encoded.
            val gmmIntentUri =
                Uri.parse("geo:$lat,$long?q=$addressString")
            val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
            context.startActivity(mapIntent)
        }
    }

    fun openLink() {
        _uiState.value.jdaModel?.let {
            val url = it.location.url
            mediator.openUrl(url)
        }
    }

    /**
     * Catches any uncaught exception from getGeoPushData's coroutine and only flips hasError; the
     * rest of the state is left as it was.
     */
    private val coroutineExceptionHandler = CoroutineExceptionHandler { _, _ ->
        _uiState.update { state ->
            state.copy(
                hasError = true
            )
        }
    }

    fun trackEvent(event: GeoPushAnalyticsEvent) {
        analyticsTracker.track(event)
    }

    /**
     * Sends the dismiss event before the base cleanup runs.
     */
    override fun onCleared() {
        trackEvent(GeoPushAnalyticsEvent.GeoPushDismiss)
        super.onCleared()
    }
}
