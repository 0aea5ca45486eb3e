/*
 * Stores a call-to-action button of a content (label, link or internal target, colors, style and
 * assets) and converts it to and from SubContentLocalizedCTAModel. The style is kept as its raw
 * string and read back through CtaStyle.fromString.
 */
package com.zentaro.gucciapp.data.entities

import com.zentaro.gucciapp.composeElements.components.CtaStyle
import com.zentaro.gucciapp.legacy.data.models.SubContentLocalizedCTAModel
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject

/**
 * The button's target is either the url or the linked internalContent, as the two open flags say.
 * Both targets are copied whichever flag is set.
 */
class SubContentLocalizedCTAEntity : RealmObject {
    var name: String? = null
    var url: String? = null
    var openExternal: Boolean = false
    var openInternal: Boolean = false
    /**
     * This link is converted through CTAInternalContentEntity in both directions and stays null
     * when the model has none.
     */
    var internalContent: CTAInternalContentEntity? = null
    var myAccountUsersOnly: Boolean = false
    /**
     * Assets are appended in the model's order onto the list a new entity starts with.
     */
    var assets: RealmList<AssetEntity> = realmListOf()
    var backgroundColor: String? = null
    var textColor: String? = null
    var text: String? = null
    var voiceOver: String? = null
    var analyticsId: String? = null
    /**
     * fontSize is a nullable Int, so "no size given" is kept as null rather than 0.
     */
    var fontSize: Int? = null
    /**
     * Holds the style's rawValue string, not the CtaStyle itself.
     */
    var style: String? = null

    /**
     * Every field is copied except two: assets go through AssetEntity.toModel, and style is
     * rebuilt with CtaStyle.fromString. What a null or unknown string turns into depends on
     * fromString.
     */
    fun toModel() = SubContentLocalizedCTAModel(
        name = name,
        url = url,
        openExternal = openExternal,
        openInternal = openInternal,
        internalContent = internalContent?.toModel(),
        myAccountUsersOnly = myAccountUsersOnly,
        assets = assets.map { it.toModel() },
        backgroundColor = backgroundColor,
        textColor = textColor,
        text = text,
        voiceOver = voiceOver,
        analyticsId = analyticsId,
        fontSize = fontSize,
        style = CtaStyle.fromString(style),
    )

    companion object {
        fun fromModel(model: SubContentLocalizedCTAModel) = SubContentLocalizedCTAEntity().apply {
            name = model.name
            url = model.url
            openExternal = model.openExternal
            openInternal = model.openInternal
            internalContent = model.internalContent?.let(CTAInternalContentEntity::fromModel)
            myAccountUsersOnly = model.myAccountUsersOnly
            // A null model list leaves assets empty, so toModel later returns an empty list.
            model.assets?.forEach { assets.add(AssetEntity.fromModel(it)) }
            backgroundColor = model.backgroundColor
            textColor = model.textColor
            text = model.text
            voiceOver = model.voiceOver
            analyticsId = model.analyticsId
            fontSize = model.fontSize
            // model.style is read without a null check, so the model always supplies a style and
            // the stored string comes from its rawValue.
            style = model.style.rawValue
        }
    }
}
