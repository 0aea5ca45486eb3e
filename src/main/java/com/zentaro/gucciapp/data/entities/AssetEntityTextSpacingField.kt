/*
 * Gives untyped get and set access to the Float property AssetEntity.textSpacing via a property
 * reference.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

/** Accessor object for [AssetEntity.textSpacing]. */
internal object AssetEntityTextSpacingField: MutablePropertyReference1Impl(AssetEntity::class.java, "textSpacing", "getTextSpacing()F", 0) {

	override fun get(receiver : Any?): Any? = (receiver as AssetEntity).textSpacing

	/**
	 * Any Number is accepted; a null value makes the cast throw.
	 */
	override fun set(receiver : Any?, value : Any?) {
		(receiver as AssetEntity).textSpacing = (value as Number).toFloat()
	}
}
