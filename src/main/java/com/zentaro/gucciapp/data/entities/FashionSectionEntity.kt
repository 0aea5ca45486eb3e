/*
 * Stores a runway fashion section (its phases, banner, dates and localized links) and converts the
 * API's FashionSectionDataModel into it and it into the FashionSectionModel the screens use. Also
 * converts optional localized text models into a Realm list of LocalizedTextEntity objects.
 */
package com.zentaro.gucciapp.data.entities

import com.zentaro.gucciapp.core_language.entities.LocalizedTextEntity
import com.zentaro.gucciapp.core_language.model.LocalizedTextModel
import com.zentaro.gucciapp.legacy.data.models.FashionSectionDataModel
import com.zentaro.gucciapp.legacy.domain.model.FashionSectionModel
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

/**
 * Null and empty input both yield a new empty realm list; otherwise each model maps through
 * LocalizedTextEntity.fromModel in order.
 */
private fun List<LocalizedTextModel>?.toEntities(): RealmList<LocalizedTextEntity> = this?.takeIf { it.isNotEmpty() }
    ?.let { localizedTextModels -> realmListOf(*localizedTextModels.map { LocalizedTextEntity.fromModel(it) }.toTypedArray()) }
    ?: realmListOf()

class FashionSectionEntity : RealmObject {
    @PrimaryKey
    var id: String = ""
    var status: String? = null
    var description: String? = null
    var availableToCountriesWithoutMyAccount: Boolean = false
    var forRegisteredUsers: Boolean = false
    var visibleInList: Boolean = false
    var title: String? = null
    var internalTitle: String? = null
    var pageName: String? = null
    var insertDate: String? = null
    var modifyDate: String? = null
    var scheduleDate: String? = null
    var banner: ContentBannerEntity? = null
    var phases: RealmList<FashionSectionPhaseEntity> = realmListOf()
    var showShareButton: Boolean = false
    var trackingUrl: RealmList<LocalizedTextEntity> = realmListOf()
    var collectionUrl: RealmList<LocalizedTextEntity> = realmListOf()
    var collectionUrlName: RealmList<LocalizedTextEntity> = realmListOf()
    var index: Int = 0
    var liveCompleted: Boolean = false
    var photoLiveTotalImages: Int = 0
    var countdownDate: Boolean = false
    var countdownTimezone: String? = null

    fun toModel(): FashionSectionModel = FashionSectionModel().also {
        it.id = id
        it.status = status
        it.description = description
        it.availableToCountriesWithoutMyAccount = availableToCountriesWithoutMyAccount
        it.forRegisteredUsers = forRegisteredUsers
        it.visibleInList = visibleInList
        it.title = title
        it.internalTitle = internalTitle
        it.pageName = pageName
        it.insertDate = insertDate
        it.modifyDate = modifyDate
        it.scheduleDate = scheduleDate
        it.banner = banner?.toModel()
        it.phases = phases.map { phase -> phase.toModel() }
        it.showShareButton = showShareButton
        it.trackingUrl = trackingUrl.map { text -> text.toModel() }
        it.collectionUrl = collectionUrl.map { text -> text.toModel() }
        it.collectionUrlName = collectionUrlName.map { text -> text.toModel() }
        it.index = index
        it.liveCompleted = liveCompleted
        it.photoLiveTotalImages = photoLiveTotalImages
        it.countdownDate = countdownDate
        it.countdownTimezone = countdownTimezone
    }

    companion object {
        /**
         * The API sends the number of live photos as a string; one that is missing or not a
         * number is stored as 0.
         */
        fun fromDataModel(model: FashionSectionDataModel): FashionSectionEntity = FashionSectionEntity().also {
            it.id = model.id ?: ""
            it.status = model.status
            it.description = model.description
            it.availableToCountriesWithoutMyAccount = model.availableToCountriesWithoutMyAccount
            it.forRegisteredUsers = model.forRegisteredUsers
            it.visibleInList = model.visibleInList
            it.title = model.title
            it.internalTitle = model.internalTitle
            it.pageName = model.pageName
            it.insertDate = model.insertDate
            it.modifyDate = model.modifyDate
            it.scheduleDate = model.scheduleDate
            it.banner = model.banner?.let(ContentBannerEntity::fromModel)
            model.phases.forEach { phase -> it.phases.add(FashionSectionPhaseEntity.fromModel(phase)) }
            it.showShareButton = model.showShareButton
            it.trackingUrl = model.trackingUrl.toEntities()
            it.collectionUrl = model.collectionUrl.toEntities()
            it.collectionUrlName = model.collectionUrlName.toEntities()
            it.index = model.index
            it.liveCompleted = model.liveCompleted
            it.photoLiveTotalImages = model.photoLiveTotalImages?.toIntOrNull() ?: 0
            it.countdownDate = model.countdownDate
            it.countdownTimezone = model.countdownTimezone
        }
    }
}
