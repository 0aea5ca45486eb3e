/*
 * Builds a paragraph that ends with a site name, underlines that name and makes only it open a
 * country- and language-specific web address when tapped. appendGucciCom produces the annotated
 * string, which is the given text, a space, the site name and a period, with a "URL" string
 * annotation over the site name alone. The composable renders it with ClickableText. On a tap it
 * looks up annotations at the tapped offset and opens the first match through the current
 * LocalUriHandler, so taps elsewhere do nothing.
 */
package com.zentaro.gucciapp.feature_myorders.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import com.zentaro.gucciapp.composeElements.theme.Dimension
import com.zentaro.gucciapp.composeElements.theme.FunHouseColors
import com.zentaro.gucciapp.composeElements.theme.bodyLight
import com.zentaro.gucciapp.composeElements.theme.gucciFamily

fun appendGucciCom(country: String, language: String, originalString: String): AnnotatedString {
    val builder = AnnotatedString.Builder()
    val rawUrl = "Shop.example"
    val linkText = "$originalString $rawUrl."
    // Example: originalString "Visit" (5 chars) gives start 6 and end 6 + 12 = 18 for the 12-char
    // site name, so the end is exclusive and the trailing period at 18 stays unstyled and
    // unlinked.
    val putStartIndex = originalString.length + 1
    val putEndIndex = putStartIndex + rawUrl.length
    builder.append(linkText)
    builder.addStyle(
        SpanStyle(
            textDecoration = TextDecoration.Underline,
        ),
        putStartIndex,
        putEndIndex
    )
    builder.addStyle(
        ParagraphStyle(
            textAlign = TextAlign.Start
        ),
        0,
        linkText.length
    )
    // These spans cover the whole text and win over the TextStyle given to ClickableText, so a
    // caller's style cannot change this color, size, weight, family or spacing.
    builder.addStyle(
        SpanStyle(
            color = FunHouseColors.black,
            fontSize = 18.sp,
            fontWeight = FontWeight.W100,
            fontFamily = gucciFamily,
            letterSpacing = -0.1.sp
        ),
        0,
        linkText.length
    )
    // Country and language are lowercased, so "IT" and "EN" become lowercase path segments.
    val url = "https://www.shop.example/${country.lowercase()}/${language.lowercase()}"
    // Only the underlined site name carries the link
    builder.addStringAnnotation(
        tag = "URL",
        annotation = url,
        start = putStartIndex,
        end = putEndIndex
    )

    return builder.toAnnotatedString()
}

@Composable
fun GucciText(
    country: String,
    language: String,
    modifier: Modifier = Modifier,
    text: String,
    testTag: String?,
    style: TextStyle? = null,
) {
    // Read here in composition because the onClick lambda is not composable and cannot read a
    // CompositionLocal.
    val openUrl = LocalUriHandler.current
    val annotatedString = appendGucciCom(country, language, text)

    // A null testTag becomes an empty tag, and a null style falls back to light body text in
    // black, aligned to the start.
    ClickableText(
        text = annotatedString,
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = Dimension.M.value)
            .testTag(testTag ?: ""),
        style = style ?: bodyLight().copy(
            color = FunHouseColors.black,
            textAlign = TextAlign.Start
        ),
        onClick = {
            annotatedString.getStringAnnotations("URL", it, it).firstOrNull()?.let { string ->
                openUrl.openUri(string.item)
            }
        }
    )
}
