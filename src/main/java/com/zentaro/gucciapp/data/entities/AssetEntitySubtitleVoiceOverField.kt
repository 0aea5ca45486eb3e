/*
 * Gives untyped get and set access to the RealmList property AssetEntity.subtitleVoiceOver through
 * a property reference object.
 */
package com.zentaro.gucciapp.data.entities

import com.zentaro.gucciapp.core_language.entities.LocalizedTextEntity
import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

/** Accessor object for [AssetEntity.subtitleVoiceOver]. */
internal object AssetEntitySubtitleVoiceOverField: MutablePropertyReference1Impl(AssetEntity::class.java, "subtitleVoiceOver", "getSubtitleVoiceOver()Lio/realm/kotlin/types/RealmList;", 0) {

	override fun get(receiver : Any?): Any? = (receiver as AssetEntity).subtitleVoiceOver

	/**
	 * The cast checks only the RealmList type, since the element type
	 * LocalizedTextEntity is erased at runtime.
	 */
	override fun set(receiver : Any?, value : Any?) {
		(receiver as AssetEntity).subtitleVoiceOver = (value as RealmList<LocalizedTextEntity>)
	}
}
