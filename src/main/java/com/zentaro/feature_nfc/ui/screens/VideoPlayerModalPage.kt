/*
 * Shows a white modal page with a close icon, a fading video player for the card's first video,
 * and a caption that moves through the card's video texts as the page is tapped. A tap counter
 * kept in remembered state picks the caption. Once the counter is on the last text, one more tap
 * sets a second flag. That flag makes the primary and secondary buttons visible and lets their
 * callbacks run. Until then the buttons keep their layout space at zero alpha and ignore taps,
 * while every page tap is still reported through onClicked.
 */
package com.zentaro.feature_nfc.ui.screens

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zentaro.feature_nfc.ui.models.OnBoardingCard
import com.zentaro.gucciapp.composeElements.components.ActionButton
import com.zentaro.gucciapp.composeElements.components.FadeVideoPlayer
import com.zentaro.gucciapp.composeElements.theme.gucciFamily
import com.zentaro.gucciapp.core_language.getRemoteLocalized
import com.zentaro.gucciapp.feature_nfc.R

@Composable
fun VideoPlayerModalPage(
    modifier: Modifier = Modifier,
    card: OnBoardingCard.OnBoardingVideoStoryTellingCard? = null,
    onCloseClicked: () -> Unit,
    onClicked: () -> Unit,
    onSkip: () -> Unit,
    onNext: () -> Unit,
) {
    // The map's keys supply the video URI and its values the captions, both read in the map's
    // iteration order.
    val videos = card?.videos
    // One-based position of the shown caption. It starts at the first text and never goes past
    // size, because the page tap only increments it while it is below size.
    val captionPosition = remember {
        mutableStateOf(1)
    }
    // Stays false until a tap arrives while the last caption is already shown. The buttons below
    // read it both for their alpha and to gate their callbacks.
    val buttonsUnlocked = remember {
        mutableStateOf(false)
    }
    // With no card this is 0. The first tap then compares 1 with 0 and sets buttonsUnlocked to
    // false, so the buttons never unlock.
    val size = videos?.size ?: 0
    Column(
        modifier = modifier
            .background(
                color = Color.White
            )
            .padding(
                start = 14.dp,
                top = 26.dp,
                end = 14.dp,
                bottom = 60.dp
            )
            .clickable(
                onClick = remember(size, onClicked) {
                    {
                        // Steps through the video texts; reaching the last one reveals the buttons
                        if (captionPosition.value < size) {
                            // With three texts, the first two taps move the counter from 1 to 2
                            // and from 2 to 3. Only the third tap finds captionPosition equal
                            // to 3, takes the else branch and sets buttonsUnlocked to true.
                            captionPosition.value = captionPosition.value + 1
                        } else {
                            buttonsUnlocked.value = captionPosition.value == size
                        }
                        // Runs on every page tap, whether the tap advanced the caption, unlocked
                        // the buttons or changed nothing.
                        onClicked()
                    }
                }
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopEnd
        ) {
            Image(
                imageVector = ImageVector.vectorResource(R.drawable.close_button),
                contentDescription = "",
                modifier = Modifier
                    .size(29.dp)
                    .clickable(
                        onClick = remember(onCloseClicked) {
                            {
                                onCloseClicked()
                            }
                        }
                    )
            )
        }
        Spacer(
            modifier = Modifier.height(
                height = 25.dp
            )
        )

        // Only the URI from the map's first key is played, and no player is shown without one.
        // Taps change the caption below but never the video.
        videos?.keys?.firstOrNull()?.let { videoUri ->
        FadeVideoPlayer(
            modifier = Modifier
                .width(394.dp)
                .height(196.dp),
            uri = Uri.parse(videoUri),
            fadeDuration = 500,
            onVideoSkipped = remember {
                {

                }
            }
        )
        }
        Spacer(
            modifier = Modifier.height(
                height = 25.dp
            )
        )
        // Subtracting one turns the one-based counter into the zero-based index that elementAtOrNull
        // expects. For example, a counter of 2 shows the second value.
        Text(
            text = videos?.values?.elementAtOrNull(captionPosition.value - 1) ?: "",
            modifier = Modifier.fillMaxWidth(),
            style = TextStyle(
                color = Color.Black,
                fontSize = 21.sp,
                fontWeight = FontWeight.Thin,
                fontFamily = gucciFamily,
                letterSpacing = (-0.3).sp,
                textAlign = TextAlign.Center,
                lineHeight = 32.sp

            )
        )

        Spacer(
            modifier = Modifier.height(
                height = 25.dp
            )
        )

        // Alpha only hides the buttons: they still take up layout space and receive taps. That is
        // why each of their handlers checks buttonsUnlocked again.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .alpha(
                    alpha = buttonsUnlocked.value.let {
                        if (it) {
                            1.0f
                        } else {
                            0.0f
                        }
                    }
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ActionButton(
                text = getRemoteLocalized(
                    key = "nfc_onboarding_2_primary_button"
                ),
                onClick = remember(onNext) {
                    {
                        // A tap on the invisible button falls through here without calling onNext.
                        if (buttonsUnlocked.value) {
                            onNext()
                        }
                    }
                }
            )
            Spacer(
                modifier = Modifier.height(
                    height = 16.dp
                )
            )
            Text(
                text = getRemoteLocalized(
                    key = "nfc_video_secondary_button"
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .height(
                        64.dp
                    )
                    .clickable(
                        onClick = remember(onSkip) {
                            {
                                // Same gate as the primary button, so the hidden skip text ignores
                                // taps until the last caption has been tapped past.
                                if (buttonsUnlocked.value) {
                                    onSkip()
                                }
                            }
                        }
                    ),
                style = TextStyle(
                    color = Color.Black,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = gucciFamily,
                    letterSpacing = (-0.3).sp,
                    textDecoration = TextDecoration.Underline,
                    textAlign = TextAlign.Center,
                )
            )
        }
    }
}
