/*
 * Gives untyped get and set access to AssetEntity.cta, which holds a SubContentLocalizedCTAEntity.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

/** Accessor object for [AssetEntity.cta]. */
internal object AssetEntityCtaField: MutablePropertyReference1Impl(AssetEntity::class.java, "cta", "getCta()Lcom/zentaro/gucciapp/data/entities/SubContentLocalizedCTAEntity;", 0) {

	override fun get(receiver : Any?): Any? = (receiver as AssetEntity).cta

	/**
	 * The value must be a non-null SubContentLocalizedCTAEntity or the cast throws.
	 */
	override fun set(receiver : Any?, value : Any?) {
		(receiver as AssetEntity).cta = (value as SubContentLocalizedCTAEntity)
	}
}
