/*
 * Gives untyped get and set access to AssetEntity.backgroundColor as a property reference.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

/** Accessor object for [AssetEntity.backgroundColor]. */
internal object AssetEntityBackgroundColorField: MutablePropertyReference1Impl(AssetEntity::class.java, "backgroundColor", "getBackgroundColor()Ljava/lang/String;", 0) {

	override fun get(receiver : Any?): Any? = (receiver as AssetEntity).backgroundColor

	/**
	 * A null or non-String value makes the cast throw.
	 */
	override fun set(receiver : Any?, value : Any?) {
		(receiver as AssetEntity).backgroundColor = (value as String)
	}
}
