/*
 * Property reference over an ArcadeEntity's badges list of strings, so callers can get or replace
 * the whole list.
 */
package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.types.RealmList

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ArcadeEntityBadgesField : MutablePropertyReference1Impl(ArcadeEntity::class.java, "badges", "getBadges()Lio/realm/kotlin/types/RealmList;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ArcadeEntity).badges
    }

    /**
     * Elements are not checked by the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ArcadeEntity).badges = value as RealmList<BadgeEntity>
    }
}
