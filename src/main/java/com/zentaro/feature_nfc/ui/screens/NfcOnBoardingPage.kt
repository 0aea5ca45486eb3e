/*
 * Shows an onboarding carousel of cards in a horizontal pager, with a page indicator and two
 * action buttons below it. The pager and the UI state stay in step both ways. A change of
 * selectedPage in the state scrolls the pager, and each page the pager lands on is reported back
 * through onPageChanged, so the caller is expected to store it as selectedPage. Each card draws a
 * title, a media block chosen by its subtype and a description whose annotated spans fire the tag
 * callback. The primary button moves one page forward, or on the last page hands off to
 * onReadyToScan.
 */
package com.zentaro.feature_nfc.ui.screens

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.zentaro.feature_nfc.ui.models.NfcOnBoardingUIState
import com.zentaro.feature_nfc.ui.models.OnBoardingCard
import com.zentaro.gucciapp.composeElements.components.ActionButton
import com.zentaro.gucciapp.composeElements.components.CtaStyle
import com.zentaro.gucciapp.composeElements.components.CustomPageRoundIndicator
import com.zentaro.gucciapp.composeElements.components.LoadingImage
import com.zentaro.gucciapp.composeElements.components.getBottomDp
import com.zentaro.gucciapp.composeElements.theme.Dimension
import com.zentaro.gucciapp.composeElements.theme.FunHouseColors
import com.zentaro.gucciapp.composeElements.theme.bodyLight
import com.zentaro.gucciapp.core_language.getRemoteLocalized
import com.zentaro.gucciapp.feature_nfc.R
import kotlinx.coroutines.launch

@OptIn(ExperimentalPagerApi::class)
@Composable
fun NfcOnBoardingPage(
    uiState: NfcOnBoardingUIState,
    onPageChanged: (Int) -> Unit,
    onReadyToScan: () -> Unit,
    onCheckAuthenticity: () -> Unit,
    onGucciTagClicked: (String) -> Unit,
    onDiscoverClicked: (currentIndex: Int, skipClicked: String) -> Unit,
    onVideoClicked: (Uri) -> Unit
) {
    // Used as the final spacer, so the buttons sit above the system navigation bar.
    val bottomDp = WindowInsets.navigationBars.getBottomDp()
    val scope = rememberCoroutineScope()
    // The pager always starts at page 0; the effect below then moves it to the page held in the
    // state.
    val pagerState = rememberPagerState(initialPage = 0)

    val selectedPage = uiState.selectedPage
    val cards = uiState.onBoardingCards


    // Keyed on selectedPage, so it runs again whenever the state picks a new page, and
    // scrollToPage jumps there without animation. The scroll runs in the composable's remembered
    // scope, not the effect's own coroutine, so it is not cancelled when selectedPage changes
    // again.
    LaunchedEffect(uiState.selectedPage) {
        scope.launch { pagerState.scrollToPage(uiState.selectedPage) }
    }

    // Keyed on the remembered pagerState, so one collector starts and lives as long as the
    // composable. snapshotFlow emits the current page first and then each distinct change, so
    // swipes and button scrolls both arrive here. Example: tapping the primary button on page 0
    // calls onDiscoverClicked(0, "false") and scrolls to page 1. This collector then calls
    // onDiscoverClicked(1, "true") and onPageChanged(1).
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }.collect { page ->
            onDiscoverClicked(page, "true")
            onPageChanged(page)
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(
                start = Dimension.M.value,
                top = Dimension.L.value,
                end = Dimension.M.value,
                bottom = Dimension.L.value
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Weighted column for the pager area, placed above the fixed button block.
        Column(
            modifier = Modifier
                .weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // A null card list gives zero pages, so the pager draws nothing.
            HorizontalPager(count = cards?.size ?: 0, modifier = Modifier.fillMaxSize(), state = pagerState) {
                val card = cards?.get(it)

                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(FunHouseColors.white),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = card?.title?.uppercase() ?: "",
                        modifier = Modifier.fillMaxWidth(),
                        style = MaterialTheme.typography.h3.copy(
                            color = FunHouseColors.black,
                            textAlign = TextAlign.Center
                        )
                    )

                    Spacer(modifier = Modifier.height(Dimension.L.value))
                    // The media click lambda only acts for OnBoardingVideoCard, which parses its
                    // video string into a Uri for onVideoClicked. For every other subtype the
                    // lambda does nothing.
                    card?.let { inflateOnBoardingCardBasedOnType(card) {
                        if (card is OnBoardingCard.OnBoardingVideoCard) {
                            val uri = Uri.parse(card.video)
                            onVideoClicked(uri)
                        }
                    } }
                    Spacer(modifier = Modifier.height(Dimension.L.value))
                    // The description gets the tag callback directly, so tapped annotations skip
                    // the pager state.
                    card?.let { inflateDescriptionBasedOnType(it, onGucciTagClicked) }
                    Spacer(modifier = Modifier.height(Dimension.L.value))
                }
            }
        }

        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The button card is taken by selectedPage from the state, not by the pager's current
            // page, so the button text follows the state. get needs a non-null list with
            // selectedPage inside its range.
            val card = cards?.get(selectedPage)

            // The indicator is also driven by selectedPage, with one dot for each card and zero
            // dots when the list is null.
            CustomPageRoundIndicator(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(FunHouseColors.white),
                currentPage = selectedPage,
                selectedColor = FunHouseColors.CustomColor.gray700,
                unSelectedColor = FunHouseColors.CustomColor.gray200,
                count = cards?.size ?: 0
            )
            Spacer(modifier = Modifier.height(Dimension.SM.value))
            // Reports a "false" discover event, then moves forward. Example: with 3 cards
            // pageCount is 3. Pages 0 and 1 scroll to the next page, and page 2 calls
            // onReadyToScan instead.
            ActionButton(text = card?.primaryButtonText ?: "") {
                onDiscoverClicked(selectedPage, "false")
                if (selectedPage < pagerState.pageCount - 1) {
                    scope.launch { pagerState.scrollToPage(selectedPage + 1) }
                } else {
                    onReadyToScan()
                }
            }
            Spacer(modifier = Modifier.height(Dimension.SM.value))
            // The label is fetched by a remote localization key, and the tap calls
            // onCheckAuthenticity whatever the current page.
            ActionButton(ctaStyle = CtaStyle.SECONDARY, text = "nfc_onboarding_scondary_button".getRemoteLocalized()) {
                onCheckAuthenticity()
            }
            Spacer(modifier = Modifier.height(bottomDp))
        }
    }
}

/**
 * Draws the description AnnotatedString centred. On a tap it looks for annotations tagged "tag" at
 * the character offset that was tapped and passes the first one's item to the callback. A tap on
 * text with no annotation does nothing.
 */
@Composable
private fun inflateDescriptionBasedOnType(card: OnBoardingCard, onGucciTagClicked: (String) -> Unit) {
    ClickableText(
        text = card.description, modifier = Modifier
            .fillMaxWidth(), style = bodyLight().copy(
            color = FunHouseColors.black,
            textAlign = TextAlign.Center
        ),
        onClick = { offset ->
            card.description.getStringAnnotations(
                tag = "tag",
                start = offset,
                end = offset
            ).firstOrNull()?.let {
                onGucciTagClicked(it.item)
            }
        }
    )
}

/**
 * Picks the media block from the OnBoardingCard subtype, and every branch is 196dp tall so pages
 * keep the same layout. onVideoClicked takes no arguments, and the caller's lambda decides what
 * the tap means.
 */
@Composable
private fun inflateOnBoardingCardBasedOnType(card: OnBoardingCard, onVideoClicked: () -> Unit) {
    when (card) {
        is OnBoardingCard.OnBoardingImageCard -> {
            LoadingImage(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(196.dp),
                url = card.imageUrl.orEmpty(),
                errorRes = card.imageId
            )
        }
        is OnBoardingCard.OnBoardingVideoCard -> {
            // The Box stacks the play icon centred over the image.
            Box(contentAlignment = Alignment.Center) {
                LoadingImage(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(196.dp)
                        .background(Color.Transparent),
                    errorRes = card.imageId,
                    url = card.imageUrl.orEmpty()
                )
                // The play icon appears only when video is not blank, so a video card with no
                // video shows just its image.
                if (card.video.isNotBlank()) {
                    // indication = null with its own interaction source removes the ripple on this
                    // icon.
                    Image(
                        imageVector = ImageVector.vectorResource(id = R.drawable.ic_play_video),
                        contentDescription = "",
                        modifier = Modifier
                            .height(62.dp)
                            .width(62.dp)
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null
                            ) { onVideoClicked() }
                    )
                }
            }
        }
        is OnBoardingCard.OnBoardingVideoStoryTellingCard -> {
            // The story-telling card draws a gray band holding a play icon and a text label, with
            // no image loaded.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(196.dp)
                    .background(FunHouseColors.CustomColor.gray700),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center,
            ) {
                // This icon uses the default clickable, so it shows a ripple, unlike the video
                // card's icon.
                Image(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_play_video),
                    contentDescription = "",
                    modifier = Modifier
                        .height(62.dp)
                        .width(62.dp)
                        .clickable {
                            onVideoClicked()
                        }
                )

                Spacer(modifier = Modifier.width(25.dp))

                // The label is a literal string shown as written, split into lines by its \n
                // breaks.
                Text(
                    text = "AN ANIMATION OF HOW\nIT WORKS\nImages or illustrations",
                    modifier = Modifier.wrapContentWidth(),
                    style = bodyLight()
                )

            }
        }
    }
}

@OptIn(ExperimentalPagerApi::class)
@Preview("Fun House", group = "On boarding")
@Composable
fun OnBoardingPagePreview() {
    // One default image card and page 0 are enough for the pager, indicator and buttons to render
    // in the preview.
    val previewState = NfcOnBoardingUIState(false, listOf(OnBoardingCard.OnBoardingImageCard()), 0)
    NfcOnBoardingPage(
        uiState = previewState,
        onPageChanged = {},
        onReadyToScan = {},
        onCheckAuthenticity = {},
        onGucciTagClicked = {},
        onDiscoverClicked = { _, _ -> },
        onVideoClicked = {}
    )
}
