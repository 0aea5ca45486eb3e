/*
 * Exposes GenericArShoesEntity.image, an AssetEntity reference, as a mutable property reference
 * for untyped get and set calls.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("invisible_reference", "invisible_member")
internal object GenericArShoesEntityCompanionIoRealmKotlinFields5 : MutablePropertyReference1Impl(
    com.zentaro.gucciapp.data.entities.GenericArShoesEntity::class.java, "image", "getImage()Lcom/zentaro/gucciapp/data/entities/AssetEntity;", 0
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as com.zentaro.gucciapp.data.entities.GenericArShoesEntity).image
    }

    /**
     * Unlike the String properties, the cast target is nullable, so passing null clears image
     * instead of throwing; any non-AssetEntity value still throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as com.zentaro.gucciapp.data.entities.GenericArShoesEntity).image = value as com.zentaro.gucciapp.data.entities.AssetEntity?
    }
}
