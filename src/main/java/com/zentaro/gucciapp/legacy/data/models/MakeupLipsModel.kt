/*
 * Mutable bundle of seven nullable floats and two nullable MakeupColorModel values, color and
 * glitter.
 */
package com.zentaro.gucciapp.legacy.data.models

/**
 * No parameter has a default, so every constructor call passes all nine, using null where absent.
 */
data class MakeupLipsModel(
    var saturation: Float?,
    var glitterGrain: Float?,
    var brightness: Float?,
    var color: MakeupColorModel?,
    var shineIntensity: Float?,
    var glitterBleeding: Float?,
    var glitterIntensity: Float?,
    var shineBleeding: Float?,
    var glitter: MakeupColorModel?
)
