/*
 * Renders a vertically scrolling home feed in which each entry is a full-width banner card with a
 * parallax background image, a centred title and subtitle, an optional title image and, for locked
 * entries, a dark overlay with a lock icon. HomeListScreen owns the lazy list, reports scroll
 * start and stop to its caller, and decides per item whether it is locked and what a tap does.
 * ListMediaElement lays out one card, and getCellHeight sizes it from the screen width, the
 * banner's size flag and whether the device is a tablet.
 */
package com.zentaro.gucciapp.ui.home.list

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.zentaro.gucciapp.R
import com.zentaro.gucciapp.composeElements.components.LoadingImage
import com.zentaro.gucciapp.composeElements.components.ParallaxImage
import com.zentaro.gucciapp.composeElements.components.shimmerEffect
import com.zentaro.gucciapp.composeElements.theme.Dimension
import com.zentaro.gucciapp.composeElements.theme.FunHouseColors
import com.zentaro.gucciapp.composeElements.theme.funHouseTypographyLatin
import com.zentaro.gucciapp.core_language.getLocalized
import com.zentaro.gucciapp.legacy.data.models.HomeContentInterface
import com.zentaro.gucciapp.utils.UrlManager

@Composable
fun <T : HomeContentInterface> HomeListScreen(
    contents: List<T>,
    onScroll: (Boolean) -> Unit,
    shouldLockContent: (T) -> Boolean,
    onContentPressed: (T) -> Unit,
    scrollState: LazyListState,
) {
    // derivedStateOf lets this composable read only the boolean, so it recomposes when scrolling
    // starts or stops rather than on every scroll frame.
    val isScrollInProgress by
        remember {
            derivedStateOf {
                scrollState.isScrollInProgress
            }
        }
    // Keyed on the flag, the effect restarts on each change, so onScroll gets true when a scroll
    // begins and false when it ends. It also gets the initial value once on first composition.
    LaunchedEffect(isScrollInProgress) {
        onScroll(isScrollInProgress)
    }

    LazyColumn(
        modifier =
            Modifier
                .fillMaxSize()
                .background(FunHouseColors.CustomColor.gray500)
                .shimmerEffect(contents.isEmpty()),
        state = scrollState,
    ) {
        items(contents) { content ->
            val shouldLock =
                remember(content, shouldLockContent) {
                    // The lock decision is computed again whenever the entry or the callback changes.
                    shouldLockContent(content)
                }
            // Keying on both the callback and the item gives ListMediaElement the same lambda
            // instance across recompositions, so it can skip redrawing when nothing else changed.
            val onPressed =
                remember(onContentPressed, content) {
                    { onContentPressed(content) }
                }
            ListMediaElement(
                content,
                shouldLock,
                onPressed = onPressed,
            )
        }
    }
}

@Composable
private fun ListMediaElement(
    content: HomeContentInterface,
    shouldLockContent: Boolean,
    onPressed: () -> Unit,
) {
    val density = LocalDensity.current
    val screenWidthDp = LocalConfiguration.current.screenWidthDp
    val context = LocalContext.current
    val height =
        remember(content, screenWidthDp, density) {
            // The height is measured again whenever the entry, screen width or density changes.
            getCellHeight(content, context, screenWidthDp.toFloat(), density)
        }
    val banner = content.banner

    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .height(height)
                .composed {
                    // composed is needed so that remember can be called inside the modifier chain.
                    // indication = null turns off the ripple, so a tap shows no visual feedback.
                    clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        enabled = true,
                    ) {
                        onPressed()
                    }
                },
        contentAlignment = Alignment.Center,
    ) {
        // The card height is converted to pixels and passed as the parallax container size.
        val heightInPx = with(density) { height.toPx() }.toInt()
        ParallaxImage(
            url = banner?.backgroundImage?.url?.let(UrlManager::getSafeUrl) ?: "",
            showPlaceholder = true,
            contentDescription = banner?.backgroundImage?.voiceOver?.getLocalized()?.text ?: "",
            imageSize = IntSize(with(density) { screenWidthDp.dp.toPx() }.toInt(), heightInPx),
            modifier = Modifier.fillMaxSize(),
        )

        // Box children are drawn in order. The 40% black layer therefore sits above the background
        // image and below the text column, dimming only the picture.
        if (shouldLockContent) {
            Box(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .background(Color.Black.copy(alpha = 0.4f)),
            )
        }

        // A missing banner or missing texts yield empty strings, so the Text views still take up
        // space and the layout stays the same.
        val title = banner?.getLocalizedTexts()?.title ?: ""
        val subtitle = banner?.getLocalizedTexts()?.subtitle ?: ""
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The lock icon and its 8dp gap are placed above the title, pushing the text down only
            // on locked cards.
            if (shouldLockContent) {
                Image(
                    painter = painterResource(id = R.drawable.ic_lock),
                    contentDescription = "",
                    modifier = Modifier.size(50.dp),
                    contentScale = ContentScale.Fit,
                )
                Spacer(modifier = Modifier.height(8.dp))
            }

            Text(
                text = title.uppercase(),
                modifier =
                    Modifier
                        .padding(
                            horizontal = Dimension.S.value,
                        ),
                textAlign = TextAlign.Center,
                style =
                    funHouseTypographyLatin.h3.copy(
                        color = Color.White,
                        fontWeight = FontWeight.Bold,
                    ),
            )
            Spacer(modifier = Modifier.height(10.dp))
            Text(
                text = subtitle,
                textAlign = TextAlign.Center,
                style = funHouseTypographyLatin.h5.copy(color = Color.White),
            )
        }

        val image = banner?.getLocalizedTexts()?.titleImage
        // Drawn last, the title image appears on top of the text column. It is shown only when the
        // banner supplies a URL.
        image?.url?.let {
            LoadingImage(
                url = it.let(UrlManager::getSafeUrl),
                contentDescription = image.voiceOver?.getLocalized()?.text ?: "",
            )
        }
    }
}

// Scales the banner's reference height (designed for a 375dp wide screen) to the current screen width.
fun getCellHeight(
    content: HomeContentInterface,
    context: Context,
    displayWidthDp: Float,
    density: Density,
): Dp {
    // The device flag is read from a boolean resource, so the value depends on the resource
    // qualifiers the device matches.
    val isTablet = context.resources.getBoolean(R.bool.isTablet)
    val banner = content.banner
    val bannerHeightDp =
        (
            if (banner?.bannerSize == "0") {
                // On a phone exactly 375dp wide with flag "0", the height is 613 + 20 = 633dp. The
                // 20dp is added after scaling, so it does not grow with screen width.
                if (isTablet) 1030f else 613f
            } else {
                if (isTablet) 757f else 450f
            }
        ) * displayWidthDp / 375f + 20
    // The height goes to pixels and back with the same density, so the returned Dp equals
    // bannerHeightDp.
    val bannerHeightPx = density.run { bannerHeightDp.dp.toPx() }
    return with(density) { bannerHeightPx.toDp() }
}
