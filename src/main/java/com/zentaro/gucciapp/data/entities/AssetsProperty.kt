/*
 * Reflective accessor for assets of a BlockElementEntity; set replaces the whole RealmList
 * reference, and the unchecked cast means element types are not checked at assignment.
 */
package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object AssetsProperty : MutablePropertyReference1Impl(
    BlockElementEntity::class.java, "assets", "getAssets()Lio/realm/kotlin/types/RealmList;", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as BlockElementEntity).assets

    @Suppress("UNCHECKED_CAST")
    override fun set(receiver: Any?, value: Any?) {
        (receiver as BlockElementEntity).assets = value as RealmList<AssetEntity>
    }
}
