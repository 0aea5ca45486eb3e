/*
 * Turns text with pipe-delimited link markers into plain text plus link positions. parse walks the
 * string once, consuming one marker per loop pass, so positions always refer to the plain text
 * built so far.
 */
package com.zentaro.gucciapp.ui.myaccount.utils

class MyAccountStringParser {

    /**
     * startIndex and length are offsets into the parsed plain text, not into the marked-up input.
     */
    class Interval(val linkIndex: Int, val startIndex: Int, val length: Int) {}

    /**
     * Parses text with links marked as `|linkIndex|link text|`, returning the plain text
     * and the position of each link within it.
     */
    fun parse(string: String): Pair<String, List<Interval>> {
        var newString = string
        var parsedString = ""
        var done = false
        val intervals = mutableListOf<Interval>()

        // Each pass appends the text before the next pipe. Parsing stops at the first marker whose
        // index is not an integer or whose closing pipe is missing.
        while (!done) {
            val nextPipeIndex = newString.indexOf("|")
            if (nextPipeIndex == -1) {
                parsedString += newString
                done = true
            } else {
                parsedString += newString.substring(0, nextPipeIndex)
                newString = newString.substring(nextPipeIndex + 1)
                val secondPipeIndex = newString.indexOf("|")
                if (secondPipeIndex == -1) {
                    done = true
                } else {
                    val linkIndexStr = newString.substring(0, secondPipeIndex)
                    val linkIndex = linkIndexStr.toIntOrNull()
                    newString = newString.substring(secondPipeIndex + 1)
                    val thirdPipeIndex = newString.indexOf("|")
                    if (linkIndex == null || thirdPipeIndex == -1) {
                        done = true
                    } else {
                        val linkString = newString.substring(0, thirdPipeIndex)
                        val linkLength = linkString.length
                        newString = newString.substring(thirdPipeIndex + 1)
                        // For "Tap |0|here| now", parsedString is "Tap " at this point, giving
                        // Interval(0, 4, 4) and the result "Tap here now".
                        val currentInterval = Interval(linkIndex, parsedString.length, linkLength)

                        intervals.add(currentInterval)
                        parsedString += linkString
                    }
                }
            }
        }

        return Pair<String, List<Interval>>(parsedString, intervals)
    }
}
