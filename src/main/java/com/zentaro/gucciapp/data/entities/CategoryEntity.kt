/*
 * Converts a CategoryModel to and from a Realm object keyed by its key, so categories can be
 * stored and read back.
 */
package com.zentaro.gucciapp.data.entities

import com.zentaro.gucciapp.legacy.data.models.CategoryModel
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

open class CategoryEntity: RealmObject{
    @PrimaryKey
    var key: String?=null
    var value:String?=null
    companion object{
        /**
         * Builds an empty entity, then fills it through update, so both paths copy the same
         * fields.
         */
        fun fromModel(model: CategoryModel):CategoryEntity{
            val entity=CategoryEntity()
            entity.update(model)
            return entity
        }
    }

    fun update(model: CategoryModel){
        this.key=model.key
        this.value=model.value
    }

    /**
     * Null key or value pass through unchanged.
     */
    fun toModel():CategoryModel{
        return CategoryModel(
            key = this.key, value = this.value
        )
    }
}
