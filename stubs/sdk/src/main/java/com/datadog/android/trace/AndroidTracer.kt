/*
 * Stand-in for the DataDog Android SDK's OpenTracing tracer (the 2.x API the app uses is not served
 * whole): an io.opentracing.Tracer (the real OpenTracing 0.32.0) that records no span anywhere,
 * built on OpenTracing's no-op tracer.
 */
package com.datadog.android.trace

import io.opentracing.Tracer
import io.opentracing.noop.NoopTracerFactory

class AndroidTracer private constructor(val serviceName: String?) : Tracer by NoopTracerFactory.create() {
    class Builder {
        private var serviceName: String? = null

        fun setService(serviceName: String) = apply { this.serviceName = serviceName }

        fun build() = AndroidTracer(serviceName)
    }
}
