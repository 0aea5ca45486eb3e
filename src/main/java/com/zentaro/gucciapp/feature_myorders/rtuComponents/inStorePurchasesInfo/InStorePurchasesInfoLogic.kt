/*
 * Abstracts the privacy-policy action so previews can substitute a no-op.
 */
package com.zentaro.gucciapp.feature_myorders.rtuComponents.inStorePurchasesInfo

import android.content.Context

interface InStorePurchasesInfoLogic {
    fun openPrivacyPolicy(context: Context)
}
