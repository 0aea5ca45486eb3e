/*
 * Decides whether My Orders is offered: the current country must appear in the remote config's
 * my-orders delivery country list. The country is read again on every isEnabled call.
 */
package com.zentaro.gucciapp.legacy.data.core.remoteConfig.myorders

import android.content.Context
import com.zentaro.gucciapp.core_language.Language
import com.zentaro.gucciapp.legacy.data.core.RemoteConfig

class MyOrdersAvailable internal constructor(private val config: RemoteConfig, private val context: Context) {

    fun isEnabled(): Boolean = config.isMyAccountEnabled(Language.getCountry(context))
}
