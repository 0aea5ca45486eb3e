/*
 * Holds nullable nose, eyes and face values as a data class.
 */
package com.zentaro.gucciapp.legacy.data.models

data class MakeupFaceModel (
        var nose: Float?,
        var eyes: Float?,
        var face: Float?
)
