/*
 * Caches a product of a content's product grid, for the content, language and country it was
 * fetched for, and converts it to and from ShoppableItemModel. contentId, lang and country are
 * not part of the model: the repository sets them after fromModel. There is no primary key, as one
 * content, language and country holds several products; the repository replaces them by style.
 */
package com.zentaro.gucciapp.data.entities

import com.zentaro.gucciapp.legacy.data.models.ShoppableItemModel
import io.realm.kotlin.types.RealmObject

class ShoppableItemEntity : RealmObject {
    var contentId: String = ""
    var lang: String? = null
    var country: String? = null
    var id: String? = null
    var style: String? = null
    var name: String? = null
    var description: String? = null
    var price: Int? = null
    var currency: String? = null
    var image: String? = null
    var url: String? = null
    var customCoverImage: String? = null
    var customProductImage: String? = null
    var scheduleDate: String? = null

    fun toModel() = ShoppableItemModel(
        id = id,
        style = style,
        name = name,
        description = description,
        price = price,
        currency = currency,
        image = image,
        url = url,
        customCoverImage = customCoverImage,
        customProductImage = customProductImage,
        scheduleDate = scheduleDate,
    )

    companion object {
        fun fromModel(model: ShoppableItemModel) = ShoppableItemEntity().apply {
            id = model.id
            style = model.style
            name = model.name
            description = model.description
            price = model.price
            currency = model.currency
            image = model.image
            url = model.url
            customCoverImage = model.customCoverImage
            customProductImage = model.customProductImage
            scheduleDate = model.scheduleDate
        }
    }
}
