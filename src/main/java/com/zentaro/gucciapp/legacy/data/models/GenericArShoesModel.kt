/*
 * One shoe of a generic AR shoes try-on: its section, SKU, image and the localized shop links.
 */
package com.zentaro.gucciapp.legacy.data.models

import com.zentaro.gucciapp.core_language.getLocalized
import com.zentaro.gucciapp.core_language.model.LocalizedTextModel

class GenericArShoesModel {
    var id: String? = null
    var index: Int = 0
    var image: AssetModel? = null
    var modifyDate: String? = null
    var sectionId: String? = null
    var type: String? = null
    var sku: String? = null
    var shopUrl: List<LocalizedTextModel>? = null

    val localizedUrl: LocalizedTextModel?
        get() = shopUrl?.getLocalized()
}
