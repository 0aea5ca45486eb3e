/*
 * Defines a Realm object with two optional links to color entities, shiny and matt, and converts
 * it to and from a legacy model. fromModel builds an unmanaged entity through update, and toModel
 * reads both links back.
 */
package com.zentaro.gucciapp.data.entities

import com.zentaro.gucciapp.legacy.data.models.MakeupLipstickModel
import io.realm.kotlin.types.RealmObject

public class MakeupLipstickEntity() : RealmObject {
    public companion object {
        /**
         * Returns an unmanaged entity whose links are also new unmanaged color entities, so
         * nothing is stored until the caller copies it into a realm.
         */
        public fun fromModel(model: MakeupLipstickModel): MakeupLipstickEntity {
            val entity = MakeupLipstickEntity()
            entity.update(model)
            return entity
        }
    }

    public var shiny: MakeupColorEntity? = null

    public var matt: MakeupColorEntity? = null

    /**
     * A missing link becomes a null field in the model. A present link is converted by
     * MakeupColorEntity.toModel, and it is read through the getters, so this works whether or not
     * the object is managed.
     */
    public fun toModel(): MakeupLipstickModel = MakeupLipstickModel(this.shiny?.toModel(),
        this.matt?.toModel())

    /**
     * Assigns through the setters. On a managed object, each non-null model color is copied into
     * the realm as a new color object, and a null model color clears its link. As with any managed
     * write, this needs an open write transaction.
     */
    public fun update(model: MakeupLipstickModel) {
        shiny = model.shiny?.let(MakeupColorEntity::fromModel)
        matt = model.matt?.let(MakeupColorEntity::fromModel)
    }
}
