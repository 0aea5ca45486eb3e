/*
 * Property reference for an ArcadeEntity's insertDate, stored as a String rather than a date type.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ArcadeEntityInsertDateField :
    MutablePropertyReference1Impl(
        ArcadeEntity::class.java,
        "insertDate",
        "getInsertDate()Ljava/lang/String;",
        0,
    ) {
    /**
     * Returns it typed as Any?, so callers must cast it back.
     */
    override fun get(receiver: Any?): Any? = (receiver as ArcadeEntity).insertDate

    override fun set(
        receiver: Any?,
        value: Any?,
    ) {
        (receiver as ArcadeEntity).insertDate = value as String
    }
}
