/*
 * Mutable property reference to SubContentLocalizedEntity.contentId: get casts the receiver and
 * returns contentId, and set stores a String, throwing on a null or non-String value.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object SubContentLocalizedEntityContentIdField :
    MutablePropertyReference1Impl(SubContentLocalizedEntity::class.java, "contentId", "getContentId()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as SubContentLocalizedEntity).contentId
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SubContentLocalizedEntity).contentId = value as String
    }
}
