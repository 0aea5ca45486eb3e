/*
 * Routes taps on product cells either to the in-app product detail activity or to an external URL.
 * If the pdpAvailable flag is on and a style code is present, the detail activity is launched with
 * that code. Otherwise the item URL is opened with its UTM map. The detailed overload first logs a
 * product-grid analytics event, then applies the same routing.
 */
package com.zentaro.gucciapp

import android.content.Context
import android.content.Intent
import android.util.Log
import com.zentaro.core_common.interfaces.SharedModuleMediator
import com.zentaro.core_remoteconfig.pdp.PDPAvailable
import com.zentaro.gucciapp.feature_pdp.ProductDetailActivity
import com.zentaro.gucciapp.legacy.utils.Utils
import com.zentaro.gucciapp.utils.AnalyticsUtils

class AppSharedModuleMediator(
    private val context: Context,
    private val pdpAvailable: PDPAvailable
) : SharedModuleMediator  {

    override fun onProductCellPressed(styleCode: String?, itemUrl: String?, localUtms: Map<String, String>?) {
        // A null style code falls back to the URL even when the detail page is enabled.
        if (pdpAvailable.isEnabled() && styleCode != null) {
            openProductDetailPage(context, styleCode)
        } else {
            openUrl(itemUrl, localUtms)
        }
    }

    override fun onProductCellPressed(
        productStyle: String?,
        productName: String?,
        selectedIndex: String,
        totalProductCount: String,
        type: String,
        contentName: String,
        itemUrl: String?,
        localUtms: Map<String, String>?,
        isNewArrivalItem: Boolean
    ) {
        Log.d(TAG, "onProductCellPressed(productStyle= $productStyle, productName= $productName, selectedIndex= $selectedIndex, type= $type,contentName= $contentName, itemUrl=$itemUrl,localUtms= $localUtms, isNewArrivalItem=$isNewArrivalItem")
        // The event is logged before navigation. A null style or name becomes an empty string.
        // opensPDP carries only the flag value, so it reads "true" even when a null style sends
        // the tap to the URL.
        logAnalyticsEvent(
            productStyle ?: "",
            productName ?: "",
            selectedIndex,
            totalProductCount,
            pdpAvailable.isEnabled().toString(),
            type,
            contentName,
            isNewArrivalItem
        )
        if (pdpAvailable.isEnabled() && productStyle != null) {
            openProductDetailPage(context, productStyle)
        } else {
            openUrl(itemUrl, localUtms)
        }
    }

    override fun openUrl(url: String?, localUtms: Map<String, String>?) {
        // With a null URL nothing happens, so a tap that has neither a usable style path nor a URL
        // has no visible effect.
        url?.let {
            Utils.openExternalUrl(it, context, true, localUtms)
        }
    }

    private fun openProductDetailPage(context: Context, styleCode: String) {
        val intent = Intent(context, ProductDetailActivity::class.java).apply {
            // The detail activity reads the style code from the "STYLE_CODE" key.
            putExtra("STYLE_CODE", styleCode)
            // NEW_TASK is added because the stored context is not known to be an Activity, and
            // starting an activity from another kind of context requires this flag.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    private fun logAnalyticsEvent(
        productStyle: String,
        productName: String,
        selectedIndex: String,
        totalProductCount: String,
        opensPDP: String,
        type: String,
        contentName: String,
        isNewArrivalItem: Boolean
    ) {
        // Every value is sent as a string, including the boolean new-arrival flag.
        val eventArguments = mapOf(
            AnalyticsUtils.EventsAttributes.ProductStyle.rawValue to productStyle,
            AnalyticsUtils.EventsAttributes.ProductName.rawValue to productName,
            AnalyticsUtils.EventsAttributes.SelectedIndex.rawValue to selectedIndex,
            AnalyticsUtils.EventsAttributes.TotalProductCount.rawValue to totalProductCount,
            AnalyticsUtils.EventsAttributes.OpensPDP.rawValue to opensPDP,
            AnalyticsUtils.EventsAttributes.Type.rawValue to type,
            AnalyticsUtils.EventsAttributes.ContentName.rawValue to contentName,
            AnalyticsUtils.EventsAttributes.IsProductNewArriveItem.rawValue to isNewArrivalItem.toString()
        )
        AnalyticsUtils.shared.logEvent(AnalyticsUtils.EventType.ProductGridCellAction, eventArguments)
    }
    companion object {
        private const val TAG = "AppSharedModuleMediator"
    }
}
