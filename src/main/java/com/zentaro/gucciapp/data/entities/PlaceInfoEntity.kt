/*
 * Converts a place's contact details and content list between an embedded Realm object and the
 * legacy PlaceInfoModel, in both directions. Scalar fields copy straight across, while each
 * content item converts through PlaceInfoContentEntity's own toModel or fromModel.
 */
package com.zentaro.gucciapp.data.entities

import com.zentaro.gucciapp.legacy.data.models.PlaceInfoModel
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.ext.realmListOf

class PlaceInfoEntity : EmbeddedRealmObject {
    var address: String? = null
    var phone: String? = null
    var fax: String? = null
    var webpageUrl: String? = null
    var email: String? = null
    /**
     * Starts empty so fromModel can append to it directly.
     */
    var contents: RealmList<PlaceInfoContentEntity> = realmListOf()

    fun toModel() = PlaceInfoModel().apply {
        address = this@PlaceInfoEntity.address
        phone = this@PlaceInfoEntity.phone
        fax = this@PlaceInfoEntity.fax
        webpageUrl = this@PlaceInfoEntity.webpageUrl
        email = this@PlaceInfoEntity.email
        // map builds a new plain List, so the model does not hold the RealmList itself.
        contents = this@PlaceInfoEntity.contents.map { it.toModel() }
    }

    companion object {
        fun fromModel(model: PlaceInfoModel) = PlaceInfoEntity().apply {
            address = model.address
            phone = model.phone
            fax = model.fax
            webpageUrl = model.webpageUrl
            email = model.email
            // A null model list is skipped, which leaves the entity with an empty list.
            model.contents?.forEach {
                contents.add(PlaceInfoContentEntity.fromModel(it))
            }
        }
    }
}
