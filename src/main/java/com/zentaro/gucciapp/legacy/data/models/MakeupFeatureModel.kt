/*
 * Mutable holder of optional color, strength and texture; every property defaults to null.
 */
package com.zentaro.gucciapp.legacy.data.models

data class MakeupFeatureModel(
    var color: MakeupColorModel? = null,
    var strength: Float? = null,
    var texture: String? = null
)
