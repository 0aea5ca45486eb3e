/*
 * Property reference for a ManifestoEntity's image; unlike the String fields, set accepts null
 * because the value is cast to the nullable AssetEntity type.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ManifestoEntityFieldImage : MutablePropertyReference1Impl(ManifestoEntity::class.java, "image", "getImage()Lcom/zentaro/gucciapp/data/entities/AssetEntity;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ManifestoEntity).image
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as ManifestoEntity).image = value as AssetEntity?
    }
}
