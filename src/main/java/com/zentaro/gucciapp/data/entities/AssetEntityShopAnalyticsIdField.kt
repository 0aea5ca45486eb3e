/*
 * Gives untyped get and set access to AssetEntity.shopAnalyticsId as a property reference.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

/** Accessor object for [AssetEntity.shopAnalyticsId]. */
internal object AssetEntityShopAnalyticsIdField: MutablePropertyReference1Impl(AssetEntity::class.java, "shopAnalyticsId", "getShopAnalyticsId()Ljava/lang/String;", 0) {

	/**
	 * Fails with an exception if the receiver is null or not an AssetEntity.
	 */
	override fun get(receiver : Any?): Any? = (receiver as AssetEntity).shopAnalyticsId

	override fun set(receiver : Any?, value : Any?) {
		(receiver as AssetEntity).shopAnalyticsId = (value as String)
	}
}
