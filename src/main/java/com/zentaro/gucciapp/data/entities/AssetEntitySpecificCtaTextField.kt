/*
 * Gives untyped get and set access to the RealmList property AssetEntity.specificCtaText through a
 * property reference object.
 */
package com.zentaro.gucciapp.data.entities

import com.zentaro.gucciapp.core_language.entities.LocalizedTextEntity
import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

/** Accessor object for [AssetEntity.specificCtaText]. */
internal object AssetEntitySpecificCtaTextField: MutablePropertyReference1Impl(AssetEntity::class.java, "specificCtaText", "getSpecificCtaText()Lio/realm/kotlin/types/RealmList;", 0) {

	override fun get(receiver : Any?): Any? = (receiver as AssetEntity).specificCtaText

	/**
	 * The element type LocalizedTextEntity is erased, so the cast checks only the list
	 * type.
	 */
	override fun set(receiver : Any?, value : Any?) {
		(receiver as AssetEntity).specificCtaText = (value as RealmList<LocalizedTextEntity>)
	}
}
