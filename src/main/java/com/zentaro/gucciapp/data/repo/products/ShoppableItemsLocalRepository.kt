/*
 * Stores product items in Realm, each tagged with the content id, language and country it was
 * loaded for. The list save replaces each incoming style's entry for that combination, then sweeps
 * away items under that combination whose style is no longer in the list. Query narrows by language
 * and country only when they are given.
 */
package com.zentaro.gucciapp.data.repo.products

import com.zentaro.gucciapp.data.entities.ShoppableItemEntity
import com.zentaro.gucciapp.legacy.data.models.ShoppableItemModel
import io.realm.kotlin.Realm
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.ext.query
import io.realm.kotlin.query.RealmResults
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ShoppableItemsLocalRepository @Inject constructor(
    private val realm: Realm
) {
    suspend fun save(
        models: List<ShoppableItemModel>,
        contentId: String,
        lang: String,
        country: String
    ) = realm.write {
        models.forEach { shoppableItem ->
            // Remove previous saved items if they exist
            val shoppableItemInRealm = query<ShoppableItemEntity>()
                .query("style == $0", shoppableItem.style)
                .query("contentId == $0", contentId)
                .query("lang == $0", lang)
                .query("country == $0", country)
                .find()
                .firstOrNull()
            // The old entry for this style, content, language and country is removed first, so the
            // fresh copy does not sit beside a stale one.
            if (shoppableItemInRealm != null) {
                delete(shoppableItemInRealm)
            }

            // Insert new shoppable item
            val shoppableItemEntity = ShoppableItemEntity.fromModel(shoppableItem)
            shoppableItemEntity.contentId = contentId
            shoppableItemEntity.lang = lang
            shoppableItemEntity.country = country
            copyToRealm(
                instance = shoppableItemEntity,
                updatePolicy = UpdatePolicy.ALL
            )
        }

        // Remove shoppable items that no longer appear
        val shoppableItemsInRealm = query<ShoppableItemEntity>(
            "contentId == $0 AND lang == $1 AND country == $2", contentId, lang, country
        ).find()
        // This sweep filters by content id, language and country, so entries stored for other
        // languages and countries are left alone.
        for (shoppableItemInRealm in shoppableItemsInRealm.toList()) {

            if (!models.any { item -> item.style == shoppableItemInRealm.style }) {
                delete(shoppableItemInRealm)
            }
        }
    }

    fun query(
        contentId: String,
        lang: String? = null,
        country: String? = null
    ): RealmResults<ShoppableItemEntity> = realm.query<ShoppableItemEntity>(
        query = "contentId == $0",
        contentId
    ).let {
        // Null and empty both mean no filter, so query(id, "", "it") matches every language for
        // that country.
        if (!lang.isNullOrEmpty()) it.query("lang == $0", lang) else it
    }.let {
        if (!country.isNullOrEmpty()) it.query("country == $0", country) else it
    }.find()

    suspend fun save(
        model: ShoppableItemModel,
        contentId: String,
        lang: String,
        country: String
    ): Unit = realm.write {

        // Unlike the list save, no existing entry for this style is looked up or removed first,
        // and no other items are swept.
        val shoppableItemEntity = ShoppableItemEntity.fromModel(model)
        shoppableItemEntity.contentId = contentId
        shoppableItemEntity.lang = lang
        shoppableItemEntity.country = country
        copyToRealm(
            instance = shoppableItemEntity,
            updatePolicy = UpdatePolicy.ALL
        )
    }

    /**
     * Removes the style under that content id for every language and country at once.
     */
    suspend fun delete(contentId: String, style: String) = realm.write {
        delete(
            query<ShoppableItemEntity>("contentId == $0 AND style == $1", contentId, style).find()
        )
    }
}
