/*
 * Reads and writes paginatorStyle on a BlockElementEntity through an untyped property reference;
 * the receiver must be that entity and the value a String or null.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object PaginatorStyleProperty : MutablePropertyReference1Impl(
    BlockElementEntity::class.java, "paginatorStyle", "getPaginatorStyle()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as BlockElementEntity).paginatorStyle

    override fun set(receiver: Any?, value: Any?) {
        (receiver as BlockElementEntity).paginatorStyle = value as String?
    }
}
