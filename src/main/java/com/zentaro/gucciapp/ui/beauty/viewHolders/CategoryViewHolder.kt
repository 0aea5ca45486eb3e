/*
 * Binds one selectable try-on category to its row: it shows the localized name or an empty string,
 * marks selection through the name's background, and reports clicks as an adapter position.
 */
package com.zentaro.gucciapp.ui.beauty.viewHolders

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zentaro.gucciapp.R
import com.zentaro.gucciapp.databinding.ItemBeautyCategoryBinding
import com.zentaro.gucciapp.legacy.data.models.TryOnCategoryModel
import com.zentaro.gucciapp.ui.beauty.SelectableItem
import com.zentaro.gucciapp.ui.beauty.clickListeners.ClickListener

class CategoryViewHolder(private val binding: ItemBeautyCategoryBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(selectableItem: SelectableItem<TryOnCategoryModel>, categoryClickListener: ClickListener<Int>) {
        val item = selectableItem.item
        binding.categoryName.text = item.localizedName?.text ?: ""
        binding.categoryName.background = ContextCompat.getDrawable(binding.root.context, if(selectableItem.selected)R.drawable.beauty_finish_cta_bg_transparent else R.color.trasparent)
        binding.root.setOnClickListener {
            // The position is read when the row is tapped, not when it is bound, so it follows
            // later moves.
            categoryClickListener.onClick(absoluteAdapterPosition)
        }
    }
}
