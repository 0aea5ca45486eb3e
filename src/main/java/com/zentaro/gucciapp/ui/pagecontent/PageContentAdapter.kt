/*
 * Turns page data into a mixed list of item models and renders them in a RecyclerView, one view
 * type per model class. Setting pageTemplate, subContent, products or shopCollection rebuilds the
 * whole list through createItems and submits it to the ListAdapter for diffing. createItems either
 * converts language-filtered, sorted layout blocks into items (Blocks template) or builds a fixed
 * sequence for the other templates, then appends products and the shop collection. getViewType
 * maps each model to a view-type constant that drives both onCreateViewHolder and the per-type
 * bind helpers. Blocks flagged fixed are inflated as standalone bindings and handed to
 * onFixedBlocksFound, to be filled later through bindView. Sub-content holders register
 * per-position closures, and updateFirstVisiblePosition calls them to animate the CTA between
 * above and below the body text.
 */
package com.zentaro.gucciapp.ui.pagecontent

import android.transition.AutoTransition
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.zentaro.core_common.Font
import com.zentaro.core_common.parseDate
import com.zentaro.gucciapp.GucciApplication
import com.zentaro.gucciapp.R
import com.zentaro.gucciapp.composeElements.utils.parse
import com.zentaro.gucciapp.core_language.getLocalized
import com.zentaro.gucciapp.data.models.Category
import com.zentaro.gucciapp.databinding.Item3dBinding
import com.zentaro.gucciapp.databinding.ItemAudioCellBinding
import com.zentaro.gucciapp.databinding.ItemBannerBinding
import com.zentaro.gucciapp.databinding.ItemCategoriesBinding
import com.zentaro.gucciapp.databinding.ItemCollectionBinding
import com.zentaro.gucciapp.databinding.ItemCountdownBinding
import com.zentaro.gucciapp.databinding.ItemCtaBinding
import com.zentaro.gucciapp.databinding.ItemDoubleBannerBinding
import com.zentaro.gucciapp.databinding.ItemDynamicSlideshowBinding
import com.zentaro.gucciapp.databinding.ItemEmptyCellBinding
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
import com.zentaro.gucciapp.legacy.BlockElementModel
import com.zentaro.gucciapp.legacy.data.models.CountdownModel
import com.zentaro.gucciapp.legacy.data.models.HomeContentModel
import com.zentaro.gucciapp.legacy.data.models.HomeSubContentModel
import com.zentaro.gucciapp.legacy.data.models.ShopCollectionUiModel
import com.zentaro.gucciapp.legacy.data.models.ShoppableItemModel
import com.zentaro.gucciapp.legacy.data.models.SubContentLocalizedCTAModel
import com.zentaro.gucciapp.service.BlockAudioServiceBinder
import com.zentaro.gucciapp.utils.StringParser
import com.zentaro.gucciapp.utils.UrlManager
import com.zentaro.gucciapp.utils.extensions.getColor
import com.zentaro.gucciapp.utils.extensions.invisible
import com.zentaro.gucciapp.utils.extensions.visible

/**
 * Adapter for a page grid whose rows are spanned according to `columns` (see getItemColumnSpan);
 * the constructor flags are fixed for its lifetime and are forwarded to the bind helpers that need
 * them.
 */
class PageContentAdapter(
    private val columns: Int,
    private val eventListener: PageContentEventListener,
    private val isProductPriceVisibleInProductGrid: Boolean,
    private val isChineseLanguage: Boolean
) : ListAdapter<Any, PageViewHolder>(object : DiffUtil.ItemCallback<Any>() {
    /**
     * Identity test for DiffUtil, delegated to the shared adapterAreItemsTheSame helper.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return adapterAreItemsTheSame(oldItem, newItem)
    }

    /**
     * Reuses the identity test, so any old/new pair it matches is reported unchanged and is not
     * rebound for content changes.
     */
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return adapterAreItemsTheSame(oldItem, newItem)
    }
}) {

    // Maps an adapter position to a closure that moves that sub-content holder's CTA above or
    // below its body. Entries are written in onViewAttachedToWindow and read in
    // updateFirstVisiblePosition; a holder attaching again at the same position replaces the
    // entry.
    private var setCtaTops: MutableMap<Int, (isCtaTop: Boolean) -> Unit> = mutableMapOf()
    // Last CTA placement applied by any sub-content holder; each closure compares against its own
    // layout's constraints so they change and animate only when the requested state differs.
    private var isCtaTop = true
    // Held between attach and detach; the last product-categories cell uses it to measure leftover
    // height and to turn off nested scrolling. It is null outside that window, and the
    // measurements then fall back to 0.
    private var attachedRecyclerView: RecyclerView? = null
    // Block tag to list index, written during the Blocks build. The value is the list size at the
    // moment the block is reached, which is the position the block takes if it joins the scrolling
    // list. Entries persist across rebuilds; a repeated tag is overwritten.
    private val blockTagMap = mutableMapOf<String, Int>()

    // Every assignment, even of the same value, rebuilds the full list. The backing field is
    // written first, so the other createItems defaults read current state and the passed value
    // matches the field.
    var pageTemplate: HomeContentModel.PageTemplate? = null
        set(value) {
            field = value
            items = createItems(pageTemplate = value)
        }

    // Also feeds the SubContentItem bind, which reads title, body and CTAs from this property at
    // bind time rather than from the item itself.
    var subContent: HomeSubContentModel? = null
        set(value) {
            field = value
            items = createItems(subContent = value)
        }

    // Rebuilds the list; each product is copied with the shop collection's tracking suffix
    // appended to its URL.
    var products: List<ShoppableItemModel> = emptyList()
        set(value) {
            field = value
            items = createItems(products = value)
        }

    // Read only while building dynamic slideshow items and when binding 3D cells, so a change here
    // shows up only after the next rebuild or rebind.
    var contentBackgroundColor: String? = null
    // Rebuilds the list; the collection cell is appended at the end and supplies the tracking
    // suffix for product URLs.
    var shopCollection: ShopCollectionUiModel? = null
        set(value) {
            field = value
            items = createItems(shopCollection = value)
        }

    // Passed to the 3D block bind, both for list holders and for standalone views.
    var fragmentManager: FragmentManager? = null
    // Forwarded to wallpaper cells, which call it with a URL when the download button is pressed.
    var onWallpaperDownloadButtonPressed: ((url: String?) -> Unit)? = null
    // Supplier for the audio service binder, handed to audio cells instead of a binder so the
    // cells can fetch it when they need it.
    var getBlockAudioServiceBinder: (() -> BlockAudioServiceBinder?)? = null

    // Captured into slideshow items at build time and also passed to the slideshow binds, so
    // changing it after a build affects binding but not the stored items.
    var statusBarColor = android.graphics.Color.WHITE
    // Supplies the parent used when inflating standalone views so their layout params are
    // resolved; when it is unset, the views are inflated with no parent.
    var getFixedViewParent: (() -> ViewGroup)? = null
    // Called on every rebuild with the inflated standalone bindings and their models in the same
    // index order, including when both lists are empty.
    var onFixedBlocksFound: ((List<ViewBinding>, List<Any>) -> Unit)? = null


    // View over the ListAdapter's committed list; assigning submits a new list for diffing, so a
    // read right after a set may still return the previous list until the diff commits.
    private var items: List<Any>
        get() = currentList
        set(value) {
            submitList(value)
        }

    // Seeds the list from default state: with no template or sub content the non-Blocks branch
    // runs and yields [SubContentItem, SpaceItem(xl4)].
    init {
        items = createItems()
    }

    // View-type keys shared by getViewType, onCreateViewHolder, getStandaloneView and
    // getItemColumnSpan; a new item class needs a constant and an entry in each of these.
    companion object {

        private const val TYPE_SLIDESHOW = 0
        private const val TYPE_SUB_CONTENT = 1
        private const val TYPE_CTA = 2
        private const val TYPE_SLIDESHOW_WITH_CTA = 3
        private const val TYPE_IMAGE_WITH_CTA = 4
        private const val TYPE_LONG_IMAGE = 5
        private const val TYPE_PRODUCT = 6
        private const val TYPE_SHOP_COLLECTION = 7

        private const val TYPE_SPACE = 8
        private const val TYPE_EMPTY_CELL = 9
        private const val TYPE_SLIDESHOW_WITHOUT_CTA = 10
        private const val TYPE_DYNAMIC_SLIDESHOW = 11
        private const val TYPE_WEB = 12
        private const val TYPE_TEXT = 13
        private const val TYPE_3D = 14
        private const val TYPE_WALLPAPER = 15
        private const val TYPE_REFERENCES = 16
        private const val TYPE_COLLECTION = 17
        private const val TYPE_EMPTY_CELL_WITH_BG = 18
        private const val TYPE_AUDIO = 19

        private const val TYPE_BANNER = 20
        private const val TYPE_DOUBLE_BANNER = 21

        private const val PRODUCTS = 22

        private const val COUNTDOWN = 23
    }

    /**
     * Binds a standalone (fixed) view to its item
     */
    fun bindView(binding: ViewBinding, item: Any, position: Int) {
        when (binding) {
            is ItemSlideshowBinding -> binding.bind(item as SlideshowItem)
            is ItemSubContentBinding -> binding.bind(item as BlockSubContentItem, eventListener)
            is ItemCtaBinding -> binding.bind(item as PlainCtaItem, eventListener)
            is ItemSlideshowWithCtaBinding -> binding.bind(item as SlideshowWithCtaItem, statusBarColor, eventListener)
            is ItemImageWithCtaBinding -> binding.bind(item as ImageWithCtaItem, eventListener)
            is ItemLongImageBinding -> binding.bind(item as LongImageItem)
            is ItemProductBinding -> binding.bind(item as ShoppableItemModel, eventListener, isProductPriceVisibleInProductGrid)
            is ItemSpaceBinding -> binding.bind(item as SpaceItem)
            is ItemSlideshowWithoutCtaBinding -> binding.bind(item as SlideshowWithoutCtaItem, statusBarColor)
            is ItemDynamicSlideshowBinding -> {
                // Local holder standing in for the holder's currentIndex. It is created on each
                // call, so a standalone dynamic slideshow starts at index 0 every time it is bound
                // and its index is not kept elsewhere.
                val indexHolder = object {
                    var index = 0
                }
                binding.bind(item as DynamicSlideshowItem, eventListener, { indexHolder.index }, { indexHolder.index = it }, isChineseLanguage)
            }
            is ItemWebViewBinding -> binding.bind(item as WebItem)
            is ItemTextBinding -> binding.bind(item as TextItem, isChineseLanguage)
            is Item3dBinding -> binding.bind(item as Block3DItem, position, contentBackgroundColor, fragmentManager)
            is ItemWallpaperBinding -> binding.bind(item as WallpaperItem, onWallpaperDownloadButtonPressed)
            is ViewReferencesBinding -> binding.bind(item as ReferencesItem, eventListener)
            is ItemCollectionBinding -> binding.bind(item as CollectionItem, eventListener)
            is ItemAudioCellBinding -> binding.bind(item as AudioItem, getBlockAudioServiceBinder)
            is ItemBannerBinding -> binding.bind(item as BannerItem, eventListener)
            is ItemDoubleBannerBinding -> binding.bind(item as DoubleBannerItem, eventListener)
            is ItemCategoriesBinding -> binding.bind(item as ProductItem, isChineseLanguage, isProductPriceVisibleInProductGrid)
        }
    }

    /**
     * For fixed views
     */
    private fun getStandaloneView(item: Any): ViewBinding {
        // A model with no view type gets null here, which falls to the else branch and throws.
        val viewType = getViewType(item)

        // Inflates from the application context, not an activity context.
        val context = GucciApplication.instance.applicationContext
        val parent = getFixedViewParent?.invoke()
        val inflater = LayoutInflater.from(context)
        return when (viewType) {
            TYPE_SLIDESHOW -> ItemSlideshowBinding.inflate(inflater, parent, false)
            TYPE_SUB_CONTENT -> ItemSubContentBinding.inflate(inflater, parent, false)
            TYPE_CTA -> ItemCtaBinding.inflate(inflater)
            TYPE_SLIDESHOW_WITH_CTA -> ItemSlideshowWithCtaBinding.inflate(inflater, parent, false)
            TYPE_IMAGE_WITH_CTA -> ItemImageWithCtaBinding.inflate(inflater, parent, false)
            TYPE_LONG_IMAGE -> ItemLongImageBinding.inflate(inflater, parent, false)
            TYPE_PRODUCT -> ItemProductBinding.inflate(inflater, parent, false)
            // Shop collection and collection models share one standalone layout, unlike the list,
            // where each has its own holder.
            TYPE_SHOP_COLLECTION, TYPE_COLLECTION -> ItemShopCollectionBinding.inflate(inflater, parent, false)
            TYPE_SPACE -> ItemSpaceBinding.inflate(inflater, parent, false)
            TYPE_EMPTY_CELL -> ItemEmptyCellBinding.inflate(inflater, parent, false)
            TYPE_SLIDESHOW_WITHOUT_CTA -> ItemSlideshowWithoutCtaBinding.inflate(inflater, parent, false)
            TYPE_DYNAMIC_SLIDESHOW -> ItemDynamicSlideshowBinding.inflate(inflater, parent, false)
            // Web and audio models each get their own layout when standalone, as in the list.
            TYPE_WEB -> ItemWebViewBinding.inflate(inflater, parent, false)
            TYPE_AUDIO -> ItemAudioCellBinding.inflate(inflater, parent, false)
            TYPE_TEXT -> ItemTextBinding.inflate(inflater, parent, false)
            TYPE_3D -> Item3dBinding.inflate(inflater, parent, false)
            TYPE_WALLPAPER -> ItemWallpaperBinding.inflate(inflater, parent, false)
            TYPE_REFERENCES -> ViewReferencesBinding.inflate(inflater, parent, false)
            TYPE_EMPTY_CELL_WITH_BG -> ItemEmptyCellWithBackgroundBinding.inflate(inflater, parent, false)
            TYPE_BANNER -> ItemBannerBinding.inflate(inflater, parent, false)
            TYPE_DOUBLE_BANNER -> ItemDoubleBannerBinding.inflate(inflater, parent, false)
            PRODUCTS -> ItemCategoriesBinding.inflate(inflater, parent, false)
            else -> throw IllegalStateException("Unknown viewType $viewType")
        }
    }

    // Returns null for any class not listed, and callers decide whether that throws.
    // SubContentItem and BlockSubContentItem both map to TYPE_SUB_CONTENT, so they share one
    // holder type, and onBindViewHolder tells them apart.
    private fun getViewType(item: Any): Int? {
        return when (item) {
            is SlideshowItem -> TYPE_SLIDESHOW
            is SubContentItem -> TYPE_SUB_CONTENT
            is PlainCtaItem -> TYPE_CTA
            is SlideshowWithCtaItem -> TYPE_SLIDESHOW_WITH_CTA
            is ImageWithCtaItem -> TYPE_IMAGE_WITH_CTA
            is LongImageItem -> TYPE_LONG_IMAGE
            is ShoppableItemModel -> TYPE_PRODUCT
            is ShopCollectionUiModel -> TYPE_SHOP_COLLECTION
            is SpaceItem -> TYPE_SPACE
            is EmptyCellItem -> TYPE_EMPTY_CELL
            is EmptyCellItemWithBackgroundItem -> TYPE_EMPTY_CELL_WITH_BG
            is SlideshowWithoutCtaItem -> TYPE_SLIDESHOW_WITHOUT_CTA
            is DynamicSlideshowItem -> TYPE_DYNAMIC_SLIDESHOW
            is WebItem -> TYPE_WEB
            is TextItem -> TYPE_TEXT
            is BlockSubContentItem -> TYPE_SUB_CONTENT
            is Block3DItem -> TYPE_3D
            is WallpaperItem -> TYPE_WALLPAPER
            is ReferencesItem -> TYPE_REFERENCES
            is CollectionItem -> TYPE_COLLECTION
            is AudioItem -> TYPE_AUDIO
            is BannerItem -> TYPE_BANNER
            is DoubleBannerItem -> TYPE_DOUBLE_BANNER
            is ProductItem -> PRODUCTS
            is CountdownItem -> COUNTDOWN
            else -> null
        }
    }

    // Looks up the index recorded for a block tag during the last Blocks build, or NO_POSITION
    // when the tag was never seen.
    fun getPositionForItemWithTag(tag: String): Int {
        return blockTagMap[tag] ?: RecyclerView.NO_POSITION
    }

    // RecyclerView needs a type for every row, so a model class missing from getViewType fails
    // here with its position.
    override fun getItemViewType(position: Int): Int {
        return getViewType(items[position])
                ?: throw IllegalStateException("Unknown view type at position $position")
    }

    // Dispatches on holder class, casting the model at the same position to the class that holder
    // was created for.
    override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
        when (holder) {
            is PageViewHolder.SlideshowViewHolder ->
                holder.binding.bind(items[position] as SlideshowItem)
            is PageViewHolder.SubContentViewHolder -> {
                // The shared sub-content holder binds either a layout-block header or the template
                // header built from the subContent property.
                when (items[position]) {
                    is BlockSubContentItem ->
                        holder.binding.bind(items[position] as BlockSubContentItem, eventListener)

                    is SubContentItem -> {
                        // SubContentItem is a marker with no data; everything shown comes from the
                        // subContent property as it stands at bind time.
                        val titleImage = subContent?.subContentLocalized?.titleImage
                        val titleText = subContent?.subContentLocalized?.titleText ?: ""
                        holder.binding.apply {
                            // Exactly one title view is shown: the image when its URL is
                            // non-empty, otherwise the text title. The hidden one still keeps its
                            // space in the layout.
                            if (titleImage?.url.isNullOrEmpty()) {
                                subContentTextTitle.visible()
                                subContentImageTitle.invisible()
                            } else {
                                subContentTextTitle.invisible()
                                subContentImageTitle.visible()
                            }
                            subContentTextTitle.contentDescription =
                                subContent?.subContentLocalized?.titleTextVoiceOver
                            // Title markup is parsed with a fixed style: size 21, black, letter
                            // spacing 0.0015, plus a separate bold font for emphasised runs.
                            subContentTextTitle.text = StringParser(
                                StringParser.State(
                                    "heavy",
                                    fontSize = 21,
                                    fgColor = android.graphics.Color.BLACK,
                                    kerning = 0.0015f,
                                    boldFontType = "black"
                                ),
                                subContentTextTitle.context
                            ).parse(titleText)
                            val imageContentDescription = titleImage?.voiceOver?.getLocalized()?.text
                            subContentImageTitle.contentDescription = imageContentDescription
                            subContentImageTitle.setImageUrl(titleImage?.url ?: "")
                            subContentImageTitle.setContentScale(ContentScale.Inside)
                            // Only the first CTA is ever shown in the header, and only for
                            // templates that showFirstCta allows; otherwise the button is hidden
                            // and its click handler is left as is.
                            val cta = subContent?.subContentLocalized?.ctas?.firstOrNull().takeIf { showFirstCta() }
                            subContentCta.isVisible = cta != null
                            subContentCta.setText(cta?.name ?: "")
                            cta?.let { firstCta ->
                                subContentCta.setCtaStyle(firstCta.style)
                                subContentCta.setOnButtonPressed {
                                    eventListener.onCtaClick(firstCta)
                                }
                            }
                            subContentBody.apply {
                                val bodyText = subContent?.subContentLocalized?.bodyText
                                contentDescription = subContent?.subContentLocalized?.bodyTextVoiceOver
                                // Hidden only when the body is null; an empty string still shows
                                // an empty text view.
                                isVisible = bodyText != null
                                this.text = StringParser(
                                    StringParser.State(
                                        fontSize = 17,
                                        fgColor = android.graphics.Color.BLACK,
                                        kerning = 0f,
                                        lineSpacing = 5f
                                    ),
                                    context
                                ).parse(bodyText ?: "")
                            }

                            // remove margin from BODY if it is laid out right below title (covers the scenario title -> body, no CTAs)
                            if (titleImage != null && cta == null) {
                                (subContentBody.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                                    topMargin = 0
                                    subContentBody.layoutParams = this
                                }
                            }

                            // remove margin from CTA if it is laid out right below title (covers the scenario image -> CTA)
                            if (shouldSuppressCtaTopMargin()) {
                                (subContentCta.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                                    topMargin = 0
                                    subContentCta.layoutParams = this
                                }
                            }
                        }
                    }

                    else -> return
                }
            }
            is PageViewHolder.CtaViewHolder ->
                holder.binding.bind(items[position] as PlainCtaItem, eventListener)
            is PageViewHolder.SlideshowWithCtaViewHolder ->
                holder.binding.bind(items[position] as SlideshowWithCtaItem, statusBarColor, eventListener)
            is PageViewHolder.ImageWithCtaViewHolder ->
                holder.binding.bind(items[position] as ImageWithCtaItem, eventListener)
            is PageViewHolder.LongImageViewHolder ->
                holder.binding.bind(items[position] as LongImageItem)
            is PageViewHolder.ProductViewHolder ->
                holder.binding.bind(items[position] as ShoppableItemModel, eventListener, isProductPriceVisibleInProductGrid)
            is PageViewHolder.ShopCollectionViewHolder -> {

                // Button label and click target both come from the shop collection model; the
                // click opens collectionUrl through the event listener.
                val shopCollection = items[position] as ShopCollectionUiModel
                holder.binding.apply {
                    textCta.text = shopCollection.collectionUrlName.orEmpty()
                    textCta.onButtonPressed = {
                        eventListener.openUrl(shopCollection.collectionUrl)
                    }
                }
            }

            is PageViewHolder.SpaceViewHolder ->
                holder.binding.bind(items[position] as SpaceItem)
            is PageViewHolder.EmptyCellViewHolder -> Unit
            is PageViewHolder.EmptyCellWithBackgroundViewHolder -> {
                holder.binding.bind(items[position] as EmptyCellItemWithBackgroundItem)
            }

            is PageViewHolder.SlideshowWithoutCtaViewHolder ->
                holder.binding.bind(items[position] as SlideshowWithoutCtaItem, statusBarColor)
            is PageViewHolder.DynamicSlideshowViewHolder ->
                holder.binding.bind(items[position] as DynamicSlideshowItem, eventListener, { holder.currentIndex }, { holder.currentIndex = it }, isChineseLanguage)
            is PageViewHolder.WebViewHolder ->
                holder.binding.bind(items[position] as WebItem)
            is PageViewHolder.TextViewHolder ->
                holder.binding.bind(items[position] as TextItem, isChineseLanguage)
            is PageViewHolder.ThreeDViewHolder ->
                holder.binding.bind(items[position] as Block3DItem, position, contentBackgroundColor, fragmentManager)
            is PageViewHolder.WallpaperViewHolder ->
                holder.binding.bind(items[position] as WallpaperItem, onWallpaperDownloadButtonPressed)
            is PageViewHolder.ReferencesViewHolder ->
                holder.binding.bind(items[position] as ReferencesItem, eventListener)
            is PageViewHolder.CollectionViewHolder ->
                holder.binding.bind(items[position] as CollectionItem, eventListener)
            is PageViewHolder.AudioViewHolder ->
                holder.binding.bind(items[position] as AudioItem, getBlockAudioServiceBinder)

            is PageViewHolder.BannerViewHolder ->
                holder.binding.bind(items[position] as BannerItem, eventListener)

            is PageViewHolder.DoubleBannerViewHolder ->
                holder.binding.bind(items[position] as DoubleBannerItem, eventListener)
            is PageViewHolder.ProductCategoriesViewHolder -> {
                // The last categories cell is stretched so it reaches the bottom of the
                // RecyclerView, and nested scrolling is turned off while it is the last row.
                val item = items[position] as ProductItem
                val isLastItem = items.size - 1 == position
                val wrappedContainer = holder.binding.subContentConstraintLayout
                if (isLastItem) {
                    attachedRecyclerView?.isNestedScrollingEnabled = false
                    // Current bounds are valid only after a completed layout with no pending
                    // request; otherwise the measurement waits for the next layout pass.
                    if (wrappedContainer.isLaidOut && !wrappedContainer.isLayoutRequested) {
                        // View is already laid out → calculate immediately
                        val bottom = wrappedContainer.bottom
                        // Height is grown by the gap: with a RecyclerView height of
                        // 2000 and a container bottom at 1400, the container grows by 600. A
                        // zero or negative gap, including when there is no RecyclerView, leaves
                        // the size alone.
                        val recyclerViewBottom = attachedRecyclerView?.height ?: 0
                        val remainingSpace = recyclerViewBottom - bottom

                        if (remainingSpace > 0) {
                            val layoutParams = wrappedContainer.layoutParams
                            if (layoutParams is GridLayoutManager.LayoutParams) {
                                layoutParams.height = wrappedContainer.height + remainingSpace
                                wrappedContainer.requestLayout()
                            }
                        }
                    } else {
                        // View is not laid out yet → wait until layout pass completes
                        wrappedContainer.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                            override fun onLayoutChange(
                                v: View?,
                                left: Int, top: Int, right: Int, bottom: Int,
                                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                            ) {
                                wrappedContainer.removeOnLayoutChangeListener(this)

                                val bottom = wrappedContainer.bottom
                                val recyclerViewBottom = attachedRecyclerView?.height ?: 0
                                val remainingSpace = recyclerViewBottom - bottom

                                if (remainingSpace > 0) {
                                    val layoutParams = wrappedContainer.layoutParams
                                    if (layoutParams is GridLayoutManager.LayoutParams) {
                                        layoutParams.height = wrappedContainer.height + remainingSpace
                                        wrappedContainer.requestLayout()
                                    }
                                }
                            }
                        })
                    }

                }
                // Content is bound after the sizing step, whether the resize ran at once or was
                // deferred to the listener.
                holder.binding.bind(item, isChineseLanguage, isProductPriceVisibleInProductGrid)
            } is PageViewHolder.CountdownViewHolder -> {
                holder.binding.bind(items[position] as CountdownItem, isChineseLanguage)
            }
        }
    }

    // Same count as the committed list.
    override fun getItemCount(): Int {
        return items.size
    }

    // Returns null for an out-of-range position instead of throwing.
    fun getItemAt(position: Int): Any? {
        return items.getOrNull(position)
    }

    // Span per row. Collection cells, empty fillers and products take one column and everything
    // else spans all columns; with columns = 2, two products share a row while a banner fills it.
    fun getItemColumnSpan(position: Int): Int {
        val viewType = getItemViewType(position)
        val numItemsToSpan = when (viewType) {
            TYPE_COLLECTION -> 1
            TYPE_EMPTY_CELL -> 1
            TYPE_EMPTY_CELL_WITH_BG -> 1
            TYPE_PRODUCT -> 1
            else -> columns
        }
        return numItemsToSpan
    }

    // Each view type gets its own holder and binding; the empty cell is inflated from its layout
    // resource without a binding class.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_SLIDESHOW -> PageViewHolder.SlideshowViewHolder(ItemSlideshowBinding.inflate(inflater, parent, false))
            TYPE_SUB_CONTENT -> PageViewHolder.SubContentViewHolder(ItemSubContentBinding.inflate(inflater, parent, false))
            TYPE_CTA -> PageViewHolder.CtaViewHolder(ItemCtaBinding.inflate(inflater, parent, false))
            TYPE_SLIDESHOW_WITH_CTA -> PageViewHolder.SlideshowWithCtaViewHolder(ItemSlideshowWithCtaBinding.inflate(inflater, parent, false))
            TYPE_IMAGE_WITH_CTA -> PageViewHolder.ImageWithCtaViewHolder(ItemImageWithCtaBinding.inflate(inflater, parent, false))
            TYPE_LONG_IMAGE -> PageViewHolder.LongImageViewHolder(ItemLongImageBinding.inflate(inflater, parent, false))
            TYPE_PRODUCT -> PageViewHolder.ProductViewHolder(ItemProductBinding.inflate(inflater, parent, false))
            TYPE_SHOP_COLLECTION -> PageViewHolder.ShopCollectionViewHolder(ItemShopCollectionBinding.inflate(inflater, parent, false))
            TYPE_COLLECTION -> PageViewHolder.CollectionViewHolder(ItemCollectionBinding.inflate(inflater, parent, false))
            TYPE_SPACE -> PageViewHolder.SpaceViewHolder(ItemSpaceBinding.inflate(inflater, parent, false))
            TYPE_EMPTY_CELL -> PageViewHolder.EmptyCellViewHolder(inflater.inflate(R.layout.item_empty_cell, parent, false))
            TYPE_SLIDESHOW_WITHOUT_CTA -> PageViewHolder.SlideshowWithoutCtaViewHolder(ItemSlideshowWithoutCtaBinding.inflate(inflater, parent, false))
            TYPE_DYNAMIC_SLIDESHOW -> PageViewHolder.DynamicSlideshowViewHolder(ItemDynamicSlideshowBinding.inflate(inflater, parent, false))
            TYPE_WEB -> PageViewHolder.WebViewHolder(ItemWebViewBinding.inflate(inflater, parent, false))
            TYPE_TEXT -> PageViewHolder.TextViewHolder(ItemTextBinding.inflate(inflater, parent, false))
            TYPE_3D -> PageViewHolder.ThreeDViewHolder(Item3dBinding.inflate(inflater, parent, false))
            TYPE_WALLPAPER -> PageViewHolder.WallpaperViewHolder(ItemWallpaperBinding.inflate(inflater, parent, false))
            TYPE_REFERENCES -> PageViewHolder.ReferencesViewHolder(ViewReferencesBinding.inflate(inflater, parent, false))
            TYPE_EMPTY_CELL_WITH_BG -> PageViewHolder.EmptyCellWithBackgroundViewHolder(ItemEmptyCellWithBackgroundBinding.inflate(inflater, parent, false))
            TYPE_AUDIO -> PageViewHolder.AudioViewHolder(ItemAudioCellBinding.inflate(inflater, parent, false))
            TYPE_BANNER -> PageViewHolder.BannerViewHolder(ItemBannerBinding.inflate(inflater, parent, false))
            TYPE_DOUBLE_BANNER -> PageViewHolder.DoubleBannerViewHolder(ItemDoubleBannerBinding.inflate(inflater, parent, false))
            PRODUCTS -> PageViewHolder.ProductCategoriesViewHolder(ItemCategoriesBinding.inflate(inflater, parent, false))
            COUNTDOWN -> PageViewHolder.CountdownViewHolder(ItemCountdownBinding.inflate(inflater, parent, false))
            else -> throw IllegalStateException("Unknown viewType $viewType")
        }
    }

    // Keeps the RecyclerView for the last-row height measurement in onBindViewHolder.
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        attachedRecyclerView = recyclerView
    }

    // Clears the reference so no measurement uses a RecyclerView this adapter is no longer
    // attached to.
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        attachedRecyclerView = null
    }

    // Each time a sub-content holder attaches, it registers a CTA-placement closure under the
    // position it holds at that moment.
    override fun onViewAttachedToWindow(holder: PageViewHolder) {
        super.onViewAttachedToWindow(holder)
        val subContentViewHolder = holder as? PageViewHolder.SubContentViewHolder
        subContentViewHolder?.binding?.let { binding ->
            val itemPosition = subContentViewHolder.absoluteAdapterPosition

            // True pins the CTA under the title barrier with the body under the CTA. False puts
            // the body under the title barrier and the CTA under the body with an xl2 margin. The
            // closure does nothing when its own layout already matches.
            val setCtaTopFunction: (Boolean) -> Unit = { newIsCtaTop ->
                val currentIsCtaTop = (binding.subContentCta.layoutParams as? ConstraintLayout.LayoutParams)?.topToBottom == binding.subContentTitleBarrier.id
                if (currentIsCtaTop != newIsCtaTop) {
                    // Cloning copies the layout's current constraints, so only the two TOP
                    // connections set below change.
                    val constraintSet = ConstraintSet()
                    constraintSet.clone(binding.subContentConstraintLayout)
                    if (newIsCtaTop) {
                        constraintSet.connect(binding.subContentCta.id, ConstraintSet.TOP, binding.subContentTitleBarrier.id, ConstraintSet.BOTTOM)
                        constraintSet.connect(binding.subContentBody.id, ConstraintSet.TOP, binding.subContentCta.id, ConstraintSet.BOTTOM)
                    } else {
                        val bodyCtaMargin = holder.itemView.context.resources.getDimension(R.dimen.xl2).toInt()
                        constraintSet.connect(binding.subContentCta.id, ConstraintSet.TOP, binding.subContentBody.id, ConstraintSet.BOTTOM, bodyCtaMargin)
                        constraintSet.connect(binding.subContentBody.id, ConstraintSet.TOP, binding.subContentTitleBarrier.id, ConstraintSet.BOTTOM)
                    }
                    // beginDelayedTransition must run before applyTo so the transition records the
                    // starting positions and animates the move over 250 ms; in the other order the
                    // views jump without animation.
                    val transition = AutoTransition().apply {
                        duration = 250L
                    }
                    TransitionManager.beginDelayedTransition(binding.subContentConstraintLayout, transition)
                    constraintSet.applyTo(binding.subContentConstraintLayout)
                    isCtaTop = newIsCtaTop
                }
            }

            setCtaTops[itemPosition] = setCtaTopFunction
        }
    }

    // Uses the same CTA rule as the header bind: true only for an image title, an empty or null
    // text title and a first CTA that is allowed and present.
    private fun shouldSuppressCtaTopMargin(): Boolean {
        val titleImage = subContent?.subContentLocalized?.titleImage
        val titleText = subContent?.subContentLocalized?.titleText
        val cta = subContent?.subContentLocalized?.ctas?.firstOrNull().takeIf { showFirstCta() }
        return (titleImage != null) && titleText.isNullOrEmpty() && (cta != null)
    }

    // The first CTA is shown for every template except the listed ones, and not when no template
    // is set.
    private fun showFirstCta() = pageTemplate !in listOf(
        null,
        HomeContentModel.PageTemplate.NoCta,
        HomeContentModel.PageTemplate.MultiCtaImages,
        HomeContentModel.PageTemplate.NoCtaMultipleSlideshow,
        HomeContentModel.PageTemplate.Web
    )

    // For each sub-content row, calls its closure with position > firstVisiblePosition. With a
    // header at 1: first visible 0 keeps the CTA on top, first visible 1 or more moves it below
    // the body. Rows whose holder never attached have no closure and are skipped.
    fun updateFirstVisiblePosition(firstVisiblePosition: Int) {
        items.mapIndexedNotNull { index, item -> index.takeIf { item is SubContentItem || item is BlockSubContentItem } }
            .forEach { position ->
                setCtaTops[position]?.invoke(position > firstVisiblePosition)
            }
    }

    // Builds a fresh list from the given state, using current properties as defaults. Side
    // effects: blockTagMap is updated, standalone views are inflated, and onFixedBlocksFound is
    // called.
    private fun createItems(
        subContent: HomeSubContentModel? = this.subContent,
        pageTemplate: HomeContentModel.PageTemplate? = this.pageTemplate,
        products: List<ShoppableItemModel> = this.products,
        shopCollection: ShopCollectionUiModel? = this.shopCollection
    ): List<Any> {
        val items = mutableListOf<Any>()
        val fixedBlocks = mutableListOf<Any>()
        val resources = GucciApplication.instance.applicationContext.resources
        // A boolean resource selects heightTablet over height for blocks and the larger fixed
        // heights on the template path.
        val isTablet = resources.getBoolean(R.bool.isTablet)

        if (pageTemplate == HomeContentModel.PageTemplate.Blocks) {
            // Only blocks whose lang equals the localized language value and whose hidden flag
            // equals false are kept.
            val localLang = getLocalized("lang")
            val layoutBlocks = subContent?.blocks?.let { layoutBlocks ->
                layoutBlocks
                    .filter { layoutBlockModel ->
                        layoutBlockModel.lang == localLang
                                && layoutBlockModel.hidden == false
                    }
                    .sortedWith { leftBlockModel, rightBlockModel ->
                        if (leftBlockModel.sectionIndex == rightBlockModel.sectionIndex) {
                            if (leftBlockModel.index < rightBlockModel.index) {
                                -1
                            } else {
                                1
                            }
                        } else {
                            if (leftBlockModel.sectionIndex < rightBlockModel.sectionIndex) {
                                -1
                            } else {
                                1
                            }
                        }
                    }
            }
            // Each block becomes at most one item, except collections; fixed blocks go to
            // fixedBlocks instead of the scrolling list.
            layoutBlocks?.forEachIndexed { index, blockElementModel ->
                blockElementModel.tag?.let {
                    blockTagMap[it] = items.size
                }
                // The type string is resolved through BlockElementType.from; types without a
                // branch here add nothing.
                when (BlockElementModel.BlockElementType.from(blockElementModel.type)) {
                    BlockElementModel.BlockElementType.HEADER -> {
                        val blockItem = BlockSubContentItem(
                            blockElementModel.cta,
                            blockElementModel.text ?: "",
                            blockElementModel.textVoiceOver ?: "",
                            blockElementModel.fontSize,
                            blockElementModel.marginLeft,
                            blockElementModel.marginRight,
                            blockElementModel.backgroundColor ?: ""
                        )
                        if (blockElementModel.fixed) fixedBlocks.add(blockItem) else items.add(blockItem)
                    }

                    BlockElementModel.BlockElementType.CTA -> {
                        // return@forEachIndexed skips just this block and the loop continues; a
                        // CTA block with no CTA adds nothing.
                        val cta = blockElementModel.cta ?: return@forEachIndexed
                        val blockItem = PlainCtaItem(
                            cta,
                            blockElementModel.backgroundColor ?: ""
                        )
                        if (blockElementModel.fixed) fixedBlocks.add(blockItem) else items.add(blockItem)
                    }

                    BlockElementModel.BlockElementType.TEXT -> {
                        val blockItem = TextItem(
                            blockElementModel.text ?: "",
                            blockElementModel.textVoiceOver ?: "",
                            blockElementModel.fontSize,
                            blockElementModel.fontStyle,
                            blockElementModel.kerning,
                            blockElementModel.lineHeight,
                            blockElementModel.marginLeft,
                            blockElementModel.marginRight,
                            blockElementModel.backgroundColor ?: ""
                        )
                        if (blockElementModel.fixed) fixedBlocks.add(blockItem) else items.add(blockItem)
                    }

                    BlockElementModel.BlockElementType.IMAGE -> {
                        // Only the first asset is used; a block with no assets is skipped.
                        val asset = blockElementModel.assets?.firstOrNull() ?: return@forEachIndexed
                        val blockItem = LongImageItem(
                            asset.url ?: "",
                            asset.voiceOver?.getLocalized()?.text ?: "",
                            if (isTablet) blockElementModel.heightTablet else blockElementModel.height,
                            blockElementModel.marginLeft,
                            blockElementModel.marginRight,
                            blockElementModel.backgroundColor ?: "",
                            blockElementModel.localFileName
                        )
                        if (blockElementModel.fixed) fixedBlocks.add(blockItem) else items.add(blockItem)
                    }

                    BlockElementModel.BlockElementType.SLIDESHOW -> {
                        // All assets go into one slideshow; statusBarColor is captured as it is at
                        // build time.
                        val assets = blockElementModel.assets ?: return@forEachIndexed
                        val blockItem = SlideshowItem(
                            assets,
                            statusBarColor,
                            if (isTablet) blockElementModel.heightTablet else blockElementModel.height,
                            blockElementModel.marginLeft,
                            blockElementModel.marginRight,
                            blockElementModel.backgroundColor ?: "",
                            blockElementModel.paginatorStyle
                        )
                        if (blockElementModel.fixed) fixedBlocks.add(blockItem) else items.add(blockItem)
                    }

                    BlockElementModel.BlockElementType.DYNAMIC_SLIDESHOW -> {
                        // The CTA is copied with the block's own assets attached, and the block is
                        // skipped when there is no CTA.
                        val cta = blockElementModel.cta?.copy(assets = blockElementModel.assets) ?: return@forEachIndexed
                        val blockItem = DynamicSlideshowItem(
                            cta,
                            if (isTablet) blockElementModel.heightTablet else blockElementModel.height,
                            blockElementModel.marginLeft,
                            blockElementModel.marginRight,
                            blockElementModel.ctaTopSpace,
                            contentBackgroundColor.getColor(),
                            blockElementModel.backgroundColor ?: ""
                        )
                        if (blockElementModel.fixed) fixedBlocks.add(blockItem) else items.add(blockItem)
                    }

                    BlockElementModel.BlockElementType.SPACER -> {
                        val blockItem = SpaceItem(
                            height = if (isTablet) blockElementModel.heightTablet else blockElementModel.height,
                            backgroundColor = blockElementModel.backgroundColor ?: ""
                        )
                        if (blockElementModel.fixed) fixedBlocks.add(blockItem) else items.add(blockItem)
                    }

                    BlockElementModel.BlockElementType.WEBVIEW -> {
                        // A web block without a URL is skipped.
                        val url = blockElementModel.url ?: return@forEachIndexed
                        val blockItem = WebItem(
                            url,
                            if (isTablet) blockElementModel.heightTablet else blockElementModel.height,
                            blockElementModel.marginLeft,
                            blockElementModel.marginRight,
                            blockElementModel.backgroundColor ?: ""
                        )
                        if (blockElementModel.fixed) fixedBlocks.add(blockItem) else items.add(blockItem)
                    }

                    BlockElementModel.BlockElementType.THREE_D -> {
                        // A 3D block without a model source is skipped.
                        val gltf = blockElementModel.gltf ?: return@forEachIndexed
                        val blockItem = Block3DItem(
                            gltf,
                            blockElementModel.scale,
                            if (isTablet) blockElementModel.heightTablet else blockElementModel.height,
                            blockElementModel.marginLeft,
                            blockElementModel.marginRight,
                            blockElementModel.backgroundColor ?: ""
                        )
                        if (blockElementModel.fixed) fixedBlocks.add(blockItem) else items.add(blockItem)
                    }

                    BlockElementModel.BlockElementType.WALLPAPER -> {
                        // The wallpaper button colors come from the block's CTA and default to
                        // empty strings when it has none.
                        val assets = blockElementModel.assets ?: return@forEachIndexed
                        val blockItem = WallpaperItem(
                            assets,
                            if (isTablet) blockElementModel.heightTablet else blockElementModel.height,
                            blockElementModel.cta?.backgroundColor ?: "",
                            blockElementModel.cta?.textColor ?: "",
                            backgroundColor = blockElementModel.backgroundColor ?: ""
                        )
                        if (blockElementModel.fixed) fixedBlocks.add(blockItem) else items.add(blockItem)
                    }

                    BlockElementModel.BlockElementType.REFERENCES -> {
                        // A missing references list still adds the block, with no entries.
                        val references = blockElementModel.references ?: emptyList()
                        val blockItem = ReferencesItem(
                            references,
                            blockElementModel.backgroundColor ?: "",
                            blockElementModel.marginLeft,
                            blockElementModel.marginRight
                        )
                        if (blockElementModel.fixed) fixedBlocks.add(blockItem) else items.add(blockItem)
                    }

                    // Each asset becomes its own one-column cell, and these cells always join the
                    // scrolling list even if the block is marked fixed. hasBottomMargin is index in
                    // 0..(size - columns): with 4 assets and 2 columns, indices 0 to 2 get true
                    // and 3 gets false.
                    BlockElementModel.BlockElementType.COLLECTION -> {
                        val assets = blockElementModel.assets ?: emptyList()
                        val collectionList = assets.mapIndexed { index, assetModel ->
                            CollectionItem(
                                assetModel.backgroundColor ?: "",
                                blockElementModel.backgroundColor ?: "",
                                assetModel.cta,
                                assetModel.fill,
                                hasBottomMargin = index in 0..(assets.size - columns),
                                imageUrl = assetModel.url ?: "",
                                marginLeft = blockElementModel.marginLeft,
                                marginRight = blockElementModel.marginRight
                            )
                        }
                        items.addAll((collectionList))
                        // An odd asset count gets a background-colored filler cell, so 3 assets
                        // become 4 cells, two full rows.
                        if (assets.isNotEmpty() && assets.size % 2 == 1) {
                            items.add(EmptyCellItemWithBackgroundItem(blockElementModel.backgroundColor ?: ""))
                        }
                    }

                    BlockElementModel.BlockElementType.AUDIO -> {
                        // A missing audio file gives an empty URL and analytics id; the local file
                        // name is passed as the sound key.
                        val sound = blockElementModel.audioFile?.url ?: ""
                        val soundMapKey = blockElementModel.localFileName
                        val analyticsId = blockElementModel.audioFile?.shopAnalyticsId ?: ""
                        val audioItem = AudioItem(
                            sound,
                            soundMapKey,
                            analyticsId,
                            blockElementModel.playerColor ?: "",
                            blockElementModel.playerActiveColor ?: "",
                            blockElementModel.playerInactiveColor ?: "",
                            blockElementModel.marginLeft,
                            blockElementModel.marginRight,
                            backgroundColor = blockElementModel.backgroundColor ?: "",

                        )
                        if (blockElementModel.fixed) fixedBlocks.add(audioItem) else items.add(audioItem)
                    }

                    BlockElementModel.BlockElementType.BANNER -> {
                        // A banner is added even when its asset or CTA is null.
                        val banner = blockElementModel.assets?.firstOrNull()
                        val cta = blockElementModel.cta

                        val blockHeight = if (isTablet) blockElementModel.heightTablet else blockElementModel.height
                        val bannerItem = BannerItem(
                            banner,
                            cta,
                            blockHeight,
                            blockElementModel.marginLeft,
                            blockElementModel.marginRight,
                        )

                        if (blockElementModel.fixed) fixedBlocks.add(bannerItem) else items.add(bannerItem)
                    }

                    BlockElementModel.BlockElementType.DOUBLE_BANNER -> {
                        // Only the first two assets and their CTAs are used; a missing one is
                        // passed as null and extra assets are ignored.
                        val assets = blockElementModel.assets ?: emptyList()
                        val asset1 = assets.getOrNull(0)
                        val asset2 = assets.getOrNull(1)

                        val cta1 = asset1?.cta
                        val cta2 = asset2?.cta

                        val blockHeight = if (isTablet) blockElementModel.heightTablet else blockElementModel.height
                        val bannerItem = DoubleBannerItem(
                            asset1,
                            asset2,
                            cta1,
                            cta2,
                            blockHeight,
                            blockElementModel.marginLeft,
                            blockElementModel.marginRight,
                            blockElementModel.spacing
                        )
                        if (blockElementModel.fixed) fixedBlocks.add(bannerItem) else items.add(bannerItem)
                    }

                    BlockElementModel.BlockElementType.PRODUCTS -> {
                        // Categories map to key/value pairs with empty-string defaults; the
                        // block's background color is passed as is, null included.
                        val item = ProductItem(
                            blockElementModel.marginLeft,
                            blockElementModel.marginRight,
                            blockElementModel.backgroundColor,
                            blockElementModel.categories?.map {
                                Category(
                                    it.key ?: "",
                                    it.value ?: ""
                                )
                            } ?: listOf()
                        )
                        if (blockElementModel.fixed) {
                            fixedBlocks.add(item)
                        } else {
                            items.add(item)
                        }
                    }

                    BlockElementModel.BlockElementType.COUNTDOWN -> {
                        // Countdown blocks are skipped when the countdown model is missing, when
                        // the date is null or empty, or when parseDate returns null. They always
                        // join the scrolling list, even if marked fixed.
                        val countdown = blockElementModel.countdown ?: return@forEachIndexed
                        val countdownDate = blockElementModel.countdownDate
                        if (countdownDate.isNullOrEmpty()) return@forEachIndexed
                        val item = CountdownItem(
                            marginLeft = blockElementModel.marginLeft,
                            marginRight = blockElementModel.marginRight,
                            countdownDate = countdownDate.parseDate() ?: return@forEachIndexed,
                            textAlignment = when (countdown.textAlignment) {
                                CountdownModel.TextAlignment.RIGHT -> TextAlign.Right
                                CountdownModel.TextAlignment.LEFT -> TextAlign.Left
                                CountdownModel.TextAlignment.CENTER -> TextAlign.Center
                            },
                            text = blockElementModel.text,
                            textVoiceOver = blockElementModel.textVoiceOver,
                            textColor = Color.parse(blockElementModel.countdown?.textColor) ?: Color.Black,
                            backgroundColor = Color.parse(blockElementModel.backgroundColor) ?: Color.Transparent,
                            fontStyle = Font.entries.firstOrNull { font -> font.rawValue == blockElementModel.fontStyle } ?: Font.BODY_LIGHT
                        )
                        items.add(item)
                    }

                    else -> Unit
                }
            }
        } else {
            // Template path: an optional main slideshow (860 tablet, 390 phone), then the header
            // marker and an xl4 spacer, then a template-specific tail.
            val mainAssets = subContent?.mainAssets ?: emptyList()
            if (mainAssets.any()) {
                items.add(
                    SlideshowItem(
                        mainAssets,
                        statusBarColor,
                        height = if (isTablet) 860 else 390
                    )
                )
            }

            items.add(SubContentItem)
            items.add(SpaceItem(R.dimen.xl4))

            subContent?.subContentLocalized?.let { localized ->
                val ctas = localized.ctas ?: emptyList()
                when (pageTemplate) {
                    // Adds one slideshow of the localized images when there are any.
                    HomeContentModel.PageTemplate.OneCtaTwoSlideshow -> {
                        val images = localized.images ?: emptyList()
                        if (images.any()) {
                            items.add(
                                SlideshowItem(
                                    images,
                                    statusBarColor,
                                    if (isTablet) 834 else 375
                                )
                            )
                        }
                    }

                    // The first CTA is shown in the header, so only the rest become slideshow
                    // rows, separated by spacers and closed by an xl4 spacer. Three CTAs give
                    // slideshow, spacer, slideshow, xl4 spacer.
                    HomeContentModel.PageTemplate.TwoCtaTwoSlideshow -> {
                        if (ctas.size > 1) {
                            val restCtas: List<SubContentLocalizedCTAModel> = ctas.subList(1, ctas.size)
                            restCtas.forEachIndexed { index, cta ->
                                items.add(
                                    SlideshowWithCtaItem(
                                        cta,
                                        statusBarColor,
                                        if (isTablet) 834 else 375
                                    )
                                )
                                if (index < restCtas.size - 1) {
                                    items.add(SpaceItem())
                                }
                            }

                            items.add(SpaceItem(R.dimen.xl4))
                        }
                    }

                    // The xl4 spacer after the header is dropped even when nothing follows. With
                    // two or more CTAs, each one, including the first (hidden in the header here),
                    // becomes an image row preceded by an xl2 spacer.
                    HomeContentModel.PageTemplate.MultiCtaImages -> {
                        items.removeAt(items.size - 1)

                        if (ctas.size > 1) {
                            val allCtas = ctas.subList(0, ctas.size)

                            allCtas.forEach { cta ->
                                items.add(SpaceItem(R.dimen.xl2))
                                items.add(ImageWithCtaItem(cta))
                            }

                            items.add(SpaceItem(R.dimen.xl4))
                        }
                    }

                    // Same layout as TwoCtaTwoSlideshow but with plain CTA rows; a single CTA adds
                    // nothing beyond the header.
                    HomeContentModel.PageTemplate.MultiCta -> {
                        if (ctas.size > 1) {
                            val restCtas: List<SubContentLocalizedCTAModel> = ctas.subList(1, ctas.size)
                            restCtas.forEachIndexed { index, cta ->
                                items.add(PlainCtaItem(cta))
                                if (index < restCtas.size - 1) {
                                    items.add(SpaceItem())
                                }
                            }

                            items.add(SpaceItem(R.dimen.xl4))
                        }
                    }

                    // One slideshow per image tag; groupBy keeps the order in which each tag first
                    // appears.
                    HomeContentModel.PageTemplate.MultiImages -> {
                        localized.images?.groupBy { it.tag }?.forEach {
                            val imageAssets = it.value
                            items.add(
                                SlideshowItem(
                                    imageAssets,
                                    statusBarColor,
                                    if (isTablet) 834 else 375
                                )
                            )
                        }
                    }

                    // Only the first image is shown, with its URL passed through
                    // UrlManager.getSafeUrl and an empty string when it has none.
                    HomeContentModel.PageTemplate.OneCtaLongImage -> {
                        val asset = localized.images?.firstOrNull()
                        asset?.let {
                            items.add(
                                LongImageItem(
                                    it.url?.let { url -> UrlManager.getSafeUrl(url) } ?: "",
                                    it.voiceOver?.getLocalized()?.text
                                )
                            )
                        }
                    }


                    // One slideshow row per localized slideshow entry.
                    HomeContentModel.PageTemplate.NoCtaMultipleSlideshow -> {
                        localized.slideshows?.forEach { item ->
                            items.add(
                                SlideshowWithoutCtaItem(
                                    item,
                                    statusBarColor,
                                    if (isTablet) 834 else 375
                                )
                            )
                        }
                    }

                    // Every CTA after the first becomes a dynamic slideshow with 30-unit side
                    // margins and its own background color.
                    HomeContentModel.PageTemplate.DynamicSlideshow -> {
                        if (ctas.size > 1) {
                            ctas.subList(1, ctas.size).forEach { cta ->
                                items.add(
                                    DynamicSlideshowItem(
                                        cta,
                                        height = if (isTablet) 834 else 375,
                                        marginLeft = 30,
                                        marginRight = 30,
                                        backgroundColor = cta.backgroundColor ?: ""
                                    )
                                )
                            }
                        }
                    }

                    // return@let leaves only this let block, so a missing URL still lets products
                    // and the shop collection be appended; a missing height becomes 0.
                    HomeContentModel.PageTemplate.Web -> {
                        val url = localized.url ?: return@let
                        items.add(
                            WebItem(
                                url,
                                height = localized.height ?: 0
                            )
                        )
                    }

                    else -> Unit
                }
            }

        }

        // Products come after all page content; each is copied with the shop collection's tracking
        // suffix appended to its URL, or nothing when there is no collection.
        if (products.any()) {
            items.addAll(
                products.map {
                    it.copy(url = "${it.url}${shopCollection?.trackingUrl ?: ""}")
                }
            )
            // An odd product count adds one empty filler cell, so 3 products take two full rows of
            // 2.
            if (products.size % 2 == 1) {
                items.add(EmptyCellItem)
            }
        }

        shopCollection?.let { items.add(it) }

        // Inflation happens on every rebuild, so the host gets new bindings each time and must
        // fill them through bindView.
        val standaloneViews = fixedBlocks.mapNotNull {
            getStandaloneView(it)
        }
        onFixedBlocksFound?.invoke(standaloneViews, fixedBlocks)

        // without products the shop collection entry is dropped
        if (items.any { it is ShoppableItemModel }.not()) {
            items.removeAll { it is ShopCollectionUiModel }
        }
        return items
    }
}
