/*
 * Stores a MakeupFaceModel's three nullable float values as a Realm object and converts between
 * the two by copying each field.
 */
package com.zentaro.gucciapp.data.entities

import com.zentaro.gucciapp.legacy.data.models.MakeupFaceModel
import io.realm.kotlin.types.RealmObject

class MakeupFaceEntity() : RealmObject {
    var nose: Float? = null
    var eyes: Float? = null
    var face: Float? = null

    fun update(model: MakeupFaceModel) {
        nose = model.nose
        eyes = model.eyes
        face = model.face
    }

    fun toModel() = MakeupFaceModel(
        nose = nose,
        eyes = eyes,
        face = face
    )

    companion object {
        // Creates an empty entity and fills it through update, so creating and refreshing share
        // one field mapping.
        fun fromModel(model: MakeupFaceModel) = MakeupFaceEntity().apply { update(model) }
    }
}
