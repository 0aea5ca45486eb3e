/*
 * Mutable model for a sticker or frame entry, whose type is compared against the companion
 * constants.
 */
package com.zentaro.gucciapp.legacy.data.models

class StickerFrameItemModel {
	var id: String? = null
	var insertDate: String? = null
	var modifyDate: String? = null
	var type: String = TYPE_UNDEFINED
	var index: Int = 0
	var image: AssetModel? = null
	var topImage: AssetModel? = null
	var bottomImage: AssetModel? = null
	var name: String? = null
	var url: String? = null
	var openExternal: Boolean = false
	var myAccountUsersOnly: Boolean = false
	var asset: AssetModel? = null

	init {
		// Property initializers run first, so index ends at -1 despite the 0 default.
		index = -1
	}

	companion object {
		const val TYPE_STICKER = "sticker"
		const val TYPE_FRAME = "frame"
		/**
		 * Default type for items marked neither sticker nor frame.
		 */
		const val TYPE_UNDEFINED = ""
	}
}
