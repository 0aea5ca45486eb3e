/*
 * Property reference that gets and sets the Boolean TryOnEntity.useBackCamera, matching the getter
 * descriptor getUseBackCamera()Z.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object TryOnEntityUseBackCameraProperty :
    MutablePropertyReference1Impl(TryOnEntity::class.java, "useBackCamera", "getUseBackCamera()Z", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as TryOnEntity).useBackCamera
    }

    /**
     * Set needs a non-null Boolean.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as TryOnEntity).useBackCamera = (value as Boolean)
    }
}
