/*
 * Stand-in for the DataDog Android SDK's rate sampler (the 2.x API the app uses is not served
 * whole): keeps a share of samples, given in percent.
 */
package com.datadog.android.core.sampling

import kotlin.random.Random

class RateBasedSampler(val sampleRate: Float) {
    fun sample(): Boolean = Random.nextFloat() * 100f < sampleRate
}
