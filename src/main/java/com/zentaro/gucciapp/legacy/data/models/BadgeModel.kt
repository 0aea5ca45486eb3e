/*
 * Carries a badge's id, localized name and description, and its assets for the missing and
 * completed states, in mutable properties that are set after construction.
 */
package com.zentaro.gucciapp.legacy.data.models

import com.zentaro.gucciapp.core_language.getLocalized
import com.zentaro.gucciapp.core_language.model.LocalizedTextModel

class BadgeModel {
    
    var name: List<LocalizedTextModel>? = null
    
    var missingAsset: AssetModel? = null
    
    var completedAsset: AssetModel? = null
    
    var badgeId: String? = null

    var description: List<LocalizedTextModel>? = null
    
    /**
     * A null name list yields null; otherwise the list is passed to getLocalized.
     */
    fun getLocalizedName(): LocalizedTextModel? {
        return name?.let { getLocalized(it) }
    }
    
    fun getLocalizedDescription(): LocalizedTextModel? {
        return description?.let { getLocalized(it) }
    }
}
