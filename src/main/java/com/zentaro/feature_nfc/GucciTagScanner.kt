/*
 * Turns NFC tag intents delivered to an activity into a stream of authenticity-check states
 * exposed as scanState. Callers enable the scanner and foreground dispatch while the activity is
 * in front, so discovered tags relaunch the same activity and arrive as new intents. The
 * registered consumer filters those intents, wraps an IsoDep tag and starts one check on the IO
 * dispatcher. Error states are also tracked in analytics, and every state is pushed into the
 * shared flow. stopScanner and disableForegroundDispatch undo the registration.
 */
package com.zentaro.feature_nfc

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.IsoDep
import android.os.Build
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.core.util.Consumer
import com.zentaro.core_common.di.IoDispatcher
import com.zentaro.feature_nfc.analytics.GucciTagAnalyticsEvent
import com.zentaro.feature_nfc.analytics.GucciTagAnalyticsTracker
import com.zentaro.nfccore.domain.AuthenticityCheckUseCase
import com.zentaro.nfccore.domain.NFCTag
import com.zentaro.nfccore.domain.State
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal const val NFC_READER = "NFCReader"

@Singleton
class GucciTagScanner @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val authenticityCheckUseCase: AuthenticityCheckUseCase,
    private val analyticsTracker: GucciTagAnalyticsTracker
) {
    /**
     * Runs before the properties below are initialised, so it must not touch the scan state flow.
     */
    init {
        authenticityCheckUseCase.initialState()
    }
    /**
     * Kept as a single instance so stopScanner removes exactly the listener enableScanner added; a
     * fresh lambda would not match it.
     */
    private val nfcIntentConsumer = Consumer<Intent> {
        resolveNfcIntent(it)
    }

    /**
     * Any uncaught failure in the check coroutine ends the scan with GenericError instead of
     * propagating.
     */
    private val handler = CoroutineExceptionHandler { _, exception ->
        Log.e(NFC_READER, "checkAuthenticity(), CoroutineExceptionHandler got $exception")
        _scanState.update { State.GenericError }
    }

    private val scannerScope = CoroutineScope(ioDispatcher)

    /**
     * Stays null until enableScanner sets Searching; internal so code in this module can write it
     * directly.
     */
    internal val _scanState = MutableStateFlow<State?>(null)
    val scanState = _scanState.asStateFlow()

    /**
     * Resetting first cancels any earlier check, so a new tap can start a fresh scan.
     */
    fun enableScanner(activity: ComponentActivity) {
        resetState()
        activity.addOnNewIntentListener(nfcIntentConsumer)
    }

    /**
     * Devices without NFC return no adapter, so the state becomes GenericError and nothing is
     * registered; null filters and tech lists let every discovered tag reach this activity.
     */
    fun enableForegroundDispatch(activity: ComponentActivity) {
        val nfcAdapter = NfcAdapter.getDefaultAdapter(activity) ?: run {
            _scanState.update { State.GenericError }
            return
        }

        nfcAdapter.enableForegroundDispatch(
            activity,
            activity.getPendingIntent(),
            null,
            null
        )
    }

    fun disableForegroundDispatch(activity: ComponentActivity) {
        NfcAdapter
            .getDefaultAdapter(activity)
            ?.disableForegroundDispatch(activity)
    }


    fun stopScanner(activity: ComponentActivity) {
        activity.removeOnNewIntentListener(nfcIntentConsumer)
    }

    /**
     * Holds the one check started since the last reset; it stays set after completion, which
     * blocks further scans until resetState clears it.
     */
    private var scanJob: Job? = null

    private fun resolveNfcIntent(intent: Intent) {
        Log.d(NFC_READER, "Intent $intent")
        Log.d(NFC_READER, "Action ${intent.action}")

        // Only the three NFC discovery actions go on to tag handling; any other action is tracked
        // as noTagDetected and dropped.
        when (intent.action) {
            // Intents without an action are ignored
            null -> return

            NfcAdapter.ACTION_TECH_DISCOVERED,
            NfcAdapter.ACTION_TAG_DISCOVERED,
            NfcAdapter.ACTION_NDEF_DISCOVERED -> {

            }

            else -> {
                logAnalyticsEvent(
                    GucciTagAnalyticsEvent.NFCTagReadyToScanProcessErrorAction(
                        reason = "noTagDetected"
                    )
                )
                return
            }
        }

        val tag = getTag(intent)
        Log.d(NFC_READER, "Tag founded: $tag")

        // IsoDep.get returns null for tags without ISO-DEP support, which then surfaces as a
        // wrong-tag error.
        val isoDep = IsoDep.get(tag)

        if (isoDep != null) {
            checkAuthenticity(IsoDepWriter(isoDep))
        } else {
            checkAuthenticity(null)
        }
    }

    /**
     * API 33 added the typed getParcelableExtra; older releases use the untyped form.
     */
    private fun getTag(intent: Intent) : Tag?{
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(
                NfcAdapter.EXTRA_TAG,
                Tag::class.java
            )
        } else {
            intent.getParcelableExtra(NfcAdapter.EXTRA_TAG)
        }
    }

    private fun checkAuthenticity(nfcTag: NFCTag?) {
        // A running check ignores new taps, so a second tag during processing cannot start a
        // parallel check.
        if (scanJob?.isCompleted == false) return

        scanJob ?: run {
            if (nfcTag != null) {
                scanJob = scannerScope.launch(handler + ioDispatcher){
                        authenticityCheckUseCase
                            .checkAuthenticity(nfcTag)
                            .collect { state ->
                                Log.d(NFC_READER, "checkAuthenticity(), state= $state")
                                // Error states are tracked with a reason label, then published
                                // like any other state.
                                if (state is State.GenericError) {
                                    logAnalyticsEvent(
                                        GucciTagAnalyticsEvent.NFCTagReadyToScanProcessErrorAction(
                                            reason = "genericError"
                                        )
                                    )
                                } else if (state is State.NetworkError) {
                                    logAnalyticsEvent(
                                        GucciTagAnalyticsEvent.NFCTagReadyToScanProcessErrorAction(
                                            reason = "networkError"
                                        )
                                    )
                                }
                                // Skips publishing after cancellation, so a late state from a
                                // cancelled scan does not overwrite the Searching set by
                                // resetState.
                                if (isActive){
                                    _scanState.update { state }
                                }
                            }
                    }
            } else {
                // A tag without IsoDep fails at once without creating a job, so scanJob stays null
                // and the next tap is still accepted.
                Log.e(NFC_READER, "checkAuthenticity(), Wrong tag scanned")
                logAnalyticsEvent(
                    GucciTagAnalyticsEvent.NFCTagReadyToScanProcessErrorAction(
                        reason = "noTagDetected"
                    )
                )
                _scanState.update { State.GenericError }
            }
        }
    }

    /**
     * Cancel before clearing the reference so the old job stops, then Searching tells observers a
     * tag is awaited.
     */
    private fun resetState() {
        scanJob?.cancel()
        scanJob = null
        _scanState.update { State.Searching }
    }

    /**
     * Targets this activity's own class with SINGLE_TOP, so the running instance receives the tag
     * as a new intent that reaches nfcIntentConsumer; FLAG_MUTABLE lets the system add the tag
     * extras.
     */
    private fun Activity.getPendingIntent(): PendingIntent {
        return PendingIntent.getActivity(
            this, 0,
            Intent(this, javaClass).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),
            PendingIntent.FLAG_MUTABLE
        )
    }

    internal fun logAnalyticsEvent(event: GucciTagAnalyticsEvent) {
        analyticsTracker.track(event)
    }
}
