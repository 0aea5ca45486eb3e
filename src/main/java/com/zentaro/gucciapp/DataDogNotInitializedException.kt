/*
 * Thrown by CustomDataDogInterceptor when it is created before Datadog is initialized.
 */
package com.zentaro.gucciapp

class DataDogNotInitializedException : Exception() {
    override val message: String
        get() = "You must call Datadog.initialize() first!"
}
