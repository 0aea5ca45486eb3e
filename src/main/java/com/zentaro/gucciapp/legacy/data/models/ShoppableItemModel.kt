/*
 * A product shown in a content's product grid, and one lazily built, shared DiffUtil callback for
 * RecyclerView lists of them. Items match only when all eleven listed fields are equal, and
 * contents match by the class's equals.
 */
package com.zentaro.gucciapp.legacy.data.models

import androidx.recyclerview.widget.DiffUtil

data class ShoppableItemModel(
    var id: String? = null,
    var style: String? = null,
    var name: String? = null,
    var description: String? = null,
    var price: Int? = null,
    var currency: String? = null,
    var image: String? = null,
    var url: String? = null,
    var customCoverImage: String? = null,
    var customProductImage: String? = null,
    var scheduleDate: String? = null,
)

val shoppableItemModelDiff: DiffUtil.ItemCallback<ShoppableItemModel> by lazy { object : DiffUtil.ItemCallback<ShoppableItemModel>() {

    override fun areItemsTheSame(oldItem: ShoppableItemModel, newItem: ShoppableItemModel): Boolean {
        // A change in any of these fields makes DiffUtil treat the row as a different item, giving
        // a remove plus insert rather than an in-place change.
        return oldItem.style == newItem.style
                && oldItem.name == newItem.name
                && oldItem.description == newItem.description
                && oldItem.price == newItem.price
                && oldItem.image == newItem.image
                && oldItem.id == newItem.id
                && oldItem.url == newItem.url
                && oldItem.currency == newItem.currency
                && oldItem.customCoverImage == newItem.customCoverImage
                && oldItem.customProductImage == newItem.customProductImage
                && oldItem.scheduleDate == newItem.scheduleDate
    }

    override fun areContentsTheSame(oldItem: ShoppableItemModel, newItem: ShoppableItemModel): Boolean {
        return oldItem == newItem
    }
} }
