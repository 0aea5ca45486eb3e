/*
 * Displays shoppable items in a RecyclerView. ListAdapter diffs each submitted list with
 * shoppableItemModelDiff. Every bound row receives the same click listener, tracking URL and
 * price-visibility flag, all fixed when the adapter is constructed.
 */
package com.zentaro.gucciapp.ui.home.productgrid

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.zentaro.gucciapp.databinding.ViewShoppableItemBinding
import com.zentaro.gucciapp.legacy.data.models.ShoppableItemModel
import com.zentaro.gucciapp.legacy.data.models.shoppableItemModelDiff
import com.zentaro.gucciapp.utils.ClickListener

class ProductAdapter(
    private val onProductClick: ClickListener<String>,
    private val trackingUrl: String?,
    private val isProductPriceVisibleInProductGrid: Boolean
) : ListAdapter<ShoppableItemModel, ProductViewHolder>(
    shoppableItemModelDiff
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        // Inflates without attaching to the parent, because RecyclerView adds each item view
        // itself.
        val binding = ViewShoppableItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ProductViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        // getItem reads from the list most recently given to submitList.
        holder.bind(getItem(position),onProductClick,trackingUrl,isProductPriceVisibleInProductGrid)
    }


}
