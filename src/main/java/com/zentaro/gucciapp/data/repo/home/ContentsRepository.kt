/*
 * Coordinates home content between the web service and the local Realm cache. Reads only ever come
 * from the cache, so new content appears only after refresh has completed.
 */
package com.zentaro.gucciapp.data.repo.home

import com.zentaro.gucciapp.data.entities.HomeContentEntity
import io.realm.kotlin.query.RealmResults
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ContentsRepository @Inject constructor(
    private val remoteRepository: ContentsRemoteRepository,
    private val localRepository: ContentsLocalRepository
) {
    fun query(): RealmResults<HomeContentEntity> {
        return localRepository.query()
    }

    fun getById(contentId: String): RealmResults<HomeContentEntity> {
        return localRepository.getById(contentId)
    }

    suspend fun refresh(country: String, lang: String, email: String?) {
        // The country is lowercased before the request, so "IT" is sent as "it". The lang and
        // email values are passed unchanged.
        val models = remoteRepository.get(country.lowercase(), lang, email)
        // An empty result, whether from a failure or from no content, returns early. This keeps
        // the old cache, since save would otherwise delete it.
        if (models.isEmpty()) return
        localRepository.save(models)
    }
}
