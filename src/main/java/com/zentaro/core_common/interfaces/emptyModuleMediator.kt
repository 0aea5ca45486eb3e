/*
 * Mediator that does nothing: every callback returns Unit and ignores its arguments, so it can
 * fill any place that needs a SharedModuleMediator.
 */
package com.zentaro.core_common.interfaces

object emptyModuleMediator: SharedModuleMediator {
    /**
     * These overrides take their default argument values from the interface, because Kotlin does
     * not let overrides redeclare them.
     */
    override fun openUrl(url: String?, localUtms: Map<String, String>?) = Unit

    override fun onProductCellPressed(
        styleCode: String?,
        itemUrl: String?,
        localUtms: Map<String, String>?
    ) = Unit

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
    ) = Unit
}
