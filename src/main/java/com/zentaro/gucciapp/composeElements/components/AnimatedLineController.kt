/*
 * Drives a timed on/off pulse: each startAnimation call cancels any pulse still running and
 * launches a coroutine on an IO scope that emits true to animationFlow, waits animationDuration
 * milliseconds, then emits false.
 */
package com.zentaro.gucciapp.composeElements.components

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

internal class AnimatedLineController(
    val animationDuration: Long = 500L
) {
    private var isAnimating: Boolean = false
    private val scope = CoroutineScope(Job() + Dispatchers.IO)
    private var job: Job? = null
    /**
     * No replay or buffer, so a value emitted with no collector is dropped, and with collectors
     * emit suspends until each one has received it.
     */
    private val _animationStatusFlow = MutableSharedFlow<Boolean>()
    val animationFlow: SharedFlow<Boolean> = _animationStatusFlow.asSharedFlow()

    fun startAnimation() {
        if (!isAnimating) {
            isAnimating = true
            job?.cancel()
            // Emits true, waits for the duration, then emits false
            job = scope.launch {
                _animationStatusFlow.emit(true)
                delay(animationDuration)
                _animationStatusFlow.emit(false)
            }
            isAnimating = false
        }
    }

}
