/*
 * A place's practical information in one language.
 */
package com.zentaro.gucciapp.legacy.data.models

class PlaceInfoContentModel {
    var lang: String? = null
    var description: String? = null
    var address: String? = null
    var phone: String? = null
    var fax: String? = null
    var website: String? = null
    var email: String? = null
}
