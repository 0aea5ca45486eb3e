/*
 * Shows a shimmering placeholder shaped like text while content loads, then crossfades to the real
 * text. The loading state comes from the isLoading lambda, which defaults to text being null and
 * is read again on each recomposition. The placeholder is built by splitting placeholderText with
 * getLines. Each chunk is drawn as invisible text inside a shimmer box, so each bar takes the size
 * the text would have.
 */
package com.zentaro.gucciapp.composeElements.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.ExperimentalComposeUiApi
import com.zentaro.gucciapp.composeElements.theme.Dimension
import kotlin.math.ceil

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun LoadingText(
    text: String?,
    placeholderText: String,
    style: TextStyle,
    modifier: Modifier = Modifier,
    isMarkdown: Boolean = false,
    testTag: String? = null,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    overflow: TextOverflow = TextOverflow.Clip,
    isLoading: () -> Boolean = { text == null },
    onTextLayout: (TextLayoutResult) -> Unit = {}
) {
    // Maps the text's alignment to the Column's horizontal alignment, so the placeholder bars line
    // up the way the real text will; Justify, Left, Start and unset all fall to Start.
    val alignment = when (style.textAlign) {
        TextAlign.Center -> Alignment.CenterHorizontally
        TextAlign.Right, TextAlign.End -> Alignment.End
        else -> Alignment.Start
    }
    // animateContentSize smooths the height change when the real text is taller or shorter than
    // the placeholder. testTagsAsResourceId exposes the child's test tag as a resource id for UI
    // tests.
    Box(
        modifier = modifier
            .animateContentSize()
            .semantics(mergeDescendants = false) { testTagsAsResourceId = true },
        contentAlignment = Alignment.TopStart
    ) {
        // Both AnimatedVisibility blocks sit in the same Box at TopStart. During the 300 ms fade
        // they overlap in place rather than stacking.
        AnimatedVisibility(
            visible = isLoading(),
            exit = fadeOut(tween(durationMillis = 300, easing = LinearEasing))
        ) {
            Column(
                horizontalAlignment = alignment
            ) {
                val lines = placeholderText.getLines(style.fontSize)
                val lastIndex = lines.lastIndex
                // Every chunk except the last fills the width and gets bottom spacing. The last
                // bar wraps its own text, so a short final chunk gives a shorter bar, like the end
                // of a paragraph. With three chunks, indices 0 and 1 are full width with S
                // padding, and index 2 is sized by its text.
                lines.forEachIndexed { index, element ->
                    Box(
                        modifier = Modifier
                            .run {
                                if (index != lastIndex) {
                                    fillMaxWidth()
                                } else {
                                    this
                                }
                            }
                            .run {
                                if (index != lastIndex) {
                                    padding(
                                        bottom = Dimension.S.value
                                    )
                                } else {
                                    this
                                }
                            }
                            .clip(
                                RoundedCornerShape(
                                    Dimension.XS.value
                                )
                            )
                            .shimmerEffect(),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // The transparent color keeps the glyph layout, and so the bar's height
                        // and width, while hiding the characters under the shimmer.
                        Text(
                            text = element,
                            style = style.copy(color = Color.Transparent),
                            overflow = overflow
                        )
                    }
                }
            }
        }
        AnimatedVisibility(
            visible = !isLoading(),
            enter = fadeIn(tween(durationMillis = 300, easing = LinearEasing))
        ) {
            // Only maxLines reaches MarkdownText; minLines, overflow and onTextLayout apply only
            // to the plain Text branch.
            if (isMarkdown) {
                MarkdownText(
                    text = text ?: "",
                    modifier = Modifier
                        .semantics(mergeDescendants = false) {
                            testTagsAsResourceId = true
                            this.testTag = testTag ?: ""
                        },
                    style = style,
                    maxLines = maxLines
                )
            } else
                Text(
                    text = text ?: "",
                    modifier = Modifier
                        .semantics(mergeDescendants = false) {
                            testTagsAsResourceId = true
                            this.testTag = testTag ?: ""
                        },
                    style = style,
                    maxLines = maxLines,
                    minLines = minLines,
                    overflow = overflow,
                    onTextLayout = onTextLayout
                )
        }
    }
}

// Splits the text into screen-wide chunks, treating each character as wide as the font size.
@Composable
fun String.getLines(fontSize: TextUnit): List<String> = with(LocalDensity.current) {
    // The font size is converted to pixels through the current density; a size not in sp (unset or
    // em, which toPx rejects) counts as 14sp, Compose's default text size. For example, 16sp at
    // density 2 with font scale 1 gives 32px, and a 360dp screen gives 720px. Then 720 / 32 =
    // 22.5, which rounds up to 23 characters per line.
    val fontSize = (if (fontSize.isSp) fontSize else 14.sp).toPx() * 1
    val charWidth = fontSize
    val lineChars = ceil(
        LocalConfiguration.current.screenWidthDp.dp.toPx() / charWidth
    ).toInt()
    // A 50-character placeholder becomes chunks of 23, 23 and 4 characters. An empty string yields
    // no chunks, so no bars are drawn.
    return@with this@getLines.chunked(lineChars)
}
