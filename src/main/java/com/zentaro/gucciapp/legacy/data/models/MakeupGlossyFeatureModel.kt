/*
 * Holds four nullable strings with no defaults, so callers must pass each; only enabled defaults
 * to false.
 */
package com.zentaro.gucciapp.legacy.data.models

data class MakeupGlossyFeatureModel(
    var normal: String?,
    var diffuse: String?,
    var roughness: String?,
    var enabled: Boolean = false,
    var metallic: String?
)
