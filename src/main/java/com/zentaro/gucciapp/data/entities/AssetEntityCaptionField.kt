/*
 * Gives untyped get and set access to the RealmList property AssetEntity.caption.
 */
package com.zentaro.gucciapp.data.entities

import com.zentaro.gucciapp.core_language.entities.LocalizedTextEntity
import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

/** Accessor object for [AssetEntity.caption]. */
internal object AssetEntityCaptionField: MutablePropertyReference1Impl(AssetEntity::class.java, "caption", "getCaption()Lio/realm/kotlin/types/RealmList;", 0) {

	override fun get(receiver : Any?): Any? = (receiver as AssetEntity).caption

	/**
	 * Only the RealmList type is checked at runtime; the element type LocalizedTextEntity is
	 * erased and not verified here.
	 */
	override fun set(receiver : Any?, value : Any?) {
		(receiver as AssetEntity).caption = (value as RealmList<LocalizedTextEntity>)
	}
}
