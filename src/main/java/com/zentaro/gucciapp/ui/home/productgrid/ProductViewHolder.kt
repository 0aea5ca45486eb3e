/*
 * Fills one grid cell from a ShoppableItemModel. It sets the title, loads the image through Glide
 * and shows a localized call-to-action label. It also shows or hides the price and adds a click
 * handler that passes on the product URL.
 */
package com.zentaro.gucciapp.ui.home.productgrid

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zentaro.gucciapp.core_language.getRemoteLocalized
import com.zentaro.gucciapp.databinding.ViewShoppableItemBinding
import com.zentaro.gucciapp.legacy.data.models.ShoppableItemModel
import com.zentaro.gucciapp.utils.ClickListener
import com.zentaro.gucciapp.utils.UrlManager

/**
 *
 *  ViewHolder for recyclerview of home page.
 *
 */

class ProductViewHolder(private val binding: ViewShoppableItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(product: ShoppableItemModel,
             onProductClick: ClickListener<String>,
             trackingUrl: String?,
             isProductPriceVisibleInProductGrid: Boolean) {

        binding.productTitle.setText(product.name)

        try {
            // Any error thrown while starting the image load is caught and printed, so the rest of
            // the cell is still bound.
            Glide.with(binding.root.context)
                .load(product.image?.let { UrlManager.getSafeUrl(it) })
                .into(binding.productImage)
        }
        catch (e:Throwable) {
            e.printStackTrace()
        }

        binding.productDescription.setText(getRemoteLocalized("product_shop_this"))

        binding.contentView.setOnClickListener {
            // No click is sent when the product has no URL. A null trackingUrl adds nothing, so
            // url "p" with "?t=1" gives "p?t=1".
            product.url?.let { onProductClick.onClick(it + (trackingUrl ?: "")) }
        }

        //product price
        with(binding.productPrice) {
            // GONE, not INVISIBLE, so a hidden price takes no layout space.
            visibility = if(isProductPriceVisibleInProductGrid) View.VISIBLE else View.GONE
            text = "${product.currency} ${product.price}"
        }
    }
}
