/*
 * Serves AR images from the local cache and refreshes that cache from the web service one id at a
 * time.
 */
package com.zentaro.gucciapp.data.repo.imagetracking

import com.zentaro.gucciapp.legacy.data.models.ArImageModel
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ArImageRepository @Inject constructor(
    private val localRepository: ArImageLocalRepository,
    private val remoteRepository: ArImageRemoteRepository
) {
    fun findById(id: String): ArImageModel? {
        return localRepository.findById(id)?.toModel()
    }

    /**
     * Only a non-null remote result is saved, so a failed fetch leaves the cache untouched. The
     * remote value is returned, which is null on failure even if an older copy is still cached.
     */
    suspend fun synchronize(id: String): ArImageModel? {
        val imageModel = remoteRepository.get(id)
        imageModel?.let {
            localRepository.save(it)
        }
        return imageModel
    }
}
