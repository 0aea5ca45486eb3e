/*
 * Gives reflective read and write access to the image asset of an AceElementEntity receiver.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object AceElementEntityImageProperty : MutablePropertyReference1Impl(AceElementEntity::class.java, "image", "getImage()Lcom/zentaro/gucciapp/data/entities/AssetEntity;", 0) {
    public override fun get(`receiver`: Any?): Any? = (receiver as AceElementEntity).`image`

    /**
     * The nullable cast lets null be assigned; non-AssetEntity values throw.
     */
    public override fun set(`receiver`: Any?, `value`: Any?) {
        (`receiver` as AceElementEntity).`image` = value as AssetEntity?
    }
}
