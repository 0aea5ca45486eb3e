/*
 * Enumerates the product page's button actions, each paired with a raw string identifier.
 */
package com.zentaro.gucciapp.feature_pdp.ui.screen.configuration

enum class PDPButtonType(val raw: String) {
    SHOP("shop"),
    CALL_US("callus"),
    CHECK_AVAILABILITY("checkAvailability"),
    SHOP_ON_GUCCI("shopOnGcom"),
    GO_TO_GUCCI("gotoGcom")
}
