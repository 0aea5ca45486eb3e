/*
 * Immutable collection link and its display name, with an optional tracking URL.
 */
package com.zentaro.gucciapp.legacy.data.models

data class ShopCollectionUiModel(
    val collectionUrl: String,
    val collectionUrlName: String?,
    val trackingUrl: String? = null
)
