/*
 * Persists a recent search query and its timestamp as a Realm object and converts between it and
 * the RecentSearch domain model.
 */
package com.zentaro.gucciapp.feature_search.entities

import com.zentaro.gucciapp.feature_search.domain.RecentSearch
import io.realm.kotlin.Realm
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

class RecentSearchEntity() : RealmObject {
    /**
     * Being the primary key, each distinct query is stored at most once.
     */
    @PrimaryKey var query: String = ""
    var timestamp: Long = 0


    constructor(query: String = "", timestamp : Long = 0) : this() {
        this.query = query
        this.timestamp = timestamp
    }


    // convert to domain model
    fun toModel() : RecentSearch {
        return RecentSearch(query, timestamp)
    }

    companion object {
        suspend fun saveOnRealm(model:RecentSearch , realm:Realm){
            realm.write{
                // UpdatePolicy.ALL overwrites the stored entry for an existing query, refreshing
                // its timestamp, instead of failing on the duplicate key.
                copyToRealm(RecentSearchEntity(query=model.query, timestamp = model.timestamp), updatePolicy = UpdatePolicy.ALL)
            }
        }
    }
}
