/*
 * Lists face AR elements in a RecyclerView, with each element wrapped in a selection flag.
 * Submitted lists are diffed by genericArFaceModelDiff, and each bound row's holder gets its item
 * plus the shared click listener.
 */
package com.zentaro.gucciapp.ui.beauty.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.zentaro.gucciapp.databinding.ItemElementBinding
import com.zentaro.gucciapp.legacy.data.models.GenericArFaceModel
import com.zentaro.gucciapp.ui.beauty.SelectableItem
import com.zentaro.gucciapp.ui.beauty.clickListeners.ClickListener
import com.zentaro.gucciapp.ui.beauty.viewHolders.ElementViewHolder

class ElementAdapter(private val clickListener:
                     ClickListener<Int>) : ListAdapter<SelectableItem<GenericArFaceModel>, ElementViewHolder>(genericArFaceModelDiff) {

    override fun onBindViewHolder(holder: ElementViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, clickListener)
    }

    /**
     * The row binding is inflated against the parent without attaching, and RecyclerView adds it
     * during layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ElementViewHolder =
            ElementViewHolder(ItemElementBinding.inflate(LayoutInflater.from(parent.context),
                    parent, false))

    companion object {

        // Items are matched by model id. Contents compare the whole wrapped element, so an element
        // that keeps its id but differs otherwise, such as its selection flag, is rebound.
        val genericArFaceModelDiff =
                object : DiffUtil.ItemCallback<SelectableItem<GenericArFaceModel>>() {
                    override fun areContentsTheSame(oldItem: SelectableItem<GenericArFaceModel>,
                                                    newItem: SelectableItem<GenericArFaceModel>): Boolean =
                            oldItem == newItem

                    override fun areItemsTheSame(oldItem: SelectableItem<GenericArFaceModel>,
                                                 newItem: SelectableItem<GenericArFaceModel>): Boolean =
                            oldItem.item.id == newItem.item.id
                }
    }
}
