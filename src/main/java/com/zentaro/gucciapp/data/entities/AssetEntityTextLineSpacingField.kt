/*
 * Gives untyped get and set access to the Float property AssetEntity.textLineSpacing via a
 * property reference.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

/** Accessor object for [AssetEntity.textLineSpacing]. */
internal object AssetEntityTextLineSpacingField: MutablePropertyReference1Impl(AssetEntity::class.java, "textLineSpacing", "getTextLineSpacing()F", 0) {

	override fun get(receiver : Any?): Any? = (receiver as AssetEntity).textLineSpacing

	/**
	 * Any Number converts with toFloat, so Double 1.25 becomes 1.25f.
	 */
	override fun set(receiver : Any?, value : Any?) {
		(receiver as AssetEntity).textLineSpacing = (value as Number).toFloat()
	}
}
