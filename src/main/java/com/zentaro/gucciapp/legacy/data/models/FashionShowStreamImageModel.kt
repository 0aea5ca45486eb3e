/*
 * One photo of a runway section's live photo stream, as the stream endpoint lists them: its id,
 * its place in the show and the image URL the live screen shows.
 */
package com.zentaro.gucciapp.legacy.data.models

class FashionShowStreamImageModel {
    var id: String? = null
    var index: Int = 0
    var url: String? = null
}
