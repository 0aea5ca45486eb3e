/*
 * The holders of PageContentAdapter, one per view type, each keeping the binding it was created
 * with; the dynamic slideshow holder also keeps the page its slideshow shows.
 */
package com.zentaro.gucciapp.ui.pagecontent

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zentaro.gucciapp.databinding.Item3dBinding
import com.zentaro.gucciapp.databinding.ItemAudioCellBinding
import com.zentaro.gucciapp.databinding.ItemBannerBinding
import com.zentaro.gucciapp.databinding.ItemCategoriesBinding
import com.zentaro.gucciapp.databinding.ItemCollectionBinding
import com.zentaro.gucciapp.databinding.ItemCountdownBinding
import com.zentaro.gucciapp.databinding.ItemCtaBinding
import com.zentaro.gucciapp.databinding.ItemDoubleBannerBinding
import com.zentaro.gucciapp.databinding.ItemDynamicSlideshowBinding
import com.zentaro.gucciapp.databinding.ItemEmptyCellWithBackgroundBinding
import com.zentaro.gucciapp.databinding.ItemImageWithCtaBinding
import com.zentaro.gucciapp.databinding.ItemLongImageBinding
import com.zentaro.gucciapp.databinding.ItemProductBinding
import com.zentaro.gucciapp.databinding.ItemShopCollectionBinding
import com.zentaro.gucciapp.databinding.ItemSlideshowBinding
import com.zentaro.gucciapp.databinding.ItemSlideshowWithCtaBinding
import com.zentaro.gucciapp.databinding.ItemSlideshowWithoutCtaBinding
import com.zentaro.gucciapp.databinding.ItemSpaceBinding
import com.zentaro.gucciapp.databinding.ItemSubContentBinding
import com.zentaro.gucciapp.databinding.ItemTextBinding
import com.zentaro.gucciapp.databinding.ItemWallpaperBinding
import com.zentaro.gucciapp.databinding.ItemWebViewBinding
import com.zentaro.gucciapp.databinding.ViewReferencesBinding

/**
 * Sealed, so a Kotlin when over a PageViewHolder can cover the subclasses below without an else
 * branch; each subclass passes its binding's root up, so itemView and binding.root are always the
 * same view.
 */
sealed class PageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * No holder here fills its views with data; each only carries the binding, and whatever binds
     * an item reaches the views through it.
     */
    class SlideshowViewHolder(val binding: ItemSlideshowBinding) : PageViewHolder(binding.root)
    class SubContentViewHolder(val binding: ItemSubContentBinding) : PageViewHolder(binding.root)
    class CtaViewHolder(val binding: ItemCtaBinding) : PageViewHolder(binding.root)
    class SlideshowWithCtaViewHolder(val binding: ItemSlideshowWithCtaBinding) : PageViewHolder(binding.root)
    class ImageWithCtaViewHolder(val binding: ItemImageWithCtaBinding) : PageViewHolder(binding.root)
    class LongImageViewHolder(val binding: ItemLongImageBinding) : PageViewHolder(binding.root)
    class ProductViewHolder(val binding: ItemProductBinding) : PageViewHolder(binding.root)
    class ShopCollectionViewHolder(val binding: ItemShopCollectionBinding) : PageViewHolder(binding.root)
    class CollectionViewHolder(val binding: ItemCollectionBinding) : PageViewHolder(binding.root)
    class SpaceViewHolder(val binding: ItemSpaceBinding) : PageViewHolder(binding.root)
    /**
     * Takes a plain View rather than a binding, so it has no binding field and its content is
     * reached only through itemView; whoever creates it decides what that view is.
     */
    class EmptyCellViewHolder(itemView: View) : PageViewHolder(itemView)
    class SlideshowWithoutCtaViewHolder(val binding: ItemSlideshowWithoutCtaBinding) : PageViewHolder(binding.root)
    /**
     * The one holder in this class that carries mutable state besides its binding.
     */
    class DynamicSlideshowViewHolder(val binding: ItemDynamicSlideshowBinding) : PageViewHolder(binding.root) {
        /**
         * Starts at 0 for each new holder; RecyclerView reuses holders across positions, so a
         * value left here by one item stays for the next item bound to this holder until code sets
         * it again, and nothing in this class resets it.
         */
        var currentIndex: Int = 0
    }
    class WebViewHolder(val binding: ItemWebViewBinding) : PageViewHolder(binding.root)
    class TextViewHolder(val binding: ItemTextBinding) : PageViewHolder(binding.root)
    class ThreeDViewHolder(val binding: Item3dBinding) : PageViewHolder(binding.root)
    class WallpaperViewHolder(val binding: ItemWallpaperBinding) : PageViewHolder(binding.root)
    class ReferencesViewHolder(val binding: ViewReferencesBinding) : PageViewHolder(binding.root)
    /**
     * Unlike EmptyCellViewHolder, this empty-cell holder keeps a binding, so the views of its
     * layout are reachable through fields instead of lookups on itemView.
     */
    class EmptyCellWithBackgroundViewHolder(val binding: ItemEmptyCellWithBackgroundBinding) : PageViewHolder(binding.root)
    class AudioViewHolder(val binding: ItemAudioCellBinding) : PageViewHolder(binding.root)
    class BannerViewHolder(val binding: ItemBannerBinding) : PageViewHolder(binding.root)
    class DoubleBannerViewHolder(val binding: ItemDoubleBannerBinding) : PageViewHolder(binding.root)
    class ProductCategoriesViewHolder(val binding: ItemCategoriesBinding) : PageViewHolder(binding.root)
    /**
     * Adding a subclass here means any when expression that lists every PageViewHolder subclass
     * must gain a branch too, or it stops compiling.
     */
    class CountdownViewHolder(val binding: ItemCountdownBinding) : PageViewHolder(binding.root)
}
