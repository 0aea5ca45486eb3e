/*
 * Reflective accessor for cta on a BlockElementEntity, typed SubContentLocalizedCTAEntity; get
 * returns the current reference and set assigns a new one or null.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object CtaProperty : MutablePropertyReference1Impl(
    BlockElementEntity::class.java, "cta", "getCta()Lcom/zentaro/gucciapp/data/entities/SubContentLocalizedCTAEntity;", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as BlockElementEntity).cta

    override fun set(receiver: Any?, value: Any?) {
        (receiver as BlockElementEntity).cta = value as SubContentLocalizedCTAEntity?
    }
}
