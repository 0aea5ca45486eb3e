/*
 * Persists a countdown's text color and alignment as a Realm object, converting to and from
 * CountdownModel.
 */
package com.zentaro.gucciapp.data.entities

import com.zentaro.gucciapp.legacy.data.models.CountdownModel
import io.realm.kotlin.types.RealmObject

class CountdownEntity : RealmObject {
    var textColor: String = ""
    var textAlignment: String = ""

    fun update(model: CountdownModel) {
        textColor = model.textColor
        // Only the raw string is stored, and toModel matches it back to an enum entry by raw.
        textAlignment = model.textAlignment.raw
    }

    fun toModel(): CountdownModel {
        return CountdownModel(
            textColor = this.textColor,
            // Unknown stored values fall back to centered text
            textAlignment = CountdownModel.TextAlignment.entries
                .find { it.raw == textAlignment } ?: CountdownModel.TextAlignment.CENTER
        )
    }

    companion object {
        fun fromModel(model: CountdownModel): CountdownEntity {
            // Builds an empty entity, then fills it through update so both paths copy the same
            // fields.
            return CountdownEntity().apply { update(model) }
        }
    }
}
