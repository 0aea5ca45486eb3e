/*
 * One photo of a runway section's live photo stream, as the stream endpoint lists them. No
 * caller reads its fields yet.
 */
package com.zentaro.gucciapp.legacy.data.models

class FashionShowStreamImageModel
