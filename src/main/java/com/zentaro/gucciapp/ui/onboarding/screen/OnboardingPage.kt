/*
 * Draws an onboarding screen in three phases, chosen by uiState.onboardingStatus. In STARTED a
 * logo grows and slides up. In PROGRESS the paged content shows, with an indicator and buttons. In
 * FINISHED a closing line of text fades in and then out. None of these composables changes the
 * status. They report back through callbacks: onOnboardingStarted after the logo's entry
 * animations end, onNextPressed with the current page type or PageType.SKIP, and
 * onOnboardingFinished once the closing text has gone. The caller moves the status forward.
 */
package com.zentaro.gucciapp.ui.onboarding.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.zentaro.gucciapp.R
import com.zentaro.gucciapp.composeElements.components.ActionButton
import com.zentaro.gucciapp.composeElements.components.CtaStyle
import com.zentaro.gucciapp.composeElements.components.TextCTA
import com.zentaro.gucciapp.composeElements.theme.Dimension
import com.zentaro.gucciapp.composeElements.theme.FunHouseColors
import com.zentaro.gucciapp.composeElements.theme.FunHouseTheme
import com.zentaro.gucciapp.composeElements.theme.textCTA
import com.zentaro.gucciapp.composeElements.utils.getScreenHeightDp
import com.zentaro.gucciapp.core_language.composableRemoteLocalized
import com.zentaro.gucciapp.ui.onboarding.components.OnboardingPageIndicator
import com.zentaro.gucciapp.ui.onboarding.models.OnboardingStatus
import com.zentaro.gucciapp.ui.onboarding.models.OnboardingUIState
import com.zentaro.gucciapp.ui.onboarding.models.PageType
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay

@Composable
fun OnboardingPage(
    uiState: OnboardingUIState,
    onNextPressed: (PageType) -> Unit,
    onOnboardingStarted: () -> Unit,
    onOnboardingFinished: () -> Unit,
) {
    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier =
                Modifier
                    .fillMaxSize()
                    .background(Color.Black)
                    .padding(
                        start = Dimension.M.value,
                        end = Dimension.M.value,
                        top = Dimension.XL.value,
                    )
                    .safeDrawingPadding(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            AnimatedGucciLogo(
                uiState.onboardingStatus,
                onStartAnimationFinished = onOnboardingStarted,
            )
            OnboardingContent(uiState = uiState, onNextPressed = onNextPressed)
        }
        // FinishComponent is drawn after the Column in the same Box. It therefore sits on top of
        // the logo and content, and its text is centred on the whole screen rather than below the
        // logo.
        FinishComponent(uiState, onOnboardingFinished)
    }
}

@Composable
private fun FinishComponent(
    uiState: OnboardingUIState,
    onEndAnimationFinished: () -> Unit,
) {
    // This one value sets the shrink duration of the exit animation and also the wait before the
    // callback, so changing it keeps the two in step.
    val animationLength = 1300
    val isLastStatus = uiState.onboardingStatus == OnboardingStatus.FINISHED
    // Keyed on the status, so the state is rebuilt on every status change. It starts true only
    // when the status is FINISHED, which shows the text at once (after its 500 ms fade-in delay)
    // and hides it again if the status leaves FINISHED.
    val showText = remember(uiState.onboardingStatus) { mutableStateOf(isLastStatus) }
    // Timeline after FINISHED: the text fades in from 500 ms and is hidden at 2000 ms. The code
    // then waits 1300 + 100 = 1400 ms, so the callback fires at about 3400 ms. If isLastStatus
    // turns false before then, the effect is cancelled and the callback never runs.
    LaunchedEffect(isLastStatus) {
        if (!isLastStatus) return@LaunchedEffect
        delay(2000L)
        showText.value = false
        // Wait for the exit animation to complete before reporting the end
        delay(animationLength + 100L)
        onEndAnimationFinished()
    }
    Box(
        modifier = Modifier.fillMaxSize().padding(horizontal = Dimension.M.value),
        contentAlignment = Alignment.Center,
    ) {
        // The exit joins a 500 ms fade with a 1300 ms shrink, so it lasts 1300 ms, which is the
        // length covered by the wait in the effect.
        AnimatedVisibility(
            visible = showText.value,
            enter = fadeIn(animationSpec = tween(delayMillis = 500)),
            exit =
                fadeOut(animationSpec = tween(500)) +
                    shrinkVertically(
                        animationSpec = tween(animationLength),
                    ),
        ) {
            Text(
                text = composableRemoteLocalized("onboarding_final_screen", "Enjoy."),
                style = MaterialTheme.typography.h1.copy(color = Color.Red),
            )
        }
    }
}

@Composable
private fun AnimatedGucciLogo(
    status: OnboardingStatus,
    onStartAnimationFinished: () -> Unit,
) {
    val screenHeightDp = getScreenHeightDp()
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp

    val density = LocalDensity.current
    val animationTime = 900
    val logoTopPadding = 0.dp

    // Stays IntSize.Zero until onSizeChanged reports the laid-out image. The image is only
    // composed once its opacity is above zero.
    var logoSize by remember { mutableStateOf(IntSize.Zero) }
    // Place the logo above the vertical centre, by one and a half times its own height
    val logoOffset =
        remember(logoSize, screenHeightDp) {
            // Example: with a screen height of 800 dp and a logo 100 dp tall, the offset is 400 -
            // 150 = 250 dp. While logoSize is still zero, the offset is half the screen height,
            // 400 dp.
            screenHeightDp / 2 - (with(density) { logoSize.height.toDp() } * 1.5f)
        }

    // The logo width starts at 160 dp and grows to the full screen width in the STARTED effect.
    val logoSizeAnimatable = remember { Animatable(160.dp, Dp.VectorConverter) }
    // Remembered without keys, so the starting offset is the logoOffset of the first composition,
    // before any size has been measured.
    val logoOffsetAnimatable = remember { Animatable(logoOffset, Dp.VectorConverter) }
    val verticalPadding = logoTopPadding

    // Starts at 0, so the image is left out of composition until the fade-in begins (see the check
    // further down).
    val opacityAnimatable = remember { Animatable(0f) }

    // The key is a Boolean, so the effect restarts only when "is STARTED" flips. awaitAll runs the
    // slide, fade and growth together and resumes only after all three end. The fade uses the
    // default spec, while the other two take 900 ms.
    LaunchedEffect(status == OnboardingStatus.STARTED) {
        if (status != OnboardingStatus.STARTED) return@LaunchedEffect
        awaitAll(
            async { logoOffsetAnimatable.animateTo(verticalPadding, tween(animationTime)) },
            async { opacityAnimatable.animateTo(1f) },
            async {
                logoSizeAnimatable.animateTo(
                    screenWidth,
                    tween(animationTime),
                )
            },
        )
        // Reached only if all three animations complete; if the effect is cancelled first, the
        // callback does not run.
        onStartAnimationFinished()
    }
    // After 2500 ms the logo slides back to logoOffset over 900 ms, now using the measured height.
    // Only then does it fade out over 500 ms, because the animateTo calls suspend one after the
    // other.
    LaunchedEffect(status == OnboardingStatus.FINISHED) {
        if (status != OnboardingStatus.FINISHED) return@LaunchedEffect
        delay(2500)
        logoOffsetAnimatable.animateTo(logoOffset, tween(animationTime))
        opacityAnimatable.animateTo(0f, tween(500))
    }

    // Reading the animated opacity here recomposes on every frame. Once it is back to 0, the Image
    // leaves composition.
    if (opacityAnimatable.value > 0f) {
        Image(
            painter = painterResource(id = R.drawable.gucci_onboarding_icon),
            contentDescription = "Gucci Logo",
            modifier =
                Modifier
                    .width(logoSizeAnimatable.value)
                    .offset(y = logoOffsetAnimatable.value)
                    .alpha(opacityAnimatable.value)
                    .onSizeChanged { logoSize = it },
        )
    }
}

/**
 * The opt-in is needed for testTagsAsResourceId, used on the NEXT button.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun ColumnScope.OnboardingContent(
    uiState: OnboardingUIState,
    onNextPressed: (PageType) -> Unit,
) {
    val currentPage = uiState.currentPage
    val pages = uiState.pages
    // Shown only in PROGRESS. It fades out when the status moves to FINISHED, leaving the closing
    // text alone on screen.
    AnimatedVisibility(
        visible = uiState.onboardingStatus == OnboardingStatus.PROGRESS,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        Column(horizontalAlignment = Alignment.Start) {
            Box(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(
                            top = Dimension.XL.value,
                            start = 68.dp,
                            end = 68.dp,
                        ),
            ) {
                OnboardingPageIndicator(
                    selectedIndex = uiState.selectedPage,
                    count = pages.size,
                    modifier = Modifier.align(Alignment.Center),
                )
            }

            // This spacer and the matching one below split the spare height evenly, which centres
            // the page item between the indicator and the buttons.
            Spacer(modifier = Modifier.weight(1f))
            Box(
                contentAlignment = Alignment.Center,
            ) {
                // Each page gets its own AnimatedVisibility inside one Box, and only the page
                // equal to currentPage is visible. On a page change the old page fades and shrinks
                // while the new one fades in after 500 ms, and both overlap in the Box.
                pages.forEach {
                    // The explicit label calls the ColumnScope extension on this function's
                    // receiver rather than on a nearer scope.
                    this@OnboardingContent.AnimatedVisibility(
                        visible = it == currentPage,
                        enter = fadeIn(animationSpec = tween(delayMillis = 500)),
                        exit =
                            fadeOut(animationSpec = tween(500)) +
                                shrinkVertically(
                                    animationSpec = tween(1300),
                                ),
                    ) {
                        OnboardingPageItem(it)
                    }
                }
            }
            Spacer(modifier = Modifier.weight(1f))
            // The click sends the pageType of the currentPage read during this composition.
            ActionButton(
                modifier =
                    Modifier
                        .semantics { testTagsAsResourceId = true }
                        .testTag("btn_onboarding_next"),
                ctaStyle = CtaStyle.PRIMARY_INVERTED,
                text =
                    composableRemoteLocalized(
                        "onboarding_next_button",
                        "NEXT",
                    ).uppercase(),
                onClick = { onNextPressed(currentPage.pageType) },
            )
            // The skip button sends PageType.SKIP instead of the page's own type, so the caller
            // can tell skipping apart from moving on.
            if (currentPage.isSkippable) {
                Spacer(modifier = Modifier.height(Dimension.M.value))
                TextCTA(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    text =
                        composableRemoteLocalized(
                            "onboarding_skip_page",
                            "No thanks",
                        ).uppercase(),
                    style =
                        textCTA().copy(
                            color = Color.White,
                        ),
                    trackColor = FunHouseColors.black,
                    lineColor = FunHouseColors.white,
                    onClick = { onNextPressed(PageType.SKIP) },
                )
            }
            // This fixed gap keeps the buttons clear of the bottom edge.
            Spacer(modifier = Modifier.height(Dimension.XL.value))
        }
    }
}

@Preview
@Composable
private fun OnboardingPagePreview() {
    // Uses PROGRESS so the page content and buttons appear in the preview. The callbacks are
    // empty, so the status never moves on.
    val uiState =
        OnboardingUIState(
            selectedPage = 1,
            onboardingStatus = OnboardingStatus.PROGRESS,
        )
    FunHouseTheme(false) {
        OnboardingPage(
            uiState = uiState,
            onNextPressed = {},
            onOnboardingStarted = {},
            onOnboardingFinished = {},
        )
    }
}
