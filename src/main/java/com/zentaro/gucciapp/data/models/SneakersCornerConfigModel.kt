/*
 * Groups the sneakers corner settings: title and top images, a list of shapes, generator settings
 * and talents, each null until assigned.
 */
package com.zentaro.gucciapp.data.models

import com.zentaro.gucciapp.legacy.data.models.AssetModel
import com.zentaro.gucciapp.legacy.data.models.WallpapersModel

class SneakersCornerConfigModel {
    var titleImage: AssetModel? = null
    var topImage: AssetModel? = null
    var shapes: List<SneakersCornerShapeModel>? = null
    var generator: SneakersCornerGeneratorConfigModel? = null
    var talents: WallpapersModel? = null
}
