/*
 * Holds one process-wide Realm, opened on the first getDefaultInstance call and initialized for
 * the language and legacy modules before it is returned.
 *
 * Declares the one Realm configuration for the app's local database as a top-level value, built
 * once on first access and shared by every Realm opened with it. Its schema joins the entity
 * classes listed here with the arrays spread from RealmLegacy, RealmLanguage and
 * RealmRecentSearches, so those modules add their own classes to the same file. Data is stored in
 * a file named "AppDBNew". Because deleteRealmIfMigrationNeeded is set, any change to the stored
 * schema wipes the whole file instead of running a migration.
 */
package com.zentaro.gucciapp

import com.zentaro.gucciapp.core_language.RealmLanguage
import com.zentaro.gucciapp.data.entities.AceElementEntity
import com.zentaro.gucciapp.data.entities.ArImageEntity
import com.zentaro.gucciapp.data.entities.ArImageLocalizedEntity
import com.zentaro.gucciapp.data.entities.ArcadeEntity
import com.zentaro.gucciapp.data.entities.AssetEntity
import com.zentaro.gucciapp.data.entities.BadgeEntity
import com.zentaro.gucciapp.data.entities.BlockElementEntity
import com.zentaro.gucciapp.data.entities.BlockReferenceEntity
import com.zentaro.gucciapp.data.entities.CTAInternalContentEntity
import com.zentaro.gucciapp.data.entities.CategoryEntity
import com.zentaro.gucciapp.data.entities.ClubFeaturesEntity
import com.zentaro.gucciapp.data.entities.ContentBannerEntity
import com.zentaro.gucciapp.data.entities.ContentBannerTextEntity
import com.zentaro.gucciapp.data.entities.CountdownEntity
import com.zentaro.gucciapp.data.entities.DownloadableItemEntity
import com.zentaro.gucciapp.data.entities.EyewearEntity
import com.zentaro.gucciapp.data.entities.FashionSectionEntity
import com.zentaro.gucciapp.data.entities.FashionSectionPhaseEntity
import com.zentaro.gucciapp.data.entities.GenericArFaceEntity
import com.zentaro.gucciapp.data.entities.GenericArShoesEntity
import com.zentaro.gucciapp.data.entities.HatEntity
import com.zentaro.gucciapp.data.entities.HomeContentEntity
import com.zentaro.gucciapp.data.entities.HomeSubContentEntity
import com.zentaro.gucciapp.data.entities.LipstickEntity
import com.zentaro.gucciapp.data.entities.MakeupColorEntity
import com.zentaro.gucciapp.data.entities.MakeupEntity
import com.zentaro.gucciapp.data.entities.MakeupFaceEntity
import com.zentaro.gucciapp.data.entities.MakeupFeatureEntity
import com.zentaro.gucciapp.data.entities.MakeupGlossyFeatureEntity
import com.zentaro.gucciapp.data.entities.MakeupLipsEntity
import com.zentaro.gucciapp.data.entities.MakeupLipstickEntity
import com.zentaro.gucciapp.data.entities.ManifestoEntity
import com.zentaro.gucciapp.data.entities.NotificationContentEntity
import com.zentaro.gucciapp.data.entities.NotificationEntity
import com.zentaro.gucciapp.data.entities.PlaceBadgeEntity
import com.zentaro.gucciapp.data.entities.PlaceContentEntity
import com.zentaro.gucciapp.data.entities.PlaceEntity
import com.zentaro.gucciapp.data.entities.PlaceImageEntity
import com.zentaro.gucciapp.data.entities.PlaceInfoContentEntity
import com.zentaro.gucciapp.data.entities.PlaceInfoEntity
import com.zentaro.gucciapp.data.entities.PlaceMainContentEntity
import com.zentaro.gucciapp.data.entities.PodcastEntity
import com.zentaro.gucciapp.data.entities.PodcastLocalizedContentEntity
import com.zentaro.gucciapp.data.entities.ShoppableItemEntity
import com.zentaro.gucciapp.data.entities.StickerFrameItemEntity
import com.zentaro.gucciapp.data.entities.SubContentLocalizedCTAEntity
import com.zentaro.gucciapp.data.entities.SubContentLocalizedEntity
import com.zentaro.gucciapp.data.entities.SubContentLocalizedSlideshowEntity
import com.zentaro.gucciapp.data.entities.SubsectionEntity
import com.zentaro.gucciapp.data.entities.TryOnCategoryEntity
import com.zentaro.gucciapp.data.entities.TryOnEntity
import com.zentaro.gucciapp.data.entities.WallpapersEntity
import com.zentaro.gucciapp.feature_search.RealmRecentSearches
import com.zentaro.gucciapp.legacy.RealmLegacy
import io.realm.kotlin.Realm
import io.realm.kotlin.RealmConfiguration

object RealmApp {
    private val realm: Realm by lazy {
        Realm.open(realmAppConfiguration).also { realm ->
            RealmLanguage.init(realm)
            RealmLegacy.init(realm)
        }
    }

    fun getDefaultInstance(): Realm = realm
}

/**
 * The schema is a Set, so its order does not matter and a class listed twice, here or in one of
 * the spread arrays, counts once. A new entity has to be added here or through one of the spread
 * arrays, or Realm will not accept objects of that class. Adding, removing or changing an entity
 * deletes every object in "AppDBNew" on the next open, including the data of the spread-in
 * modules, because they all share this file. Changing the name opens a new, empty file and does
 * not remove the old one.
 */
val realmAppConfiguration =
    RealmConfiguration.Builder(
        schema = setOf(
            AceElementEntity::class,
            ArImageEntity::class,
            ArImageLocalizedEntity::class,
            ArcadeEntity::class,
            AssetEntity::class,
            BadgeEntity::class,
            BlockElementEntity::class,
            BlockReferenceEntity::class,
            CTAInternalContentEntity::class,
            CategoryEntity::class,
            ClubFeaturesEntity::class,
            ContentBannerEntity::class,
            ContentBannerTextEntity::class,
            DownloadableItemEntity::class,
            EyewearEntity::class,
            FashionSectionEntity::class,
            FashionSectionPhaseEntity::class,
            GenericArFaceEntity::class,
            GenericArShoesEntity::class,
            HatEntity::class,
            HomeContentEntity::class,
            HomeSubContentEntity::class,
            LipstickEntity::class,
            MakeupColorEntity::class,
            MakeupEntity::class,
            MakeupFaceEntity::class,
            MakeupFeatureEntity::class,
            MakeupGlossyFeatureEntity::class,
            MakeupLipsEntity::class,
            MakeupLipstickEntity::class,
            ManifestoEntity::class,
            NotificationContentEntity::class,
            NotificationEntity::class,
            PlaceBadgeEntity::class,
            PlaceContentEntity::class,
            PlaceEntity::class,
            PlaceImageEntity::class,
            PlaceInfoContentEntity::class,
            PlaceInfoEntity::class,
            PlaceMainContentEntity::class,
            PodcastEntity::class,
            PodcastLocalizedContentEntity::class,
            ShoppableItemEntity::class,
            StickerFrameItemEntity::class,
            SubContentLocalizedCTAEntity::class,
            SubContentLocalizedEntity::class,
            SubContentLocalizedSlideshowEntity::class,
            SubsectionEntity::class,
            TryOnCategoryEntity::class,
            TryOnEntity::class,
            WallpapersEntity::class,
            CountdownEntity::class,
            *RealmLegacy.entities,
            *RealmLanguage.entities,
            *RealmRecentSearches.entities,
        )
    )
        .name("AppDBNew")
        .deleteRealmIfMigrationNeeded()
        .build()
