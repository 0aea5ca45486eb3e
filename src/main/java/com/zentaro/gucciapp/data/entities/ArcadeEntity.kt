/*
 * Maps an arcade record between the ArcadeModel data class and a Realm-persisted object. fromModel
 * builds a fresh entity and fills it through update, and toModel copies the stored fields back.
 * Nested assets, badges and localized texts are converted by their own entity converters. Scalar
 * fields are overwritten on every update, and a non-null model list replaces the stored one.
 */
package com.zentaro.gucciapp.data.entities

import com.zentaro.gucciapp.core_language.entities.LocalizedTextEntity
import com.zentaro.gucciapp.legacy.data.models.ArcadeModel
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

open class ArcadeEntity : RealmObject {
    /**
     * Marks id as the Realm primary key; it is nullable, and update copies it straight from the
     * model.
     */
    @PrimaryKey
    var id: String? = null
    var index: Int = 0
    var gameId: String? = null
    var pageName: String = ""
    var badgeImage: AssetEntity? = null
    var lineImage: AssetEntity? = null
    var scheduleDate: String? = null
    var status: String? = null
    var bannerColor: String? = null
    var url: String? = null
    var name = realmListOf<LocalizedTextEntity>()
    var active = false
    var badges = realmListOf<BadgeEntity>()
    var insertDate: String? = null
    var modifyDate: String? = null
    var requiresPurchase = false
    var inAppPurchaseSku: String? = null
    var inAppPurchaseToken: String? = null
    var promotionalVideoUrl = realmListOf<LocalizedTextEntity>()
    var promotionalText = realmListOf<LocalizedTextEntity>()

    companion object {
        // This works because a new entity starts with empty lists, so the appends in update
        // produce exactly the model's entries.
        fun fromModel(model: ArcadeModel): ArcadeEntity {
            val entity = ArcadeEntity()
            entity.update(model)
            return entity
        }
    }

    /**
     * Each Realm list is mapped into a new Kotlin list, and a null image stays null rather than
     * becoming an empty asset.
     */
    fun toModel(): ArcadeModel = ArcadeModel(
        id = id,
        index = index,
        gameId = gameId,
        pageName = pageName,
        badgeImage = badgeImage?.toModel(),
        lineImage = lineImage?.toModel(),
        scheduleDate = scheduleDate,
        status = status,
        bannerColor = bannerColor,
        url = url,
        name = name.map { it.toModel() },
        active = active,
        badges = badges.map { it.toModel() },
        insertDate = insertDate,
        modifyDate = modifyDate,
        requiresPurchase = requiresPurchase,
        inAppPurchaseSku = inAppPurchaseSku,
        inAppPurchaseToken = inAppPurchaseToken,
        promotionalVideoUrl = promotionalVideoUrl.map { it.toModel() },
        promotionalText = promotionalText.map { it.toModel() }
    )

    fun update(model: ArcadeModel) {
        this.id = model.id
        this.index = model.index
        this.gameId = model.gameId
        // A null page name becomes an empty string because this field is non-null.
        this.pageName = model.pageName ?: ""
        this.badgeImage = model.badgeImage?.run { AssetEntity.fromModel(this) }
        this.lineImage = model.lineImage?.run { AssetEntity.fromModel(this) }
        this.scheduleDate = model.scheduleDate
        this.status = model.status
        this.bannerColor = model.bannerColor
        this.url = model.url
        // A null model list leaves its list as it is; a non-null one replaces any entries
        // already present, so updating twice with two names gives two.
        model.name?.also { this.name.clear() }?.forEach { this.name.add(LocalizedTextEntity.fromModel(it)) }
        this.active = model.active
        model.badges?.also { this.badges.clear() }?.forEach { this.badges.add(BadgeEntity.fromModel(it)) }
        this.insertDate = model.insertDate
        this.modifyDate = model.modifyDate
        this.requiresPurchase = model.requiresPurchase
        this.inAppPurchaseSku = model.inAppPurchaseSku
        this.inAppPurchaseToken = model.inAppPurchaseToken
        model.promotionalVideoUrl?.also { this.promotionalVideoUrl.clear() }?.forEach { this.promotionalVideoUrl.add(LocalizedTextEntity.fromModel(it)) }
        model.promotionalText?.also { this.promotionalText.clear() }?.forEach { this.promotionalText.add(LocalizedTextEntity.fromModel(it)) }
    }
}
