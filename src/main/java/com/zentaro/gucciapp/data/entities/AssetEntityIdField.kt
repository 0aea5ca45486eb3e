/*
 * Exposes AssetEntity.id through a property reference object with untyped get and set.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

/** Accessor object for [AssetEntity.id]. */
internal object AssetEntityIdField: MutablePropertyReference1Impl(AssetEntity::class.java, "id", "getId()Ljava/lang/String;", 0) {

	override fun get(receiver : Any?): Any? = (receiver as AssetEntity).id

	/**
	 * A null or non-String value makes the cast throw.
	 */
	override fun set(receiver : Any?, value : Any?) {
		(receiver as AssetEntity).id = (value as String)
	}
}
