/*
 * Gives untyped get and set access to AssetEntity.url as a property reference.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

/** Accessor object for [AssetEntity.url]. */
internal object AssetEntityUrlField: MutablePropertyReference1Impl(AssetEntity::class.java, "url", "getUrl()Ljava/lang/String;", 0) {

	override fun get(receiver : Any?): Any? = (receiver as AssetEntity).url

	/**
	 * The value must be a non-null String or the cast throws.
	 */
	override fun set(receiver : Any?, value : Any?) {
		(receiver as AssetEntity).url = (value as String)
	}
}
