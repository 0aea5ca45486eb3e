/*
 * Gives untyped get and set access to the RealmList property AssetEntity.textVoiceOver through a
 * property reference object.
 */
package com.zentaro.gucciapp.data.entities

import com.zentaro.gucciapp.core_language.entities.LocalizedTextEntity
import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

/** Accessor object for [AssetEntity.textVoiceOver]. */
internal object AssetEntityTextVoiceOverField: MutablePropertyReference1Impl(AssetEntity::class.java, "textVoiceOver", "getTextVoiceOver()Lio/realm/kotlin/types/RealmList;", 0) {

	override fun get(receiver : Any?): Any? = (receiver as AssetEntity).textVoiceOver

	/**
	 * The element type LocalizedTextEntity is erased, so only the list type is checked.
	 */
	override fun set(receiver : Any?, value : Any?) {
		(receiver as AssetEntity).textVoiceOver = (value as RealmList<LocalizedTextEntity>)
	}
}
