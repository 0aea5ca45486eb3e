/*
 * Shows a titled, horizontally scrolling strip of wallpaper pages, each a
 * WallpapersSingleImageView, and snaps the strip to whole pages. Setting content posts update(),
 * which rebuilds the strip from assets that have a non-empty URL and sizes every page to
 * pageWidth. Two scroll listeners run on every scroll change. One tracks currentIndex and reports
 * it through onIndexChanged, and also sends a distance-from-center value through didScroll. The
 * other restarts a 250 ms ScrollHandler timer, so onScrollEnd snaps to the nearest page once
 * scrolling pauses. Locked content dims every page and shows a tappable lock icon.
 */
package com.zentaro.gucciapp.ui.wallpapers

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.zentaro.gucciapp.R
import com.zentaro.gucciapp.legacy.data.core.MyAccountUtils
import com.zentaro.gucciapp.legacy.data.models.AssetModel
import com.zentaro.gucciapp.legacy.data.models.WallpapersModel
import com.zentaro.gucciapp.utils.StringParser
import com.zentaro.gucciapp.utils.UrlManager
import com.zentaro.gucciapp.utils.Utils
import com.zentaro.gucciapp.utils.extensions.gone
import com.zentaro.gucciapp.utils.extensions.visible
import java.lang.ref.WeakReference
import kotlin.math.max
import kotlin.math.round

class WallpapersSingleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {

    var content: WallpapersModel? = null
        set(value) {
            field = value
            // Deferred with post so the rebuild runs on a later main-thread pass, when width, and
            // therefore pageWidth, has normally been measured.
            this.post { update() }
        }

    val isLocked: Boolean
        get() = MyAccountUtils.shared.shouldLockContent(context) && content?.myAccountUsersOnly == true

    val previousAlpha: Float
        get() = _previousAlpha

    val downloadUrl: String?
        get() {
            // Returns the safe URL of the asset at currentIndex. It returns null when the index is
            // outside the list or that asset has no URL.
            val assets = this.assets
            currentIndex.let {
                if (it >= 0 && it < assets.size) {
                    return assets[currentIndex].url?.let {
                        UrlManager.getSafeUrl(it)
                    }
                }
            }
            return null
        }

    var titleHidden: Boolean = false
        set(value) {
            field = value
            updateTitleHidden()
        }

    var onIndexChanged: ((Int) -> Unit)? = null
    var onLockTapped: (() -> Unit)? = null
    var didScroll: ((Float) -> Unit)? = null


    val analyticsId: String?
        get() = content?.key

    private val assets: List<AssetModel>
        get() = content?.assets?.filter { !it.url.isNullOrEmpty() } ?: emptyList()

    private val imageViews = mutableListOf<WallpapersSingleImageView>()

    private val scrollChangedListener = ViewTreeObserver.OnScrollChangedListener { scrollListener() }
    private val scrollEndTimerListener = ViewTreeObserver.OnScrollChangedListener { restartScrollEndTimer() }

    private val titleLabel: TextView
    private val scrollView: HorizontalScrollView
    private val contentView: LinearLayout

    private var currentIndex = 0

    private val pageWidth: Int
        get() {
            // Example: a width of 1080 px at density 3 gives 1080 − 198 = 882 px per page. The
            // result is 0 before layout.
            return max(0, width - Utils.dpToPx(66f, context))
        }

    private val lockView: ImageView

    init {
        titleLabel = TextView(context)
        titleLabel.isAllCaps = true
        val params = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.topMargin = Utils.dpToPx(42f, context)
        params.marginStart = Utils.dpToPx(24f, context)
        titleLabel.layoutParams = params
        addView(titleLabel)


        scrollView = HorizontalScrollView(context)
        scrollView.isNestedScrollingEnabled = false
        val params2 = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        params2.topMargin = Utils.dpToPx(64f, context)
        scrollView.layoutParams = params2
        addView(scrollView)

        contentView = LinearLayout(context)
        contentView.orientation = LinearLayout.HORIZONTAL
        val params3 = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        contentView.layoutParams = params3
        scrollView.addView(contentView)

        setBackgroundColor(Color.WHITE)

        scrollView.viewTreeObserver.addOnScrollChangedListener(scrollChangedListener)
        scrollView.viewTreeObserver.addOnScrollChangedListener(scrollEndTimerListener)

        scrollView.setScrollBarSize(0)

        lockView = ImageView(context)
        val params4 = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params4.addRule(RelativeLayout.CENTER_VERTICAL)
        // Puts the icon's start edge 42 dp left of the horizontal middle of the screen.
        params4.marginStart = Utils.dpToPx(resources.configuration.screenWidthDp * 0.5f, context) - Utils.dpToPx(42f, context)
        lockView.layoutParams = params4
        lockView.setImageResource(R.drawable.ic_lock)
        lockView.gone()
        addView(lockView)

        lockView.setOnClickListener { onLockTapped?.invoke() }
    }

    /**
     * Loads the URL of each page that is visible on screen and clears the drawable of each page
     * that is not. It pairs imageViews and assets by index, so both lists must come from the same
     * update().
     */
    fun checkImagesVisibility() {
        val rect = Rect()
        scrollView.getHitRect(rect)
        val assets = this.assets
        for (index in 0 until imageViews.size) {
            val imageLayout = imageViews[index]
            val asset = assets[index]
            if (imageLayout.getLocalVisibleRect(rect)) {
                asset.url?.let { imageLayout.url = it }
            } else {
                imageLayout.clearImage()
            }
        }
    }

    // Tracks the current page and reports how far the scroll is from a page center
    private fun scrollListener() {
        val scrollOffset = scrollView.scrollX.toFloat()
        val itemWidth = pageWidth

        // Rounds to the nearest page. With itemWidth 882 and scrollX 1000, floor((1000 + 441) /
        // 882) = 1.
        val newIndex = Math.floor(((scrollOffset + itemWidth * 0.5) / itemWidth).toDouble()).toInt()
        if (newIndex != currentIndex) {
            currentIndex = newIndex

            scrollView.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING)
            onIndexChanged?.invoke(currentIndex)
        }

        val center = itemWidth * 0.5f
        val offset = (scrollOffset - currentIndex * itemWidth)
        // Offset stays in [−center, center), so the value is 1 when a page is aligned, falls to 0
        // halfway to the next page, and rises toward 2 just after the index switches. With scrollX
        // 1000: |(118 − 441) / 441| ≈ 0.73.
        val normalizedOffset = Math.abs((offset - center) / center)
        // Reports only changes larger than 0.2 since the last reported value, which limits how
        // often didScroll is called.
        if (Math.abs(normalizedOffset - _previousAlpha) > ALPHA_THRESHOLD) {
            _previousAlpha = normalizedOffset
            didScroll?.invoke(_previousAlpha)
        }
    }

    private var _previousAlpha = 1f


    // Restarts the delay after which the scroll is considered finished
    private fun restartScrollEndTimer() {
        // Each scroll change cancels the pending end message and sends a new one. The snap
        // therefore fires only after 250 ms with no scrolling.
        handler.removeMessages(ScrollHandler.WHAT_SCROLL_END)
        handler.sendMessageDelayed(handler.obtainMessage(ScrollHandler.WHAT_SCROLL_END), 250)
    }

    private fun update() {
        contentView.removeAllViews()
        imageViews.clear()

        val state = StringParser.State()
        state.let {
            it.fgColor = Color.BLACK
            it.fontSize = 22
            it.fontType = "heavy"
            it.kerning = 0.002f
        }
        val stringParser = StringParser(state, context)

        titleLabel.text = stringParser.parse(content?.name ?: "")

        // The spacer views take the current background color so they blend with this view.
        val color = (background as? ColorDrawable)?.color ?: Color.WHITE

        val marginView = View(context)
        marginView.setBackgroundColor(color)
        val width = Utils.dpToPx(18f, context)
        marginView.layoutParams = LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT)
        contentView.addView(marginView)

        val margin = Utils.dpToPx(8f, context)
        assets.forEach { asset ->
            val imageLayout = WallpapersSingleImageView(context)
            // Pages use pageWidth as measured at rebuild time and are not resized if the width
            // changes later.
            imageLayout.layoutParams = LayoutParams(pageWidth, ViewGroup.LayoutParams.MATCH_PARENT)
            imageLayout.setPadding(margin, margin, margin, margin)
            contentView.addView(imageLayout)

            imageViews.add(imageLayout)

            asset.url?.let {
                imageLayout.url = it
            }
            // Locked content shows each page's dark overlay; unlocked content hides it.
            imageLayout.blackLayerHidden = !isLocked
        }

        val marginView2 = View(context)
        marginView2.setBackgroundColor(color)
        // Pads the end of the strip so the last page can still scroll to its aligned offset.
        // Example: a 1080 px screen − (882 + 24) = 174 px.
        val endMarginWidth = max(0, Utils.dpToPx(resources.configuration.screenWidthDp.toFloat(), context) - (pageWidth + margin))
        marginView2.layoutParams = LinearLayout.LayoutParams(endMarginWidth, ViewGroup.LayoutParams.MATCH_PARENT)
        contentView.addView(marginView2)


        // The icon is shown for locked content and hidden for unlocked content.
        if (isLocked) {
            lockView.visible()
        } else {
            lockView.gone()
        }

        // Reports the kept currentIndex after a rebuild, even though the content may have changed.
        onIndexChanged?.invoke(currentIndex)
    }

    fun updateTitleHidden() {
        if (titleHidden) {
            titleLabel.gone()
            // The scroll view's top margin is 64 dp under the title and 0 when the title is
            // hidden, so the images move up into the title's space.
            val params2 = scrollView.layoutParams as LayoutParams
            params2.topMargin = 0
            scrollView.layoutParams = params2
        } else {
            titleLabel.visible()
            val params2 = scrollView.layoutParams as LayoutParams
            params2.topMargin = Utils.dpToPx(64f, context)
            scrollView.layoutParams = params2
        }
    }

    fun finalize() {
        scrollView.viewTreeObserver.removeOnScrollChangedListener(scrollChangedListener)
        scrollView.viewTreeObserver.removeOnScrollChangedListener(scrollEndTimerListener)
    }

    private val handler = ScrollHandler(this)

    // Snaps the scroll position to the nearest page
    private fun onScrollEnd() {
        val scrollOffset = scrollView.scrollX.toFloat()
        val itemWidth = pageWidth
        val newIndex = Math.floor(((scrollOffset + itemWidth * 0.5) / itemWidth).toDouble()).toInt()
        // Example: scrollX 1000 gives index 1 and a target of 882, so the strip animates back 118
        // px over 800 ms. Each animation frame moves scrollX and fires the listeners again.
        val targetOffset = round(newIndex.toFloat() * itemWidth).toInt()

        scrollView.post {
            val animator = ObjectAnimator.ofInt(scrollView, "scrollX", scrollOffset.toInt(), targetOffset)
            animator.duration = 800
            animator.start()
        }
    }

    companion object {
        private const val ALPHA_THRESHOLD = 0.2f
    }

    class ScrollHandler(view: WallpapersSingleView) : Handler(Looper.getMainLooper()) {

        /**
         * The weak reference lets a pending end message run without keeping a discarded view
         * alive. A cleared reference makes the message do nothing.
         */
        private val ref = WeakReference<WallpapersSingleView>(view)

        override fun handleMessage(msg: Message) {
            when (msg.what) {
                WHAT_SCROLL_END -> ref.get()?.onScrollEnd()
                else -> super.handleMessage(msg)
            }
        }

        companion object {
            const val WHAT_SCROLL_END = 0
        }
    }
}
