/*
 * Shows a full-screen, swipeable image gallery. It builds its image list from intent extras: a
 * single URL image and/or every image stored in Realm for a place id. A ViewPager shows each image
 * in a zoomable SubsamplingScaleImageView, with Glide loading the bitmap. The caption under the
 * pager changes whenever the selected page changes. Tapping an image fades the close button and
 * caption out, and a 3-second timer calls the same toggle again to bring them back, so
 * `barVisible` and `barTimer` are state shared by the tap handler and the timer.
 */
package com.zentaro.gucciapp.ui.places.gallery

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.zentaro.gucciapp.R
import com.zentaro.gucciapp.RealmApp
import com.zentaro.gucciapp.composeElements.components.FloatingRoundButton
import com.zentaro.gucciapp.composeElements.theme.Dimension
import com.zentaro.gucciapp.core_language.getLocalized
import com.zentaro.gucciapp.core_language.getRemoteLocalized
import com.zentaro.gucciapp.data.entities.PlaceImageEntity
import com.zentaro.gucciapp.databinding.ActivityPlacesGalleryBinding
import com.zentaro.gucciapp.legacy.data.models.AssetModel
import com.zentaro.gucciapp.legacy.data.models.PlaceImageModel
import com.zentaro.gucciapp.utils.StringParser
import com.zentaro.gucciapp.utils.UrlManager
import com.zentaro.gucciapp.utils.extensions.addSystemBarsMargin
import com.zentaro.gucciapp.utils.extensions.invisible
import com.zentaro.gucciapp.utils.extensions.visible
import com.zentaro.gucciapp.utils.setCustomAlignment
import com.zentaro.gucciapp.utils.setupOrientation
import io.realm.kotlin.Realm
import io.realm.kotlin.ext.query
import java.lang.ref.WeakReference
import java.util.Timer
import java.util.TimerTask

class PlacesGalleryActivity : FragmentActivity() {

    /**
     * Holds the activity only through a weak reference, so `getCount` reports 0 once the activity
     * has been collected and page clicks then do nothing.
     */
    class ViewPagerAdapter(activity: PlacesGalleryActivity) : PagerAdapter() {

        private val ref = WeakReference(activity)

        override fun getCount(): Int {
            val activity = ref.get() ?: return 0

            return activity.images.size
        }

        /**
         * Each page gets a new view, which is added to the container and also returned as the page
         * key; `isViewFromObject` matches keys by identity and `destroyItem` removes the same
         * view.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = SubsamplingScaleImageView(container.context)
            view.setBackgroundColor(Color.BLACK)

            container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

            // If the position has no image or the image has no asset, the page stays an empty
            // black view that still reacts to taps.
            ref.get()?.images?.getOrNull(position)?.asset?.let { asset ->
                Glide.with(container.context)
                    .asBitmap()
                    .load(asset.url?.let { UrlManager.getSafeUrl(it) })
                    .into(object : CustomViewTarget<View, Bitmap>(view) {
                        // A failed load leaves the page showing only its black background.
                        override fun onLoadFailed(errorDrawable: Drawable?) {}

                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            // The decoded bitmap becomes the view's whole image source, which
                            // enables pinch zoom and panning.
                            view.setImage(ImageSource.bitmap(resource))
                        }

                        override fun onResourceCleared(placeholder: Drawable?) {
                        }
                    })

                // Screen readers get the localized voice-over text, or no description when there
                // is none.
                view.contentDescription = asset.voiceOver?.getLocalized()?.text

            }

            // A tap anywhere on any page toggles the close button and caption.
            view.setOnClickListener {
                ref.get()?.toggleExtraElements()
            }

            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view === obj
        }
    }

    /**
     * Filled once in `onCreate` before the adapter is attached; the adapter and `updateCaption`
     * both index into it.
     */
    private val images = mutableListOf<PlaceImageModel>()
    private lateinit var binding: ActivityPlacesGalleryBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPlacesGalleryBinding.inflate(layoutInflater)

        binding.apply {

            // Offsets the close button by the system bar insets so it is not drawn under them.
            closeButton.addSystemBarsMargin(true)

            closeButton.setContent {

                val localized = getRemoteLocalized("close_accessibility_label")
                // Compose button with a remotely localized accessibility label; pressing it
                // finishes the activity.
                FloatingRoundButton(
                    modifier = Modifier
                        .padding(top = Dimension.M.value, end = Dimension.S.value),
                    iconSize = Dimension.XL.value,
                    id = R.drawable.ic_gray_alpha_close_button,
                    contentDescription = localized
                ) {
                    finish()
                }
            }

        }

        setContentView(binding.root)

        setupOrientation()

        // The URL image is added first and the place images after it, so when both extras are
        // present, index 0 is the URL image.
        intent?.let {
            it.getStringExtra(EXTRA_URL)?.let { url ->
                val image = PlaceImageModel()
                image.asset = AssetModel(url = url)
                images.add(image)
            }

            it.getStringExtra(EXTRA_PLACE_ID)?.let { placeId ->
                val realm: Realm = RealmApp.getDefaultInstance()

                // The place id is bound as the `$0` query parameter, and images are appended in
                // the order `find()` returns them.
                realm.query<PlaceImageEntity>("placeId == $0", placeId).find().forEach { imageEntity ->
                    images.add(imageEntity.toModel())
                }
            }
        }

        // With no index extra, the gallery opens at the first image.
        val index = intent.getIntExtra(EXTRA_INDEX, 0)

        // Called directly because the page listener is added only after `currentItem` is set, so
        // the first page never reaches `onPageSelected`.
        updateCaption(index)

        val adapter = ViewPagerAdapter(this)
        binding.pager.apply {
            this.adapter = adapter
            currentItem = index
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                override fun onPageSelected(position: Int) {
                    updateCaption(position)
                }
                override fun onPageScrollStateChanged(state: Int) {}
            })
        }
    }

    private fun updateCaption(index: Int) {

        // Guards against an index extra outside the list; for example, with 3 images and index 5,
        // the caption is left unchanged.
        if (index < 0 || index >= images.size) {
            return
        }

        // Replaces each literal backslash-n pair with a space, so the stored text `Main\nHall` is
        // shown as "Main Hall"; a missing caption becomes empty.
        val caption = images[index].asset?.localizedCaption?.text?.replace("\\n", " ") ?: ""

        if (caption.isEmpty()) {
            // An empty caption hides the caption view instead of showing blank text.
            binding.caption.invisible()
        } else {
            // Base style for the parser: 14 size, light font, white text, near-zero kerning. The
            // alignment is read from the parser only after `parse` has run.
            val state = StringParser.State()

            state.fontSize = 14
            state.kerning = 0.0001f
            state.fontType = "light"
            state.fgColor = Color.WHITE

            val parser = StringParser(state, this)
            binding.caption.text = parser.parse(caption)
            binding.caption.setCustomAlignment(parser.alignment)
            binding.caption.visible()
        }
    }

    /**
     * True while the close button and caption are shown.
     */
    private var barVisible = true
    /**
     * Pending auto-show task, or null when none is scheduled.
     */
    private var barTimer: Timer? = null

    private fun toggleExtraElements() {

        // Cancels any pending auto-show first, so a tap and the timer never both toggle.
        barTimer?.let {
            it.cancel()
            barTimer = null
        }

        if (barVisible) {

            barVisible = false

            binding.closeButton.apply {

                // Stops any running fade and resets alpha to 1, so the new fade starts from full
                // opacity even if an earlier one was interrupted.
                clearAnimation()
                alpha = 1f

                val animation = AlphaAnimation(1f, 0f)
                animation.duration = 350

                animation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {}
                    override fun onAnimationRepeat(animation: Animation) {}

                    // View animations do not change the alpha property, so alpha is set to 0 here
                    // to keep the button hidden once the animation is cleared.
                    override fun onAnimationEnd(animation: Animation) {
                        binding.closeButton.apply {
                            clearAnimation()
                            alpha = 0f
                        }
                    }
                })

                startAnimation(animation)
            }

            binding.caption.apply {

                clearAnimation()
                alpha = 1f

                val animation = AlphaAnimation(1f, 0f)
                animation.duration = 350

                animation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {}
                    override fun onAnimationRepeat(animation: Animation) {}

                    override fun onAnimationEnd(animation: Animation) {
                        binding.caption.apply {
                            clearAnimation()
                            alpha = 0f
                        }
                    }
                })

                startAnimation(animation)
            }

            // Only hiding starts the timer; after they are shown, the elements stay visible until
            // the next tap.
            startBarTimer()
        } else {

            // Alpha is still 0 from the previous hide; it is reset to 1 before the fade-in so the
            // view stays visible once the animation ends.
            barVisible = true

            binding.closeButton.apply {

                clearAnimation()
                alpha = 1f

                val animation = AlphaAnimation(0f, 1f)
                animation.duration = 350

                animation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {}
                    override fun onAnimationRepeat(animation: Animation) {}

                    override fun onAnimationEnd(animation: Animation) {
                        binding.closeButton.apply {
                            clearAnimation()
                            alpha = 1f
                        }
                    }
                })

                startAnimation(animation)
            }

            binding.caption.apply {

                clearAnimation()
                alpha = 1f

                val animation = AlphaAnimation(0f, 1f)
                animation.duration = 350

                animation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {}
                    override fun onAnimationRepeat(animation: Animation) {}

                    override fun onAnimationEnd(animation: Animation) {
                        binding.caption.apply {
                            clearAnimation()
                            alpha = 1f
                        }
                    }
                })

                startAnimation(animation)
            }
        }
    }

    // Shows the hidden close button and caption again after 3 seconds.
    private fun startBarTimer() {
        // Replaces any earlier timer so only one auto-show is pending at a time.
        barTimer?.cancel()
        val timer = Timer()
        barTimer = timer
        timer.schedule(object : TimerTask() {
            override fun run() {
                // Ends the timer's thread once this single task has run.
                timer.cancel()
                // `TimerTask` runs on the timer's own thread, so the view changes are posted to
                // the UI thread.
                runOnUiThread {
                    // Cleared before toggling so the toggle does not cancel the timer that is
                    // already running; because `barVisible` is false at this point, the toggle
                    // shows the elements.
                    barTimer = null
                    toggleExtraElements()
                }
            }
        }, 3000)
    }

    override fun onDestroy() {
        barTimer?.cancel()
        barTimer = null
        super.onDestroy()
    }

    /**
     * Intent extra keys: the URL of a single image, a place whose stored images are added, and the
     * page to open first.
     */
    companion object {
        const val EXTRA_URL = "url"
        const val EXTRA_PLACE_ID = "placeId"
        const val EXTRA_INDEX = "index"
    }
}
