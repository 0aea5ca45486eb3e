/*
 * Builds the three onboarding cards once at construction, using remotely localized strings and
 * bundled icons, and exposes them with the selected page through a StateFlow. The first card gets
 * a styled description whose clickable phrase is underlined and tagged, the second adds a video,
 * and the third wraps plain text. changeCurrentPage only records the pager position. The analytics
 * methods forward events to the tracker, and the discover event is sent only from the first page.
 */
package com.zentaro.feature_nfc.ui.models

import android.util.Log
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModel
import com.zentaro.feature_nfc.analytics.GucciTagAnalyticsEvent
import com.zentaro.feature_nfc.analytics.GucciTagAnalyticsTracker
import com.zentaro.gucciapp.composeElements.theme.FunHouseColors
import com.zentaro.gucciapp.composeElements.theme.gucciFamily
import com.zentaro.gucciapp.core_language.getRemoteLocalized
import com.zentaro.gucciapp.feature_nfc.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.math.min
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class NfcOnBoardingViewModel
    @Inject
    constructor(
        private val analyticsTracker: GucciTagAnalyticsTracker
    ) : ViewModel() {

        // Both flows are declared without initializers and assigned in init after the cards are
        // built, with _uiState assigned before uiState reads it.
        private val _uiState: MutableStateFlow<NfcOnBoardingUIState>
        val uiState: StateFlow<NfcOnBoardingUIState>
        companion object {
            private val TAG = NfcOnBoardingViewModel::class.simpleName
            // Index 0 is image1, the first card in the list built in init.
            private const val FIRST_PAGE = 0
        }

        init {
            // Unlike the other two cards, this one takes its description from
            // getNfcLandingPageDescription instead of wrapping plain text.
            val image1 =
                OnBoardingCard.OnBoardingImageCard(
                title = getRemoteLocalized("nfc_onboarding_1_title"),
                description = getNfcLandingPageDescription(),
                primaryButtonText = getRemoteLocalized("nfc_onboarding_1_primary_button"),
                imageId = R.drawable.ic_onboarding_nfc_step1,
                imageUrl = getRemoteLocalized("nfc_onboarding_1_image_v2")
            )
            val video2 =
                OnBoardingCard.OnBoardingVideoCard(
                    title = getRemoteLocalized("nfc_onboarding_2_title"),
                    description = AnnotatedString(getRemoteLocalized("nfc_onboarding_2_text_video")),
                    primaryButtonText = getRemoteLocalized("nfc_onboarding_2_primary_button"),
                    imageId = R.drawable.ic_onboarding_nfc_step2,
                    imageUrl = getRemoteLocalized("nfc_onboarding_2_image_v2"),
                    video = getRemoteLocalized("nfc_onboarding_2_video_v2")
                )
            val image3 =
                OnBoardingCard.OnBoardingImageCard(
                    title = getRemoteLocalized("nfc_onboarding_3_title"),
                    description = AnnotatedString(getRemoteLocalized("nfc_onboarding_3_text")),
                    primaryButtonText = getRemoteLocalized("nfc_onboarding_3_primary_button"),
                    imageId = R.drawable.ic_onboarding_nfc_step3,
                    imageUrl = getRemoteLocalized("nfc_onboarding_3_image_v2")
                )
            // This order fixes the page indices: 0 for image1, 1 for video2 and 2 for image3.
            val onBoardingCards = listOf(image1, video2, image3)
            // isLoading keeps its default of true and selectedPage its default of 0.
            _uiState = MutableStateFlow(NfcOnBoardingUIState(onBoardingCards = onBoardingCards))
            uiState = _uiState.asStateFlow()
        }

        // The page is stored exactly as given.
        fun changeCurrentPage(page: Int) {
            Log.d(TAG, "changeCurrentPage(page: $page)")
            _uiState.update {
                it.copy(selectedPage = page)
            }
        }

       fun logAnalyticsEventWhenDiscoverIsSelected(page: Int, data: String) {
            Log.d(TAG, "logAnalyticsEventWhenDiscoverIsSelected(page: $page, data: $data)")
            // Discover actions on any other page are logged to the debug log only.
            if(page == FIRST_PAGE) {
                logAnalyticsEvent(GucciTagAnalyticsEvent.NFCTagOnboardingDiscoverAction(data))
            }
        }

        fun logAnalyticsEvent(event: GucciTagAnalyticsEvent) {
            analyticsTracker.track(event)
        }

        // Underlines the clickable part of the first card's text and tags it with the leaflet value
        private fun getNfcLandingPageDescription(): AnnotatedString {
            val spanStyle =
                SpanStyle(
                    color = FunHouseColors.black,
                    fontSize = 16.sp,
                    fontFamily = gucciFamily,
                    fontWeight = FontWeight.Thin,
                    textDecoration = TextDecoration.Underline,
                )
            val builder = AnnotatedString.Builder()
            val clickableString = getRemoteLocalized("nfc_onboarding_1_clickable_title")
            val textLocalized = getRemoteLocalized("nfc_onboarding_1_text")
            // indexOf returns -1 when the clickable phrase does not appear in the text.
            val indexOfFirstAnnotation = textLocalized.indexOf(clickableString)
            // For example, in "Read the guide here" with the phrase "guide", the index is 9 and
            // the range becomes 9 to 14. When the phrase is missing, the range starts at 0 and
            // covers as many leading characters as the phrase has.
            val startIndex =
                if (indexOfFirstAnnotation >= 0) indexOfFirstAnnotation else 0
            // The end is clamped to the text length, so a 15-character phrase over a 10-character
            // text starting at 0 gives an end of 10.
            val endIndex = min((startIndex + clickableString.length), textLocalized.length)
            builder.append(textLocalized)
            // The style and the annotation share one range, so the underlined characters are
            // exactly the tagged ones.
            builder.addStyle(spanStyle, start = startIndex, end = endIndex)
            // The leaflet string is attached as the annotation's value under the key "tag", which
            // lets a click handler look it up by offset.
            builder.addStringAnnotation(
                "tag",
                getRemoteLocalized("nfc_onboarding_1_leaflet"),
                start = startIndex,
                end = endIndex,
            )
            return builder.toAnnotatedString()
        }
    }
