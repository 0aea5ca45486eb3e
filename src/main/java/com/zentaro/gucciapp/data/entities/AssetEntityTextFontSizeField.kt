/*
 * Gives untyped get and set access to the Int property AssetEntity.textFontSize.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

/** Accessor object for [AssetEntity.textFontSize]. */
internal object AssetEntityTextFontSizeField: MutablePropertyReference1Impl(AssetEntity::class.java, "textFontSize", "getTextFontSize()I", 0) {

	override fun get(receiver : Any?): Any? = (receiver as AssetEntity).textFontSize

	/**
	 * Any Number is converted with toInt, which truncates, so 12.7 is stored as 12.
	 */
	override fun set(receiver : Any?, value : Any?) {
		(receiver as AssetEntity).textFontSize = (value as Number).toInt()
	}
}
