package com.zentaro.gucciapp.legacy.data.models

import com.zentaro.gucciapp.core_language.getLocalized
import com.zentaro.gucciapp.legacy.BlockElementModel

class HomeSubContentModel {
    var subContentsLocalized: List<SubContentLocalizedModel>? = null

    var blocks: List<BlockElementModel>? = null

    var mainAssets: List<AssetModel>? = null

    val subContentLocalized: SubContentLocalizedModel? by lazy {
        val currentLang = "lang".getLocalized()

        subContentsLocalized?.firstOrNull { it.lang == currentLang }
            ?: subContentsLocalized?.firstOrNull { it.lang == "en" }
    }
}
