/*
 * Decides which runway fragment fits a section's current phase, checking a DURING phase's start
 * date against the device clock to choose between the live and content fragments.
 */
@file:JvmName("RunwayCoordinatorViewModelKt")

package com.zentaro.gucciapp.ui.runway.coordinator

import com.zentaro.gucciapp.legacy.data.models.FashionSectionPhaseModel
import com.zentaro.gucciapp.legacy.domain.model.FashionSectionModel
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * BEFORE and AFTER always map to the content fragment and UNKNOWN to NONE; only DURING looks at
 * dates.
 */
internal fun FashionSectionModel.fragmentToShow(): RunwayFragmentToShow {
    val currentPhase = currentPhase
    val type = when (currentPhase) {
        FashionSectionPhaseModel.Phase.BEFORE,
        FashionSectionPhaseModel.Phase.AFTER,
        -> RunwayFragmentToShowType.RUNWAY_CONTENT_FRAGMENT
        FashionSectionPhaseModel.Phase.DURING -> getRunwayFragmentToShowType(currentPhase)
        FashionSectionPhaseModel.Phase.UNKNOWN -> RunwayFragmentToShowType.NONE
    }
    return RunwayFragmentToShow(type, this.currentPhase)
}

private fun FashionSectionModel.getRunwayFragmentToShowType(
    currentPhase: FashionSectionPhaseModel.Phase,
): RunwayFragmentToShowType {
    // Indexes phases by the enum ordinal, so phases must hold an entry at that position; a missing
    // start date falls back to content.
    val startDate = phases[currentPhase.ordinal].startDate
        ?: return RunwayFragmentToShowType.RUNWAY_CONTENT_FRAGMENT
    val simpleDateFormat =
        SimpleDateFormat("yyyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("utc")
        }
    val date = try {
        simpleDateFormat.parse(startDate)
    } catch (e: ParseException) {
        return RunwayFragmentToShowType.RUNWAY_CONTENT_FRAGMENT
    }
    // A start strictly before now yields LIVE_FRAGMENT; an unparsable date, or one now or later,
    // yields content.
    return if (date.before(Date())) RunwayFragmentToShowType.LIVE_FRAGMENT else RunwayFragmentToShowType.RUNWAY_CONTENT_FRAGMENT
}
