/*
 * Holds a parsed string with its styles, paragraphs and segments, and turns them into maps keyed
 * by index range in originalString. Both methods walk their list in order. Each finds its text by
 * first occurrence in a working copy of the string that shrinks as texts are cut out. A running
 * offset then maps the found range back into original coordinates. styles[i] belongs to
 * segments[i], so both lists must have the same length and order, or styles[counter] fails.
 */
package com.zentaro.gucciapp.utils.stringHandler.data

import com.zentaro.gucciapp.utils.stringHandler.StringHandler

data class StringHandlerData(
    val originalString: String,
    val styles: List<StringHandler.Style>,
    val paragraphs: List<ParagraphData>,
    val segments: List<SegmentData>
) {

    // Maps each segment's position in the original string to its style; a segment's text is
    // cut out once its last occurrence is handled, and the offset keeps later ranges aligned.
    fun getStyleMap(): Map<IntRange, StringHandler.Style> {
        val indexMap = mutableMapOf<IntRange, StringHandler.Style>()

        var stringToParse = originalString
        val segmentsCopy = segments.toMutableList()

        var counter = 0
        var indexOffset = 0
        repeat(segments.size) {
            val segment = segmentsCopy.removeAt(0)

            val start = stringToParse.indexOf(segment.segmentString)
            val end = start + segment.segmentString.length - 1

            val range = start..end

            // For example, with originalString "Hi there" and segments "Hi " then "there", the
            // first gives 0..2 and is cut out, leaving "there" and an offset of 3. "there" is then
            // found at 0..4 and stored as 3..7.
            val newRange = (range.first + indexOffset)..(range.last + indexOffset)
            indexMap[newRange] = styles[counter++]

            // While a duplicate of this segment is still queued, the text stays in place. The
            // duplicate is then found at the same start and gets the same key, so its style
            // replaces this one.
            if (!segmentsCopy.contains(segment)) {
                stringToParse = stringToParse.removeRange(range)
                indexOffset += range.count()
            }

        }

        return indexMap
    }

    // Same mapping as getStyleMap, for paragraphs and their alignment.
    fun getAlignmentMap(): Map<IntRange, StringHandler.TextAlign> {
        val map = mutableMapOf<IntRange, StringHandler.TextAlign>()
        var copyString = this.originalString
        val copyParagraphs = this.paragraphs.toMutableList()
        var indexOffset = 0

        repeat(copyParagraphs.size) {
            val currentParagraph = copyParagraphs.removeAt(0)

            val start = copyString.indexOf(currentParagraph.paragraph)
            val end = start + currentParagraph.paragraph.length - 1
            val range = start..end

            val newRange = (range.first + indexOffset)..(range.last + indexOffset)

            map[newRange] = currentParagraph.alignment

            // A paragraph carries no range, so a repeated one equals its copy: each is cut out as
            // it is found, and the copy is then found at its own place.
            copyString = copyString.removeRange(range)
            indexOffset += range.count()
        }
        return map
    }
}
