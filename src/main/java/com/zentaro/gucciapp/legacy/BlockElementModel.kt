/*
 * Holds one content block as read from JSON, with a nested enum that turns the block's raw `type`
 * string into a known kind. Callers pass `type` to `BlockElementType.from` to decide how to handle
 * the block.
 */
package com.zentaro.gucciapp.legacy

import com.google.gson.annotations.SerializedName
import com.zentaro.gucciapp.legacy.data.models.AssetModel
import com.zentaro.gucciapp.legacy.data.models.BlockReferenceModel
import com.zentaro.gucciapp.legacy.data.models.CategoryModel
import com.zentaro.gucciapp.legacy.data.models.CountdownModel
import com.zentaro.gucciapp.legacy.data.models.SubContentLocalizedCTAModel

/**
 * Every field has a default, so a block can be built from any subset of its values: absent text
 * and asset fields stay null and numeric sizes stay zero. The JSON key "style" fills
 * `paginatorStyle` through its serialized-name annotation.
 */
data class BlockElementModel(
    val type: String? = null, val lang: String? = null, val index: Int = 0, val assets: List<AssetModel>? = null,
    val cta: SubContentLocalizedCTAModel? = null,
    val text: String? = null, val textVoiceOver: String? = null, val url: String? = null, val height: Int = 0,
    val heightTablet: Int = 0, val marginLeft: Int = 0, val marginRight: Int = 0, val fontSize: Int = 0, val kerning: Int = 0,
    val lineHeight: Int = 0, val gltf: AssetModel? = null, val scale: Float = 0F, val backgroundColor: String? = null,
    val sectionIndex: Int = 0, val fontStyle: String? = null, val ctaTopSpace: Int = 0, val tag: String? = null,
    val hidden: Boolean = false, val fixed: Boolean = false, val references: List<BlockReferenceModel>? = null,
    val audioFile: AssetModel? = null, val playerColor: String? = null, val playerActiveColor: String? = null,
    val playerInactiveColor: String? = null, val spacing: Int = 0,
    @SerializedName("style") val paginatorStyle: PaginatorStyle = PaginatorStyle.DEFAULT,
    val textStyle: String? = null, val subtitleStyle: String? = null, val categories: List<CategoryModel>? = null,
    val localFileName: String? = null, val countdownDate: String? = null, val countdown: CountdownModel? = null
) {
    /**
     * Each `rawValue` is the exact string expected in `type`. For example, "doubleBanner" maps to
     * DOUBLE_BANNER and "3d" maps to THREE_D.
     */
    enum class BlockElementType(val rawValue: String) {
        SLIDESHOW("slideshow"),
        HEADER("header"),
        CTA("cta"),
        TEXT("text"),
        IMAGE("image"),
        DYNAMIC_SLIDESHOW("dynamicSlideshow"),
        SPACER("spacer"),
        WEBVIEW("webview"),
        THREE_D("3d"),
        WALLPAPER("wallpaper"),
        REFERENCES("references"),
        COLLECTION("collection"),
        AUDIO("audio"),
        BANNER("banner"),
        DOUBLE_BANNER("doubleBanner"),
        PRODUCTS("products"),
        COUNTDOWN("countdown");

        /**
         * `from` compares each `rawValue` in declaration order, and the match is case-sensitive.
         * Because every `rawValue` is non-null, a null input never matches, so "Header" and null
         * both give SPACER.
         */
        companion object {
            // Unknown or missing raw values fall back to SPACER
            fun from(rawValue: String?): BlockElementType =
                values().firstOrNull { it.rawValue == rawValue } ?: SPACER
        }
    }
}
