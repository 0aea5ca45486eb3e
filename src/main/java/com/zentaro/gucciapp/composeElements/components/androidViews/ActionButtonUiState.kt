/*
 * Immutable state that the action button's Compose content reads: the label, the CTA style and the
 * Chinese-language theme flag.
 */
package com.zentaro.gucciapp.composeElements.components.androidViews

import com.zentaro.gucciapp.composeElements.components.CtaStyle

internal data class ActionButtonUiState(
    val text: String = "",
    val ctaStyle: CtaStyle = CtaStyle.PRIMARY,
    val isChineseLanguage: Boolean = false,
)
