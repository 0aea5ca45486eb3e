/*
 * One image of a place's gallery, with its position and size as percentages of the gallery width.
 */
package com.zentaro.gucciapp.legacy.data.models

class PlaceImageModel {
    var id: String? = null
    var index: Int? = null
    var placeId: String? = null
    var width: Int = 0
    var height: Int = 0
    var x: Double = 0.0
    var y: Double = 0.0
    var asset: AssetModel? = null
}
