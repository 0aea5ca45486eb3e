/*
 * Converts home sub-content between a Realm-stored object and HomeSubContentModel, copying its
 * assets, localized sub-contents and blocks one element at a time through each child type's own
 * toModel or fromModel.
 */
package com.zentaro.gucciapp.data.entities

import com.zentaro.gucciapp.legacy.data.models.HomeSubContentModel
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject

class HomeSubContentEntity : RealmObject {
    var mainAssets: RealmList<AssetEntity> = realmListOf()
    var subContentsLocalized: RealmList<SubContentLocalizedEntity> = realmListOf()
    var blocks: RealmList<BlockElementEntity> = realmListOf()

    /**
     * Builds a fresh model on each call, whose lists are new lists made by map rather than these
     * RealmList instances.
     */
    fun toModel() = HomeSubContentModel().also {
        it.mainAssets = mainAssets.map { it.toModel() }
        it.subContentsLocalized = subContentsLocalized.map { it.toModel() }
        it.blocks = blocks.map { it.toModel() }
    }

    companion object {
        fun fromModel(model: HomeSubContentModel) : HomeSubContentEntity {
            return HomeSubContentEntity().apply {
                // A null list in the model leaves the matching list empty instead of failing, and
                // element order is kept.
                model.mainAssets.orEmpty().forEach { mainAssets.add(AssetEntity.fromModel(it)) }
                model.subContentsLocalized.orEmpty().forEach { subContentsLocalized.add(SubContentLocalizedEntity.fromModel(it)) }
                model.blocks.orEmpty().forEach { blocks.add(BlockElementEntity.fromModel(it)) }
            }
        }
    }
}
