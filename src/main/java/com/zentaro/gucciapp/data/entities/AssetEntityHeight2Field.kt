/*
 * Gives untyped get and set access to the Float property AssetEntity.height2.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

/** Accessor object for [AssetEntity.height2]. */
internal object AssetEntityHeight2Field: MutablePropertyReference1Impl(AssetEntity::class.java, "height2", "getHeight2()F", 0) {

	override fun get(receiver : Any?): Any? = (receiver as AssetEntity).height2

	/**
	 * Accepts any Number, so Double 1.5 becomes 1.5f, while a null or String value throws.
	 */
	override fun set(receiver : Any?, value : Any?) {
		(receiver as AssetEntity).height2 = (value as Number).toFloat()
	}
}
