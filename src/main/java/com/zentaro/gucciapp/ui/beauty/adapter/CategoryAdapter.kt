/*
 * Shows try-on categories in a RecyclerView, with each row wrapping a category in a selection
 * flag. Submitted lists go through ListAdapter, which diffs them against the current list using
 * tryOnCategoryDiff and then binds only the rows that changed. Each row's holder gets its item and
 * the one click listener passed to the constructor.
 */
package com.zentaro.gucciapp.ui.beauty.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.zentaro.gucciapp.databinding.ItemBeautyCategoryBinding
import com.zentaro.gucciapp.legacy.data.models.TryOnCategoryModel
import com.zentaro.gucciapp.ui.beauty.SelectableItem
import com.zentaro.gucciapp.ui.beauty.clickListeners.ClickListener
import com.zentaro.gucciapp.ui.beauty.viewHolders.CategoryViewHolder

class CategoryAdapter(private val categoryClickListener:
                        ClickListener<Int>) : ListAdapter<SelectableItem <TryOnCategoryModel>,
                CategoryViewHolder>(tryOnCategoryDiff) {
    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val item = getItem(position)
        // Every bound row gets the same listener instance, so the holder's bind decides what the
        // listener is called with.
        holder.bind(item, categoryClickListener)
    }

    /**
     * Inflated with attachToRoot false because RecyclerView attaches the row itself when laying it
     * out.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder =
                CategoryViewHolder(ItemBeautyCategoryBinding.inflate(LayoutInflater.from(parent.context),
                        parent, false))

    companion object {
        // Rows match by category id. For a matched pair, contents count as equal only when id,
        // index, name, page name, list visibility, type and selection all agree.
        val tryOnCategoryDiff = object : DiffUtil.ItemCallback<SelectableItem<TryOnCategoryModel>>() {
            override fun areContentsTheSame(oldItem: SelectableItem<TryOnCategoryModel>,
                                            newItem: SelectableItem<TryOnCategoryModel>): Boolean{

                return oldItem.item.id == newItem.item.id
                        && oldItem.item.index == newItem.item.index
                        && oldItem.item.name == newItem.item.name
                        && oldItem.item.pageName == newItem.item.pageName
                        && oldItem.item.visibleInList == newItem.item.visibleInList
                        && oldItem.item.type == newItem.item.type
                        && oldItem.selected == newItem.selected
            }

            override fun areItemsTheSame(oldItem: SelectableItem<TryOnCategoryModel>,
                                         newItem: SelectableItem<TryOnCategoryModel>): Boolean =
                oldItem.item.id == newItem.item.id
        }

    }
}
