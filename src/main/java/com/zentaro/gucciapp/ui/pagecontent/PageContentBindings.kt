/*
 * Binds each page-content item model to its generated view binding, using one `bind` extension per
 * block type that the list adapter calls while binding rows. Most binders follow the same order:
 * read colors and sizes from the item, set layout params and padding, build styled text through
 * `StringParser` or `StringHandler`, wire clicks to `PageContentEventListener`, and set the root
 * background last. Several binders keep state on the view between binds: pager adapters and the
 * references adapter are created only when missing, and 3D fragments are looked up by a tag built
 * from the row container's own view id. The audio binder works with a shared
 * `BlockAudioServiceBinder`: each row view listens once per binder for start, progress and stop
 * events of the item it shows now, sends load intents to `BlockAudioService`, and
 * debounces seek-bar drags. Private helpers at the end map paginator styles to colors, apply font
 * themes, build alignment spans and compare the playing audio with an item.
 */
package com.zentaro.gucciapp.ui.pagecontent

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AlignmentSpan
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.zentaro.core_common.toPx
import com.zentaro.gucciapp.R
import com.zentaro.gucciapp.composeElements.components.CtaStyle
import com.zentaro.gucciapp.composeElements.theme.Dimension
import com.zentaro.gucciapp.composeElements.theme.FunHouseColors
import com.zentaro.gucciapp.composeElements.theme.FunHouseTheme
import com.zentaro.gucciapp.core_language.Language
import com.zentaro.gucciapp.core_language.getLocalized
import com.zentaro.gucciapp.core_language.getRemoteLocalized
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
import com.zentaro.gucciapp.databinding.ItemSlideshowBinding
import com.zentaro.gucciapp.databinding.ItemSlideshowWithCtaBinding
import com.zentaro.gucciapp.databinding.ItemSlideshowWithoutCtaBinding
import com.zentaro.gucciapp.databinding.ItemSpaceBinding
import com.zentaro.gucciapp.databinding.ItemSubContentBinding
import com.zentaro.gucciapp.databinding.ItemTextBinding
import com.zentaro.gucciapp.databinding.ItemWallpaperBinding
import com.zentaro.gucciapp.databinding.ItemWebViewBinding
import com.zentaro.gucciapp.databinding.ViewReferencesBinding
import com.zentaro.gucciapp.legacy.PaginatorStyle
import com.zentaro.gucciapp.legacy.data.models.AssetModel
import com.zentaro.gucciapp.legacy.data.models.ShoppableItemModel
import com.zentaro.gucciapp.legacy.data.models.SubContentLocalizedCTAModel
import com.zentaro.gucciapp.service.BlockAudioService
import com.zentaro.gucciapp.service.BlockAudioServiceBinder
import com.zentaro.gucciapp.service.BlockAudioServiceListener
import com.zentaro.gucciapp.ui.pagecontent.block3d.Block3DFragment
import com.zentaro.gucciapp.utils.AnalyticsUtils
import com.zentaro.gucciapp.utils.StringParser
import com.zentaro.gucciapp.utils.UrlManager
import com.zentaro.gucciapp.utils.Utils
import com.zentaro.gucciapp.utils.extensions.displayWidth
import com.zentaro.gucciapp.utils.extensions.dpToPx
import com.zentaro.gucciapp.utils.extensions.getColor
import com.zentaro.gucciapp.utils.extensions.getFontSize
import com.zentaro.gucciapp.utils.extensions.getLineHeight
import com.zentaro.gucciapp.utils.extensions.gone
import com.zentaro.gucciapp.utils.extensions.invisible
import com.zentaro.gucciapp.utils.extensions.loadImageInto
import com.zentaro.gucciapp.utils.extensions.toDp
import com.zentaro.gucciapp.utils.extensions.visible
import com.zentaro.gucciapp.utils.loadFromUrl
import com.zentaro.gucciapp.utils.setAssets
import com.zentaro.gucciapp.utils.setCustomAlignment
import com.zentaro.gucciapp.utils.setRemoteCTALocalizedText
import com.zentaro.gucciapp.utils.setUseAssetScaleType
import com.zentaro.gucciapp.utils.stringHandler.StringHandler
import com.zentaro.gucciapp.view.setCtaProperties
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK

import kotlin.math.floor

/**
 * Fills a slideshow row. The pager adapter is reused across binds, and the assets and indicator
 * colors are reapplied every time. A height of 0 leaves the pager's layout height unchanged.
 */
fun ItemSlideshowBinding.bind(item: SlideshowItem) {
    val context = this.root.context
    val backgroundColor = item.backgroundColor.getColor()

    // The adapter is created only the first time this view is bound; later binds keep it and only
    // push new assets at the `setAssets` call below.
    if (slideshowViewPager.adapter == null) slideshowViewPager.adapter =
        AssetsPagerAdapter(context, true)

    // A zero item height keeps whatever height the layout already has. With no assets the pager
    // collapses to `toDp(0)`. With exactly one asset, 66 is added before conversion: height 300
    // with one asset becomes `toDp(366)`, while with three assets it stays `toDp(300)`.
    if (item.height != 0) {
        slideshowViewPager.layoutParams = slideshowViewPager.layoutParams.apply {
            height = if (item.assets.isEmpty()) {
                this@bind.toDp(0)
            } else {
                this@bind.toDp(item.height + (if (item.assets.size == 1) 66 else 0))
            }
        }
    }

    // Called on every bind, so a recycled row shows the new item's assets even though it reuses
    // the old adapter.
    setAssets(slideshowViewPager, item.assets)

    slideshowPageIndicator.contentDescription = "Scroll horizontally to see more"
    // The indicator is attached to the pager only after the pager has its adapter and assets.
    slideshowPageIndicator.setViewPager(slideshowViewPager)
    val selectedColor = item.paginatorStyle.getSelectedColor()
    val unselectedColor = item.paginatorStyle.getUnSelectedColor()
    slideshowPageIndicator.setColors(selectedColor, unselectedColor)

    // The indicator gets extra padding on all four sides only when there is more than one asset.
    // With zero or one asset its padding is left as it was.
    if (item.assets.size > 1) {
        val dimensionPixelSize = Dimension.XL.value.value.toPx.toInt()
        slideshowPageIndicator.setPadding(
            dimensionPixelSize,
            dimensionPixelSize,
            dimensionPixelSize,
            dimensionPixelSize
        )
    }

    root.setBackgroundColor(backgroundColor)
}

/**
 * Maps the paginator style to the active-dot color. DEFAULT gives black and INVERTED gives white.
 * The `when` covers every enum value, so it needs no else branch.
 */
private fun PaginatorStyle.getSelectedColor(): ComposeColor {
    return when (this) {
        PaginatorStyle.DEFAULT -> FunHouseColors.black
        PaginatorStyle.INVERTED -> FunHouseColors.white
    }
}

/**
 * Inactive-dot color for each paginator style. DEFAULT pairs gray200 with a black active dot, and
 * INVERTED pairs black with a white active dot.
 */
private fun PaginatorStyle.getUnSelectedColor(): ComposeColor {
    return when (this) {
        PaginatorStyle.DEFAULT -> FunHouseColors.CustomColor.gray200
        PaginatorStyle.INVERTED -> FunHouseColors.black
    }
}

/**
 * Binds a sub-content block: a body parsed from markup, plus an optional CTA button that forwards
 * clicks to the listener.
 */
fun ItemSubContentBinding.bind(item: BlockSubContentItem, listener: PageContentEventListener) {
    val backgroundColor = item.backgroundColor.getColor()

    // Both title views are always hidden, so only the CTA and the body are shown.
    this.subContentTextTitle.gone()
    this.subContentImageTitle.gone()

    val cta = item.cta
    // The CTA is shown only when the item has one. Visibility is set on every bind so a recycled
    // row does not keep a stale button. A null CTA name is shown as empty text.
    this.subContentCta.isVisible = cta != null
    if (cta != null) {
        this.subContentCta.apply {
            setText(cta.name ?: "")
            setCtaStyle(cta.style)
            setOnButtonPressed {
                listener.onCtaClick(cta)
            }
        }
    }

    (subContentCta.layoutParams as ConstraintLayout.LayoutParams).apply {
        // Forces the CTA's top margin to 0 on every bind. Reassigning `layoutParams` is what makes
        // the view pick up the changed margin.
        topMargin = 0
    }.let { subContentCta.layoutParams = it }


    this.subContentBody.apply {
        contentDescription = item.voiceOver
        isVisible = true
        text = context.let {
            // The body markup is parsed against a base style of 17 size, black text, no kerning
            // and 5 line spacing. Markup inside `item.body` can override these values for its own
            // spans.
            StringParser(
                StringParser.State(
                    fontSize = 17,
                    fgColor = Color.BLACK,
                    kerning = 0f,
                    lineSpacing = 5f
                ), it
            ).parse(item.body)
        }

        // The item margins are converted with `toDp` and applied as horizontal padding on the body
        // itself, not as layout margins.
        val marginLeft = this@bind.toDp(item.marginLeft)
        val marginRight = this@bind.toDp(item.marginRight)
        setPadding(marginLeft, 0, marginRight, 0)
    }

    root.setBackgroundColor(backgroundColor)
}

/**
 * Binds a single CTA button. Its text, style and click all come from `item.cta`.
 */
fun ItemCtaBinding.bind(item: PlainCtaItem, listener: PageContentEventListener) {
    val backgroundColor = item.backgroundColor.getColor()

    // The CTA view is told whether the current app language code is exactly "zh", presumably so it
    // can switch its text rendering. A null CTA name becomes empty text.
    val isChineseLanguage = Language.getLanguage(root.context) == "zh"
    ctaView.setText(item.cta.name ?: "")
    ctaView.setIsChineseLanguage(isChineseLanguage)
    ctaView.setOnButtonPressed {
        listener.onCtaClick(item.cta)
    }
    ctaView.setCtaStyle(item.cta.style)

    root.setBackgroundColor(backgroundColor)
}

/**
 * Binds a slideshow taken from the CTA's assets, with a caption and a CTA button. The indicator
 * dots take the status bar color passed in by the caller.
 */
fun ItemSlideshowWithCtaBinding.bind(
    item: SlideshowWithCtaItem,
    statusBarColor: Int,
    listener: PageContentEventListener
) {
    val context = this.root.context

    val backgroundColor = item.backgroundColor.getColor()

    // The adapter is created only when the pager has no adapter yet. The current item's assets
    // are set on every bind, so a recycled pager shows the new item's images.
    if (slideshowViewPager.adapter == null) {
        slideshowViewPager.adapter = AssetsPagerAdapter(context).apply { useAssetScaleType = true }
    }
    setAssets(slideshowViewPager, item.cta.assets ?: emptyList())

    // Only a positive height resizes the container. Zero or a negative value keeps the layout's
    // own height.
    if (item.height > 0) {
        slideshowContainer.apply {
            layoutParams = layoutParams.apply {
                height = this@bind.toDp(item.height)
            }
        }
    }

    val numberOfAssets = item.cta.assets?.size ?: 0
    // The page indicator is visible only with two or more assets. A null asset list counts as 0,
    // so the indicator is hidden.
    val displayPaginator = numberOfAssets >= 2
    slideshowPageIndicator.contentDescription = "Scroll horizontally to see more"
    slideshowPageIndicator.dotColor = statusBarColor
    slideshowPageIndicator.setViewPager(slideshowViewPager)
    slideshowPageIndicator.isVisible = displayPaginator

    val text: String? = item.cta.text
    textLabel.text = context.let {
        // A null caption is parsed as an empty string. The label is then hidden below when the raw
        // caption is null or blank.
        StringParser(
            StringParser.State(
                fontSize = 17,
                fgColor = Color.BLACK,
                kerning = 0f,
                lineSpacing = 5f
            ), it
        ).parse(text ?: "")
    }
    textLabel.contentDescription = item.cta.voiceOver

    // The CTA style is passed by its raw value together with the CTA name, and a tap sends the
    // whole CTA model to the listener.
    ctaView.setCtaProperties(item.cta.style.rawValue, item.cta.name)
    ctaView.setOnClickListener {
        listener.onCtaClick(item.cta)
    }

    // The label is hidden for a null or blank caption and shown otherwise.
    if (text.isNullOrBlank()) {
        this.textLabel.gone()
    } else {
        this.textLabel.visible()
    }

    root.setBackgroundColor(backgroundColor)
}

/**
 * Binds a title, one image and a CTA. Only the first asset of the CTA is used, for both the image
 * URL and its voice-over.
 */
fun ItemImageWithCtaBinding.bind(item: ImageWithCtaItem, listener: PageContentEventListener) {
    val context = this.root.context

    // The title base style: "heavy" font type, size 18, black, font style "black".
    val stringParserState = StringParser.State(
        fontType = "heavy",
        fontSize = 18,
        fgColor = Color.BLACK,
        fontStyle = "black"
    )

    val backgroundColor = item.backgroundColor.getColor()

    this.titleTextView.text = context.let {
        StringParser(stringParserState, it).parse(
            item.cta.text ?: ""
        )
    }

    // With no assets, the description is null and the image URL is an empty string, because
    // `orEmpty` turns a missing URL into "".
    composeLoadImage.contentDescription = item.cta.assets?.firstOrNull()?.voiceOver?.getLocalized()?.text
    composeLoadImage.setContentScale(ContentScale.Fit)
    composeLoadImage.setImageUrl(item.cta.assets?.firstOrNull()?.url.orEmpty())

    ctaView.setCtaProperties(item.cta.style.rawValue)
    ctaView.setOnClickListener {
        listener.onCtaClick(item.cta)
    }

    root.setBackgroundColor(backgroundColor)
}

/**
 * Loads one image with Glide, scaled with FIT_CENTER. The URL goes through
 * `UrlManager.getSafeUrl`, and the local file name is passed along for the loader extension to
 * use.
 */
fun ItemLongImageBinding.bind(item: LongImageItem) {
    val backgroundColor = item.backgroundColor.getColor()

    imageView.apply {
        contentDescription = item.imageVoiceOver
        Glide.with(this).loadImageInto(
            this,
            UrlManager.getSafeUrl(item.imageUrl),
            item.localFileName,
            ImageView.ScaleType.FIT_CENTER
        )
    }

    // A height of 0 leaves the image's layout height unchanged. Any other value is converted with
    // `toDp`.
    if (item.height != 0) {
        imageView.layoutParams =
            imageView.layoutParams.apply {
                height = this@bind.toDp(item.height)
            }
    }

    // Horizontal margins become padding on the container, so the image is inset inside the
    // container.
    val marginLeft = this@bind.toDp(item.marginLeft)
    val marginRight = this@bind.toDp(item.marginRight)
    imageViewContainer.setPadding(marginLeft, 0, marginRight, 0)

    root.setBackgroundColor(backgroundColor)
}

/**
 * Binds a product tile. Tapping anywhere on the content view sends the product to the listener.
 */
fun ItemProductBinding.bind(
    product: ShoppableItemModel,
    listener: PageContentEventListener,
    isProductPriceVisibleInProductGrid: Boolean
) = with(this) {
    contentView.setOnClickListener {
        listener.onProductClick(product)
    }

    productTitle.setText(product.name)
    // The description label always shows the remotely localized "product_shop_this" string, not
    // text taken from the product.
    setRemoteCTALocalizedText(productDescription, "product_shop_this")
    loadFromUrl(productImage, product.image)

    // Price text is the currency and the price joined by one space. When prices are switched off
    // it is made INVISIBLE rather than GONE, so the tile keeps the same height either way.
    productPrice.setText(product.currency + " " + product.price)
    productPrice.visibility = if(isProductPriceVisibleInProductGrid) View.VISIBLE else View.INVISIBLE

    val context = root.context
    // Typefaces are loaded from app font resources on every bind: bold for the title and medium
    // for the price and description.
    productTitle.typeface = context.resources.getFont(R.font.guccisanspro_bold)
    productPrice.typeface = context.resources.getFont(R.font.guccisanspro_medium)
    productDescription.typeface = context.resources.getFont(R.font.guccisanspro_medium)
}

/**
 * A spacer row. Its height comes from `dpToPx(item.heightDp)`, and its background color comes from
 * the item.
 */
fun ItemSpaceBinding.bind(item: SpaceItem) {
    val backgroundColor = item.backgroundColor.getColor()

    val height = dpToPx(item.heightDp.toFloat())
    space.layoutParams = space.layoutParams.apply {
        this.height = height
    }
    root.setBackgroundColor(backgroundColor)
}

/**
 * Binds a slideshow of images with an optional parsed caption below it. The indicator dots take
 * the status bar color.
 */
fun ItemSlideshowWithoutCtaBinding.bind(
    item: SlideshowWithoutCtaItem,
    statusBarColor: Int
) {
    val context = this.root.context

    val backgroundColor = item.backgroundColor.getColor()

    // The adapter is created once, but the images are set on every bind. This differs from the CTA
    // slideshow binder, which sets assets only when it creates the adapter.
    if (slideshowViewPager.adapter == null) slideshowViewPager.adapter =
        AssetsPagerAdapter(context).apply { useAssetScaleType = true }

    setAssets(slideshowViewPager, item.slideshow.images)

    // Only a positive height resizes the container. Zero or a negative value keeps the layout
    // height.
    if (item.height > 0) {
        slideshowContainer.apply {
            layoutParams = layoutParams.apply {
                height = this@bind.toDp(item.height)
            }
        }
    }

    slideshowPageIndicator.contentDescription = "Scroll horizontally to see more"
    slideshowPageIndicator.dotColor = statusBarColor
    slideshowPageIndicator.setViewPager(slideshowViewPager)

    val text = item.slideshow.text
    // Visibility is set in both branches, so a recycled row always matches the current caption.
    // The label is shown only for non-blank text.
    if (!text.isNullOrBlank()) {
        textLabel.visible()
    } else {
        textLabel.gone()
    }
    textLabel.contentDescription = item.slideshow.voiceOver
    this.textLabel.text = context.let {
        StringParser(
            StringParser.State(
                fontSize = 17,
                fgColor = Color.BLACK,
                kerning = 0f,
                lineSpacing = 5f
            ), it
        ).parse(text ?: "")
    }

    root.setBackgroundColor(backgroundColor)
}

/**
 * Binds a slideshow whose subtitle, text and CTA change with the selected page. The current page
 * index is kept by the caller through `getCurrentIndex` and `setCurrentIndex`, so the CTA tap
 * handler reads the same index the page listener wrote.
 */
fun ItemDynamicSlideshowBinding.bind(
    item: DynamicSlideshowItem,
    listener: PageContentEventListener,
    getCurrentIndex: () -> Int,
    setCurrentIndex: (Int) -> Unit,
    isChineseLanguage: Boolean
) {
    val context = root.context

    val backgroundColor = item.backgroundColor.getColor()

    // Both this variable and `nameToDisplayText` are captured and updated by the page-selected
    // lambda. The CTA setup further down reads them only after that lambda has run once for page
    // 0.
    var ctaToDisplayText: SubContentLocalizedCTAModel? = null

    val assets: List<AssetModel>? = item.cta.assets

    slideshowPageIndicator.dotColor = item.dotColor
    // With null assets the indicator still shows one dot.
    slideshowPageIndicator.dotsCount = item.cta.assets?.size ?: 1

    // The CTA gets a top margin only when `ctaTopSpace` is positive. Otherwise the layout margin
    // is kept.
    if (item.ctaTopSpace > 0) {
        ctaView.updateLayoutParams<LinearLayout.LayoutParams> {
            topMargin = dpToPx(item.ctaTopSpace.toFloat())
        }
    }

    var nameToDisplayText: String? = ""

    // Runs for every page change and once by hand for page 0 further below. It records the index,
    // shows the CTA only when the page has a shop URL, and rebuilds the subtitle and text for that
    // page's asset. A position past the end of the list gives a null asset, and all text then
    // falls back to empty.
    slideshowPageIndicator.onPageSelected = { position ->
        setCurrentIndex(position)

        val selectedAsset = item.cta.assets?.getOrNull(position)

        if (selectedAsset?.shopUrl.isNullOrEmpty()) {
            // Hides the CTA for pages without a shop URL and shows it for pages with one.
            ctaView.gone()
        } else {
            ctaView.visible()
        }

        if (selectedAsset?.shopUrl.isNullOrEmpty().not()) {
            ctaToDisplayText = selectedAsset?.cta
        }

        val subtitleText = selectedAsset?.subtitle?.getLocalized()?.text.orEmpty().uppercase()
        val textString = selectedAsset?.text?.getLocalized()?.text.orEmpty()

        val subtitleParserState = StringParser.State().apply {
            alignment = StringParser.TextAlign.CENTER
            fontType = "heavy"
            // Kerning uses the asset's subtitle kern when it is positive, or 4 otherwise, scaled
            // by 0.001. For example, a missing kern gives 0.004, and a kern of 250 gives 0.25. The
            // subtitle is uppercased before parsing.
            kerning = (selectedAsset?.subtitleKern?.takeIf { it > 0f } ?: 4f) * 0.001f
        }
        subtitleLabel.text = context.let {
            StringParser(subtitleParserState, it).parse(subtitleText)
        }
        subtitleLabel.applyFontTheme(selectedAsset?.subtitleStyle, isChineseLanguage)
        subtitleLabel.contentDescription = selectedAsset?.subtitleVoiceOver?.getLocalized()?.text
        textLabel.contentDescription = selectedAsset?.textVoiceOver?.getLocalized()?.text
        val bodyParserState = StringParser.State().apply {
            alignment = StringParser.TextAlign.CENTER
            fontType = "light"
            // The same kerning rule is applied to the body text: a positive `textKern` times
            // 0.001, otherwise 0.004.
            kerning = (selectedAsset?.textKern?.takeIf { it > 0f } ?: 4f) * 0.001f
        }
        val textParser = StringParser(bodyParserState, context)
        this@bind.textLabel.text = textParser.parse(textString)
        textLabel.setCustomAlignment(textParser.alignment)
        textLabel.applyFontTheme(selectedAsset?.textStyle, isChineseLanguage)

        if (textString.isEmpty()) {
            // The text label is hidden when the page's localized text is empty, and shown again
            // when a later page has text.
            this@bind.textLabel.gone()
        } else {
            this@bind.textLabel.visible()
        }

        selectedAsset?.also { asset ->
            if (asset.subtitleSpacing > 0f) {
                subtitleLabel.updateLayoutParams<LinearLayout.LayoutParams> {
                    topMargin = dpToPx(asset.subtitleSpacing)
                    bottomMargin = dpToPx(asset.subtitleSpacing)
                }
            }

            if (asset.textSpacing > 0f) {
                textLabel.updateLayoutParams<LinearLayout.LayoutParams> {
                    topMargin = dpToPx(asset.textSpacing)
                }
            }
        }

        if (selectedAsset?.shopUrl.isNullOrEmpty().not()) {
            // Chooses the CTA label only for pages with a shop URL, in this order: the asset CTA's
            // name, then the first specific CTA text, then the block CTA's name, with null
            // becoming "". Pages without a shop URL keep the previous value, which starts as "".
            nameToDisplayText = when {
                selectedAsset?.cta?.name.isNullOrEmpty().not() -> selectedAsset?.cta?.name
                !selectedAsset?.specificCtaText?.firstOrNull()?.text.isNullOrEmpty() -> selectedAsset?.specificCtaText?.firstOrNull()?.text
                else -> item.cta.name
            }.orEmpty()
        }

        ctaView.setCtaProperties(
            ctaToDisplayText?.style?.rawValue ?: CtaStyle.PRIMARY.rawValue,
            nameToDisplayText
        )
    }

    val marginLeft = this@bind.toDp(item.marginLeft)
    val marginRight = this@bind.toDp(item.marginRight)
    // Title base style: centered alignment, "heavy" type, black, size 18, "black" style, 5 line
    // spacing. `fontType` is assigned twice with the same value.
    val stringParserState = StringParser.State().apply {
        alignment = StringParser.TextAlign.CENTER
        fontType = "heavy"
        fgColor = Color.BLACK
        fontSize = 18
        fontStyle = "black"
        fontType = "heavy"
        lineSpacing = 5.0f
    }
    val titleText = stringParserState.let {
        StringParser(it, context).parse(item.cta.text ?: "")
    }

    // The title, subtitle and text labels all get the item margins as start and end layout
    // margins, unlike the padding used by other binders.
    titleLabel.updateLayoutParams<LinearLayout.LayoutParams> {
        marginStart = marginLeft
        marginEnd = marginRight
    }
    titleLabel.text = titleText
    subtitleLabel.updateLayoutParams<LinearLayout.LayoutParams> {
        marginStart = marginLeft
        marginEnd = marginRight
    }
    textLabel.updateLayoutParams<LinearLayout.LayoutParams> {
        marginStart = marginLeft
        marginEnd = marginRight
    }

    // The pager gets its assets before the indicator is attached. Asset scale mode is then turned
    // on.
    setAssets(slideshowViewPager, assets)
    slideshowPageIndicator.setViewPager(slideshowViewPager)
    setUseAssetScaleType(slideshowViewPager, true)

    // Fires the page listener for page 0 by hand. This fills the labels, sets the current index to
    // 0 and sets `ctaToDisplayText` and `nameToDisplayText` before the CTA is configured on the
    // next line.
    slideshowPageIndicator.onPageSelected?.invoke(0)

    // When page 0 provided no CTA model, the style falls back to PRIMARY.
    ctaView.setCtaProperties(
        ctaToDisplayText?.style?.rawValue ?: CtaStyle.PRIMARY.rawValue,
        nameToDisplayText
    )
    // Looks up the asset at the index the caller currently reports. When that asset has its own
    // named CTA, that CTA is sent as-is. Otherwise a new CTA is built from the asset's shop URL,
    // with the label chosen as in the page listener, and the block CTA's navigation and account
    // flags. The analytics ID is the asset's shop analytics ID when it is non-empty, otherwise the
    // block's.
    ctaView.setOnClickListener {
        val currentIndex = getCurrentIndex()
        val assets = item.cta.assets
        assets?.let { assets ->
            val asset = assets[currentIndex]

            if (asset.cta?.name.isNullOrEmpty().not()) {
                asset.cta?.let { assetCta -> listener.onCtaClick(assetCta) }
            } else {
                val ctaName = when {
                    !asset.specificCtaText?.firstOrNull()?.text.isNullOrEmpty() -> asset.specificCtaText?.firstOrNull()?.text
                    else -> item.cta.name
                }
                listener.onCtaClick(
                    SubContentLocalizedCTAModel(
                        name = ctaName,
                        url = asset.shopUrl,
                        openExternal = item.cta.openExternal,
                        openInternal = item.cta.openInternal,
                        internalContent = item.cta.internalContent,
                        myAccountUsersOnly = item.cta.myAccountUsersOnly,
                        analyticsId = (asset.shopAnalyticsId?.takeIf { it.isNotEmpty() } ?: item.cta.analyticsId)
                    )
                )
            }
        }
    }

    root.setBackgroundColor(backgroundColor)
}

/**
 * Binds an embedded web page. It sets the height and padding, configures WebView settings, loads
 * the URL, installs the clients and then reads the consent JavaScript that each loaded page gets.
 */
fun ItemWebViewBinding.bind(item: WebItem) {
    val context = root.context

    val backgroundColor = item.backgroundColor.getColor()

    webViewContainer.updateLayoutParams<ViewGroup.LayoutParams> {
        // The item height is turned into a Float so that the Float `dpToPx` overload is used. For
        // example, 400 becomes `dpToPx(400f)`.
        height = dpToPx(item.height * 1F)
    }

    val marginLeft = this@bind.toDp(item.marginLeft)
    val marginRight = this@bind.toDp(item.marginRight)
    webViewContainer.setPadding(marginLeft, 0, marginRight, 0)

    // JavaScript, database and DOM storage are enabled. Media may autoplay without a tap, and
    // pages may ask for new windows, which the chrome client below handles.
    with(webView.settings) {
        javaScriptEnabled = true
        databaseEnabled = true
        domStorageEnabled = true
        mediaPlaybackRequiresUserGesture = false
        setSupportMultipleWindows(true)
        javaScriptCanOpenWindowsAutomatically = true
    }
    webView.setBackgroundColor(Color.TRANSPARENT)
    webView.loadUrl(item.url)
    var consentJs: String? = null
    webView.webViewClient = object : ShareWebViewClient(context) {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            consentJs?.let { view?.evaluateJavascript("javascript:$it", null) }
        }
    }
    // When the page asks for a new window, the link under the hit-test result is opened with an
    // ACTION_VIEW intent and no WebView window is created, which is what `false` means. If there
    // is no hit-test extra, the base class result is returned.
    webView.webChromeClient = object : WebChromeClient() {
        @SuppressLint("QueryPermissionsNeeded")
        override fun onCreateWindow(
            view: WebView?,
            isDialog: Boolean,
            isUserGesture: Boolean,
            resultMsg: Message?
        ): Boolean {
            val result = super.onCreateWindow(view, isDialog, isUserGesture, resultMsg)
            view?.hitTestResult?.extra?.let { href ->

                val browserIntent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(href)
                )
                context.startActivity(browserIntent)

                return false
            }

            return result
        }
    }

    // Consent JavaScript from the consent SDK is evaluated in the page once it has loaded (the
    // client above). Any exception from the SDK is printed and swallowed, so the row still gets
    // its background.
    try {
        val otPublisherSDK = OTPublishersHeadlessSDK(this.root.context)

        consentJs = otPublisherSDK.getOTConsentJSForWebView()
    } catch (e: Exception) {
        e.printStackTrace()
    }

    root.setBackgroundColor(backgroundColor)
}

/**
 * Renders a text block. The body markup is parsed with `StringHandler`, each parsed style range
 * becomes a span, and the result is set as the TextView text.
 */
fun ItemTextBinding.bind(item: TextItem, isChineseLanguage: Boolean) {
    body.apply {
        isAllCaps = false
        contentDescription = item.voiceOver

        // A `lineHeight` of 0 leaves line spacing alone. Otherwise the converted value is used as
        // extra spacing with a multiplier of 1.
        if (item.lineHeight != 0) {
            setLineSpacing(this@bind.dpToPx(item.lineHeight.toFloat()).toFloat(), 1f)
        }

        // The plain font size is used only when there is no font style. With a style,
        // `applyFontTheme` sets the text appearance instead.
        if (item.fontStyle == null) {
            setTextSize(item.fontSize.toFloat())
        }
    }

    val textResult = StringHandler().parse(item.body)
    val textView = body

    textView.apply { applyFontTheme(fontStyle = item.fontStyle, isChineseLanguage) }

    val contentLine =
        SpannableStringBuilder(textResult.originalString)

    // Each range/state pair adds spans over an inclusive character range. Color strings go through
    // `Color.parseColor`, which throws on strings it cannot parse. The bold, italic and underline
    // spans are added whenever their value is non-null; the Boolean itself is not checked.
    textResult.states.forEach { (range, state) ->
        state?.bgColor?.let { bgColor ->
            val backgroundColor = Color.parseColor(bgColor)
            val customSpan = BackgroundColorSpan(backgroundColor)
            contentLine.applySpan(customSpan, range)
        }

        state?.fgColor?.let { fgColor ->
            val foregroundColor = Color.parseColor(fgColor)
            val customSpan = ForegroundColorSpan(foregroundColor)
            contentLine.applySpan(customSpan, range)
        }

        state?.isBold?.let {
            val customSpan = StyleSpan(Typeface.BOLD)
            contentLine.applySpan(customSpan, range)
        }

        state?.isItalic?.let {
            val customSpan = StyleSpan(Typeface.ITALIC)
            contentLine.applySpan(customSpan, range)
        }

        state?.isUnderLined?.let {
            val customSpan = UnderlineSpan()
            contentLine.applySpan(customSpan, range)
        }
    }

    textResult.alignments.forEach { (range, textAlign) ->
        val alignmentSpan = getAlignmentSpan(textAlign)

        // Parsed ranges are inclusive, but `setSpan` takes an exclusive end, hence `last + 1`. For
        // example, a range of 0..4 spans characters 0 to 4 with end index 5.
        contentLine.setSpan(
            alignmentSpan,
            range.first,
            range.last + 1,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
    }

    val marginLeft = this@bind.toDp(item.marginLeft)
    val marginRight = this@bind.toDp(item.marginRight)
    // Unlike most binders, the background color is set on the body container rather than on the
    // root.
    bodyContainer.setBackgroundColor(item.backgroundColor.getColor())
    bodyContainer.setPadding(marginLeft, 0, marginRight, 0)
    body.text = contentLine
}

/**
 * Applies a span over an inclusive `IntRange` by converting it to setSpan's exclusive end. The
 * INCLUSIVE_INCLUSIVE flag makes the span grow when text is inserted at either edge.
 */
private fun SpannableStringBuilder.applySpan(customSpan: Any, intRange: IntRange) =
    setSpan(customSpan, intRange.first, intRange.last + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

/**
 * Hosts a 3D viewer fragment in the row's container. The fragment is keyed by the container so
 * that rebinding the row with the same asset does not add another fragment.
 */
fun Item3dBinding.bind(
    item: Block3DItem,
    position: Int,
    contentBackgroundColor: String?,
    fragmentManager: FragmentManager?
) {
    bodyContainer.contentDescription = item.asset.voiceOver?.getLocalized()?.text

    // The container height is set from `item.height` with `dpToPx`, and the margins become
    // horizontal padding.
    bodyContainer.updateLayoutParams<ViewGroup.LayoutParams> {
        height = dpToPx(item.height * 1F)
    }

    val marginLeft = this@bind.toDp(item.marginLeft)
    val marginRight = this@bind.toDp(item.marginRight)
    bodyContainer.setPadding(marginLeft, 0, marginRight, 0)

    // Each row's container gets its own view id on first bind, so the fragment goes into this row
    // and not into the first container with the layout's id. The tag is the fragment's TAG followed
    // by that id. If the row is rebound with a different asset, the fragment is replaced.
    if (fragmentContainer.id == R.id.fragmentContainer) fragmentContainer.id = View.generateViewId()
    val tag = Block3DFragment.TAG + fragmentContainer.id

    // With a null fragment manager nothing is created. The transaction is added with `commit`,
    // which is asynchronous, so the fragment is attached later rather than during this bind.
    if ((fragmentManager?.findFragmentByTag(tag) as? Block3DFragment)?.model != item.asset) {
        val block3DFragment = Block3DFragment().apply {
            model = item.asset
            scale = item.scale
            backgroundColor = item.backgroundColor
            sectionBackgroundColor = contentBackgroundColor
        }

        fragmentManager
            ?.beginTransaction()
            ?.replace(fragmentContainer.id, block3DFragment, tag)
            ?.commit()
    }
}

/**
 * Binds a wallpaper pager with a download button and a caption. The download callback receives the
 * URL of the asset shown at the time of the tap.
 */
fun ItemWallpaperBinding.bind(
    item: WallpaperItem,
    onWallpaperDownloadButtonPressed: ((url: String?) -> Unit)?
) {
    val context = root.context

    val backgroundColor = item.backgroundColor.getColor()

    talentView.apply {
        setBackgroundColor(0)
        wallpapers = item.assets
        // The scroll callback sets the button's alpha straight from the page index: index 0 makes
        // it fully transparent and index 1 makes it fully opaque.
        didScroll = { index ->
            downloadButton.alpha = index.toFloat()
        }
        // A height of 0 leaves the content height unchanged.
        if (item.height != 0) {
            contentHeight = item.height
        }
    }

    downloadButton.apply {
        // With no assets the button is gone. Otherwise it is shown at full opacity with remotely
        // localized text.
        if (item.assets.isNotEmpty()) {
            visible()
            text = "wallpaper_download".getRemoteLocalized()
            alpha = 1f
        } else {
            gone()
        }

        // The callback gets the current asset's URL after `getSafeUrl`, or null when there is no
        // current asset or it has no URL. A null callback makes the tap do nothing.
        onClick = {
            onWallpaperDownloadButtonPressed?.let { onPressed ->
                onPressed(talentView.currentAsset?.url?.let { UrlManager.getSafeUrl(it) })
            }
        }
    }

    // The caption always comes from the first asset, whichever page is shown, and is parsed with
    // white as the base text color.
    val text = item.assets.firstOrNull()?.text?.getLocalized()?.text ?: ""
    this.textLabel.text = context.let {
        StringParser(StringParser.State().apply {
            fgColor = Color.WHITE
        }, it).parse(text)
    }

    val marginLeft = this@bind.toDp(item.marginLeft)
    val marginRight = this@bind.toDp(item.marginRight)

    // Margins are applied only when at least one is non-zero. Zero on both sides keeps the
    // layout's own margins.
    if (marginLeft != 0 || marginRight != 0) {
        textLabel.updateLayoutParams<ConstraintLayout.LayoutParams> {
            marginStart = marginLeft
            marginEnd = marginRight
        }
    }

    root.setBackgroundColor(backgroundColor)
}

/**
 * Binds a horizontal list of references. Selecting a reference with a tag sends that tag to the
 * listener.
 */
fun ViewReferencesBinding.bind(item: ReferencesItem, listener: PageContentEventListener) {
    val context = root.context

    val bgColor = item.backgroundColor.getColor()

    // The adapter is created only when the list has no adapter yet. Its items and selection
    // handler are set on every bind.
    recyclerView.adapter = ((recyclerView.adapter as? ReferencesAdapter) ?: ReferencesAdapter()).also {
        it.items = item.references
        it.onReferenceSelected = { reference ->
            reference.tag?.let { tag ->
                listener.onTagClicked(tag)
            }
        }
    }

    // These paddings are added only before the first reference and after the last one, through the
    // item decoration below.
    val paddingLeft = context.dpToPx(item.marginLeft.toFloat())
    val paddingRight = context.dpToPx(item.marginRight.toFloat())
    // Reads each child's adapter position from the layout manager, so the list must use a
    // `LinearLayoutManager` or this cast throws. The first item gets left padding only and the
    // last gets right padding only. With a single reference, position 0 counts as first, so it
    // gets only the left padding.
    val decoration = object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)

            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val position = layoutManager.getPosition(view)

            val isFirst = position == 0
            val isLast = position == item.references.size - 1

            when {
                isFirst -> {
                    outRect.left = paddingLeft
                    outRect.right = 0
                }
                isLast -> {
                    outRect.left = 0
                    outRect.right = paddingRight
                }
                else -> {
                    outRect.left = 0
                    outRect.right = 0
                }
            }
        }
    }

    // Earlier decorations are removed so that only the one for the current item applies.
    while (recyclerView.itemDecorationCount > 0) {
        recyclerView.removeItemDecorationAt(0)
    }
    recyclerView.addItemDecoration(decoration)

    root.setBackgroundColor(bgColor)
}

/**
 * Binds a collection card: an optional image, an optional CTA title, and side padding that depends
 * on the display width.
 */
fun ItemCollectionBinding.bind(item: CollectionItem, listener: PageContentEventListener) {
    val context = root.context
    mediaContainer.setCardBackgroundColor(item.assetBackgroundColor.getColor())

    // The image is loaded only for a non-empty URL. `fill` picks CENTER_CROP, otherwise FIT_XY
    // stretches the image to the view. Glide caches only the original data on disk.
    if (item.imageUrl.isNotEmpty()) {
        media.scaleType = if (item.fill) ImageView.ScaleType.CENTER_CROP else ImageView.ScaleType.FIT_XY
        Glide.with(context)
            .load(item.imageUrl)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .into(media)
    } else {
        Glide.with(context).clear(media)
    }

    val cta = item.cta
    // With a CTA, the whole card is clickable and shows the CTA name in the CTA's text color on
    // the CTA's background color. Without one, the title is cleared and the click handler removed.
    if (cta != null) {
        val ctaColor = cta.textColor.getColor()
        val ctaText = cta.name ?: ""

        root.setOnClickListener {
            listener.onCtaClick(cta)
        }

        shapeTitle.text = context.let {
            StringParser(
                StringParser.State(
                    fontType = "book",
                    fontSize = 13,
                    fgColor = ctaColor,
                    kerning = 0f,
                    alignment = StringParser.TextAlign.CENTER
                ), it
            ).parse(ctaText)
        }

        shapeTitle.setBackgroundColor(cta.backgroundColor.getColor())
    } else {
        root.setOnClickListener(null)
        shapeTitle.text = ""
    }

    val marginLeft = this@bind.dpToPx(item.marginLeft.toFloat())
    val marginRight = this@bind.dpToPx(item.marginRight.toFloat())

    val defaultMinSpacing = 16
    val defaultMaxSpace = 45

    // Width in dp the horizontal gaps are measured against
    val contentWidth = ((displayWidth() - defaultMinSpacing) / 2 * 2 + defaultMaxSpace).toFloat()
    val totalGapWidth = dpToPx(contentWidth)

    // Space left over beside the content width
    val totalMarginWidth = (displayWidth() - totalGapWidth).toFloat()

    val gap = dpToPx(defaultMinSpacing.toFloat())
    // The extra gap is a third of the leftover width, rounded down, and applies only when the
    // leftover is positive. A leftover of 100 adds 33 on each side, while a zero or negative
    // leftover adds nothing beyond the 16 converted with `dpToPx`.
    val gapLeftRight = gap + (if (totalMarginWidth > 0) floor(totalMarginWidth / 3)
        .toInt() else 0)

    // Each side's padding is the item margin plus the computed gap.
    bodyContainer.setPadding(marginLeft + gapLeftRight, 0, marginRight + gapLeftRight, 0)

    root.setBackgroundColor(
        item.blockBackgroundColor.getColor()
    )
}

fun ItemEmptyCellWithBackgroundBinding.bind(item: EmptyCellItemWithBackgroundItem) {
    root.setBackgroundColor(item.backgroundColor.getColor())
}

/**
 * Clears the selection in the references list. Nothing happens when the adapter is missing or is
 * not a `ReferencesAdapter`.
 */
fun ViewReferencesBinding.resetSelection() {
    (recyclerView.adapter as? ReferencesAdapter)?.resetSelection()
}

/**
 * Binds an audio player row. The row reacts to service events for the URL of the item it shows now,
 * and its buttons and seek bar control `BlockAudioService` through the binder returned by the
 * callback.
 */
@SuppressLint("ClickableViewAccessibility")
fun ItemAudioCellBinding.bind(
    item: AudioItem,
    getBlockAudioServiceBinder: (() -> BlockAudioServiceBinder?)?
) {
    val context = root.context

    val marginLeft = context.dpToPx(item.marginLeft.toFloat())
    val marginRight = context.dpToPx(item.marginRight.toFloat())

    root.setPadding(marginLeft, 0, marginRight, 0)
    root.setBackgroundColor(item.backgroundColor.getColor())

    val gray = Color.parseColor("#cccccc")
    // Colors from the item fall back to white for active, "#cccccc" for inactive and "#999999" for
    // the player.
    val activeColor = item.activeColor.getColor(Color.WHITE)
    val inactiveColor = item.inactiveColor.getColor(gray)

    // Customize SeekBar
    (seekBar.thumb as? GradientDrawable)?.apply { setColor(inactiveColor) }
    (seekBar.progressDrawable as? LayerDrawable)?.let { layerDrawable ->
        (layerDrawable.findDrawableByLayerId(android.R.id.background) as? GradientDrawable)?.apply {
            setColor(activeColor)
        }
        layerDrawable.colorFilter = PorterDuffColorFilter(inactiveColor, PorterDuff.Mode.MULTIPLY)
    }

    // Customize Play Button
    val playerColor = item.playerColor.getColor(Color.parseColor("#999999"))
    (player.background as? GradientDrawable)?.apply { cornerRadius = 360f; setColor(playerColor) }
    playView.tintColor = playerColor
    pauseView.tintColor = playerColor

    (playButton.background as? GradientDrawable)?.apply { setColor(activeColor) }

    // Add Audio Service Listener
    // The binder cannot remove listeners, so a row view adds one per binder, kept in the seek bar's
    // tag, and that listener reads the item the row shows now from the root's tag.
    root.tag = item
    getBlockAudioServiceBinder?.let { getBinder ->
        val binder = getBinder()?.takeIf { it !== seekBar.tag }?.also { seekBar.tag = it }
        binder?.addListener(object : BlockAudioServiceListener {
            override fun onStart(url: String?) {
                if (url == (root.tag as? AudioItem)?.url) {
                    playView.invisible()
                    pauseView.visible()
                }
            }

            override fun onProgress(value: Float, url: String?) {
                if (url == (root.tag as? AudioItem)?.url) {
                    // Progress arrives as a fraction and is scaled to the seek bar's range. For
                    // example, 0.425 becomes 42.
                    seekBar.progress = (value * 100).toInt()
                }
            }

            override fun onStop(url: String?) {
                if (url == (root.tag as? AudioItem)?.url) {
                    playView.visible()
                    pauseView.invisible()
                }
            }
        })
    }

    // Play / Pause
    val clickListener = object : View.OnClickListener {
        override fun onClick(view: View?) {
            val url = item.url
            getBlockAudioServiceBinder?.invoke()?.let { binder ->
                val isCurrentAudio = isCurrentAudio(item, binder)
                // There are three cases. If the item is not the service's current audio, a load
                // intent starts it from the slider position. If it is current and playing, it is
                // paused. If it is current and paused, it seeks to the slider position and plays.
                // An analytics event is logged on load and on resume, and only for a non-empty
                // analytics ID.
                when {
                    !isCurrentAudio -> {
                        val intent = Intent(context, BlockAudioService::class.java).apply {
                            action = BlockAudioService.ACTION_LOAD
                            putExtra(BlockAudioService.EXTRA_URL, url)
                            putExtra(BlockAudioService.EXTRA_PERCENTAGE, seekBar.progress)
                            putExtra(BlockAudioService.EXTRA_LOCAL_FILE_NAME, item.localFileName)
                        }
                        // A different track starts at the slider's current percentage, not from 0,
                        // unless the slider is at 0.
                        context.startService(intent)
                        val tagEvent = item.analyticsId
                        if (tagEvent.isNotEmpty()) {
                            AnalyticsUtils.shared.logAudioEvent(tagEvent)
                        }
                    }
                    binder.isPlaying -> {
                        if (isCurrentAudio(item, binder)) {
                            binder.pause()
                            playView.visible()
                            pauseView.invisible()
                        }
                    }
                    else -> {
                        if (isCurrentAudio(item, binder)) {
                            binder.seek(seekBar.progress.toFloat())
                            binder.play()
                            playView.invisible()
                            pauseView.visible()
                            val tagEvent = item.analyticsId
                            if (tagEvent.isNotEmpty()) {
                                AnalyticsUtils.shared.logAudioEvent(tagEvent)
                            }
                        }
                    }
                }
            }
        }
    }

    // The same handler is used for the container button and both icons, so a tap anywhere on the
    // control toggles the same way.
    playButton.setOnClickListener(clickListener)
    playView.setOnClickListener(clickListener)
    pauseView.setOnClickListener(clickListener)

    //Seek Bar
    @SuppressLint("HandlerLeak")
    val debounceHandler = object : Handler(Looper.getMainLooper()) {
        // The message code used to find and cancel pending seek messages.
        val whatSeek = 0
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Handles the debounced percentage. For the current track it seeks when the binder is
            // configured and not preparing, and otherwise sends a load intent at that percentage
            // and shows the pause icon. Other tracks are left alone.
            if (msg.what == whatSeek) {
                val percentage = msg.arg1
                getBlockAudioServiceBinder?.invoke()?.takeIf { isCurrentAudio(item, it) }?.let { binder ->
                    if (!binder.isConfigured || binder.isPreparing) {
                        val intent = Intent(context, BlockAudioService::class.java).apply {
                            action = BlockAudioService.ACTION_LOAD
                            putExtra(BlockAudioService.EXTRA_URL, item.url)
                            putExtra(BlockAudioService.EXTRA_LOCAL_FILE_NAME, item.localFileName)
                            putExtra(BlockAudioService.EXTRA_PERCENTAGE, percentage)
                        }
                        context.startService(intent)
                        playView.invisible()
                        pauseView.visible()
                    } else {
                        binder.seek(percentage.toFloat())
                    }
                }
            }
        }
    }
    seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar?, value: Int, fromUser: Boolean) {
            // Progress changes made by code, such as `onProgress` updates, are ignored here, so
            // only user drags send seek requests.
            if (!fromUser) {
                return
            }
            // Each drag step cancels the pending seek and queues a new one 250 ms later. Only the
            // value where the drag rests for 250 ms reaches the handler.
            debounceHandler.removeMessages(debounceHandler.whatSeek)
            val snapshot = debounceHandler.obtainMessage(debounceHandler.whatSeek, value, 0)
            debounceHandler.sendMessageDelayed(snapshot, 250L)
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {
        }

        // Starts playback when the finger lifts if this row's audio is loaded and not playing. The
        // debounced seek for the same drag arrives about 250 ms later.
        override fun onStopTrackingTouch(seekBar: SeekBar?) {
            getBlockAudioServiceBinder?.invoke()?.let { binder ->
                if (isCurrentAudio(item, binder) && !binder.isPlaying) {
                    binder.play()
                }
            }
        }
    })
}

/**
 * Binds a full-width banner. The CTA's title, colors and click go to the banner, and the asset
 * image is loaded with Glide.
 */
fun ItemBannerBinding.bind(item: BannerItem, listener: PageContentEventListener) {
    val bgColor = item.cta?.backgroundColor.getColor()
    // Literal backslash-n pairs in the CTA name become real line breaks before uppercasing. For
    // example, "new\\nin" becomes "NEW" and "IN" on two lines.
    titleLabel.text = item.cta?.name?.replace("\\n", "\n")?.uppercase()
    // The text size falls back to 25 when the CTA or its font size is missing, and the text color
    // falls back to white.
    titleLabel.setTextSize(item.cta?.fontSize?.toFloat() ?: 25f)
    titleLabel.setTextColor(item.cta?.textColor.getColor(Color.WHITE))

    // A height of 0 hides the whole row, and any other height shows it.
    if (item.height != 0) {
        root.visible()
        itemBannerImage.updateLayoutParams<ViewGroup.LayoutParams> {
            height = toDp(item.height)
        }
    } else {
        root.gone()
    }

    Glide.with(itemBannerImage).loadImageInto(
        itemBannerImage,
        item.asset?.url?.let { UrlManager.getSafeUrl(it) },
        item.asset?.localFileName
    )

    // The row is clickable only when a CTA exists.
    item.cta?.also { cta ->
        root.setOnClickListener {
            listener.onCtaClick(cta)
        }
    }

    val marginLeft = this@bind.toDp(item.marginLeft)
    val marginRight = this@bind.toDp(item.marginRight)
    root.setPadding(marginLeft, 0, marginRight, 0)

    mainView.setBackgroundColor(bgColor)
}

/**
 * Binds two side-by-side banners, applying the single-banner steps to the left and right halves
 * separately. Both halves use the same `item.height`.
 */
fun ItemDoubleBannerBinding.bind(
    item: DoubleBannerItem,
    listener: PageContentEventListener
) {
    val leftColor = item.ctaLeft?.backgroundColor.getColor()
    titleLabelLeft.text = item.ctaLeft?.name?.replace("\\n", "\n")?.uppercase()
    titleLabelLeft.setTextSize(item.ctaLeft?.fontSize?.toFloat() ?: 25f)
    titleLabelLeft.setTextColor(item.ctaLeft?.textColor.getColor(Color.WHITE))

    // A height of 0 hides the left half. The same check below hides the right half, so both halves
    // hide together.
    if (item.height != 0) {
        imageLeft.updateLayoutParams<ViewGroup.LayoutParams> {
            height = toDp(item.height)
        }
    } else {
        layoutLeft.gone()
    }

    Glide.with(imageLeft).loadImageInto(
        imageLeft,
        item.assetLeft?.url?.let { UrlManager.getSafeUrl(it) },
        item.assetLeft?.localFileName
    )
    layoutLeft.setBackgroundColor(leftColor)
    item.ctaLeft?.also { cta ->
        layoutLeft.setOnClickListener {
            listener.onCtaClick(cta)
        }
    }

    val rightColor = item.ctaRight?.backgroundColor.getColor()
    titleLabelRight.text = item.ctaRight?.name?.replace("\\n", "\n")?.uppercase()
    titleLabelRight.setTextSize(item.ctaRight?.fontSize?.toFloat() ?: 25f)
    titleLabelRight.setTextColor(item.ctaRight?.textColor.getColor(Color.WHITE))

    if (item.height != 0) {
        imageRight.updateLayoutParams<ViewGroup.LayoutParams> {
            height = toDp(item.height)
        }
    } else {
        layoutRight.gone()
    }

    Glide.with(imageRight).loadImageInto(
        imageRight,
        item.assetRight?.url?.let { UrlManager.getSafeUrl(it) },
        item.assetRight?.localFileName
    )
    layoutRight.setBackgroundColor(rightColor)
    item.ctaRight?.also { cta ->
        layoutRight.setOnClickListener {
            listener.onCtaClick(cta)
        }
    }

    // A spacing of 0 keeps the separator's layout width. Otherwise its width comes from `toDp`.
    if (item.spacing != 0) {
        separator.updateLayoutParams<ViewGroup.LayoutParams> {
            width = toDp(item.spacing)
        }
    }

    val marginLeft = this@bind.toDp(item.marginLeft)
    val marginRight = this@bind.toDp(item.marginRight)
    root.setPadding(marginLeft, 0, marginRight, 0)
}

/**
 * Hosts a Compose product grid inside the row and passes the language flag to the theme.
 */
fun ItemCategoriesBinding.bind(
    item: ProductItem,
    isChineseLanguage: Boolean,
    isProductPriceVisibleInProductGrid: Boolean,
) {
    val marginLeft = this@bind.toDp(item.marginLeft)
    val marginRight = this@bind.toDp(item.marginRight)

    // A null or empty background falls back to opaque white. `Color.parseColor` throws if the
    // string is not a valid color.
    val backgroundColor = item.backgroundColor.takeIf { it.isNullOrEmpty().not() } ?: "#FFFFFFFF"
    val background = ComposeColor(android.graphics.Color.parseColor(backgroundColor))

    categoriesComposeView.setContent {
        FunHouseTheme(isChineseLanguage = isChineseLanguage) {
            productItemContent(item, isProductPriceVisibleInProductGrid, background)()
        }
    }
    root.setPadding(marginLeft, 0, marginRight, 0)
}

/**
 * Forwards every countdown setting to the countdown view. The background is a Compose color turned
 * into an ARGB int.
 */
fun ItemCountdownBinding.bind(item: CountdownItem, isChineseLanguage: Boolean = false) {
    this.bodyContainer.apply {
        setPadding(this@bind.toDp(item.marginLeft), 0, this@bind.toDp(item.marginRight), 0)
        setBackgroundColor(item.backgroundColor.toArgb())
    }
    this.countDownView.apply {
        this.isChineseLanguage = isChineseLanguage
        countdownDate = item.countdownDate
        text = item.text
        textColor = item.textColor
        font = item.fontStyle
        textAlign = item.textAlignment
    }
}

/**
 * Does nothing when `fontStyle` is null. Otherwise the style is looked up with the Noto Sans
 * lookup for Chinese or with the other lookup, and applied as the text appearance and underline.
 */
private fun TextView.applyFontTheme(fontStyle: String?, isChineseLanguage: Boolean) {
    fontStyle?.also { value ->
        val fontTheme = if (isChineseLanguage) Utils.getNotoSansStyle(value) else Utils.getGucciStyle(value)
        setTextAppearance(fontTheme.fontStyleRes)
        paint.isUnderlineText = fontTheme.isUnderlined

        // When the style defines a line height, the top padding is replaced with half the gap
        // between line height and font size, and the line height is then set. For example, line
        // height 30 and font size 20 give a top padding of 5. The other three padding sides are
        // kept.
        val lineHeightValue = this.getLineHeight(fontTheme.fontStyleRes)

        lineHeightValue?.also { lineHeightPx ->
            // Centre the text vertically inside the enlarged line
            val paddingToAdd = (lineHeightPx - getFontSize(fontTheme.fontStyleRes)) / 2
            setPadding(paddingLeft, paddingToAdd, paddingRight, paddingBottom)
            setLineHeight(lineHeightPx)
        }
    }
}

/**
 * Turns a parsed text alignment into a standard alignment span. LEFT and any other value map to
 * ALIGN_NORMAL, and RIGHT maps to ALIGN_OPPOSITE.
 */
fun getAlignmentSpan(alignment: StringHandler.TextAlign): AlignmentSpan.Standard {
    return when (alignment) {
        StringHandler.TextAlign.CENTER -> AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER)
        StringHandler.TextAlign.LEFT -> AlignmentSpan.Standard(Layout.Alignment.ALIGN_NORMAL)
        StringHandler.TextAlign.RIGHT -> AlignmentSpan.Standard(Layout.Alignment.ALIGN_OPPOSITE)
        else -> AlignmentSpan.Standard(Layout.Alignment.ALIGN_NORMAL)
    }
}

/**
 * Counts as the same audio only when both the URL and the local file name match, so two items
 * sharing a URL with different file names are treated as different.
 */
private fun isCurrentAudio(item: AudioItem, service: BlockAudioServiceBinder): Boolean {
    return service.url == item.url && service.localFileName == item.localFileName
}
