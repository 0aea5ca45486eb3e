/*
 * Shows saved products as cards in a RecyclerView, one inflated product layout per entry in the
 * products list. Tapping a card passes that card's product to the event listener.
 */
package com.zentaro.gucciapp.ui.myaccount.saveditems

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.zentaro.gucciapp.databinding.ItemProductBinding
import com.zentaro.gucciapp.legacy.data.models.ShoppableItemModel
import com.zentaro.gucciapp.utils.loadFromUrl

class MyAccountSavedItemsAdapter(
  private val adapterLifecycleOwner: LifecycleOwner,
  private val eventListener: SavedItemEventListener
) : RecyclerView.Adapter<SavedItemViewHolder>() {

  /**
   * Assigning a new list does not notify the adapter, so the caller must trigger the refresh
   * itself.
   */
  var products: List<ShoppableItemModel> = listOf()

  override fun getItemCount(): Int = products.size

  /**
   * viewType is ignored, so every row gets a ProductViewHolder.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SavedItemViewHolder =
      SavedItemViewHolder.ProductViewHolder(
          ItemProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
      )

  override fun onBindViewHolder(holder: SavedItemViewHolder, position: Int) {
    // Only ProductViewHolder instances are filled in, and any other holder type is left untouched.
    when (holder) {
      is SavedItemViewHolder.ProductViewHolder -> {
        val productModel = products[position]
        val binding = holder.binding
        binding.contentView.apply {
          setBackgroundColor(Color.WHITE)
          setOnClickListener {
            eventListener.onProductClick(productModel)
          }
        }
        loadFromUrl(binding.productImage, productModel.image)
        binding.productTitle.text = productModel.name
        // Currency and price are joined by one space, for example "EUR 590".
        binding.productPrice.text = "${productModel.currency} ${productModel.price}"
      }
    }
  }
}
