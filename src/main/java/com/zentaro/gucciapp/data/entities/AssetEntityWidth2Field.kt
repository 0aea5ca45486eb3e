/*
 * Gives untyped get and set access to the Float property AssetEntity.width2 as a property
 * reference.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

/** Accessor object for [AssetEntity.width2]. */
internal object AssetEntityWidth2Field: MutablePropertyReference1Impl(AssetEntity::class.java, "width2", "getWidth2()F", 0) {

	override fun get(receiver : Any?): Any? = (receiver as AssetEntity).width2

	/**
	 * Any Number is accepted and converted, so Int 3 is stored as 3.0f.
	 */
	override fun set(receiver : Any?, value : Any?) {
		(receiver as AssetEntity).width2 = (value as Number).toFloat()
	}
}
