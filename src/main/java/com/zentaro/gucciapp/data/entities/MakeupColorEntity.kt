/*
 * Stores an RGBA color as a Realm object and converts it both ways with MakeupColorModel;
 * fromModel fills a new entity through update, and toModel builds a new model from the stored
 * channels.
 */
package com.zentaro.gucciapp.data.entities

import com.zentaro.gucciapp.legacy.data.models.MakeupColorModel
import io.realm.kotlin.types.RealmObject

open class MakeupColorEntity() : RealmObject {
    var red: Float? = null
    var green: Float? = null
    var blue: Float? = null
    var alpha: Float? = null

    /**
     * Overwrites all four channels, so a null channel in the model replaces the stored value.
     */
    fun update(model: MakeupColorModel) {
        this.red = model.red
        this.green = model.green
        this.blue = model.blue
        this.alpha = model.alpha
    }

    fun toModel(): MakeupColorModel {
        return MakeupColorModel(red = this.red, green = this.green, blue = this.blue, alpha = this.alpha)
    }

    companion object {
        fun fromModel(model: MakeupColorModel): MakeupColorEntity {
            return MakeupColorEntity().apply { this.update(model) }
        }
    }
}
