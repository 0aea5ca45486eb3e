/*
 * Property reference for the gameId string of an ArcadeEntity, with get and set both casting the
 * receiver.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ArcadeEntityGameIdField : MutablePropertyReference1Impl(ArcadeEntity::class.java, "gameId", "getGameId()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ArcadeEntity).gameId
    }

    /**
     * Non-String values throw.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ArcadeEntity).gameId = value as String
    }
}
