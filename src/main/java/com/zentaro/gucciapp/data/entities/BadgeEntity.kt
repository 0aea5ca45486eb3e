/*
 * Stores a badge as a Realm object and converts it to and from BadgeModel. Each localized text and
 * asset is converted by its own entity's toModel or fromModel, so both directions build new nested
 * objects instead of sharing them.
 */
package com.zentaro.gucciapp.data.entities

import com.zentaro.gucciapp.core_language.entities.LocalizedTextEntity
import com.zentaro.gucciapp.legacy.data.models.BadgeModel
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject

class BadgeEntity : RealmObject {
    var badgeId: String? = null
    var name: RealmList<LocalizedTextEntity> = realmListOf()
    var description: RealmList<LocalizedTextEntity> = realmListOf()
    var missingAsset: AssetEntity? = null
    var completedAsset: AssetEntity? = null
    var completed: Boolean = false

    fun toModel(): BadgeModel = BadgeModel().apply {
        badgeId = this@BadgeEntity.badgeId
        // map copies the Realm list's items into a new plain Kotlin list of converted models.
        name = this@BadgeEntity.name.map { it.toModel() }
        description = this@BadgeEntity.description.map { it.toModel() }
        missingAsset = this@BadgeEntity.missingAsset?.toModel()
        completedAsset = this@BadgeEntity.completedAsset?.toModel()
    }

    companion object {
        fun fromModel(model: BadgeModel): BadgeEntity = BadgeEntity().apply {
            badgeId = model.badgeId
            // orEmpty makes a null model list add nothing, so the entity keeps its fresh empty
            // list.
            model.name.orEmpty().forEach { name.add(LocalizedTextEntity.fromModel(it)) }
            model.description.orEmpty().forEach { description.add(LocalizedTextEntity.fromModel(it)) }
            // A null model asset stays null here. Otherwise a new AssetEntity is built from it.
            missingAsset = model.missingAsset?.let { AssetEntity.fromModel(it) }
            completedAsset = model.completedAsset?.let { AssetEntity.fromModel(it) }
        }
    }
}
