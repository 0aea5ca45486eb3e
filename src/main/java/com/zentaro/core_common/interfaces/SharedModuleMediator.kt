/*
 * Callbacks through which shared code hands navigation to whoever implements them: opening a URL
 * or reacting to a product tap, each with optional per-call UTM parameters.
 */
package com.zentaro.core_common.interfaces

interface SharedModuleMediator {
    fun openUrl(url: String?, localUtms: Map<String, String>? = null)
    fun onProductCellPressed(
        styleCode: String?,
        itemUrl: String?,
        localUtms: Map<String, String>? = null
    )
    /**
     * This overload also carries the tapped item's position, total count and content context.
     */
    fun onProductCellPressed(
        productStyle: String?,
        productName: String?,
        selectedIndex: String,
        totalProductCount: String,
        type: String,
        contentName: String,
        itemUrl: String?,
        localUtms: Map<String, String>? = null,
        isNewArrivalItem: Boolean = false
    )
}
