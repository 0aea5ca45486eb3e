/*
 * Builds a fixed, vertically stacked teaser screen from images, text, spacers and a notification
 * call-to-action, and binds each kind of row with its own view holder. The row list is built once
 * at construction; the view type chosen per position picks which holder gets created and how it is
 * bound. The CTA row reads a boolean registration flag from shared preferences every time it is
 * bound. Tapping it writes that flag and calls notifyDataSetChanged, so the CTA is rebound with
 * the new label, alpha and click handler.
 */
package com.zentaro.gucciapp.ui.sneakerscorner

import android.os.Build
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zentaro.gucciapp.GucciApplication
import com.zentaro.gucciapp.R
import com.zentaro.gucciapp.core_language.Language
import com.zentaro.gucciapp.core_language.getLocalized
import com.zentaro.gucciapp.core_language.getRemoteLocalized
import com.zentaro.gucciapp.databinding.ItemCtaBinding
import com.zentaro.gucciapp.databinding.ItemSneakersCornerImageBinding
import com.zentaro.gucciapp.databinding.ItemSpaceBinding
import com.zentaro.gucciapp.databinding.ItemTextBinding
import com.zentaro.gucciapp.legacy.data.models.AssetModel
import com.zentaro.gucciapp.legacy.data.models.SubContentLocalizedCTAModel
import com.zentaro.gucciapp.ui.sneakerscorner.SneakersCornerViewHolder.CtaViewHolder
import com.zentaro.gucciapp.ui.sneakerscorner.SneakersCornerViewHolder.EmptyCellViewHolder
import com.zentaro.gucciapp.ui.sneakerscorner.SneakersCornerViewHolder.ImageViewHolder
import com.zentaro.gucciapp.ui.sneakerscorner.SneakersCornerViewHolder.SpaceViewHolder
import com.zentaro.gucciapp.ui.sneakerscorner.SneakersCornerViewHolder.TextViewHolder
import com.zentaro.gucciapp.utils.AnalyticsUtils
import com.zentaro.gucciapp.utils.StringParser
import com.zentaro.gucciapp.utils.UrlManager
import com.zentaro.gucciapp.utils.extensions.sharedPreferences
import com.zentaro.gucciapp.utils.extensions.toDp

class SneakersCornerTeaserAdapter(
    private val adapterLifecycleOwner: LifecycleOwner
) : RecyclerView.Adapter<SneakersCornerViewHolder>() {

    companion object {
        private const val TITLE_IMAGE_URL = "https://assets.example/contents/sneakers_corner/slideshow/teaser-title.png"
        private const val TOP_IMAGE_URL = "https://assets.example/contents/sneakers_corner/slideshow/teaser-topShoe.gif"

        /**
         * These view type ids must stay distinct, and getItemViewType and onCreateViewHolder must
         * map them the same way.
         */
        private const val TYPE_IMAGE = 0
        private const val TYPE_TEXT = 1
        private const val TYPE_EMPTY_CELL = 2
        private const val TYPE_SPACE = 3
        private const val TYPE_CTA = 4
    }

    /**
     * Supplied by the host; register hands it a callback and only stores the registration if the
     * callback gets true. While it is null, pressing the register button does nothing.
     */
    var checkNotificationsEnabled: ((callback: (enabled: Boolean) -> Unit) -> Unit)? = null

    /**
     * The setter calls notifyDataSetChanged, so assigning a new list always redraws every row.
     */
    private var items: List<Any> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    init {
        items = buildMergedList()
    }

    /* PUBLIC METHODS */

    private fun isAlreadySubscribedForNotifications(): Boolean {
        // Missing key reads as false, so a fresh install shows the register label.
        return GucciApplication.getInstance().sharedPreferences("GucciAppPreferences")
            .getBoolean("SneakersCornerRegistration", false);
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // Rows are matched by their SneakersCornerItem subtype; any other object in the list
        // throws rather than being shown.
        return when (val item = items[position]) {
            is SneakersCornerItem.ImageItem -> TYPE_IMAGE
            is SneakersCornerItem.TextItem -> TYPE_TEXT
            is SneakersCornerItem.SpaceItem -> TYPE_SPACE
            is SneakersCornerItem.EmptyCellItem -> TYPE_EMPTY_CELL
            is SneakersCornerItem.NotificationCta -> TYPE_CTA
            else -> throw IllegalStateException("Unknown view type at position $position")
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SneakersCornerViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_IMAGE -> {
                val binding = ItemSneakersCornerImageBinding.inflate(inflater, parent, false)
                ImageViewHolder(binding)
            }
            TYPE_TEXT -> {
                val binding = ItemTextBinding.inflate(inflater, parent, false)
                TextViewHolder(binding)
            }
            // Empty cells are inflated without a binding and get nothing in onBindViewHolder.
            TYPE_EMPTY_CELL -> {
                val view = inflater.inflate(R.layout.item_empty_cell, parent, false)
                EmptyCellViewHolder(view)
            }
            TYPE_SPACE -> {
                val binding = ItemSpaceBinding.inflate(inflater, parent, false)
                SpaceViewHolder(binding)
            }
            TYPE_CTA -> {
                val binding = ItemCtaBinding.inflate(inflater, parent, false)
                CtaViewHolder(binding)
            }
            else -> throw IllegalStateException("Unknown viewType $viewType")
        }
    }

    override fun onBindViewHolder(
        holder: SneakersCornerViewHolder,
        position: Int
    ) {
        // Each cast relies on getItemViewType having created the matching holder for this
        // position's item.
        when (holder) {
            is ImageViewHolder -> {
                val item = (items[position] as SneakersCornerItem.ImageItem)
                holder.binding.bindView(item.asset, holder.itemView.resources.displayMetrics)
            }
            is SpaceViewHolder -> {
                val item = (items[position] as SneakersCornerItem.SpaceItem)
                holder.binding.setLayoutSize(item.heightDp, item.height)
            }
            is TextViewHolder -> {
                val item = (items[position] as SneakersCornerItem.TextItem)
                holder.binding.bindView(item, holder.itemView.resources.displayMetrics)
            }
            is CtaViewHolder -> {
                // The CTA ignores its list item and takes its state from preferences, which is why
                // notifyDataSetChanged alone refreshes it.
                holder.binding.bindView(isAlreadySubscribedForNotifications())
            }
            else -> Unit
        }
    }

    /* PRIVATE METHODS */

    private fun ItemSneakersCornerImageBinding.bindView(
        asset: AssetModel,
        displayMetrics: DisplayMetrics,
    ) {
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP

        // An empty description is used when no localized voice-over text exists.
        imageView.contentDescription = asset.voiceOver?.getLocalized()?.text ?: ""

        val lp = imageView.layoutParams as LinearLayout.LayoutParams
        // Sets a provisional height from the asset's aspect ratio at full screen width, before
        // loading finishes. For example, 590 / 940 × 1080 px gives 677 px; coerceAtLeast(1) keeps
        // the height positive when the ratio rounds to zero.
        lp.height =
            (asset.height / asset.width * displayMetrics.widthPixels).toInt().coerceAtLeast(1)
        imageView.layoutParams = lp

        // The URL passes through UrlManager.getSafeUrl when present; a null url is passed to Glide
        // as is.
        Glide.with(this.root.context)
            .load(asset.url?.let { UrlManager.getSafeUrl(it) })
            .into(imageView)
            .getSize { width, height ->

                val lp = imageView.layoutParams as LinearLayout.LayoutParams
                // Recomputes the height from the width and height Glide reports to getSize, using
                // a float so the division keeps its fraction.
                lp.height =
                    (height * 1F / width * displayMetrics.widthPixels).toInt().coerceAtLeast(1)
                imageView.layoutParams = lp
            }
    }

    private fun ItemSpaceBinding.setLayoutSize(heightDp: Int, height: Int) {
        // A non-zero heightDp wins; otherwise height is treated as a dimension resource id and
        // resolved through getDimension.
        if (heightDp != 0) {
            this.space.layoutParams = this.space.layoutParams.also { lp ->
                lp.height = this.toDp(heightDp)
            }
        } else {
            this.space.layoutParams = this.space.layoutParams.also { lp ->
                lp.height = this.root.resources.getDimension(height).toInt()
            }
        }
    }

    private fun ItemCtaBinding.bindView(isAlreadyRegistered: Boolean) {
        // Both branches copy the same colors and differ only in the label, the click action and
        // the alpha.
        var model = SubContentLocalizedCTAModel()

        model = if (isAlreadyRegistered) {
            model.copy(
                name = "sneakers_corner_teaser_registered".getRemoteLocalized(),
                backgroundColor = "#BFF805",
                textColor = "#FF02DD"
            ).also {
                // The press handler is replaced on every bind, so a recycled CTA always triggers
                // the action that matches the current flag.
                this.ctaView.setOnButtonPressed {
                    unregister()
                }
                // Reduced opacity shows the already-registered state.
                this.ctaView.alpha = 0.7f
            }
        } else {
            model.copy(
                name = "sneakers_corner_teaser_register".getRemoteLocalized(),
                backgroundColor = "#BFF805",
                textColor = "#FF02DD"
            ).also {
                this.ctaView.setOnButtonPressed {
                    register()
                }
                this.ctaView.alpha = 1.0f
            }
        }

        var isChineseLanguage = false
        // Only the exact language code "zh" switches the CTA to its Chinese mode.
        if (Language.getLanguage(this.root.context) == "zh") {
            isChineseLanguage = true
        }
        this.ctaView.setIsChineseLanguage(isChineseLanguage)
        this.ctaView.setText(model.name ?: "")
        this.ctaView.setCtaStyle(model.style)
    }

    private fun ItemTextBinding.bindView(
        textItem: SneakersCornerItem.TextItem,
        displayMetrics: DisplayMetrics,
    ) {
        // Kerning is scaled by 0.001 before it becomes the initial letter spacing, so 50 becomes
        // 0.05.
        val state = StringParser.State(
            fontSize = textItem.fontSize,
            fgColor = textItem.fontColor,
            fontType = textItem.fontStyle,
            kerning = textItem.kerning * 0.001f,
            alignment = textItem.alignment,
        )

        this.body.text = StringParser(
            initialState = state,
            context = this.root.context
        ).parse(textItem.body)

        // lineHeight can only be set on API 28 (Android P) or later; a value of 0 keeps the
        // layout's default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && textItem.lineHeight != 0) {
            this.body.lineHeight = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                textItem.lineHeight.toFloat(),
                displayMetrics
            ).toInt()
        }

        // Margins are given in dp and converted to pixels. For example, 46 dp at density 3 gives
        // 138 px.
        val left = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            textItem.marginLeft.toFloat(),
            displayMetrics
        ).toInt()
        val right = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            textItem.marginRight.toFloat(),
            displayMetrics
        ).toInt()

        // The margins are applied as horizontal padding on the container, and the vertical padding
        // is always reset to 0.
        bodyContainer.setPadding(left, 0, right, 0)
    }

    /**
     * Order in this list is the on-screen order: title image, top image, spacer, text, spacer,
     * CTA, spacer. Each image's width and height only supply the aspect ratio for its provisional
     * height.
     */
    private fun buildMergedList(): List<Any> {
        val mergedList = ArrayList<Any>()

        mergedList.add(
            SneakersCornerItem.ImageItem(
                AssetModel(
                    url = TITLE_IMAGE_URL,
                    width = 940f,
                    height = 590f,
                )
            )
        )

        mergedList.add(
            SneakersCornerItem.ImageItem(
                AssetModel(
                    url = TOP_IMAGE_URL,
                    width = 1125f,
                    height = 519f,
                )
            )
        )

        // Every spacer here sets heightDp, so setLayoutSize always takes its dp branch for these
        // rows.
        mergedList.add(SneakersCornerItem.SpaceItem(heightDp = 50))

        mergedList.add(
            SneakersCornerItem.TextItem(
                body = "sneakers_corner_teaser_text".getRemoteLocalized(),
                fontSize = 17,
                marginLeft = 46,
                marginRight = 46,
            )
        )

        mergedList.add(SneakersCornerItem.SpaceItem(heightDp = 50))

        // A single shared object, so its position is identified by type in getItemViewType.
        mergedList.add(SneakersCornerItem.NotificationCta)

        mergedList.add(SneakersCornerItem.SpaceItem(heightDp = 24))

        return mergedList
    }

    private fun register() {
        // The check may answer later through the callback; nothing is stored or logged until it
        // reports true.
        checkNotificationsEnabled?.invoke { isEnabled ->

            if (isEnabled) {
                GucciApplication.getInstance().sharedPreferences("GucciAppPreferences")
                    .edit()
                    .putBoolean("SneakersCornerRegistration", true)
                    .apply();
                // Rebinding every row makes the CTA reread the flag just written and switch to its
                // registered look.
                this.notifyDataSetChanged()
                AnalyticsUtils.shared
                    .logPressedEvent("sg-teaser-notify")
            }
        }
    }

    private fun unregister() {
        // Unregistering needs no permission check, so the flag is cleared at once.
        GucciApplication.getInstance().sharedPreferences("GucciAppPreferences")
            .edit()
            .putBoolean("SneakersCornerRegistration", false)
            .apply()
        this.notifyDataSetChanged()
        AnalyticsUtils.shared
            .logPressedEvent("sg-teaser-remove")
    }
}
