/*
 * Gives untyped get and set access to the RealmList property AssetEntity.text.
 */
package com.zentaro.gucciapp.data.entities

import com.zentaro.gucciapp.core_language.entities.LocalizedTextEntity
import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

/** Accessor object for [AssetEntity.text]. */
internal object AssetEntityTextField: MutablePropertyReference1Impl(AssetEntity::class.java, "text", "getText()Lio/realm/kotlin/types/RealmList;", 0) {

	override fun get(receiver : Any?): Any? = (receiver as AssetEntity).text

	/**
	 * The cast checks only that the value is a RealmList; the element type LocalizedTextEntity is
	 * erased at runtime.
	 */
	override fun set(receiver : Any?, value : Any?) {
		(receiver as AssetEntity).text = (value as RealmList<LocalizedTextEntity>)
	}
}
