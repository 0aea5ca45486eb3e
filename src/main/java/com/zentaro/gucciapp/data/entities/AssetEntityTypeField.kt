/*
 * Gives untyped get and set access to AssetEntity.type as a property reference.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

/** Accessor object for [AssetEntity.type]. */
internal object AssetEntityTypeField: MutablePropertyReference1Impl(AssetEntity::class.java, "type", "getType()Ljava/lang/String;", 0) {

	override fun get(receiver : Any?): Any? = (receiver as AssetEntity).type

	/**
	 * A null or non-String value makes the cast throw.
	 */
	override fun set(receiver : Any?, value : Any?) {
		(receiver as AssetEntity).type = (value as String)
	}
}
