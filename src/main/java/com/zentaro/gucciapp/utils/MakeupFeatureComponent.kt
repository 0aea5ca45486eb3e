/*
 * Fixed set of makeup feature identifiers. ordinal() and values() follow the declaration order
 * below, so inserting a constant shifts every later ordinal.
 */
package com.zentaro.gucciapp.utils

// Provides unique names for each makeup component feature.
enum class MakeupFeatureComponent {
    Blush,
    Contour,
    Eyebrows,
    Eyelashes,
    Eyelashes3D,
    Eyeliner,
    Eyeshadow,
    EyesColor,
    FaceMorph,
    Foundation,
    GlitterTexture,
    GlitterBlush,
    GlossyEyeShadow,
    GlossyHighlighter,
    Highlighter,
    Lips,
    Lipstick,
    LipsLiner,
    TeethWhitening
}
