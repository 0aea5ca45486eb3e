/*
 * Stores three club feature flags as a Realm object and copies them to and from ClubFeaturesModel,
 * either into a new entity or onto an existing one.
 */
package com.zentaro.gucciapp.data.entities

import com.zentaro.gucciapp.legacy.data.models.ClubFeaturesModel
import io.realm.kotlin.types.RealmObject

open class ClubFeaturesEntity : RealmObject {
    var sneakersGarage: Boolean = false
    var exclusiveContents: Boolean = false
    var arcade: Boolean = false
    
    fun toModel(): ClubFeaturesModel {
        val model = ClubFeaturesModel()
        model.sneakersGarage = sneakersGarage
        model.exclusiveContents = exclusiveContents
        model.arcade = arcade
        return model
    }
    
    /**
     * Overwrites all three flags in place, so a stored entity keeps its identity; if it is managed
     * by Realm, call this inside a write transaction.
     */
    fun update(model: ClubFeaturesModel) {
        sneakersGarage = model.sneakersGarage
        exclusiveContents = model.exclusiveContents
        arcade = model.arcade
    }
    
    companion object {
        /**
         * Builds an unmanaged entity, which must still be copied into a Realm to persist.
         */
        fun fromModel(model: ClubFeaturesModel): ClubFeaturesEntity {
            val entity = ClubFeaturesEntity()
            entity.sneakersGarage = model.sneakersGarage
            entity.exclusiveContents = model.exclusiveContents
            entity.arcade = model.arcade
            return entity
        }
    }
}
