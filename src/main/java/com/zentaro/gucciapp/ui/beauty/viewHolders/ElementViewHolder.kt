/*
 * Binds one selectable face element to its tile: either a slash placeholder or a remote image, a
 * selection outline, the name in black or white, and a click that reports the tile's adapter
 * position.
 */
package com.zentaro.gucciapp.ui.beauty.viewHolders

import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.zentaro.gucciapp.R
import com.zentaro.gucciapp.databinding.ItemElementBinding
import com.zentaro.gucciapp.legacy.data.models.GenericArFaceModel
import com.zentaro.gucciapp.ui.beauty.SelectableItem
import com.zentaro.gucciapp.ui.beauty.clickListeners.ClickListener
import com.zentaro.gucciapp.utils.UrlManager
import com.zentaro.gucciapp.utils.extensions.color
import com.zentaro.gucciapp.utils.extensions.drawable

class ElementViewHolder(private val binding: ItemElementBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(selectableItem: SelectableItem<GenericArFaceModel>, clickListener: ClickListener<Int>) {
        val item = selectableItem.item
        // The id "nothing" marks an empty choice, drawn as a slash on grey instead of loading an
        // image.
        if (item.id == "nothing") {
            binding.image.setBackgroundColor(binding.color(R.color.grey_d5))
            binding.image.setImageDrawable(binding.drawable(R.drawable.slash))
        } else {
            binding.image.background = null
            // The image URL goes through UrlManager.getSafeUrl before it is parsed and loaded with
            // a crossfade.
            Uri.parse(item.image?.url?.let { UrlManager.getSafeUrl(it) } ?: "")?.apply {
                Glide.with(binding.root.context).load(this).transition(DrawableTransitionOptions.withCrossFade()).into(binding.image)
            }
        }
        binding.image.setStrokeColorResource(if (selectableItem.selected) android.R.color.black else android.R.color.transparent)
        // The comparison ignores case, so "#FFFFFF" or "#ffffff" gives white text, and any other
        // value, or null, gives black.
        binding.name.setTextColor(binding.color(if(item.textColor?.lowercase() == "#ffffff") android.R.color.white else android.R.color.black))
        binding.name.text = item.localizedName?.text ?: ""
        binding.root.setOnClickListener {
            clickListener.onClick(absoluteAdapterPosition)
        }
    }
}
