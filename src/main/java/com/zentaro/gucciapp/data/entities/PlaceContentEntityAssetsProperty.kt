/*
 * Property reference that reads and replaces the assets list of a PlaceContentEntity, a RealmList
 * of AssetEntity.
 */
package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.types.RealmList

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object PlaceContentEntityAssetsProperty : MutablePropertyReference1Impl(PlaceContentEntity::class.java, "assets", "getAssets()Lio/realm/kotlin/types/RealmList;", 0) {
   override fun get(receiver: Any?): Any? = (receiver as PlaceContentEntity).assets
   /**
    * Only the RealmList type is checked at runtime, not its elements, so a list of other element
    * types passes this cast.
    */
   @Suppress("UNCHECKED_CAST")
   override fun set(receiver: Any?, value: Any?) { (receiver as PlaceContentEntity).assets = value as RealmList<AssetEntity> }
}
