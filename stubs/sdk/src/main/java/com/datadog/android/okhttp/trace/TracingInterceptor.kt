/*
 * Stand-in for the DataDog Android SDK's OkHttp tracing interceptor (the 2.x API the app uses is
 * not served whole): hands each request on unchanged; no trace headers, nothing is reported.
 */
package com.datadog.android.okhttp.trace

import com.datadog.android.core.sampling.RateBasedSampler
import okhttp3.Interceptor
import okhttp3.Response

open class TracingInterceptor protected constructor(
    val tracedHosts: List<String>,
    val traceSampler: RateBasedSampler?,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())

    class Builder(private val tracedHosts: List<String>) {
        private var traceSampler: RateBasedSampler? = null

        fun setTraceSampler(sampler: RateBasedSampler) = apply { traceSampler = sampler }

        fun build() = TracingInterceptor(tracedHosts, traceSampler)
    }
}
