/*
 * Builds the sneakers corner grid from its configuration: the title and top images across the
 * whole row, the shapes one column each (an empty cell evens out an odd count), then the talents'
 * wallpaper strip with its download button. Virtual shapes show a lock until the purchase block
 * says they are bought, and show their unlocked image after; notifyDataSetChanged redraws them
 * when the purchase state changes. Shape taps and download taps go to the host's callbacks.
 */
package com.zentaro.gucciapp.ui.sneakerscorner

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zentaro.gucciapp.R
import com.zentaro.gucciapp.core_language.getLocalized
import com.zentaro.gucciapp.core_language.getRemoteLocalized
import com.zentaro.gucciapp.data.models.SneakersCornerConfigModel
import com.zentaro.gucciapp.data.models.SneakersCornerShapeModel
import com.zentaro.gucciapp.databinding.ItemSneakersCornerImageBinding
import com.zentaro.gucciapp.databinding.ItemSneakersCornerShapeBinding
import com.zentaro.gucciapp.databinding.ItemSneakersCornerTalentBinding
import com.zentaro.gucciapp.databinding.ItemSneakersCornerVirtualShapeBinding
import com.zentaro.gucciapp.databinding.ItemSpaceBinding
import com.zentaro.gucciapp.legacy.data.models.AssetModel
import com.zentaro.gucciapp.ui.sneakerscorner.SneakersCornerViewHolder.EmptyCellViewHolder
import com.zentaro.gucciapp.ui.sneakerscorner.SneakersCornerViewHolder.ImageViewHolder
import com.zentaro.gucciapp.ui.sneakerscorner.SneakersCornerViewHolder.ShapeViewHolder
import com.zentaro.gucciapp.ui.sneakerscorner.SneakersCornerViewHolder.SpaceViewHolder
import com.zentaro.gucciapp.ui.sneakerscorner.SneakersCornerViewHolder.TalentViewHolder
import com.zentaro.gucciapp.ui.sneakerscorner.SneakersCornerViewHolder.VirtualShapeViewHolder
import com.zentaro.gucciapp.ui.wallpapers.WallpapersDownloadButton
import com.zentaro.gucciapp.ui.wallpapers.WallpapersSingleView
import com.zentaro.gucciapp.utils.UrlManager
import com.zentaro.gucciapp.utils.extensions.getColor
import com.zentaro.gucciapp.utils.extensions.gone
import com.zentaro.gucciapp.utils.extensions.toDp
import com.zentaro.gucciapp.utils.extensions.visible

/**
 * columns sets the grid width used by both the span lookup and the padding of the shape section.
 * Every callback and the purchase block are read when a row is bound or tapped, so they can be set
 * after the configuration.
 */
class SneakersCornerAdapter(
    private val columns: Int,
    private val adapterLifecycleOwner: LifecycleOwner
) : RecyclerView.Adapter<SneakersCornerViewHolder>() {

    /**
     * A virtual shape gets its own view type so that it uses the layout with the lock image and is
     * never recycled into a plain shape row.
     */
    companion object {
        private const val TYPE_IMAGE = 0
        private const val TYPE_SHAPE = 1
        private const val TYPE_VIRTUAL_SHAPE = 2
        private const val TYPE_TALENT = 3
        private const val TYPE_SPACE = 4
        private const val TYPE_EMPTY_CELL = 5
    }

    /**
     * The listeners read this property when a tap happens, so replacing it also affects rows that
     * are already bound.
     */
    var onShapeSelected: ((SneakersCornerShapeModel) -> Unit)? = null
    var onTalentDownloadButtonPressed: ((WallpapersDownloadButton, WallpapersSingleView) -> Unit)? = null

    /**
     * Asked on every bind of a virtual shape; while it is null the shapes count as not bought.
     */
    var hasPurchasedVirtualSneakersBlock: (() -> Boolean)? = null

    /**
     * Each assignment rebuilds the whole list, and through the items setter redraws every row.
     * Assigning null empties the grid.
     */
    var configuration: SneakersCornerConfigModel? = null
        set(value) {
            field = value
            items = buildItems(value)
        }

    /**
     * The list mixes SneakersCornerShapeModel with SneakersCornerItem entries. Every assignment
     * calls notifyDataSetChanged, because the list is replaced wholesale rather than diffed.
     */
    private var items: List<Any> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * This is worked out on every read. A missing block or a false answer both count as not
     * purchased.
     */
    private val hasPurchasedVirtualSneakers: Boolean
        get() = hasPurchasedVirtualSneakersBlock?.invoke() == true

    /**
     * Shapes and their filler take one column; every other row spans all columns.
     */
    fun getItemColumnSpan(position: Int): Int = when (items[position]) {
        is SneakersCornerShapeModel, is SneakersCornerItem.EmptyCellItem -> 1
        else -> columns
    }

    override fun getItemCount(): Int = items.size

    /**
     * The view types rely on every entry from buildItems being one of these classes; anything else
     * throws.
     */
    override fun getItemViewType(position: Int): Int = when (val item = items[position]) {
        is SneakersCornerItem.ImageItem -> TYPE_IMAGE
        is SneakersCornerShapeModel -> if (item.virtual) TYPE_VIRTUAL_SHAPE else TYPE_SHAPE
        is SneakersCornerItem.TalentItem -> TYPE_TALENT
        is SneakersCornerItem.SpaceItem -> TYPE_SPACE
        is SneakersCornerItem.EmptyCellItem -> TYPE_EMPTY_CELL
        else -> throw IllegalStateException("Unknown view type at position $position")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SneakersCornerViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_IMAGE -> ImageViewHolder(ItemSneakersCornerImageBinding.inflate(inflater, parent, false))
            TYPE_SHAPE -> ShapeViewHolder(ItemSneakersCornerShapeBinding.inflate(inflater, parent, false))
            TYPE_VIRTUAL_SHAPE -> VirtualShapeViewHolder(ItemSneakersCornerVirtualShapeBinding.inflate(inflater, parent, false))
            TYPE_TALENT -> TalentViewHolder(ItemSneakersCornerTalentBinding.inflate(inflater, parent, false))
            TYPE_SPACE -> SpaceViewHolder(ItemSpaceBinding.inflate(inflater, parent, false))
            // The empty cell has no binding class. It is a plain inflated view that is never
            // filled in.
            TYPE_EMPTY_CELL -> EmptyCellViewHolder(inflater.inflate(R.layout.item_empty_cell, parent, false))
            else -> throw IllegalStateException("Unknown viewType $viewType")
        }
    }

    override fun onBindViewHolder(holder: SneakersCornerViewHolder, position: Int) {
        // Each cast holds because the holder's type was chosen from the item type at the same
        // position. EmptyCellViewHolder falls into the else branch and needs no binding.
        when (holder) {
            is ImageViewHolder -> holder.binding.bindView((items[position] as SneakersCornerItem.ImageItem).asset)
            is ShapeViewHolder -> holder.binding.bindView(items[position] as SneakersCornerShapeModel)
            is VirtualShapeViewHolder -> holder.binding.bindView(items[position] as SneakersCornerShapeModel)
            is TalentViewHolder -> holder.binding.bindView((items[position] as SneakersCornerItem.TalentItem))
            is SpaceViewHolder -> {
                val item = items[position] as SneakersCornerItem.SpaceItem
                // A non-zero heightDp wins and is converted with toDp. Otherwise the height comes
                // from the dimension resource held in height.
                holder.binding.space.layoutParams = holder.binding.space.layoutParams.also { lp ->
                    lp.height = if (item.heightDp != 0) holder.binding.toDp(item.heightDp)
                    else holder.binding.root.resources.getDimension(item.height).toInt()
                }
            }
            else -> Unit
        }
    }

    /**
     * The order is title image, top image, spacer, shapes with filler cells, spacer with the
     * talent strip, then a final spacer. A null configuration returns an empty list before
     * anything is added.
     */
    private fun buildItems(configuration: SneakersCornerConfigModel?): List<Any> {
        val list = ArrayList<Any>()
        configuration ?: return list
        configuration.titleImage?.let { list.add(SneakersCornerItem.ImageItem(it)) }
        configuration.topImage?.let { list.add(SneakersCornerItem.ImageItem(it)) }
        // Only shapes with enabledAndroid are kept. If there are none, or the list is null, both
        // the shape section and the spacer before it are left out.
        val shapes = configuration.shapes?.filter { it.enabledAndroid } ?: emptyList()
        if (shapes.isNotEmpty()) {
            list.add(SneakersCornerItem.SpaceItem())
            list.addAll(shapes)
            // The filler completes the last row. For example, with 2 columns and 3 shapes, 3 % 2 =
            // 1, so 2 − 1 = 1 empty cell is added and the shapes fill two full rows. With 4 shapes
            // nothing is added. columns must not be zero, or the modulo throws.
            if (shapes.size % columns != 0) {
                repeat(columns - shapes.size % columns) { list.add(SneakersCornerItem.EmptyCellItem) }
            }
        }
        // Any non-null talents value adds exactly one strip, preceded by a spacer.
        configuration.talents?.let {
            list.add(SneakersCornerItem.SpaceItem())
            list.add(SneakersCornerItem.TalentItem(it))
        }
        list.add(SneakersCornerItem.SpaceItem())
        return list
    }

    /**
     * The height follows the asset's aspect ratio at the row's width once the image is loaded.
     */
    private fun ItemSneakersCornerImageBinding.bindView(asset: AssetModel) {
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        imageView.adjustViewBounds = true
        // A missing voice-over text leaves an empty content description.
        imageView.contentDescription = asset.voiceOver?.getLocalized()?.text ?: ""
        Glide.with(root.context)
            .load(asset.url?.let { UrlManager.getSafeUrl(it) })
            .into(imageView)
    }

    private fun ItemSneakersCornerShapeBinding.bindView(shape: SneakersCornerShapeModel) {
        shapeTitle.text = shape.name
        Glide.with(root.context)
            .load(shape.image?.url?.let { UrlManager.getSafeUrl(it) })
            .into(shapeImage)
        // The listener is replaced on every bind, so a recycled row always reports the shape it
        // currently shows.
        root.setOnClickListener { onShapeSelected?.invoke(shape) }
    }

    private fun ItemSneakersCornerVirtualShapeBinding.bindView(shape: SneakersCornerShapeModel) {
        // The purchase state is read once per bind. A later purchase only shows once the rows are
        // bound again, for example after notifyDataSetChanged.
        val purchased = hasPurchasedVirtualSneakers
        shapeTitle.text = shape.name
        // A purchased shape falls back to its normal image when it has no unlocked image. An
        // unpurchased shape always shows the normal image.
        val image = if (purchased) shape.imageUnlocked ?: shape.image else shape.image
        Glide.with(root.context)
            .load(image?.url?.let { UrlManager.getSafeUrl(it) })
            .into(shapeImage)
        // Both branches set the lock's visibility, so a recycled row never keeps the previous
        // shape's lock state.
        if (purchased) lockImage.gone() else lockImage.visible()
        root.setOnClickListener { onShapeSelected?.invoke(shape) }
    }

    /**
     * A locked strip dims the button and sends taps to the strip's lock callback instead of the
     * download.
     */
    private fun ItemSneakersCornerTalentBinding.bindView(item: SneakersCornerItem.TalentItem) {
        // The content is set before isLocked is read, both here for the black layer and again
        // inside the tap listener, so a tap follows the lock state at the moment of the tap.
        talentView.content = item.content
        // getColor is given black and white as the defaults for the button's background and text
        // colors.
        downloadButton.ctaBackgroundColor = item.content.ctaBackgroundColor.getColor(Color.BLACK)
        downloadButton.ctaForegroundColor = item.content.ctaTextColor.getColor(Color.WHITE)
        downloadButton.text = getRemoteLocalized("wallpaper_download")
        // The black layer is shown only while the strip is locked.
        downloadButton.blackLayerHidden = !talentView.isLocked
        downloadButton.setOnClickListener {
            if (talentView.isLocked) {
                talentView.onLockTapped?.invoke()
            } else {
                onTalentDownloadButtonPressed?.invoke(downloadButton, talentView)
            }
        }
    }
}
