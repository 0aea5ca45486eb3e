/*
 * Stores wallpaper data as a Realm object and converts it to and from the app's wallpaper model.
 * fromModel builds a new entity through update, which copies the scalar fields, adds each asset as
 * an asset entity and keeps the CTA style as its raw string. toModel reverses this by mapping the
 * assets back and parsing the style string.
 */
package com.zentaro.gucciapp.data.entities

import com.zentaro.gucciapp.composeElements.components.CtaStyle
import com.zentaro.gucciapp.legacy.data.models.WallpapersModel
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

class WallpapersEntity : RealmObject {
    /**
     * Realm treats id as the primary key, so each stored wallpaper needs a distinct id.
     */
    @PrimaryKey
    var id: String? = null
    var key: String? = null
    var index: Int = 0
    var insertDate: String? = null
    var modifyDate: String? = null
    var name: String? = null
    var ctaBackgroundColor: String? = null
    var ctaTextColor: String? = null
    var ctaStyle: String? = null
    var assets: RealmList<AssetEntity> = realmListOf()
    var myAccountUsersOnly: Boolean = false

    fun toModel() = WallpapersModel().also {
        it.id = id
        it.key = key
        it.index = index
        it.insertDate = insertDate
        it.modifyDate = modifyDate
        it.name = name
        it.ctaBackgroundColor = ctaBackgroundColor
        it.ctaTextColor = ctaTextColor
        it.assets = assets.map { asset -> asset.toModel() }
        it.ctaStyle = CtaStyle.fromString(ctaStyle)
        it.myAccountUsersOnly = myAccountUsersOnly
    }

    companion object {
        fun fromModel(model: WallpapersModel) = WallpapersEntity().also {
            it.update(model)
        }
    }

    fun update(model: WallpapersModel) {
        id = model.id
        key = model.key
        index = model.index
        insertDate = model.insertDate
        modifyDate = model.modifyDate
        name = model.name
        ctaBackgroundColor = model.ctaBackgroundColor
        ctaTextColor = model.ctaTextColor
        // Assets are added to the existing list rather than replacing it. A null asset list leaves
        // the stored assets unchanged.
        model.assets?.forEach {
            assets.add(
                AssetEntity.fromModel(it)
            )
        }
        // Realm holds the style as a plain string, and toModel turns it back with
        // CtaStyle.fromString.
        ctaStyle = model.ctaStyle.rawValue
        myAccountUsersOnly = model.myAccountUsersOnly
    }
}
