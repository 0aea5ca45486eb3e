/*
 * Stores, reads and clears recent searches as RecentSearchEntity objects in the injected Realm.
 */
package com.zentaro.gucciapp.feature_search.domain

import com.zentaro.gucciapp.feature_search.entities.RecentSearchEntity

import io.realm.kotlin.Realm
import io.realm.kotlin.ext.query

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RecentSearchesRepository @Inject constructor(private val realmSearches: Realm) {

    suspend fun getRecentSearches(): List<RecentSearch> {
        // TRUEPREDICATE matches every entity, and the results are sorted in memory with the newest
        // timestamp first.
        return realmSearches.query<RecentSearchEntity>("TRUEPREDICATE")
            .find()
            .map { RecentSearch(it.query, it.timestamp) }
            .sortedByDescending { it.timestamp }
    }

    suspend fun addRecentSearch(recentSearch: RecentSearch) {
        // Saving is delegated to the entity and runs on the main dispatcher.
        withContext(Dispatchers.Main) {
            RecentSearchEntity.saveOnRealm(recentSearch, realmSearches)
        }
    }

    suspend fun clearAll() {
        // A single write transaction deletes every entity, so later reads return an empty list.
        realmSearches.write {
            delete(RecentSearchEntity::class)
        }
    }
}
