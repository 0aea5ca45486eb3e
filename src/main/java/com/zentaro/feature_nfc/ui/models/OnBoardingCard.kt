/*
 * Models onboarding cards as a closed set of variants that all carry a title, a styled description
 * and a primary button label. Code can read those three fields from any card, then use an
 * exhaustive when on the sealed type to choose between image, single-video and keyed video-story
 * content.
 */
package com.zentaro.feature_nfc.ui.models

import androidx.compose.ui.text.AnnotatedString

/**
 * Every property has an empty default, so a card built with no arguments is valid but blank.
 */
sealed class OnBoardingCard(
    open val title: String = "",
    open val description: AnnotatedString = AnnotatedString(""),
    open val primaryButtonText: String = ""
) {
    data class OnBoardingImageCard(
        override val title: String = "",
        override val description: AnnotatedString = AnnotatedString(""),
        override val primaryButtonText: String = "",
        val imageId: Int = -1,
        val imageUrl: String? = null
    ) : OnBoardingCard(title, description, primaryButtonText)

    data class OnBoardingVideoCard(
        override val title: String = "",
        override val description: AnnotatedString = AnnotatedString(""),
        override val primaryButtonText: String = "",
        val imageId: Int = -1,
        val video: String = "",
        val imageUrl: String? = null
    ) : OnBoardingCard(title, description, primaryButtonText)

    data class OnBoardingVideoStoryTellingCard(
        override val title: String = "",
        override val description: AnnotatedString = AnnotatedString(""),
        override val primaryButtonText: String = "",
        val videos: Map<String, String> = mapOf()
    ) : OnBoardingCard(title, description, primaryButtonText)
}
