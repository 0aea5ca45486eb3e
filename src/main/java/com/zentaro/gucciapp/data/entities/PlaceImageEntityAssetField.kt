/*
 * Mutable reflective reference to PlaceImageEntity's nullable AssetEntity asset link.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.reflect.KMutableProperty1

internal val PlaceImageEntityAssetField: KMutableProperty1<PlaceImageEntity, AssetEntity?>
    get() = PlaceImageEntity::`asset`
