/*
 * Renders the full-screen detail for a location-triggered push: a header image, a localized title
 * and message, a close button, and two call-to-action buttons pinned to the bottom. Everything
 * reads from GeoPushScreenUiState. When jdaModel is null, the screen treats the data as still
 * loading: image and texts receive null, the buttons shimmer, and their clicks do nothing.
 * geoPushType picks both the remote label keys for the buttons and which pair of callbacks a click
 * fires. Title and message come from localizing the model's keys and then filling placeholders
 * from its location.
 */
package com.zentaro.gucciapp.feature_geopush.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview

import com.zentaro.geoPush.domain.model.Coordinates
import com.zentaro.geoPush.domain.model.GeoPushLocation
import com.zentaro.geoPush.domain.model.JdaModel
import com.zentaro.geoPush.domain.model.LocationType
import com.zentaro.geoPush.ui.replacePlaceHolderWithData
import com.zentaro.gucciapp.composeElements.components.ActionButton
import com.zentaro.gucciapp.composeElements.components.CloseButton
import com.zentaro.gucciapp.composeElements.components.CtaStyle
import com.zentaro.gucciapp.composeElements.components.LoadingImage
import com.zentaro.gucciapp.composeElements.components.LoadingText
import com.zentaro.gucciapp.composeElements.components.getBottomDp
import com.zentaro.gucciapp.composeElements.components.shimmerEffect
import com.zentaro.gucciapp.composeElements.components.getTopDp
import com.zentaro.gucciapp.composeElements.theme.Dimension
import com.zentaro.gucciapp.composeElements.theme.FunHouseColors
import com.zentaro.gucciapp.composeElements.theme.FunHouseTheme
import com.zentaro.gucciapp.composeElements.theme.bodyLight
import com.zentaro.gucciapp.composeElements.theme.textTitleM
import com.zentaro.gucciapp.core_language.composableRemoteLocalized

@Composable
fun GeoPushScreen(
    uiState: GeoPushScreenUiState,
    onCloseClick: () -> Unit = {},
    onAboutStoreClick: () -> Unit = {},
    onAboutEventClick: () -> Unit = {},
    onBringMeStoreClick: () -> Unit = {},
    onBringMeEventClick: () -> Unit = {},
) {
    // A null jdaModel is the only loading signal, and this flag gates both the button shimmer and
    // whether clicks are forwarded.
    val uiDataIsAvailable = uiState.jdaModel != null
    val imageUrl = uiState.jdaModel?.imageUrl
    Box(modifier = Modifier
        .fillMaxSize()
        .background(color = FunHouseColors.white),
        contentAlignment = Alignment.TopStart) {
        LazyColumn(Modifier.fillMaxSize()) {
            // Image row
            item { LoadingImage(Modifier.fillMaxWidth().aspectRatio(158f/100), imageUrl.orEmpty(), scale = ContentScale.Crop) }
            // Description row
            item {
                Column(modifier = Modifier.padding(horizontal = Dimension.M.value, vertical = Dimension.XL.value), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    // getTitleString is @Composable, so it is called inside this composable scope
                    // rather than in a plain let outside. The result is null while loading and is
                    // uppercased only once present.
                    val title = uiState.jdaModel?.let { getTitleString(it) }
                    LoadingText(title?.uppercase(), "Monte Napoleone Milano", textTitleM())
                    Spacer(modifier = Modifier.height(Dimension.XL.value))
                    val message = uiState.jdaModel?.let { getMessageString(it) }
                    // isMarkdown is set because the message text can carry markdown, as the bold
                    // markers in getMessageString's fallback show.
                    LoadingText(message, "Venture into our illustrious establishment, situated amidst the vibrant heart of Monte Napoleone, Milan, and embark on a journey of sartorial discovery. Immerse yourself in the latest creations, iconic pieces, and personalized fashion guidance from our esteemed House.", bodyLight(), isMarkdown = true)
                }
            }
        }
        // Declared after the LazyColumn so it draws above the scrolling content. Its top padding
        // adds the status bar inset, so the button clears the system bar before the M spacing
        // applies.
        CloseButton(modifier = Modifier
            .align(Alignment.TopEnd)
            .padding(top = WindowInsets.statusBars.getTopDp())
            .padding(Dimension.M.value),
            onClosePressed = onCloseClick)
        // The bottom bar overlays the end of the list, and its opaque white background hides rows
        // scrolled underneath. Bottom padding is XL plus the navigation bar inset.
        Box(modifier = Modifier
            .align(Alignment.BottomCenter)
            .background(color = FunHouseColors.white)
            .padding(top = Dimension.M.value, bottom = Dimension.XL.value + WindowInsets.navigationBars.getBottomDp())
            .padding(horizontal = Dimension.M.value),
            contentAlignment = Alignment.TopStart) {
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // Keyed on geoPushType, so the label key is only recomputed when the mode changes,
                // not on every recomposition.
                val bringMeCtaText = remember(uiState.geoPushType) {
                    uiState.geoPushType.getBringMeCtaText()
                }
                // The when covers both STORE and EVENT and so must grow with GeoPushScreenMode.
                // While uiDataIsAvailable is false, the click is silently dropped.
                ActionButton(
                    modifier = Modifier.shimmerEffect(show = !uiDataIsAvailable),
                    ctaStyle = CtaStyle.PRIMARY,
                    text = bringMeCtaText.composableRemoteLocalized("Bring me to the store"),
                    onClick = { if (uiDataIsAvailable) when (uiState.geoPushType) {
                        GeoPushScreenMode.STORE -> onBringMeStoreClick()
                        GeoPushScreenMode.EVENT -> onBringMeEventClick()
                    } }
                )
                Spacer(modifier = Modifier.height(Dimension.M.value))
                val aboutCtaText = remember(uiState.geoPushType) {
                    uiState.geoPushType.getAboutCtaText()
                }
                // Mirrors the primary button with the secondary style. Its fallback label reads
                // "About this store" even in EVENT mode whenever the remote key does not resolve.
                ActionButton(
                    modifier = Modifier.shimmerEffect(show = !uiDataIsAvailable),
                    ctaStyle = CtaStyle.SECONDARY,
                    text = aboutCtaText.composableRemoteLocalized("About this store"),
                    onClick = { if (uiDataIsAvailable) when (uiState.geoPushType) {
                        GeoPushScreenMode.STORE -> onAboutStoreClick()
                        GeoPushScreenMode.EVENT -> onAboutEventClick()
                    } }
                )
            }
        }
    }
}

@Composable
internal fun getTitleString(model: JdaModel): String {
    // Resolves titleKey through remote localization, with a fixed fallback, and then substitutes
    // placeholders in that text using model.location.
    return model.location.replacePlaceHolderWithData(model.titleKey.composableRemoteLocalized("Monte Napoleone Milano"))
}

@Composable
internal fun getMessageString(model: JdaModel): String {
    // Same two-step resolution as the title, applied to messageKey. The fallback contains markdown
    // that the screen renders.
    return model.location.replacePlaceHolderWithData(model.messageKey.composableRemoteLocalized("Venture **into our** illustrious establishment, situated amidst the vibrant heart of Monte Napoleone, Milan, and embark on a journey of sartorial discovery. Immerse yourself in the latest creations, iconic pieces, and personalized fashion guidance from our esteemed House."))
}

@Preview
@Composable
private fun GeoPushScreenPreview() {
    // The model is non-null, so the preview shows the loaded state with active, non-shimmering
    // buttons. The empty imageUrl still reaches LoadingImage.
    val model = JdaModel(
        titleKey = "",
        messageKey = "",
        imageUrl = "",
        location = GeoPushLocation(id = "tacimates", address = "tale", name = "Stepford", country = "Mauritius", coordinates = Coordinates(latitude = 4.5, longitude = 6.7), city = "Alex Sample", url = "http://www.bing.com/search?q=atqui", type = LocationType.Store))
    val uiState = GeoPushScreenUiState(jdaModel = model)
    FunHouseTheme(false) {
        GeoPushScreen(uiState = uiState)
    }
}

/**
 * Returns a remote localization key, not display text. The caller passes it to
 * composableRemoteLocalized for the secondary button label.
 */
private fun GeoPushScreenMode.getAboutCtaText(): String = when (this) {
    GeoPushScreenMode.STORE -> "geo_push_store_cta_landing_url"
    GeoPushScreenMode.EVENT -> "geo_push_event_cta_landing_url"
}

/**
 * Returns the remote key for the primary button label, with one key per mode.
 */
private fun GeoPushScreenMode.getBringMeCtaText(): String = when (this) {
    GeoPushScreenMode.STORE -> "geo_push_store_cta_map"
    GeoPushScreenMode.EVENT -> "geo_push_event_cta_map"
}
