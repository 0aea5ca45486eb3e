/*
 * Holds one language's gltf and video assets, model scale and call to action.
 */
package com.zentaro.gucciapp.legacy.data.models

class ArImageLocalizedModel {

    var lang: String = ""

    var gltf: AssetModel? = null

    var video: AssetModel? = null

    var scaleGltf: Double = 0.0

    var cta: SubContentLocalizedCTAModel? = null
}
