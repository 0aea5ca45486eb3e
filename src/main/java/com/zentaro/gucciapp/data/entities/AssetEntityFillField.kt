/*
 * Gives untyped get and set access to the Boolean property AssetEntity.fill.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

/** Accessor object for [AssetEntity.fill]. */
internal object AssetEntityFillField: MutablePropertyReference1Impl(AssetEntity::class.java, "fill", "getFill()Z", 0) {

	override fun get(receiver : Any?): Any? = (receiver as AssetEntity).fill

	/**
	 * Only a Boolean is accepted; no conversion is done.
	 */
	override fun set(receiver : Any?, value : Any?) {
		(receiver as AssetEntity).fill = (value as Boolean)
	}
}
