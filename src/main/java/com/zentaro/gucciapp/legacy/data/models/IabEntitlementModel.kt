/*
 * An in-app purchase the user owns: the product SKU, when it was bought and the store's order id
 * and purchase token.
 */
package com.zentaro.gucciapp.legacy.data.models

import java.util.Date

class IabEntitlementModel {
    var sku: String? = null
    var date: Date? = null
    var orderId: String? = null
    var purchaseToken: String? = null
}
