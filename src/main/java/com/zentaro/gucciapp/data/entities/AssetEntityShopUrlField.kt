/*
 * Gives untyped get and set access to AssetEntity.shopUrl as a property reference.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

/** Accessor object for [AssetEntity.shopUrl]. */
internal object AssetEntityShopUrlField: MutablePropertyReference1Impl(AssetEntity::class.java, "shopUrl", "getShopUrl()Ljava/lang/String;", 0) {

	override fun get(receiver : Any?): Any? = (receiver as AssetEntity).shopUrl

	/**
	 * A null or non-String value makes the cast throw.
	 */
	override fun set(receiver : Any?, value : Any?) {
		(receiver as AssetEntity).shopUrl = (value as String)
	}
}
