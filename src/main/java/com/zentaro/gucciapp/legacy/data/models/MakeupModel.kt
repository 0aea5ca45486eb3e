/*
 * Holds one makeup configuration, one nullable property per effect, so any effect can be left
 * unset.
 */
package com.zentaro.gucciapp.legacy.data.models

/**
 * Every property is a var with no default, so callers must pass all nineteen, using null where
 * unset; the data class equals and copy cover all of them.
 */
data class MakeupModel(
    var eyelashes: MakeupFeatureModel?,
    var highlighter: MakeupFeatureModel?,
    var eyesColor: MakeupColorModel?,
    var eyebrows: MakeupFeatureModel?,
    var eyeshadow: MakeupFeatureModel?,
    var blush: MakeupFeatureModel?,
    var facemorph: MakeupFaceModel?,
    var eyeliner: MakeupFeatureModel?,
    var teethWhitening: Float?,
    var foundation: MakeupFeatureModel?,
    var lipstick: MakeupLipstickModel?,
    var contour: MakeupFeatureModel?,
    var eyelashes3d: MakeupFeatureModel?,
    var lips: MakeupLipsModel?,
    var glossyEyeShadow: MakeupGlossyFeatureModel?,
    var glossyHighlighter: MakeupGlossyFeatureModel?,
    var glitterTexture: String?,
    var glitterBlush: String?,
    var lipsContour: MakeupFeatureModel?,
)
