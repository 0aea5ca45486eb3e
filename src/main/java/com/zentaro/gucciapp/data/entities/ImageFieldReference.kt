/*
 * Gives untyped get and set access to EyewearEntity.image, an AssetEntity link.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference to EyewearEntity.image used by the Realm schema.
internal object ImageFieldReference : MutablePropertyReference1Impl(
    EyewearEntity::class.java, "image", "getImage()Lcom/zentaro/gucciapp/data/entities/AssetEntity;", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as EyewearEntity).image
    }

    /**
     * The nullable cast lets null clear the link, while a value of any other type throws
     * ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as EyewearEntity).image = value as AssetEntity?
    }
}
