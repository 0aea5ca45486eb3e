/*
 * Runs a photo-booth screen where the user picks a photo from the gallery, takes one with the
 * camera, or loads one from a file. The user then places stickers by drag and drop, picks one
 * top-and-bottom frame, and renders the result to a JPEG that is shared or saved. The view model
 * delivers a mixed list of stickers and frames, which refreshElements splits and hands to
 * loadStickers or loadFrames to fill one shared picker panel. Sprites are tagged with their index
 * in stickers, and applyLayer later uses that tag to fetch the full bitmap again. Root layout
 * changes keep the image, the frame overlays and the export maths tied to the measured width.
 */
package com.zentaro.gucciapp.ui.photobooth

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.content.FileProvider
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.zentaro.gucciapp.R
import com.zentaro.gucciapp.core_language.getRemoteLocalized
import com.zentaro.gucciapp.databinding.FragmentPhotoboothDdBinding
import com.zentaro.gucciapp.legacy.data.core.MyAccountUtils
import com.zentaro.gucciapp.legacy.data.models.StickerFrameItemModel
import com.zentaro.gucciapp.utils.AnalyticsUtils
import com.zentaro.gucciapp.utils.StringParser
import com.zentaro.gucciapp.utils.UrlManager
import com.zentaro.gucciapp.utils.Utils
import com.zentaro.gucciapp.utils.extensions.dpToPx
import com.zentaro.gucciapp.utils.extensions.gone
import com.zentaro.gucciapp.utils.extensions.invisible
import com.zentaro.gucciapp.utils.extensions.visible
import com.zentaro.gucciapp.view.ClickAlphaAnimation
import com.zentaro.gucciapp.view.draganddrop.DragLayout
import com.zentaro.gucciapp.view.draganddrop.DraggableView
import com.zentaro.gucciapp.view.draganddrop.DroppableArea
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * Acts as the DragLayout's drawable source and delegate, and as a layout-change listener on its
 * own root. Camera, flash, shoot and save work is handed to the host through the nullable callback
 * properties below.
 */
@AndroidEntryPoint
class PhotoboothDDFragment : Hilt_PhotoboothDDFragment(), View.OnLayoutChangeListener, DragLayout.DrawableSource,
    DragLayout.Delegate {

    /**
     * Invoked after a gallery image has been decoded into the drop area.
     */
    var onPictureSelected: (() -> Unit)? = null

    /**
     * Callbacks are optional; each button press calls them with a safe call, so an unset one does
     * nothing.
     */
    var onSwitchCamera: (() -> Unit)? = null

    var onShoot: (() -> Unit)? = null

    var onSwitchFlash: (() -> Unit)? = null

    /**
     * Invoked after the composed JPEG has been written when the save button, not share, was
     * pressed.
     */
    var onSaveImage: (() -> Unit)? = null

    /**
     * Holds SECTION_TYPE_STICKERS or SECTION_TYPE_FRAMES and decides which list refreshElements
     * rebuilds into the picker panel.
     */
    private var currentSection = 0

    /**
     * Only restored from and written back to the saved state bundle; no other shown code reads it.
     */
    private var currentBitmap: Bitmap? = null

    /**
     * Lazy, so requireContext is called only on first image load, after the fragment is attached.
     */
    private val glide by lazy { Glide.with(requireContext()) }
    private val viewModel by viewModels<PhotoboothViewModel>()
    private lateinit var binding: FragmentPhotoboothDdBinding

    /**
     * Last measured root size, -1 until the first layout pass; adaptFilters does nothing while
     * either is still -1.
     */
    private var currentWidth = -1
    private var currentHeight = -1

    /**
     * Looked up by getDrawableFromTag by matching Int tags; dropView adds each new sprite to it.
     */
    private val draggableViews = mutableListOf<DraggableView>()
    /**
     * Filled by refreshElements from the view model list; sprite tags and selectedFrameIndex are
     * indexes into these lists.
     */
    private val stickers = mutableListOf<StickerFrameItemModel>()
    /**
     * Thumbnail views in the same order as their list, so frameViews[index] is the cell for
     * frames[index].
     */
    private val stickerViews = mutableListOf<ImageView>()
    private val frames = mutableListOf<StickerFrameItemModel>()
    private val frameViews = mutableListOf<ImageView>()

    /**
     * Index into frames of the chosen frame, or -1 for none; applyLayer draws a frame only when
     * this is not -1.
     */
    private var selectedFrameIndex = -1

    /**
     * Returns true, consuming the back press, only when a picture is shown; it clears the picture
     * and swaps the share/save bar back for the capture controls.
     */
    fun onBackPressed(): Boolean {
        if (binding.dropAreaImage.drawable != null) {
            binding.dropAreaImage.setImageDrawable(null)
            binding.bottomContainer.visible()
            binding.shareSaveContainer.gone()
            return true
        }
        return false
    }

    /**
     * Uses invisible rather than gone, so the button keeps its space in the layout.
     */
    fun setSwitchCameraEnabled(enabled: Boolean) {
        if (enabled) {
            binding.switchCameraButton.visible()
        } else {
            binding.switchCameraButton.invisible()
        }
    }

    fun setSwitchFlashEnabled(enabled: Boolean) {
        if (enabled) {
            binding.flashButton.visible()
        } else {
            binding.flashButton.invisible()
        }
    }

    /**
     * Accepts "auto", "off" and "on"; any other string leaves the current icon unchanged.
     */
    fun setFlashMode(mode: String) {
        when (mode) {
            "auto" -> {
                binding.flashButton.setImageResource(R.drawable.photobooth_flash_1_button)
            }
            "off" -> {
                binding.flashButton.setImageResource(R.drawable.photobooth_flash_3_button)
            }
            "on" -> {
                binding.flashButton.setImageResource(R.drawable.photobooth_flash_2_button)
            }
        }
    }

    /**
     * A picture counts as present exactly when the drop area image has a drawable, the same test
     * onBackPressed and hideStickersLayer use.
     */
    fun hasImage(): Boolean {
        return binding.dropAreaImage.drawable != null
    }

    /**
     * Decodes a fixed JPEG from the app's external files directory into the drop area and shows
     * the share/save bar. It does nothing when there is no context or no external files directory.
     */
    fun loadTempImage() {
        context?.getExternalFilesDir(null)?.let { parent ->
            val path = File(parent.absolutePath + "/" + "gucci.jpg")
            try {
                val bitmap = BitmapFactory.decodeFile(path.absolutePath)
                binding.dropAreaImage.setImageBitmap(bitmap)
                binding.bottomContainer.gone()
                binding.shareSaveContainer.visible()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * The bitmap is read back before inflation, so currentBitmap is set before any view exists.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (savedInstanceState != null) {
            currentBitmap = savedInstanceState.getParcelable(KEY_CURRENT_BITMAP)
        }
        binding = FragmentPhotoboothDdBinding.inflate(inflater, container, false)
        // Registers this fragment so onLayoutChange learns the root's real size and resizes the
        // image area to it.
        binding.root.addOnLayoutChangeListener(this)
        return binding.root
    }

    /**
     * Buttons and drag and drop are configured before the view model is observed, so a refresh
     * cannot reach the picker panel before its handlers exist.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Configure buttons
        configureButtons()

        // Configure drag and drop
        configureDragAndDrop()

        // Bind VM
        viewModel.items.observe(viewLifecycleOwner) {
            refreshElements(it)
        }
        // Passes the stored profile's email, or null when no profile is saved.
        viewModel.refresh(MyAccountUtils.shared.loadUserProfile()?.email)

        // Adapt
        adaptCaptureImageSize(binding.dropAreaImage.layoutParams.width, binding.dropAreaImage.layoutParams.height)
        // Sizes the picker scroll view to 60% of the screen height; for example, an 800 dp tall
        // screen gives 480 dp, converted to pixels.
        val lp = binding.stickersScrollView.layoutParams
        lp?.apply {
            height = this@PhotoboothDDFragment.dpToPx(resources.configuration.screenHeightDp.times(0.60))
            binding.stickersScrollView.layoutParams = this
        }
    }

    /**
     * A picture URI passed through newInstance is shown in the drop area; its path is used
     * directly as a file path for decoding.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        arguments?.let { args ->
            args.getParcelable<Uri>(ARG_TAKEN_PICTURE)?.let {
                val bitmap = BitmapFactory.decodeFile(it.path)
                binding.dropAreaImage.setImageBitmap(bitmap)
            }
        }
    }

    /**
     * Stores currentBitmap under KEY_CURRENT_BITMAP so onCreateView can restore it.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(KEY_CURRENT_BITMAP, currentBitmap)
    }

    /**
     * Handles only PICK_IMAGE_REQUEST; every other request code goes to the superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            PICK_IMAGE_REQUEST -> {
                if (resultCode == Activity.RESULT_OK) {
                    var cursor: Cursor? = null
                    var imageData: String? = null
                    try {
                        val uri = data?.data
                        // Resolves the picked content URI to a file path through the MediaStore
                        // DATA column, reading the first row of the cursor.
                        val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)
                        cursor = uri?.let { context?.contentResolver?.query(it, filePathColumn, null, null, null) }
                        cursor?.moveToFirst()
                        val columnIndex = cursor?.getColumnIndex(filePathColumn[0])
                        if (columnIndex != null) {
                            imageData = cursor?.getString(columnIndex)
                        }
                    } finally {
                        cursor?.close()
                    }
                    // The cursor is already closed here; only the path string it produced is used.
                    val bitmap = BitmapFactory.decodeFile(imageData)
                    if (bitmap != null) {
                        binding.dropAreaImage.setImageBitmap(bitmap)
                        binding.bottomContainer.gone()
                        binding.shareSaveContainer.visible()
                        onPictureSelected?.invoke()
                    }
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Fired on every layout of the root view; the work is skipped unless width or height actually
     * changed.
     */
    override fun onLayoutChange(
        v: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        val newWidth = right - left
        val newHeight = bottom - top
        // Example: the first pass of 1080x1920 differs from -1x-1, so both are stored and the
        // image area is resized; a later pass with the same size does nothing.
        if (currentWidth != newWidth || currentHeight != newHeight) {
            currentWidth = newWidth
            currentHeight = newHeight
            adaptCaptureImageSize(newWidth, newHeight)
        }
    }

    // region Pic

    inner class StickersAnimation(private var show: Boolean) : Animation() {
        /**
         * Captured once, when the animation object is built, so each frame interpolates from the
         * margin the panel had at that moment.
         */
        private val startMargin =
            (binding.stickersScrollView.layoutParams as RelativeLayout.LayoutParams).bottomMargin

        /**
         * When showing, bottomMargin moves from startMargin to 0 while alpha rises from 0 to 0.8.
         * When hiding, it works out to -300 dp times the progress while alpha falls from 0.8 to 0.
         */
        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            if (show) {
                val lp = (binding.stickersScrollView.layoutParams as RelativeLayout.LayoutParams).apply {
                    bottomMargin = startMargin - (startMargin * interpolatedTime).toInt()
                }
                binding.stickersScrollView.layoutParams = lp
                binding.stickersScrollView.alpha = 0.8f * interpolatedTime
            } else {
                val viewHeight = this@PhotoboothDDFragment.dpToPx(300f)

                val lp = (binding.stickersScrollView.layoutParams as RelativeLayout.LayoutParams).apply {
                    // Simplifies to -(viewHeight * interpolatedTime): at half progress with
                    // viewHeight 900 px, the margin is -450 regardless of startMargin.
                    bottomMargin = startMargin - (startMargin + (viewHeight * interpolatedTime)).toInt()
                }
                binding.stickersScrollView.layoutParams = lp
                binding.stickersScrollView.alpha = 0.8f - (0.8f * interpolatedTime)
            }
        }

        /**
         * Returning true tells the animation system that layout bounds change during the
         * animation, which matters because the margins are rewritten on every frame.
         */
        override fun willChangeBounds(): Boolean {
            return true
        }
    }

    // Drag and drop methods
    override fun getDrawableFromTag(tag: Any): DragLayout.DrawableInfo {
        // Reports the size of the sprite whose Int tag equals the given tag, as its bitmap size
        // times its scale. It returns an empty DrawableInfo when no view in draggableViews
        // matches.
        val info = DragLayout.DrawableInfo()

        // Match local view with tag
        var dragView: DraggableView? = null
        // Tags are expected to be Ints; the cast throws for any other type.
        val intTag = tag as Int
        for (view in draggableViews) {
            if (view.tag as Int == intTag) {
                dragView = view
                break
            }
        }

        if (null != dragView) {
            // Example: a 200x150 bitmap at scale 0.8 reports 160x120.
            info.width = (dragView.bitmapWidth * dragView.scale).roundToInt()
            info.height = (dragView.bitmapHeight * dragView.scale).roundToInt()
        }
        return info
    }

    /**
     * A null area gives areaID -1 in the log; the trash can is hidden again once the item is
     * released.
     */
    override fun onItemDropped(area: DroppableArea?, tag: Any) {
        val itemID = tag as? Int ?: -1
        val areaID = if (area != null) (area as View).tag as Int else -1
        Log.d(TAG, "Sprite with ID $itemID dropped into area $areaID")

        binding.trashArea.alpha = 0f
    }

    /**
     * The trash area becomes visible while an item is held so it can be used as a drop target.
     */
    override fun onItemGrabbed(area: DroppableArea) {
        val areaID = area.getId()
        Log.d(TAG, "Drop id: $areaID")

        binding.trashArea.alpha = 1f
    }

    /**
     * Refuses drops onto the area tagged 1, the trash can, and allows every other area.
     */
    override fun canDrop(destArea: DroppableArea, tag: Any): Boolean {
        val areaID = (destArea as View).tag as Int
        return areaID != 1
    }
    // END drag and drop methods

    private fun configureDragAndDrop() {
        // Assign listeners
        binding.dragLayout.setDrawableSource(this)
        // Source and delegate are set before the areas are registered, so the layout can query
        // sizes and report drops right away.
        binding.dragLayout.setDelegate(this)

        // Assigning tags to the drop areas in order to get them later
        binding.dropView.tag = 0
        // These Int tags are what canDrop and onItemDropped read back from the areas.
        binding.trashArea.tag = 1 // Tag for the trash can

        // Setting them into the DragLayout as drop areas
        val droppableAreas = ArrayList<DroppableArea>()
        droppableAreas.add(binding.dropView)
        droppableAreas.add(binding.trashArea)
        binding.dragLayout.setDroppableAreas(droppableAreas)
    }

    /**
     * Most buttons use ClickAlphaAnimation touch listeners. Only tapLayer uses a plain click
     * listener, and tapping it closes the picker panel.
     */
    private fun configureButtons() {
        binding.switchCameraButton.setOnTouchListener(ClickAlphaAnimation {
            onSwitchCamera?.invoke()
        })
        binding.flashButton.setOnTouchListener(ClickAlphaAnimation {
            onSwitchFlash?.invoke()
        })
        binding.shootButton.setOnTouchListener(ClickAlphaAnimation {
            onShoot?.invoke()
        })
        binding.galleryButton.setOnTouchListener(ClickAlphaAnimation {
            // The picked image comes back through onActivityResult under PICK_IMAGE_REQUEST.
            val pickImageIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            startActivityForResult(pickImageIntent, PICK_IMAGE_REQUEST)
        })
        binding.tapLayer.setOnClickListener {
            hideStickersLayer()
        }
        context?.let {
            binding.stickersSectionButton.typeface = Utils.getGucciSansBook(it)
        }
        context?.let {
            // Both section labels are rendered from remotely localized strings through the same
            // StringParser state: dark grey, size 12, heavy weight, slight kerning.
            val stickersLabel = "photobooth_stickers".getRemoteLocalized()
            val stringState = StringParser.State()
            stringState.fgColor = Color.parseColor("#1b1b1b")
            stringState.fontSize = 12
            stringState.fontType = "heavy"
            stringState.kerning = 0.015f
            binding.stickersSectionButton.text = StringParser(stringState, it).parse(stickersLabel)

            val framesLabel = "photobooth_frames".getRemoteLocalized()
            binding.framesSectionButton.text = StringParser(stringState, it).parse(framesLabel)
        }
        binding.stickersSectionButton.setOnTouchListener(ClickAlphaAnimation {
            // Reselecting the section that is already active does nothing, so the panel is not
            // rebuilt.
            if (currentSection != SECTION_TYPE_STICKERS) {
                currentSection = SECTION_TYPE_STICKERS
                binding.stickersSectionButton.setBackgroundResource(R.drawable.photobooth_selector_selected)
                binding.framesSectionButton.setBackgroundResource(R.drawable.photobooth_selector_deselected)
                loadStickers()
            }
        })
        binding.framesSectionButton.setOnTouchListener(ClickAlphaAnimation {
            if (currentSection != SECTION_TYPE_FRAMES) {
                currentSection = SECTION_TYPE_FRAMES
                binding.stickersSectionButton.setBackgroundResource(R.drawable.photobooth_selector_deselected)
                binding.framesSectionButton.setBackgroundResource(R.drawable.photobooth_selector_selected)
                loadFrames()
            }
        })
        binding.shareButton.setOnTouchListener(ClickAlphaAnimation {
            // Share and save differ only in the flag passed to applyLayer, which decides what
            // happens after the JPEG is written.
            binding.dropAreaImage?.let {
                val bitmap = it.drawable.toBitmap()
                applyLayer(bitmap, false)
            }
        })
        binding.saveButton.setOnTouchListener(ClickAlphaAnimation {
            binding.dropAreaImage?.let {
                val bitmap = it.drawable.toBitmap()
                applyLayer(bitmap, true)
            }
        })

        // Add event listener to the stickers section
        val listener = ClickAlphaAnimation {
            // A negative bottom margin means the panel is pushed off screen, so the tap shows it;
            // a margin of 0 or more, or params that are not RelativeLayout params, hides it.
            val layoutParams = binding.stickersScrollView.layoutParams as? RelativeLayout.LayoutParams
            if ((layoutParams?.bottomMargin ?: 0) < 0) {
                showStickersLayer()
            } else {
                hideStickersLayer()
            }
        }

        binding.stickersButton.setOnTouchListener(listener)
        binding.stickersButton2.setOnTouchListener(listener)
    }

    /**
     * Splits the list by type into frames and stickers and drops any other type. It then rebuilds
     * the picker for the active section only.
     */
    private fun refreshElements(elements: List<StickerFrameItemModel>) {
        stickers.clear()
        frames.clear()
        elements.forEach {
            when (it.type) {
                "frame" -> {
                    frames.add(it)
                }
                "sticker" -> {
                    stickers.add(it)
                }
            }
        }
        // The inactive section is not rebuilt until its button is pressed, and that press calls
        // its loader.
        when (currentSection) {
            SECTION_TYPE_STICKERS -> {
                loadStickers()
            }
            SECTION_TYPE_FRAMES -> {
                loadFrames()
            }
        }
    }

    /**
     * Places the sticker at the given index of stickers as a new draggable sprite in the middle of
     * the drop view. The sticker index is stored as the sprite's tag.
     */
    private fun dropView(index: Int) {
        // Little icon needs to get loaded from URL
        val ctx = context ?: return
        // The bitmap is fetched off the main thread; a null result from getStickerBitmap, such as
        // for an out-of-range index, ends the job without adding a sprite.
        GlobalScope.launch {
            val bitmap = getStickerBitmap(index, ctx) ?: return@launch
            // Sprites start at 80% of bitmap size; a 300x200 bitmap gets a 240x160 drag size.
            val scale = 0.8f
            Utils.runOnMainThread {
                val w = (bitmap.width * scale).roundToInt()
                val h = (bitmap.height * scale).roundToInt()
                DraggableView(ctx).apply {
                    setImageBitmap(bitmap)
                    this.scale = scale
                    angle = 0f
                    bitmapWidth = bitmap.width
                    bitmapHeight = bitmap.height
                    dragWidth = w
                    dragHeight = h
                    scaleType = ImageView.ScaleType.FIT_CENTER
                    // applyLayer reads this tag back to fetch the full-size sticker bitmap when
                    // composing the output.
                    tag = index
                }.also {
                    // Add it to the drawing list
                    var info = DragLayout.DrawableInfo()
                    info.drawable = it.drawable
                    // Centered drop: with a 1080x1200 drop view the sprite is placed at point
                    // (540, 600).
                    binding.dropView.dropView(
                        it, info, Point(binding.dropView.width / 2, binding.dropView.height / 2)
                    )
                    binding.dragLayout.addDraggableObject(it)
                    draggableViews.add(it)
                }
            }
        }
        // Runs right away, so the panel starts closing before the sticker bitmap has finished
        // loading.
        hideStickersLayer()
    }

    /**
     * Both branches apply the same size: the drop image and the filters layer share one
     * LayoutParams object set to width by height. The frame overlays are then resized.
     */
    private fun adaptCaptureImageSize(width: Int, height: Int) {
        if (width < height) {
            val h = height.toFloat()
            val w = width.toFloat()
            binding.dropAreaImage.layoutParams?.apply {
                this.width = w.roundToInt()
                this.height = h.roundToInt()
                binding.dropAreaImage.layoutParams = this
                binding.filtersLayer.layoutParams = this
            }
        } else {
            val h = height.toFloat()
            val w = width.toFloat()
            binding.dropAreaImage.layoutParams?.apply {
                this.width = w.roundToInt()
                this.height = h.roundToInt()
                binding.dropAreaImage.layoutParams = this
                binding.filtersLayer.layoutParams = this
            }
        }
        adaptFilters()
    }

    /**
     * Scales each frame overlay to the measured root width, keeping the drawable's aspect ratio.
     * An overlay with no drawable or a zero intrinsic width is left alone.
     */
    private fun adaptFilters() {
        if (currentWidth != -1 && currentHeight != -1) {
            binding.topFilter.drawable?.let {
                val w = it.intrinsicWidth
                val h = it.intrinsicHeight
                if (w > 0) {
                    val topParams = binding.topFilter.layoutParams
                    // Integer maths; for example, width 1080 with a 500x100 drawable gives height
                    // 216.
                    topParams.height = currentWidth * h / w
                    binding.topFilter.layoutParams = topParams
                }
            }
            binding.bottomFilter.drawable?.let {
                val w = it.intrinsicWidth
                val h = it.intrinsicHeight
                if (w > 0) {
                    val bottomParams = binding.bottomFilter.layoutParams
                    bottomParams.height = currentWidth * h / w
                    binding.bottomFilter.layoutParams = bottomParams
                }
            }
        }
    }

    private fun applyLayer(takenBitmap: Bitmap, save: Boolean) {
        GlobalScope.launch {
            // Scale final bitmap
            val ctx = context ?: return@launch

            // First create a new empty bitmap and setup a canvas to draw in it
            val ratio = binding.dropAreaImage.width.toDouble() / binding.dropAreaImage.height.toDouble()
            // The output is cropped to the drop area's aspect ratio. A view of 1080x1920 (ratio
            // 0.5625) and a 3000x4000 photo (ratio 0.75) give an output of 2250x4000; a wider view
            // keeps the full width and trims height.
            val width: Int
            val height: Int
            if (ratio < takenBitmap.width.toDouble() / takenBitmap.height.toDouble()) {
                width = (ratio * takenBitmap.height).toInt()
                height = takenBitmap.height
            } else {
                width = takenBitmap.width
                height = (takenBitmap.width / ratio).toInt()
            }
            // Falls back to ARGB_8888 when the source bitmap reports no config.
            val bitmap = Bitmap.createBitmap(width, height, takenBitmap.config ?: Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)

            // Draw the original image to the new canvas, centered
            val dstx = -(takenBitmap.width - width) / 2
            // Negative offsets center the crop: in the example above, dstx is -(3000-2250)/2 =
            // -375 and dsty is 0.
            val dsty = -(takenBitmap.height - height) / 2
            canvas.drawBitmap(
                takenBitmap, Rect(0, 0, takenBitmap.width, takenBitmap.height), Rect(
                    dstx, dsty, dstx + takenBitmap.width, dsty + takenBitmap.height
                ), null
            )

            // Take the scale
            val sx = binding.dropAreaImage.width.times(1f).div(width.toFloat())
            // sx maps drop area pixels to output pixels and each sprite's rectangle is divided by
            // it; in the example it is 1080/2250 = 0.48, so a 160 px sprite becomes about 333 px.
            val p = Point()
            for (itemView in binding.dropView.getSprites()) {
                // Each sprite's tag is its sticker index; sprites whose bitmap cannot be fetched
                // are skipped.
                val id = itemView.tag as Int
                getStickerBitmap(id, ctx)?.let {
                    binding.dropView.getPosition(itemView, p)
                    canvas.save()

                    // Origin
                    var origin = 0
                    // When the image area is narrower than the root, sprite x positions are
                    // shifted left by half the difference so they are measured from the image
                    // edge.
                    if (binding.dropAreaImage.width < currentWidth) {
                        origin = (currentWidth - binding.dropAreaImage.width) / 2
                    }
                    val finalPosition = Rect(
                        ((p.x - origin) / sx).toInt(),
                        (p.y / sx).toInt(),
                        ((p.x - origin + itemView.dragWidth) / sx).toInt(),
                        ((p.y + itemView.dragHeight) / sx).toInt()
                    )
                    // The canvas is moved to the sprite center and rotated by its angle, so the
                    // bitmap is drawn into a rectangle centered on the origin; save and restore
                    // stop the transform from reaching the next sprite.
                    canvas.translate(finalPosition.centerX().toFloat(), finalPosition.centerY().toFloat())
                    canvas.rotate(itemView.angle)
                    val finalRect = Rect()
                    finalRect.top = finalPosition.top - finalPosition.centerY()
                    finalRect.left = finalPosition.left - finalPosition.centerX()
                    finalRect.bottom = finalPosition.bottom - finalPosition.centerY()
                    finalRect.right = finalPosition.right - finalPosition.centerX()
                    canvas.drawBitmap(it, null, finalRect, null)
                    canvas.restore()
                }
            }
            // Frames
            if (selectedFrameIndex != -1) {
                // Top and bottom frame images are stretched to the full output width with their
                // aspect kept, and pinned to the top and bottom edges respectively.
                val (topBitmap, bottomBitmap) = getFrameBitmaps(selectedFrameIndex, ctx)
                topBitmap?.let {
                    // Example: a 1000x200 top image over a 2250 wide output gets a height of 450.
                    val bmHeight = it.height * width / it.width
                    canvas.drawBitmap(
                        it, Rect(0, 0, it.width, it.height), Rect(0, 0, width, bmHeight), null
                    )
                }
                bottomBitmap?.let {
                    val bmHeight = it.height * width / it.width
                    canvas.drawBitmap(
                        it, Rect(0, 0, it.width, it.height), Rect(0, height - bmHeight, width, height), null
                    )
                }
            }

            // The composed image always overwrites the same file, so saving and sharing both use
            // this latest copy.
            val parent = context?.getExternalFilesDir(null)
            val path = File("${parent?.absolutePath}/photo_booth.jpg")
            try {
                // Print to external storage
                path.let {
                    val out = FileOutputStream(it)
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)
                    out.close()
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            // When the flag is true, saving is left to the host callback, which receives no
            // arguments and so must read the file itself.
            if (save) {
                onSaveImage?.invoke()
            } else {
                // Share
                try {
                    // Shares the JPEG through a FileProvider content URI with read permission
                    // granted, then logs a share analytics event; any failure is only printed.
                    val sharingIntent = Intent(Intent.ACTION_SEND)
                    sharingIntent.type = "image/jpeg"
                    sharingIntent.putExtra(
                        Intent.EXTRA_STREAM, FileProvider.getUriForFile(ctx, "com.zentaro.gucciapp.provider", path)
                    )
                    sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    startActivity(Intent.createChooser(sharingIntent, "Share to"))
                    AnalyticsUtils.shared.logShareEvent("native-photobooth", AnalyticsUtils.MediaType.Photo)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
    }

    /**
     * Returns null for an index outside stickers or a sticker without an image URL, as far as
     * Utils.getBitmapFrom yields null for a null URL; otherwise it loads the sticker's image.
     */
    private suspend fun getStickerBitmap(index: Int, context: Context) =
        if (index in 0 until stickers.size) {
            val url = stickers[index].image?.url?.let { UrlManager.getSafeUrl(it) }
            Utils.getBitmapFrom(url, context)
        } else {
            null
        }

    /**
     * Returns a pair of nulls for an out-of-range index; otherwise it loads the top and bottom
     * images one after the other, and either may be null.
     */
    private suspend fun getFrameBitmaps(index: Int, context: Context): Pair<Bitmap?, Bitmap?> {
        if (index < 0 || index >= frames.size) {
            return Pair(null, null)
        }
        val topUrl = frames[index].topImage?.url?.let { UrlManager.getSafeUrl(it) }
        val topBitmap = Utils.getBitmapFrom(topUrl, context)
        val bottomUrl = frames[index].bottomImage?.url?.let { UrlManager.getSafeUrl(it) }
        val bottomBitmap = Utils.getBitmapFrom(bottomUrl, context)
        return Pair(topBitmap, bottomBitmap)
    }

    /**
     * Rebuilds the picker with one cell per sticker and clears both thumbnail lists, since the
     * panel holds only one section at a time.
     */
    private fun loadStickers() {
        context?.let { ctx ->
            val windowManager = ctx.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display = windowManager.defaultDisplay
            val size = Point()
            display.getSize(size)
            stickerViews.clear()
            frameViews.clear()
            binding.stickersLayout.removeAllViews()
            stickers.forEachIndexed { index, sticker ->
                val paddingDp = 10
                // Each cell is a third of the screen width minus two paddings; for example, 1080
                // px with 30 px padding gives (1080-60)/3 = 340 px, 100 dp tall.
                val padding = dpToPx(paddingDp.toFloat())
                val view = ImageView(ctx).apply {
                    setPadding(padding, padding, padding, padding)
                    setOnClickListener {
                        dropView(index)

                        stickers.getOrNull(index)?.let { sticker ->
                            sticker.name?.let {
                                AnalyticsUtils.shared.logPressedEvent("pb-s-${it}")
                            }
                        }
                    }
                    layoutParams = ViewGroup.LayoutParams(
                        (size.x - padding * 2) / 3, this@PhotoboothDDFragment.dpToPx(100f)
                    )
                }
                binding.stickersLayout.addView(view)
                stickerViews.add(view)
                sticker.image?.url?.let { url ->
                    glide.load(UrlManager.getSafeUrl(url)).fitCenter().into(view)
                }
            }
        }
    }

    /**
     * Rebuilds the picker with one cell per frame, marking the cell at selectedFrameIndex as
     * selected so the choice survives switching sections.
     */
    private fun loadFrames() {
        val heightInDp = 200
        context?.let { ctx ->
            val windowManager = ctx.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display = windowManager.defaultDisplay
            val size = Point()
            display.getSize(size)
            frameViews.clear()
            stickerViews.clear()
            binding.stickersLayout.removeAllViews()
            frames.forEachIndexed { index, frame ->
                val paddingDp = 10
                val padding = dpToPx(paddingDp.toFloat())
                val view = ImageView(ctx).apply {
                    // Tapping the selected frame again clears the selection. For example, with
                    // selection 2, tapping 2 sets -1, while tapping 4 deselects 2 and selects 4.
                    setOnClickListener {
                        selectedFrameIndex.let {
                            if (it != -1) {
                                frameViews.getOrNull(it)?.setBackgroundResource(R.drawable.photobooth_frame_icon_background_deselected)
                            }
                        }
                        // The old cell is always reset first, so only the new choice, if any,
                        // shows the selected background.
                        if (selectedFrameIndex != index) {
                            selectedFrameIndex = index
                            frameViews[index].setBackgroundResource(R.drawable.photobooth_frame_icon_background_selected)
                        } else {
                            selectedFrameIndex = -1
                        }
                        showSelectedFrame()
                        hideStickersLayer()
                    }
                    if (index != selectedFrameIndex) {
                        setBackgroundResource(R.drawable.photobooth_frame_icon_background_deselected)
                    } else {
                        setBackgroundResource(R.drawable.photobooth_frame_icon_background_selected)
                    }
                    // A narrower cell plus margins on every side: 340 - 60 = 280 px wide with 30
                    // px padding, 200 dp tall.
                    layoutParams = LinearLayout.LayoutParams(
                        (size.x - padding * 2) / 3 - padding * 2,
                        this@PhotoboothDDFragment.dpToPx(heightInDp.toFloat())
                    ).apply {
                        setMargins(padding, padding, padding, padding)
                    }
                }
                binding.stickersLayout.addView(view)
                frameViews.add(view)
                frame.image?.url?.let { url ->
                    glide.load(UrlManager.getSafeUrl(url)).fitCenter().into(view)
                }
            }
        }
    }

    /**
     * Clears both overlays when no frame is selected or the index is out of range; otherwise it
     * loads the frame's top and bottom images into the overlays.
     */
    private fun showSelectedFrame() {
        if (selectedFrameIndex < 0 || selectedFrameIndex >= frames.size) {
            binding.topFilter.setImageDrawable(null)
            binding.bottomFilter.setImageDrawable(null)
            return
        }
        val frame = frames[selectedFrameIndex]

        // Both listeners return false, so Glide still handles the result; on success the overlays
        // are resized to the new image's proportions.
        val listener = object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ) = false

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                binding.root.post { adaptFilters() }
                return false
            }
        }

        frame.topImage?.url?.let { url ->
            glide.load(UrlManager.getSafeUrl(url)).listener(listener).fitCenter().into(binding.topFilter)
        }
        frame.bottomImage?.url?.let { url ->
            glide.load(UrlManager.getSafeUrl(url)).listener(listener).fitCenter().into(binding.bottomFilter)
        }

        frame.name?.let {
            AnalyticsUtils.shared.logPressedEvent("pb-f-" + it)
        }
    }

    /**
     * Hides both button bars and shows the tap layer, then slides the panel up over 350 ms,
     * pinning it at margin 0 and alpha 0.8 when done.
     */
    private fun showStickersLayer() {
        binding.stickersScrollView.alpha = 0.8f
        binding.bottomContainer.gone()
        binding.shareSaveContainer.gone()
        binding.tapLayer.visible()

        StickersAnimation(true).apply {
            duration = 350
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationRepeat(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    // The animation is cleared and the final margin and alpha are set directly, so
                    // the panel ends exactly open even if the last frame fell short.
                    binding.stickersScrollView.clearAnimation()
                    (binding.stickersScrollView.layoutParams as RelativeLayout.LayoutParams).apply {
                        bottomMargin = 0
                        binding.stickersScrollView.layoutParams = this
                    }
                    binding.stickersScrollView.alpha = 0.8f
                }
            })
        }.let {
            binding.stickersScrollView.startAnimation(it)
        }
    }

    /**
     * Restores the share/save bar when a picture is shown and the capture controls otherwise, then
     * slides the panel 300 dp below the bottom edge.
     */
    private fun hideStickersLayer() {
        if (binding.dropAreaImage.drawable != null) {
            binding.shareSaveContainer.visible()
        } else {
            binding.bottomContainer.visible()
        }
        binding.tapLayer.gone()

        StickersAnimation(false).apply {
            duration = 350
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationRepeat(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    binding.stickersScrollView.clearAnimation()
                    (binding.stickersScrollView.layoutParams as RelativeLayout.LayoutParams).apply {
                        // A negative margin here is what the stickers button listener reads as
                        // "hidden" on the next tap.
                        bottomMargin = -this@PhotoboothDDFragment.dpToPx(300f)
                        binding.stickersScrollView.layoutParams = this
                    }
                    binding.stickersScrollView.alpha = 0f
                }
            })
        }.let {
            binding.stickersScrollView.startAnimation(it)
        }
    }

    // endregion

    companion object {
        val TAG = "javaClass.TAG"
        /**
         * Section ids compared against currentSection.
         */
        private const val SECTION_TYPE_STICKERS = 0
        private const val SECTION_TYPE_FRAMES = 1
        /**
         * Request code matched in onActivityResult for gallery picks.
         */
        private const val PICK_IMAGE_REQUEST = 1
        private const val ARG_TAKEN_PICTURE = "javaClass.args.TAKEN_PICTURE"
        private const val KEY_CURRENT_BITMAP = "javaClass.keys.CURRENT_BITMAP"

        fun newInstance() = newInstance(null)

        /**
         * The URI is stored under ARG_TAKEN_PICTURE; passing null, as the no-argument version
         * does, leaves the drop area empty in onActivityCreated.
         */
        fun newInstance(takenPicture: Uri?): PhotoboothDDFragment {
            val args = Bundle()
            args.putParcelable(ARG_TAKEN_PICTURE, takenPicture)
            return PhotoboothDDFragment().apply {
                arguments = args
            }
        }
    }
}
