/*
 * Acts as a mutable property reference to WallpapersEntity's Boolean myAccountUsersOnly flag. Set
 * accepts only a Boolean, so null or any other type fails the cast.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object MyAccountUsersOnlyFieldProperty : MutablePropertyReference1Impl(
    WallpapersEntity::class.java,
    "myAccountUsersOnly",
    "getMyAccountUsersOnly()Z",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as WallpapersEntity).myAccountUsersOnly

    override fun set(receiver: Any?, value: Any?) {
        (receiver as WallpapersEntity).myAccountUsersOnly = value as Boolean
    }
}
