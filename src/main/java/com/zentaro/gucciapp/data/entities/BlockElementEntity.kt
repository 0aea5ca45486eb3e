/*
 * Stores one block of a content page (text, image, slideshow, CTA, 3D model, audio, references,
 * products, countdown...) and converts it to and from BlockElementModel. The model's height is
 * stored as heightPhone, the paginator style as its raw value, and the nested assets, CTA,
 * references, categories and countdown through their own entity types.
 */
package com.zentaro.gucciapp.data.entities

import com.zentaro.gucciapp.legacy.BlockElementModel
import com.zentaro.gucciapp.legacy.PaginatorStyle
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject

/**
 * Realm builds this type through its no-argument constructor, so every field has a default. A
 * numeric field left unset reads as 0, so it cannot be told apart from a real zero.
 */
class BlockElementEntity : RealmObject {
    var type: String? = null
    var lang: String? = null
    var index: Int = 0
    var assets: RealmList<AssetEntity> = realmListOf()
    var cta: SubContentLocalizedCTAEntity? = null
    var text: String? = null
    var textVoiceOver: String? = null
    var url: String? = null
    /**
     * heightPhone holds the model's height. toModel writes it back as height, and heightTablet
     * keeps its own name.
     */
    var heightPhone: Int = 0
    var heightTablet: Int = 0
    var marginLeft: Int = 0
    var marginRight: Int = 0
    var fontSize: Int = 0
    var kerning: Int = 0
    var lineHeight: Int = 0
    var gltf: AssetEntity? = null
    var scale: Float = 0f
    var backgroundColor: String? = null
    var sectionIndex: Int = 0
    var fontStyle: String? = null
    var ctaTopSpace: Int = 0
    var tag: String? = null
    var hidden: Boolean = false
    var fixed: Boolean = false
    var references: RealmList<BlockReferenceEntity> = realmListOf()
    var audioFile: AssetEntity? = null
    var playerColor: String? = null
    var playerActiveColor: String? = null
    var playerInactiveColor: String? = null
    var spacing: Int = 0
    /**
     * The paginator style is kept as its raw string. toModel turns it back into PaginatorStyle.
     */
    var paginatorStyle: String? = null
    var textStyle: String? = null
    var subtitleStyle: String? = null
    var categories: RealmList<CategoryEntity> = realmListOf()
    var localFileName: String? = null
    var countdownDate: String? = null
    var countdown: CountdownEntity? = null

    /**
     * Nested entities are turned back into models, and Realm lists become plain Kotlin lists.
     * Those lists are empty rather than null when nothing is stored. A null stored paginatorStyle
     * becomes PaginatorStyle.DEFAULT, and any other value goes through PaginatorStyle.fromString.
     */
    fun toModel() = BlockElementModel(
        type = type,
        lang = lang,
        index = index,
        assets = assets.map { it.toModel() },
        cta = cta?.toModel(),
        text = text,
        textVoiceOver = textVoiceOver,
        url = url,
        height = heightPhone,
        heightTablet = heightTablet,
        marginLeft = marginLeft,
        marginRight = marginRight,
        fontSize = fontSize,
        kerning = kerning,
        lineHeight = lineHeight,
        gltf = gltf?.toModel(),
        scale = scale,
        backgroundColor = backgroundColor,
        sectionIndex = sectionIndex,
        fontStyle = fontStyle,
        ctaTopSpace = ctaTopSpace,
        tag = tag,
        hidden = hidden,
        fixed = fixed,
        references = references.map { it.toModel() },
        audioFile = audioFile?.toModel(),
        playerColor = playerColor,
        playerActiveColor = playerActiveColor,
        playerInactiveColor = playerInactiveColor,
        spacing = spacing,
        paginatorStyle = paginatorStyle?.let(PaginatorStyle::fromString) ?: PaginatorStyle.DEFAULT,
        textStyle = textStyle,
        subtitleStyle = subtitleStyle,
        categories = categories.map { it.toModel() },
        localFileName = localFileName,
        countdownDate = countdownDate,
        countdown = countdown?.toModel(),
    )

    /**
     * The companion holds the reverse conversion, from model to entity.
     */
    companion object {
        // Each call returns a new, unmanaged entity. It is stored only when a caller writes it to
        // a realm.
        fun fromModel(model: BlockElementModel) = BlockElementEntity().apply {
            type = model.type
            lang = model.lang
            index = model.index
            // Assets are appended to the empty list from the initializer. A null model list leaves
            // the list empty, so after a round trip the model gets an empty list instead of null.
            model.assets?.forEach { assets.add(AssetEntity.fromModel(it)) }
            cta = model.cta?.let(SubContentLocalizedCTAEntity::fromModel)
            text = model.text
            textVoiceOver = model.textVoiceOver
            url = model.url
            // model.height is stored under heightPhone; toModel reads it back from there.
            heightPhone = model.height
            heightTablet = model.heightTablet
            marginLeft = model.marginLeft
            marginRight = model.marginRight
            fontSize = model.fontSize
            kerning = model.kerning
            lineHeight = model.lineHeight
            // gltf and audioFile become AssetEntity objects of their own, just like the items in
            // assets.
            gltf = model.gltf?.let(AssetEntity::fromModel)
            scale = model.scale
            backgroundColor = model.backgroundColor
            sectionIndex = model.sectionIndex
            fontStyle = model.fontStyle
            ctaTopSpace = model.ctaTopSpace
            tag = model.tag
            hidden = model.hidden
            fixed = model.fixed
            // References and, below, categories follow the same rule as assets: a null list is
            // stored as an empty one.
            model.references?.forEach { references.add(BlockReferenceEntity.fromModel(it)) }
            audioFile = model.audioFile?.let(AssetEntity::fromModel)
            playerColor = model.playerColor
            playerActiveColor = model.playerActiveColor
            playerInactiveColor = model.playerInactiveColor
            spacing = model.spacing
            // The model's paginatorStyle is read without a null check, and only its raw string is
            // stored.
            paginatorStyle = model.paginatorStyle.rawValue
            textStyle = model.textStyle
            subtitleStyle = model.subtitleStyle
            model.categories?.forEach { categories.add(CategoryEntity.fromModel(it)) }
            localFileName = model.localFileName
            countdownDate = model.countdownDate
            // countdownDate is copied as a plain string, while countdown becomes its own
            // CountdownEntity; the two are stored independently.
            countdown = model.countdown?.let(CountdownEntity::fromModel)
        }
    }
}
