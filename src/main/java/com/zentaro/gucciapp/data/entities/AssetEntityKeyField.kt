/*
 * Exposes AssetEntity.key through a property reference object with untyped get and set.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

/** Accessor object for [AssetEntity.key]. */
internal object AssetEntityKeyField: MutablePropertyReference1Impl(AssetEntity::class.java, "key", "getKey()Ljava/lang/String;", 0) {

	/**
	 * Fails with an exception if the receiver is null or not an AssetEntity.
	 */
	override fun get(receiver : Any?): Any? = (receiver as AssetEntity).key

	override fun set(receiver : Any?, value : Any?) {
		(receiver as AssetEntity).key = (value as String)
	}
}
