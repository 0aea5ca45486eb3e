/*
 * Describes one place: display styling, phone and tablet covers, coordinates with check-in and
 * notification radii, an info block and main contents in several languages.
 */
package com.zentaro.gucciapp.legacy.data.models

import com.zentaro.gucciapp.core_language.getLocalized

class PlaceModel {
    var id: String? = null
    var name: String? = null
    var pageName: String? = null
    var section: String? = null
    var index: Int = 0
    var description: String? = null
    var textAlignment: String? = null
    var textColor: String? = null
    var topLineColor: String? = null
    var bottomLineColor: String? = null
    var backgroundColor: String? = null
    var phoneCover: AssetModel? = null
    var tabletCover: AssetModel? = null
    /**
     * These numeric fields default to 0.0, so an unset position looks the same as a real 0,0
     * coordinate.
     */
    var latitude: Double = 0.toDouble()
    var longitude: Double = 0.toDouble()
    var checkinRadius: Double = 0.toDouble()
    var notificationRadius: Double = 0.toDouble()
    var info: PlaceInfoModel? = null
    /**
     * localizedMainContent takes the first entry whose lang matches, so later duplicates are
     * ignored; a null list or no match in either language gives null.
     */
    var mainContents: List<PlaceMainContentModel>? = null
    var badge: AssetModel? = null
    var insertDate: String? = null
    var modifyDate: String? = null

    // Main content in the current language, falling back to English
    val localizedMainContent get() = getLocalized("lang").let { lang ->
        mainContents
            ?.firstOrNull { it.lang == lang }
            ?: mainContents
                ?.firstOrNull { it.lang == "en" }
    }
}
