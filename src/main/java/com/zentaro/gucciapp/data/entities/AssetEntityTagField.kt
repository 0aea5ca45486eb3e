/*
 * Gives untyped get and set access to AssetEntity.tag as a property reference.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

/** Accessor object for [AssetEntity.tag]. */
internal object AssetEntityTagField: MutablePropertyReference1Impl(AssetEntity::class.java, "tag", "getTag()Ljava/lang/String;", 0) {

	override fun get(receiver : Any?): Any? = (receiver as AssetEntity).tag

	/**
	 * Replaces the field; a null or non-String value makes the cast throw.
	 */
	override fun set(receiver : Any?, value : Any?) {
		(receiver as AssetEntity).tag = (value as String)
	}
}
