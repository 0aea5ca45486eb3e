/*
 * Converts optional localized text models into a Realm list of LocalizedTextEntity objects.
 */
package com.zentaro.gucciapp.data.entities

import com.zentaro.gucciapp.core_language.entities.LocalizedTextEntity
import com.zentaro.gucciapp.core_language.model.LocalizedTextModel
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList

/**
 * Null and empty input both yield a new empty realm list; otherwise each model maps through
 * LocalizedTextEntity.fromModel in order.
 */
private fun List<LocalizedTextModel>?.toEntities(): RealmList<LocalizedTextEntity> = this?.takeIf { it.isNotEmpty() }
    ?.let { localizedTextModels -> realmListOf(*localizedTextModels.map { LocalizedTextEntity.fromModel(it) }.toTypedArray()) }
    ?: realmListOf()
