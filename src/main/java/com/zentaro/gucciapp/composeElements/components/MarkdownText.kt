/*
 * Shows text written with the small markdown subset the content uses: **bold** (or __bold__),
 * *italic* (or _italic_) and [label](url) links, which may nest. Links are underlined and open
 * through the platform's UriHandler when tapped; everything else is shown as written, line breaks
 * included.
 */
package com.zentaro.gucciapp.composeElements.components

import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle

@Composable
fun MarkdownText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = LocalTextStyle.current,
    maxLines: Int = Int.MAX_VALUE,
) {
    val annotatedText = remember(text) { buildAnnotatedString { appendMarkdown(text) } }
    Text(
        text = annotatedText,
        modifier = modifier,
        style = style,
        maxLines = maxLines,
        overflow = TextOverflow.Ellipsis,
    )
}

/**
 * Links come first, so markers inside a URL are left alone; underscores only count at word edges,
 * so snake_case words stay as written.
 */
private val MARKDOWN_TOKEN =
    Regex("""\[([^\]]+)]\(([^)\s]+)\)|\*\*(.+?)\*\*|(?<!\w)__(.+?)__(?!\w)|\*(.+?)\*|(?<!\w)_(.+?)_(?!\w)""")

private val LINK_STYLES = TextLinkStyles(SpanStyle(textDecoration = TextDecoration.Underline))

private fun AnnotatedString.Builder.appendMarkdown(markdown: String) {
    var last = 0
    for (match in MARKDOWN_TOKEN.findAll(markdown)) {
        append(markdown.substring(last, match.range.first))
        val groups = match.groupValues
        when {
            groups[1].isNotEmpty() ->
                withLink(LinkAnnotation.Url(groups[2], LINK_STYLES)) { appendMarkdown(groups[1]) }

            groups[3].isNotEmpty() || groups[4].isNotEmpty() ->
                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) { appendMarkdown(groups[3] + groups[4]) }

            else ->
                withStyle(SpanStyle(fontStyle = FontStyle.Italic)) { appendMarkdown(groups[5] + groups[6]) }
        }
        last = match.range.last + 1
    }
    append(markdown.substring(last))
}
