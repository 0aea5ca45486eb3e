/*
 * Gives untyped get and set access to the Float property AssetEntity.textKern.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

/** Accessor object for [AssetEntity.textKern]. */
internal object AssetEntityTextKernField: MutablePropertyReference1Impl(AssetEntity::class.java, "textKern", "getTextKern()F", 0) {

	override fun get(receiver : Any?): Any? = (receiver as AssetEntity).textKern

	/**
	 * Any Number is converted, so Int 2 is stored as 2.0f.
	 */
	override fun set(receiver : Any?, value : Any?) {
		(receiver as AssetEntity).textKern = (value as Number).toFloat()
	}
}
