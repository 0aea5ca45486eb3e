/*
 * Gives untyped get and set access to the RealmList property AssetEntity.subtitle via a property
 * reference.
 */
package com.zentaro.gucciapp.data.entities

import com.zentaro.gucciapp.core_language.entities.LocalizedTextEntity
import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

/** Accessor object for [AssetEntity.subtitle]. */
internal object AssetEntitySubtitleField: MutablePropertyReference1Impl(AssetEntity::class.java, "subtitle", "getSubtitle()Lio/realm/kotlin/types/RealmList;", 0) {

	override fun get(receiver : Any?): Any? = (receiver as AssetEntity).subtitle

	/**
	 * Only the list type is checked at runtime; the element type LocalizedTextEntity is erased.
	 */
	override fun set(receiver : Any?, value : Any?) {
		(receiver as AssetEntity).subtitle = (value as RealmList<LocalizedTextEntity>)
	}
}
