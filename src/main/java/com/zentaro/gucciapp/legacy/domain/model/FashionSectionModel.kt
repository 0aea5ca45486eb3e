/*
 * Holds a fashion-section home item. Its localized link and label getters pick the entry for the
 * app language, then English, and are lazy, so they keep whatever list and language exist at first
 * read. currentPhase is recomputed on every read from phases and the current time.
 */
package com.zentaro.gucciapp.legacy.domain.model

import com.zentaro.gucciapp.core_language.getLocalized
import com.zentaro.gucciapp.core_language.getRemoteLocalized
import com.zentaro.gucciapp.core_language.model.LocalizedTextModel
import com.zentaro.gucciapp.legacy.data.models.ContentBannerModel
import com.zentaro.gucciapp.legacy.data.models.FashionSectionPhaseModel
import com.zentaro.gucciapp.legacy.data.models.FashionSectionPhaseModel.Phase
import com.zentaro.gucciapp.legacy.data.models.HomeContentInterface
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class FashionSectionModel : HomeContentInterface {
    var id: String? = null
    var status: String? = null
    var description: String? = null
    var availableToCountriesWithoutMyAccount = false
    var forRegisteredUsers = false
    var visibleInList = false
    var title: String? = null
    var internalTitle: String? = null
    var pageName: String? = null
    var insertDate: String? = null
    var modifyDate: String? = null
    var scheduleDate: String? = null
    override var banner: ContentBannerModel? = null
    var phases: List<FashionSectionPhaseModel> = emptyList()
    var showShareButton = false

    var trackingUrl: List<LocalizedTextModel>? = null

    val trackingUrlLocalized: String? by lazy {
        val selectedLang = getLocalized("lang")
        (trackingUrl?.firstOrNull { it.lang == selectedLang }
            ?: trackingUrl?.firstOrNull { it.lang == "en" })?.text
    }


    var collectionUrl: List<LocalizedTextModel>? = null

    val collectionUrlLocalized: String? by lazy {
        val selectedLang = getLocalized("lang")
        (collectionUrl?.firstOrNull { it.lang == selectedLang }
            ?: collectionUrl?.firstOrNull { it.lang == "en" })?.text
    }

    var collectionUrlName: List<LocalizedTextModel>? = null

    val collectionUrlNameLocalized: String? by lazy {
        val selectedLang = getLocalized("lang")
        // An entry whose text is null yields an empty string here and stops the fallback chain,
        // whereas the URL getters return null in that case without trying English.
        collectionUrlName?.firstOrNull { it.lang == selectedLang }?.let {
            it.text.orEmpty()
        }
            ?: collectionUrlName?.firstOrNull { it.lang == "en" }?.let { it.text.orEmpty() }
            ?: getRemoteLocalized("product_grid_collection_label")
    }

    // Latest phase that is either in progress or scheduled before now
    val currentPhase: Phase
        get() {
            val currentDate = Date()

            // Reversing the list makes a later match win: with phase A in progress (P) and phase B
            // scheduled (S) in the past, B is chosen.
            val currentModel = phases.reversed().firstOrNull { model ->

                val phaseScheduleDate = SimpleDateFormat(
                    "yyyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US
                ).apply {
                    // The trailing Z is matched only as a literal, so the UTC zone is set
                    // explicitly for the timestamp to be read as UTC.
                    timeZone = TimeZone.getTimeZone("utc")
                }.let { format ->
                    try {
                        // A missing or unparseable scheduleDate gives null, so an S phase with
                        // such a date never matches.
                        format.parse(model.scheduleDate.orEmpty())
                    } catch (e: Exception) {
                        null
                    }
                }

                model.status == "P" || (model.status == "S" && phaseScheduleDate?.before(
                    currentDate
                ) == true)
            }

            // When no phase matches, or the matching phase has a null phase value, the result is
            // UNKNOWN.
            return currentModel?.phase?.let { Phase.from(it) } ?: Phase.UNKNOWN
        }

    var index = 0
    var liveCompleted = false
    var photoLiveTotalImages = 0
    var countdownDate = false
    var countdownTimezone: String? = null
}
