/*
 * Stores one tag button of a references block and converts it to and from BlockReferenceModel.
 */
package com.zentaro.gucciapp.data.entities

import com.zentaro.gucciapp.legacy.data.models.BlockReferenceModel
import io.realm.kotlin.types.RealmObject

/**
 * All seven fields are nullable strings. Both conversions copy them one for one, so a null
 * survives a round trip as null.
 */
class BlockReferenceEntity : RealmObject {
    var text: String? = null
    var tag: String? = null
    var textColor: String? = null
    var backgroundColor: String? = null
    var borderColor: String? = null
    var selectedTextColor: String? = null
    var selectedBackgroundColor: String? = null

    /**
     * The values are passed through unchanged; no colour or tag is parsed here.
     */
    fun toModel() = BlockReferenceModel(
        text = text,
        tag = tag,
        textColor = textColor,
        backgroundColor = backgroundColor,
        borderColor = borderColor,
        selectedTextColor = selectedTextColor,
        selectedBackgroundColor = selectedBackgroundColor,
    )

    companion object {
        // Each call creates a fresh, unmanaged entity, which belongs to no realm until a caller
        // stores it.
        fun fromModel(model: BlockReferenceModel) = BlockReferenceEntity().apply {
            text = model.text
            tag = model.tag
            textColor = model.textColor
            backgroundColor = model.backgroundColor
            borderColor = model.borderColor
            selectedTextColor = model.selectedTextColor
            selectedBackgroundColor = model.selectedBackgroundColor
        }
    }
}
