/*
 * Holds one phase of a fashion section as mutable nullable fields, with Gson's SerializedName
 * mapping JSON keys that differ from property names. The phase text stays a raw string, and
 * Phase.from turns it into an enum.
 */
package com.zentaro.gucciapp.legacy.data.models

import com.google.gson.annotations.SerializedName
import com.zentaro.gucciapp.core_language.model.LocalizedTextModel

class FashionSectionPhaseModel {

    var id: String? = null
    var status: String? = null

    enum class Phase(val rawValue: String?) {
        BEFORE("before"),
        DURING("during"),
        AFTER("after"),
        UNKNOWN(null);

        companion object {
            /**
             * Compares against each constant's rawValue, so null or any unlisted text, such as
             * "live", falls through to UNKNOWN.
             */
            fun from(rawValue: String?): Phase {
                return when (rawValue) {
                    BEFORE.rawValue -> BEFORE
                    DURING.rawValue -> DURING
                    AFTER.rawValue -> AFTER
                    else -> UNKNOWN
                }
            }
        }
    }
    /**
     * Kept as raw text; pass it through Phase.from to branch on it.
     */
    var phase: String? = null

    var startDate: String? = null
    var startAnimationDate: String? = null

    /**
     * Filled from the JSON key "endAnimationDate", not from the property name.
     */
    @SerializedName("endAnimationDate")
    var stopAnimationDate: String? = null

    var closeColor: String? = null
    var livePlaceholderColor: String? = null
    var scheduleDate: String? = null
    var phaseDuringAsset: AssetModel? = null
    var phaseDuringVideoUrl: String? = null
    var pageBackgroundColor: String? = null
    var pageBackgroundAsset: AssetModel? = null
    var pageTemplate: String? = null
    @SerializedName("countdownCopy") var countdownTitle: ArrayList<LocalizedTextModel>? = null
    /**
     * Non-null with a 0 default, so a missing key leaves 0.
     */
    @SerializedName("countdownCopySize") var countdownTextSize: Int = 0
    @SerializedName("countdownCopyOffset") var countdownVerticalOffset: Int = 0
    @SerializedName("statusbarColor") var statusBarColor: String? = null
    var subContent: HomeSubContentModel? = null
    var countdownImage: AssetModel? = null
    var countdownTextColor: String? = null
    /**
     * Unlike countdownTextSize these are nullable, so callers must handle null as well as the 0
     * default.
     */
    var countdownTextOffset : Int? = 0
    var countdownTextFontSize : Int? = 0

}
