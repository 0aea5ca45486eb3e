/*
 * Holds one arcade entry's naming, images, schedule, status, badges and purchase details as an
 * immutable data class, so instances are compared and copied by value.
 */
package com.zentaro.gucciapp.legacy.data.models

import com.zentaro.gucciapp.core_language.model.LocalizedTextModel

/**
 * Every property has a default, so the class can be built with no arguments; price is marked
 * transient, so serializers that honour the JVM transient flag skip it.
 */
data class ArcadeModel(
    val id: String? = null,

    val index: Int = 0,

    val gameId: String? = null,

    val pageName: String? = null,

    val badgeImage: AssetModel? = null,

    val lineImage: AssetModel? = null,

    val scheduleDate: String? = null,

    val status: String? = null,

    val bannerColor: String? = null,

    val url: String? = null,

    val name: List<LocalizedTextModel>? = null,

    val active: Boolean = false,

    val badges: List<BadgeModel>? = null,

    val insertDate: String? = null,

    val modifyDate: String? = null,

    val requiresPurchase: Boolean = false,

    val inAppPurchaseSku: String? = null,

    val inAppPurchaseToken: String? = null,

    val promotionalVideoUrl: List<LocalizedTextModel>? = null,

    val promotionalText: List<LocalizedTextModel>? = null,

    @Transient
    val price: String? = null,
)
