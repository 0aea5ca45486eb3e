/*
 * Describes one shape with locked and unlocked images, two flags, a name and a content id,
 * defaulting to false and empty.
 */
package com.zentaro.gucciapp.data.models

import com.zentaro.gucciapp.legacy.data.models.AssetModel

class SneakersCornerShapeModel {
    var enabledAndroid = false
    var image: AssetModel? = null
    var imageUnlocked: AssetModel? = null
    var virtual = false
    var name = ""
    var contentId = ""
}
