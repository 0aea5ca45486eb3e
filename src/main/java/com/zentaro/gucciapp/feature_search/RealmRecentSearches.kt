/*
 * Lists the Realm object classes that make up the recent-searches schema, currently only
 * RecentSearchEntity.
 */
package com.zentaro.gucciapp.feature_search

import com.zentaro.gucciapp.feature_search.entities.RecentSearchEntity
import io.realm.kotlin.types.TypedRealmObject
import kotlin.reflect.KClass

object RealmRecentSearches {

    val entities: Array<KClass<out TypedRealmObject>> = arrayOf(
        RecentSearchEntity::class
    )
}
