/*
 * A place's title, locality and country in one language.
 */
package com.zentaro.gucciapp.legacy.data.models

class PlaceMainContentModel {
    var lang: String? = null
    var title: String? = null
    var locality: String? = null
    var country: String? = null
}
