/*
 * Mutable property reference to SubContentLocalizedEntity.titleImage: get casts the receiver and
 * returns the AssetEntity, and set stores the value, which must be a non-null AssetEntity or the
 * cast throws.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object SubContentLocalizedEntityTitleImageField :
    MutablePropertyReference1Impl(SubContentLocalizedEntity::class.java, "titleImage", "getTitleImage()Lcom/zentaro/gucciapp/data/entities/AssetEntity;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as SubContentLocalizedEntity).titleImage
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SubContentLocalizedEntity).titleImage = value as AssetEntity
    }
}
