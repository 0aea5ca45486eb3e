/*
 * Carries one fashion section as immutable data: text, localized tracking and collection links,
 * ordered phases, scheduling and countdown settings, visibility flags, and an optional banner
 * exposed through HomeContentInterface.
 */
package com.zentaro.gucciapp.legacy.data.models

import com.zentaro.gucciapp.core_language.model.LocalizedTextModel

/**
 * Every property has a default, so no argument is required; phases defaults to an empty list
 * rather than null, and countdownDate is a flag, not a date.
 */
data class FashionSectionDataModel(
    val id: String? = null,
    val pageName: String? = null,
    val title: String? = null,
    val description: String? = null,
    val trackingUrl: List<LocalizedTextModel>? = null,
    val collectionUrl: List<LocalizedTextModel>? = null,
    val collectionUrlName: List<LocalizedTextModel>? = null,
    val photoLiveTotalImages: String? = null,
    val phases: List<FashionSectionPhaseModel> = emptyList(),
    val internalTitle: String? = null,
    val index: Int = 0,
    val modifyDate: String? = null,
    val status: String? = null,
    val liveCompleted: Boolean = false,
    val showShareButton: Boolean = false,
    val forRegisteredUsers: Boolean = false,
    val scheduleDate: String? = null,
    val insertDate: String? = null,
    val countdownDate: Boolean = false,
    val countdownTimezone: String? = null,
    val visibleInList: Boolean = false,
    val availableToCountriesWithoutMyAccount: Boolean = false,
    override val banner: ContentBannerModel? = null
) : HomeContentInterface
