/*
 * App Startup initializer that performs no work in create and declares no dependencies on other
 * initializers.
 */
package com.zentaro.gucciapp.startup

import android.content.Context

import androidx.startup.Initializer

class LanguageInitializer : Initializer<Unit> {

    override fun create(context: Context) {
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return arrayListOf()
    }
}
