/*
 * A category of a try-on experience (ACE, eyewear, hats, lipsticks, manifesto, generic AR), with
 * its localized name, background image and subsections.
 */
package com.zentaro.gucciapp.legacy.data.models

import com.zentaro.gucciapp.core_language.getLocalized
import com.zentaro.gucciapp.core_language.model.LocalizedTextModel

class TryOnCategoryModel {
    var id: String? = null
    var name: List<LocalizedTextModel>? = null
    var pageName: String? = null
    var backgroundImage: AssetModel? = null
    var type: String? = null
    var index: Int = 0
    var visibleInList: Boolean = false
    var subsections: List<SubsectionModel>? = null

    val localizedName: LocalizedTextModel?
        get() = name?.getLocalized()
}
