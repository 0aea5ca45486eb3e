/*
 * Binds one selectable subsection to its tile: it loads the image with a crossfade, shows the
 * localized text, and reports clicks as the tile's adapter position.
 */
package com.zentaro.gucciapp.ui.beauty.viewHolders

import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.zentaro.gucciapp.databinding.ItemSubsectionBinding
import com.zentaro.gucciapp.legacy.data.models.SubsectionModel
import com.zentaro.gucciapp.ui.beauty.SelectableItem
import com.zentaro.gucciapp.ui.beauty.clickListeners.ClickListener
import com.zentaro.gucciapp.utils.extensions.color

class SubsectionViewHolder(private val binding: ItemSubsectionBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(selectableItem: SelectableItem<SubsectionModel>, subsectionClickListener: ClickListener<Int>) {
        val item = selectableItem.item
        // Unlike the element tiles, the URL is parsed as given, with no rewriting.
        Uri.parse(item.image?.url ?: "")?.apply {
            Glide.with(binding.root.context).load(this).transition(DrawableTransitionOptions.withCrossFade()).into(binding.image)
        }
        binding.name.text = item.localizedText
        // Both branches set the text colour and the outline, so a recycled view never keeps its
        // previous state: selected means black text and no outline, and unselected means white
        // text and a white outline.
        if(selectableItem.selected){
            binding.name.setTextColor(binding.color(android.R.color.black))
            binding.image.setStrokeColorResource(android.R.color.transparent)
        }else{
            binding.name.setTextColor(binding.color(android.R.color.white))
            binding.image.setStrokeColorResource(android.R.color.white)
        }
        binding.root.setOnClickListener {
            subsectionClickListener.onClick(absoluteAdapterPosition)
        }

    }
}
