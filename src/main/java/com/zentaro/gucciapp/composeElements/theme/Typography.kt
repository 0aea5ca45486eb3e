/*
 * Defines two Material typography sets that share every size, line height and letter spacing, plus
 * composable helpers that derive named app text styles from MaterialTheme.typography. The two sets
 * differ only in font family and in their lightest weights, so installing one instead of the other
 * in MaterialTheme changes the typeface without changing layout metrics. Each helper reads the
 * Typography of the nearest enclosing MaterialTheme when it is called, so its result follows
 * whichever set is installed. For that reason the helpers must be called from composition.
 */
package com.zentaro.gucciapp.composeElements.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp

/**
 * Latin set. h1, h2, subtitle1, body1 and caption use W100. Slots that share a size, such as
 * subtitle1 and subtitle2 at 24sp on 32sp, differ only by weight, and the helpers below rely on
 * that difference.
 */
val funHouseTypographyLatin = Typography(
    h1 = TextStyle(
        fontSize = 40.sp,
        lineHeight = 40.sp,
        fontWeight = FontWeight.W100,
        letterSpacing = (-0.05).sp,
        fontFamily = gucciFamily,
    ),
    h2 = TextStyle(
        fontSize = 32.sp,
        lineHeight = 32.sp,
        fontWeight = FontWeight.W100,
        letterSpacing = (-0.03).sp,
        fontFamily = gucciFamily,
    ),
    h3 = TextStyle(
        fontSize = 24.sp,
        lineHeight = 32.sp,
        fontWeight = FontWeight.W400,
        letterSpacing = (-0.03).sp,
        fontFamily = gucciFamily,
    ),
    h4 = TextStyle(
        fontSize = 20.sp,
        lineHeight = 24.sp,
        fontWeight = FontWeight.W500,
        letterSpacing = (-0.03).sp,
        fontFamily = gucciFamily,
    ),
    h5 = TextStyle(
        fontSize = 14.sp,
        lineHeight = 16.sp,
        fontWeight = FontWeight.W700,
        letterSpacing = (-0.01).sp,
        fontFamily = gucciFamily,
    ),
    h6 = TextStyle(
        fontSize = 12.sp,
        lineHeight = 16.sp,
        fontWeight = FontWeight.W700,
        letterSpacing = (-0.05).sp,
        fontFamily = gucciFamily,
    ),
    subtitle1 = TextStyle(
        fontSize = 24.sp,
        lineHeight = 32.sp,
        fontWeight = FontWeight.W100,
        letterSpacing = (-0.04).sp,
        fontFamily = gucciFamily,
    ),
    subtitle2 = TextStyle(
        fontSize = 24.sp,
        lineHeight = 32.sp,
        fontWeight = FontWeight.W500,
        letterSpacing = (-0.04).sp,
        fontFamily = gucciFamily,
    ),
    body1 = TextStyle(
        fontSize = 16.sp,
        lineHeight = 32.sp,
        fontWeight = FontWeight.W100,
        letterSpacing = (-0.04).sp,
        fontFamily = gucciFamily,
    ),
    body2 = TextStyle(
        fontSize = 16.sp,
        lineHeight = 32.sp,
        fontWeight = FontWeight.W500,
        letterSpacing = (-0.04).sp,
        fontFamily = gucciFamily,
    ),
    button = TextStyle(
        fontSize = 12.sp,
        lineHeight = 16.sp,
        fontWeight = FontWeight.W700,
        letterSpacing = 0.sp,
        fontFamily = gucciFamily,
    ),
    caption = TextStyle(
        fontSize = 14.sp,
        lineHeight = 16.sp,
        fontWeight = FontWeight.W100,
        letterSpacing = (-0.03).sp,
        fontFamily = gucciFamily,
    ),
    overline = TextStyle(
        fontSize = 9.sp,
        lineHeight = 12.sp,
        fontWeight = FontWeight.W500,
        letterSpacing = (-0.03).sp,
        fontFamily = gucciFamily,
    ),
)

/**
 * CH set. It matches the Latin set slot for slot except for the font family, and h1, h2, subtitle1
 * and body1 rise from W100 to W300 while caption stays at W100. Any metric change here should be
 * mirrored in the Latin set to keep layouts identical.
 */
val funHouseTypographyCH = Typography(
    h1 = TextStyle(
        fontSize = 40.sp,
        lineHeight = 40.sp,
        fontWeight = FontWeight.W300,
        letterSpacing = (-0.05).sp,
        fontFamily = notoSansFamily
    ),
    h2 = TextStyle(
        fontSize = 32.sp,
        lineHeight = 32.sp,
        fontWeight = FontWeight.W300,
        letterSpacing = (-0.03).sp,
        fontFamily = notoSansFamily
    ),
    h3 = TextStyle(
        fontSize = 24.sp,
        lineHeight = 32.sp,
        fontWeight = FontWeight.W400,
        letterSpacing = (-0.03).sp,
        fontFamily = notoSansFamily
    ),
    h4 = TextStyle(
        fontSize = 20.sp,
        lineHeight = 24.sp,
        fontWeight = FontWeight.W500,
        letterSpacing = (-0.03).sp,
        fontFamily = notoSansFamily
    ),
    h5 = TextStyle(
        fontSize = 14.sp,
        lineHeight = 16.sp,
        fontWeight = FontWeight.W700,
        letterSpacing = (-0.01).sp,
        fontFamily = notoSansFamily
    ),
    h6 = TextStyle(
        fontSize = 12.sp,
        lineHeight = 16.sp,
        fontWeight = FontWeight.W700,
        letterSpacing = (-0.05).sp,
        fontFamily = notoSansFamily
    ),
    subtitle1 = TextStyle(
        fontSize = 24.sp,
        lineHeight = 32.sp,
        fontWeight = FontWeight.W300,
        letterSpacing = (-0.04).sp,
        fontFamily = notoSansFamily
    ),
    subtitle2 = TextStyle(
        fontSize = 24.sp,
        lineHeight = 32.sp,
        fontWeight = FontWeight.W500,
        letterSpacing = (-0.04).sp,
        fontFamily = notoSansFamily
    ),
    body1 = TextStyle(
        fontSize = 16.sp,
        lineHeight = 32.sp,
        fontWeight = FontWeight.W300,
        letterSpacing = (-0.04).sp,
        fontFamily = notoSansFamily
    ),
    body2 = TextStyle(
        fontSize = 16.sp,
        lineHeight = 32.sp,
        fontWeight = FontWeight.W500,
        letterSpacing = (-0.04).sp,
        fontFamily = notoSansFamily
    ),
    button = TextStyle(
        fontSize = 12.sp,
        lineHeight = 16.sp,
        fontWeight = FontWeight.W700,
        letterSpacing = 0.sp,
        fontFamily = notoSansFamily
    ),
    caption = TextStyle(
        fontSize = 14.sp,
        lineHeight = 16.sp,
        fontWeight = FontWeight.W100,
        letterSpacing = (-0.03).sp,
        fontFamily = notoSansFamily
    ),
    overline = TextStyle(
        fontSize = 9.sp,
        lineHeight = 12.sp,
        fontWeight = FontWeight.W500,
        letterSpacing = (-0.03).sp,
        fontFamily = notoSansFamily
    )
)

// Custom Text Styles

//H6
@Composable
fun h6StrikeThrough() =
    MaterialTheme.typography.h6.copy(
        textDecoration = TextDecoration.LineThrough
    )

/**
 * Returns the theme's subtitle1 unchanged (24sp on 32sp, light weight), using that slot as the
 * extra-large light body style.
 */
@Composable
fun bodyXLLight() =
    MaterialTheme.typography.subtitle1

/**
 * Pairs with bodyXLLight, keeping the same 24sp metrics but taking W500 from subtitle2.
 */
@Composable
fun bodyXLMedium() =
    MaterialTheme.typography.subtitle2

/**
 * body1 has a 32sp line height in both sets, and this narrows it to 24sp, so 16sp text gets 8sp of
 * leading instead of 16sp.
 */
@Composable
fun bodyLight() =
    MaterialTheme.typography.body1.copy(
        lineHeight = 24.sp
    )


@Composable
fun bodyMedium() =
    MaterialTheme.typography.body2

/**
 * copy builds a new TextStyle, so the theme's body2 itself stays without underline.
 */
@Composable
fun bodyMediumUnderlined() =
    MaterialTheme.typography.body2.copy(
        textDecoration = TextDecoration.Underline
    )

/**
 * Built from h6 rather than body2, this keeps h6's 12sp size and 16sp line height but replaces
 * W700 and -0.05sp spacing with W400 and -0.03sp.
 */
@Composable
fun bodySBook() =
    MaterialTheme.typography.h6.copy(
        fontWeight = FontWeight.W400,
        letterSpacing = (-0.03).sp
    )

/**
 * Same base and spacing as bodySBook, with W500 instead of W400.
 */
@Composable
fun bodySMedium() =
    MaterialTheme.typography.h6.copy(
        fontWeight = FontWeight.W500,
        letterSpacing = (-0.03).sp
    )

/**
 * Repeats bodySMedium's overrides instead of deriving from it, so a change to one must be copied
 * to the other.
 */
@Composable
fun bodySMediumUnderlined() =
    MaterialTheme.typography.h6.copy(
        fontWeight = FontWeight.W500,
        letterSpacing = (-0.03).sp,
        textDecoration = TextDecoration.Underline
    )

/**
 * Caption is 14sp on 16sp at W100 in both sets.
 */
@Composable
fun textInput() =
    MaterialTheme.typography.caption

/**
 * Raises caption to W500, while size, spacing and font family stay as in the installed set.
 */
@Composable
fun textInputMedium() =
    MaterialTheme.typography.caption.copy(
        fontWeight = FontWeight.W500
    )

/**
 * Overline is 9sp on 12sp, the smallest style in either set.
 */
@Composable
fun textDetails() =
    MaterialTheme.typography.overline

/**
 * The button slot is 12sp W700 with 0sp letter spacing, the only slot without negative spacing.
 */
@Composable
fun textCTA() =
    MaterialTheme.typography.button

/**
 * Starts from h1 only to inherit its font family, since size, line height, weight and spacing are
 * all overridden. The result is 64sp text on 72sp lines at W700, larger than any slot in either
 * set.
 */
@Composable
fun hs() =
    MaterialTheme.typography.h1.copy(
        fontWeight = FontWeight.W700,
        fontSize = 64.sp,
        lineHeight = 72.sp,
        letterSpacing = (-0.03).sp
    )

/**
 * h5 is 14sp W700 on 16sp lines.
 */
@Composable
fun textTitleS() =
    MaterialTheme.typography.h5

/**
 * h4 is 20sp W500 on 24sp lines.
 */
@Composable
fun textTitleM() =
    MaterialTheme.typography.h4
