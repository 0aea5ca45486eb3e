/*
 * Pairs a beauty Combination with an optional face model that can be set later.
 */
package com.zentaro.gucciapp.data.models

import com.zentaro.gucciapp.legacy.data.models.GenericArFaceModel
import com.zentaro.gucciapp.ui.beauty.Combination

data class CombinationWithFaceModel(
    val combination: Combination,
    var faceModel: GenericArFaceModel? = null
)
