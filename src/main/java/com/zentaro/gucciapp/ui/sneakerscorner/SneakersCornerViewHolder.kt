/*
 * Defines one ViewHolder per kind of row in the list, each holding the view binding of its layout
 * so the adapter can fill its views directly. The class is sealed, so the set of holders is closed
 * and a when over SneakersCornerViewHolder in this package can be exhaustive.
 */
package com.zentaro.gucciapp.ui.sneakerscorner

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zentaro.gucciapp.databinding.ItemCtaBinding
import com.zentaro.gucciapp.databinding.ItemSlideshowBinding
import com.zentaro.gucciapp.databinding.ItemSneakersCornerImageBinding
import com.zentaro.gucciapp.databinding.ItemSneakersCornerShapeBinding
import com.zentaro.gucciapp.databinding.ItemSneakersCornerTalentBinding
import com.zentaro.gucciapp.databinding.ItemSneakersCornerVirtualShapeBinding
import com.zentaro.gucciapp.databinding.ItemSpaceBinding
import com.zentaro.gucciapp.databinding.ItemTextBinding
import com.zentaro.gucciapp.databinding.ItemWebViewBinding

/**
 * Each subclass passes its binding's root, which is also exposed as view alongside itemView.
 */
sealed class SneakersCornerViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
 class TextViewHolder(val binding: ItemTextBinding) : SneakersCornerViewHolder(binding.root)
 class VirtualShapeViewHolder(val binding: ItemSneakersCornerVirtualShapeBinding) : SneakersCornerViewHolder(binding.root)
 class TalentViewHolder(val binding: ItemSneakersCornerTalentBinding) : SneakersCornerViewHolder(binding.root)
 class CtaViewHolder(val binding: ItemCtaBinding) : SneakersCornerViewHolder(binding.root)
 class ImageViewHolder(val binding: ItemSneakersCornerImageBinding) : SneakersCornerViewHolder(binding.root)
 class SlideshowViewHolder(val binding: ItemSlideshowBinding) : SneakersCornerViewHolder(binding.root)
 class ShapeViewHolder(val binding: ItemSneakersCornerShapeBinding) : SneakersCornerViewHolder(binding.root)
 class WebViewHolder(val binding: ItemWebViewBinding) : SneakersCornerViewHolder(binding.root)
 /**
  * The only holder without a binding. It wraps whatever View the caller supplies, so there are no
  * fields to fill.
  */
 class EmptyCellViewHolder(view: View) : SneakersCornerViewHolder(view)
 class SpaceViewHolder(val binding: ItemSpaceBinding) : SneakersCornerViewHolder(binding.root)
}
