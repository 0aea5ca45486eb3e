/*
 * Sealed view holder family for the saved items list; its single case wraps an item product
 * binding and also carries the Divided marker.
 */
package com.zentaro.gucciapp.ui.myaccount.saveditems

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.zentaro.gucciapp.databinding.ItemProductBinding
import com.zentaro.gucciapp.ui.pagecontent.Divided

sealed class SavedItemViewHolder(val view: View): RecyclerView.ViewHolder(view) {
    class ProductViewHolder(val binding: ItemProductBinding) : SavedItemViewHolder(binding.root), Divided
}
