/*
 * Pairs two nullable MakeupColorModel values, shiny and matt, both passed explicitly with no
 * defaults.
 */
package com.zentaro.gucciapp.legacy.data.models

data class MakeupLipstickModel(
    var shiny: MakeupColorModel?,
    var matt: MakeupColorModel?
)
