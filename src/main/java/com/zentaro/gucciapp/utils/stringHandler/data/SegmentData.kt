/*
 * Holds one segment's text together with an index range.
 */
package com.zentaro.gucciapp.utils.stringHandler.data

data class SegmentData(val segmentString: String, val intRange: IntRange) {

}
