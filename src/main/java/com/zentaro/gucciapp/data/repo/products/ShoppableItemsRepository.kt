/*
 * Serves shoppable items for a content id from local storage and refreshes that storage from the
 * remote source. Callers read through query, while refresh fetches remote lists, saves the full
 * list locally and passes each list to an optional callback.
 */
package com.zentaro.gucciapp.data.repo.products

import com.zentaro.gucciapp.data.entities.ShoppableItemEntity
import com.zentaro.gucciapp.legacy.data.models.ShoppableItemModel
import io.realm.kotlin.query.RealmResults
import javax.inject.Inject

class ShoppableItemsRepository @Inject constructor(
    private val remoteRepository: ShoppableItemsRemoteRepository,
    private val localRepository: ShoppableItemsLocalRepository,
) {
    fun query(
        contentId: String,
        lang: String? = null,
        country: String? = null,
    ): RealmResults<ShoppableItemEntity> {
        return localRepository.query(contentId, lang, country)
    }

    suspend fun refresh(
        contentId: String,
        lang: String,
        country: String,
        sectionCountry: String? = null,
        callback: ((List<ShoppableItemModel>) -> Unit)? = null
    ) {
        // Load a small preview first, then the full list
        val previewList = remoteRepository.get(contentId, lang, country, sectionCountry, count = 2)
        // The preview goes to the callback even when it is empty, and it is never saved.
        callback?.invoke(previewList)

        val itemList = remoteRepository.get(contentId, lang, country, sectionCountry)
        // An empty full list leaves stored items as they are and skips the second callback, so the
        // preview may be the last list the caller sees.
        if (itemList.isEmpty()) {
            return
        }

        // Store
        localRepository.save(itemList, contentId, lang, country)
        callback?.invoke(itemList)
    }
}
