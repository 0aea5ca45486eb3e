/*
 * Lists subsections in a RecyclerView, with each subsection wrapped in a selection flag. New lists
 * are diffed by subsectionDiff, and bound rows get their item and the shared click listener
 * through the holder's bind.
 */
package com.zentaro.gucciapp.ui.beauty.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.zentaro.gucciapp.databinding.ItemSubsectionBinding
import com.zentaro.gucciapp.legacy.data.models.SubsectionModel
import com.zentaro.gucciapp.ui.beauty.SelectableItem
import com.zentaro.gucciapp.ui.beauty.clickListeners.ClickListener
import com.zentaro.gucciapp.ui.beauty.viewHolders.SubsectionViewHolder

class SubsectionAdapter(private val subsectionClickListener:
                        ClickListener<Int>) : ListAdapter<SelectableItem<SubsectionModel>,
        SubsectionViewHolder>(subsectionDiff) {
    /**
     * Inflated without attaching to the parent, since RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubsectionViewHolder =
            SubsectionViewHolder(ItemSubsectionBinding.inflate(LayoutInflater.from(parent.context),
                    parent, false))

    override fun onBindViewHolder(holder: SubsectionViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, subsectionClickListener)
    }

    companion object {
        /**
         * Rows match by the subsection key. Contents use the wrapper's data-class equality, so a
         * differing selected flag, or anything SubsectionModel's own equals reports as different,
         * triggers a rebind.
         */
        val subsectionDiff = object : DiffUtil.ItemCallback<SelectableItem<SubsectionModel>>() {
            override fun areContentsTheSame(oldItem: SelectableItem<SubsectionModel>,
                                            newItem: SelectableItem<SubsectionModel>): Boolean =
                    oldItem == newItem

            override fun areItemsTheSame(oldItem: SelectableItem<SubsectionModel>,
                                         newItem: SelectableItem<SubsectionModel>): Boolean =
                    oldItem.item.key == newItem.item.key
        }
    }
}
