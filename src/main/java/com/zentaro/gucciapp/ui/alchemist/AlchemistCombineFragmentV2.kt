/*
 * Runs an interactive fragrance-pairing screen: a rotatable wheel of seven images picks one
 * element, a paged slider picks a second, and a call-to-action button shows the chosen pair, their
 * combination text and a product grid. Element groups and combinations come from
 * AlchemistViewModel; the elementsAligned event fills the slider and wheel lists and then performs
 * the initial rotation or page selection once. Drag gestures on the central container rotate the
 * wheel through updateRotation, which also picks the curved name image and highlights one image.
 * Releasing the drag snaps the wheel to the nearest of seven 51.43° sectors. All sizes and
 * positions are recomputed from the scroll view's width whenever it changes.
 */
package com.zentaro.gucciapp.ui.alchemist

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout.LayoutParams
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.zentaro.gucciapp.R
import com.zentaro.gucciapp.composeElements.components.FloatingRoundButton
import com.zentaro.gucciapp.composeElements.theme.Dimension
import com.zentaro.gucciapp.core_language.getRemoteLocalized
import com.zentaro.gucciapp.data.models.FragrancesCombinationModel
import com.zentaro.gucciapp.data.models.FragrancesElementModel
import com.zentaro.gucciapp.databinding.FragmentAlchemistCombineV2Binding
import com.zentaro.gucciapp.ui.home.productgrid.ProductGridFragment
import com.zentaro.gucciapp.utils.AnalyticsUtils
import com.zentaro.gucciapp.utils.ContentFragment
import com.zentaro.gucciapp.utils.RemoteContentManager
import com.zentaro.gucciapp.utils.StringParser
import com.zentaro.gucciapp.utils.UrlManager
import com.zentaro.gucciapp.utils.extensions.addSystemBarsMargin
import com.zentaro.gucciapp.utils.extensions.dpToPx
import com.zentaro.gucciapp.utils.extensions.gone
import com.zentaro.gucciapp.utils.extensions.invisible
import com.zentaro.gucciapp.utils.extensions.visible
import com.zentaro.gucciapp.view.ClickAlphaAnimation
import com.zentaro.gucciapp.view.CtaView
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.cos
import kotlin.math.sin

/**
 * Hosts the wheel, the slider and the combination result; onClose and nativeContentHandler are the
 * ContentFragment hooks, and only onClose is invoked here, from the close button.
 */
@AndroidEntryPoint
class AlchemistCombineFragmentV2 : Hilt_AlchemistCombineFragmentV2(), ContentFragment {

    // Global properties
    companion object {
        private val TAG = AlchemistCombineFragmentV2::class.java.name

        /**
         * Argument keys are prefixed with the class name so they cannot clash with other keys in
         * the same Bundle.
         */
        private val ARGUMENT_CONTENT_ID = TAG + ".arg.CONTENT_ID"
        private val ARGUMENT_SELECTED_ID = TAG + ".arg.SELECTED_ID"

        /**
         * selectedId is optional; when it matches a slider or wheel element id, continueSetup
         * opens the screen on that element instead of the default wheel position.
         */
        fun newInstance(contentId: String, selectedId: String? = null): AlchemistCombineFragmentV2 {
            return AlchemistCombineFragmentV2().apply {
                arguments = Bundle().apply {
                    putString(ARGUMENT_CONTENT_ID, contentId)
                    putString(ARGUMENT_SELECTED_ID, selectedId)
                }
            }
        }

        /**
         * Passed as the country of the product grid opened after a combination is chosen.
         */
        private const val PRODUCTS_SECTION_COUNTRY = "other"
    }

    // View Binding
    private lateinit var binding: FragmentAlchemistCombineV2Binding

    // ViewModel
    private val viewModel: AlchemistViewModel by viewModels()

    // Glide
    private val glide: RequestManager by lazy { Glide.with(requireContext()) }

    /**
     * Kept so the combine click listener can be attached after the view is added to ctaContainer.
     */
    private var ctaView: CtaView? = null

    // Lifecycle
    override var nativeContentHandler: ((code: String, contentId: String, arguments: Map<String, Any?>) -> Unit)? = null
    override var onClose: (() -> Unit)? = null

    // Layout
    private var oldWidth = -1 // valore precedente della larghezza dello scroll
    private var separators = mutableListOf<ImageView>()
    /**
     * Sector the wheel was last sent to by rotateToIndex (0 to 6); the combine button reads it to
     * choose the wheel-side id.
     */
    private var wheelIndex = 0 // indice delle ruote
    /**
     * Filled in onViewCreated in drawable order img1..img7; updateImgsLayout places them on the
     * circle and updateRotation sets their alpha.
     */
    private var imgs = mutableListOf<ImageView>() // 7 immagini
    /**
     * Cleared by continueSetup so the initial rotation or page jump happens only once per fragment
     * instance.
     */
    private var hasToRotate = true
    /**
     * Non-null while a snap animation runs; rotateToIndex starts no second animation until this is
     * reset.
     */
    private var animator: ValueAnimator? = null // animazione di rotazione

    // Wheel
    private var wheelElements: MutableList<FragrancesElementModel>? = null
    /**
     * Wheel sector derived from the current rotation; updateCurvedImage maps it to an element of
     * wheelElements.
     */
    private var curvedImageIndex = 0

    // Slider
    private var slidingElements: List<FragrancesElementModel>? = null
    /**
     * Current slider page; also set from onPageSelected, so button taps and swipes keep it in
     * sync.
     */
    private var slidingIndex = 0

    // Combination
    private var element1: FragrancesElementModel? = null
    private var element2: FragrancesElementModel? = null
    private var combination: FragrancesCombinationModel? = null

    ////////////////////
    // Inheritance    //
    ////////////////////

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // View binding
        binding = FragmentAlchemistCombineV2Binding.inflate(inflater, container, false)

        // System bars margin
        binding.closeButton.addSystemBarsMargin(true)

        // Floating close button
        binding.closeButton.setContent {
            // The close button only forwards to onClose; what closing means is decided by whoever
            // sets that callback.
            FloatingRoundButton(
                modifier = Modifier.padding(top = Dimension.M.value, end = Dimension.S.value),
                iconSize = Dimension.XL.value,
                id = R.drawable.ic_gray_alpha_close_button,
                contentDescription = getRemoteLocalized("close_accessibility_label"),
                onClick = { onClose?.invoke() }
            )
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Inizializza separatori
        oldWidth = -1 // inizializza valore larghezza scroll precedente
        this.separators.clear()
        for (n in 1 until 8) {
            val sep = ImageView(requireContext())
            sep.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            sep.setImageResource(R.drawable.fragrances_combine_separator)
            binding.rotableView.addView(sep)
            this.separators.add(sep)
        }

        // Inizializza immagini
        this.imgs.clear()
        // Seven images, one per wheel sector; their size and position are set later in
        // updateImgsLayout once the width is known.
        for (n in 1 until 8) {
            val lp = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            // Fixed stretch factors applied on top of the size given in updateImgsLayout, so each
            // image is drawn 1.4 times wider and 1.5 times taller than its layout box.
            val iw = 1.4f
            val ih = 1.5f
            val imgView = ImageView(requireContext())
            imgView.layoutParams = lp
            imgView.scaleX = iw
            imgView.scaleY = ih
            imgView.scaleType = ImageView.ScaleType.CENTER_INSIDE

            when (n) {
                1 -> imgView.setImageResource(R.drawable.fragrances_combine_img1)
                2 -> imgView.setImageResource(R.drawable.fragrances_combine_img2)
                3 -> imgView.setImageResource(R.drawable.fragrances_combine_img3)
                4 -> imgView.setImageResource(R.drawable.fragrances_combine_img4)
                5 -> imgView.setImageResource(R.drawable.fragrances_combine_img5)
                6 -> imgView.setImageResource(R.drawable.fragrances_combine_img6)
                7 -> imgView.setImageResource(R.drawable.fragrances_combine_img7)
            }

            // The images are children of rotableView, so rotating that view turns all seven
            // together around its centre.
            binding.rotableView.addView(imgView)
            this.imgs.add(imgView)
        }

        // Gestisci il cambio di layout
        binding.scrollView.addOnLayoutChangeListener { _, left, _, right, _, _, _, _, _ ->
            val width = right - left
            // Only width changes trigger a resize; height changes caused by the resize itself are
            // ignored, so the listener does not loop.
            if (oldWidth != width) {
                oldWidth = width
                onLayoutChange()
            }
        }

        // Gestisci la rotazione
        binding.centralContainer.onRotate = { relativeDegrees ->
            var degrees = binding.rotableView.rotation + relativeDegrees
            // Only one wrap is applied here; updateRotation normalises further, so a negative or
            // over-360 value is still read correctly.
            if (degrees < 0F) degrees += 360F
            updateRotation(degrees)
        }

        // On release the wheel snaps to the nearest sector: adding half a sector (25.71°) before
        // the integer division rounds to the nearest index. Example: rotation 80° gives 105.71 /
        // 51.43 = 2.05, so index 2 (102.86°); rotation 350° gives 375.71, wrapped to 15.71, so
        // index 0.
        binding.centralContainer.onEnd = {
            // Ruota la ruota per aggiustarla
            var degrees = binding.rotableView.rotation + (360F / 7F / 2F)
            if (degrees >= 360F) degrees -= 360F
            val target = (degrees / (360.0F / 7.0F)).toInt()
            rotateToIndex(target)
        }

        // Inizializza la slide
        binding.viewPager.adapter = ViewPagerAdapter()

        // Only page selection matters here: it updates slidingIndex and the prev/next button
        // visibility.
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                slidingIndex = position
                updateSlider()
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) { }

            override fun onPageScrollStateChanged(state: Int) { }
        })

        // Both arrows start hidden; updateSlider shows them once slider data exists and the index
        // is in range.
        binding.prevButton.invisible()
        // The arrows change slidingIndex first and then move the pager; onPageSelected later
        // writes the same index back.
        binding.prevButton.setOnTouchListener(ClickAlphaAnimation {
            slidingIndex--
            binding.viewPager.setCurrentItem(slidingIndex, true)
        })

        binding.nextButton.invisible()
        binding.nextButton.setOnTouchListener(ClickAlphaAnimation {
            slidingIndex++
            binding.viewPager.setCurrentItem(slidingIndex, true)
        })

        // Inizializza la combinazione
        val lp = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        ctaView = CtaView(requireContext()).apply {
            text = getRemoteLocalized("alchemist_combine_cta").uppercase()
            layoutParams = lp
        }
        binding.ctaContainer.addView(ctaView)

        ctaView?.setOnClickListener {
            AnalyticsUtils.shared.logPressedEvent("alchemist-cta-combine-2")

            // With no slider data the button does nothing; the index is clamped to the last page
            // in case it ran past the end.
            val count = slidingElements?.size ?: 0
            if (count > 0) {
                if (slidingIndex >= count) slidingIndex = count - 1
                val slidingId = slidingElements?.get(slidingIndex)?.id ?: ""
                // Wheel sector 0..6 maps to a fixed id string, and any other value gives an empty
                // id, which onCombinePressed will match to no element.
                val wheelId = when (wheelIndex) {
                    0 -> "FORGOTTEN"
                    1 -> "KISS"
                    2 -> "ODE"
                    3 -> "REVERIE"
                    4 -> "AUTUMN"
                    5 -> "MELODY"
                    6 -> "SERENADE"
                    else -> ""
                }
                onCombinePressed(slidingId, wheelId)
            }
        }

        // The combination area stays hidden until the first combine press makes it visible.
        binding.separatorLine1.gone()
        binding.separatorLine2.gone()
        binding.separator.gone()
        binding.combinationContainer.gone()

        // getContentIfNotHandled makes each alignment event trigger onElementsAligned at most
        // once, even when the view is recreated and observes again.
        viewModel.elementsAligned.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                onElementsAligned()
            }
        }

        // Carica dati
        loadElements()

        // Inizializza la curved image
        updateCurvedImage()
    }

    /**
     * Sets wheelIndex immediately and cancels any running animation before animating; the target is
     * moved by ±360° when the plain difference exceeds 180°, so the wheel turns the short way.
     * Example: rotation 340° to index 0 gives distance = 340, so the target becomes 360° and the
     * wheel turns 20° forward rather than 340° back.
     */
    private fun rotateToIndex(index: Int, slow: Boolean = false) {
        var target: Float
        wheelIndex = index
        target = 360.0f / 7.0f * index
        animator?.cancel()
        if (animator == null) {
            val distance = Math.abs(target - binding.rotableView.rotation)
            if (target < binding.rotableView.rotation && distance > 180) {
                target = target + 360
            } else if (target > binding.rotableView.rotation && distance > 180) {
                target = target - 360
            }
            // Each frame goes through updateRotation so the name image and highlight follow the
            // animation; slow (2000 ms) is used for the first rotation, 350 ms for snapping.
            animator = ValueAnimator.ofFloat(binding.rotableView.rotation, target).also {
                it.duration = if (slow) 2000 else 350

                it.addUpdateListener { animation ->
                    (animation.animatedValue as? Float)?.let { degrees ->
                        updateRotation(degrees)
                        // The animator is released when a frame reports exactly the end value
                        // or when it ends; after that the next rotateToIndex can animate again.
                        if (degrees == target) {
                            animator = null
                        }
                    }
                }
                it.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        if (animator === animation) {
                            animator = null
                        }
                    }
                })
            }
            animator?.start()
        }
    }

    /**
     * A non-null slider list means the data was already received, so the view model is not asked
     * again; otherwise the wheel list starts empty and is filled from onElementsAligned.
     */
    private fun loadElements() {
        // Controlla che non siano già stati caricati
        if (slidingElements != null) {
            return
        }
        wheelElements = ArrayList()
        viewModel.loadElements()
        viewModel.loadCombinations()
    }

    /**
     * The group named FRAGRANCES becomes the slider; WATER and OILS groups are appended to the
     * wheel in the order the view model lists them, so the wheel indices used elsewhere depend on
     * that order.
     */
    private fun onElementsAligned() {
        viewModel.elements.forEach { element ->
            element.name?.let {
                when (it) {
                    "FRAGRANCES" -> {
                        slidingElements = element.elements
                    }
                    "WATER", "OILS" -> {
                        wheelElements?.addAll(element.elements ?: listOf())
                    }
                    else -> {}
                }
            }
        }
        // The adapter reads slidingElements directly, so it must be told the list changed before
        // the pager shows the new pages.
        binding.viewPager.adapter?.notifyDataSetChanged()
        updateSlider()
        continueSetup()
    }

    /**
     * Every size is a fixed fraction of the scroll width. Example at width 1080 with 20 dp = 60
     * px: top image height (1080 − 120) × 336 / 674 = 478, main container 1049, wheel 956 square,
     * slider 590 square. Integer division truncates each value.
     */
    private fun onLayoutChange() {
        // Riridimensiona e riposiziona le parti
        val topImage = binding.topImage
        var lp = topImage.layoutParams as LayoutParams
        lp.height = ((oldWidth - 2 * topImage.dpToPx(20f)) * 336) / 674

        topImage.layoutParams = lp

        // Riridimensiona il container
        val mainContainer = binding.mainContainer
        lp = mainContainer.layoutParams as LayoutParams
        lp.height = (oldWidth * 373) / 384

        mainContainer.layoutParams = lp

        // Riridimensiona la ruota
        val centralContainer = binding.centralContainer
        lp = centralContainer.layoutParams as LayoutParams
        lp.width = (oldWidth * 340) / 384
        lp.height = (oldWidth * 340) / 384

        centralContainer.layoutParams = lp
        updateCurvedImageLayout()

        // Riridimensiona la slider
        val pagerLayout = binding.pagerLayout
        lp = pagerLayout.layoutParams as LayoutParams
        lp.width = (oldWidth * 210) / 384
        lp.height = (oldWidth * 210) / 384

        pagerLayout.layoutParams = lp

        // Posizione separatori
        updateSeparatorsLayout()

        // Posizionamento immagini
        updateImgsLayout()
        // Resets the wheel to 0° after a resize so the highlight and name image match the newly
        // placed images.
        updateRotation( 0.0F)
    }

    /**
     * The name image is 36% of the width with a 250:80 aspect ratio, e.g. 388 × 124 at width 1080.
     */
    private fun updateCurvedImageLayout() {
        val curvedNameWidth = (oldWidth * 36) / 100
        val curvedNameHeight = curvedNameWidth * 80 / 250
        binding.curvedNameImage.layoutParams = (binding.curvedNameImage.layoutParams as LayoutParams).apply {
            width = curvedNameWidth
            height = curvedNameHeight
        }
    }

    /**
     * Places each separator on the wheel's ring at fixed angles lying between the image angles,
     * offset by 4 px so it sits roughly centred on the point.
     */
    private fun updateSeparatorsLayout() {
        for (i in separators.indices) {
            val sep = separators[i]
            val lp = sep.layoutParams as? LayoutParams

            val pt = when (i) {
                0 -> getCirclePosition(90.0)
                1 -> getCirclePosition(38.57)
                2 -> getCirclePosition(347.14)
                3 -> getCirclePosition(295.71)
                4 -> getCirclePosition(244.28)
                5 -> getCirclePosition(192.85)
                6 -> getCirclePosition(141.42)
                else -> Point()
            }

            lp?.topMargin = pt.y - 4
            lp?.marginStart = pt.x - 4

            sep.layoutParams = lp
        }
    }

    /**
     * Returns a point inside the wheel box (same size as centralContainer) on a circle of radius
     * 40% of that size; angles run counter-clockwise from the right, and y is subtracted because
     * screen y grows downward. Example: dim 956 gives radius 382.4, and 90° gives (478, 95).
     */
    private fun getCirclePosition(degrees: Double): Point {
        // La circonferenza misura oldWidth * 0.9
        val dim = (oldWidth * 340) / 384
        val radius = dim * 0.8 / 2
        return Point(
            ((radius * cos(Math.toRadians(degrees))) + dim / 2).toInt(),
            ((dim / 2) - (radius * sin(Math.toRadians(degrees)))).toInt()
        )
    }

    /**
     * Sizes each image in proportion to its own bitmap, pixels × dim / 1000, e.g. a 200 px bitmap
     * on a 956 px wheel becomes 191 px; a drawable that is not a BitmapDrawable gets size 0.
     */
    private fun updateImgsLayout() {
        // La circonferenza misura (oldWidth * 0.9)
        val dim = (oldWidth * 340) / 384
        for (i in imgs.indices) {
            val img = imgs[i]

            // Ricava le dimensioni dall'immagine stessa
            val drawable = img.drawable
            val bitmap = (drawable as? BitmapDrawable)?.bitmap

            val width = ((bitmap?.width ?: 0) * dim) / 1000
            val height = ((bitmap?.height ?: 0) * dim) / 1000

            val lp = img.layoutParams as? LayoutParams

            val pt = when (i) {
                0 -> getCirclePosition(64.28)
                1 -> getCirclePosition(12.85)
                2 -> getCirclePosition(321.42)
                3 -> getCirclePosition(270.0)
                4 -> getCirclePosition(218.57)
                5 -> getCirclePosition(167.14)
                6 -> getCirclePosition(115.71)
                else -> Point()
            }

            // Margins are the point minus half the size, so the image is centred on its circle
            // position.
            lp?.topMargin = pt.y - height / 2
            lp?.marginStart = pt.x - width / 2
            lp?.width = width
            lp?.height = height

            img.layoutParams = lp
        }
    }

    /**
     * Sets the wheel rotation, then derives the sector from the angle normalised into [0, 360).
     */
    private fun updateRotation(degrees: Float) {
        binding.rotableView.rotation = degrees

        // Normalizza l'angolo tra 0 e 360
        var normalizedDegrees = degrees
        while (normalizedDegrees < 0) {
            normalizedDegrees += 360F
        }
        while (normalizedDegrees >= 360F) {
            normalizedDegrees -= 360F
        }
        // Calcola l'imamgine giusta
        val newCurvedImageIndex = ((normalizedDegrees + (360F / 7F / 2F)) / (360F / 7F)).toInt() % 7

        // The sector is found by adding half a sector before dividing and taking modulo 7, so it
        // is the nearest sector; the name image reloads only when that sector changes.
        if (newCurvedImageIndex != curvedImageIndex) {
            curvedImageIndex = newCurvedImageIndex

            updateCurvedImage()
        }

        // Opacizza le immagini
        val active = (10 - newCurvedImageIndex) % 7
        // The highlighted image is (10 − sector) % 7: sector 0 highlights image 3, sector 2 image
        // 1, sector 3 image 0; all others drop to half opacity.
        for (i in imgs.indices) {
            if (i == active) {
                imgs[i].alpha = 1.0F
            } else {
                imgs[i].alpha = 0.5F
            }
        }
    }

    /**
     * Sector-to-element mapping: 0→3, 1→5, 2→6, 3→4, 5→1, 6→2, and 4 or anything else → 0. The
     * name image comes from that element's combineName.
     */
    private fun updateCurvedImage() {
        val index = when (curvedImageIndex) {
            0 -> 3
            1 -> 5
            2 -> 6
            3 -> 4
            5 -> 1
            6 -> 2
            else -> 0
        }

        // Before the wheel data arrives, or if it holds fewer elements than the mapped index,
        // nothing is loaded.
        val elements = wheelElements ?: return
        if (index >= elements.size) return

        val element = elements[index]

        element.combineName?.let {
            glide.load(UrlManager.getSafeUrl(RemoteContentManager.shared.getUrlOf(it))).into(binding.curvedNameImage)
        }

        updateCurvedImageLayout()
    }

    /**
     * Arrows are updated only when slidingIndex is a valid page; e.g. with 3 pages, index 0 shows
     * only next and index 2 shows only prev.
     */
    private fun updateSlider() {
        val elements = slidingElements ?: return
        val count = elements.size
        if (slidingIndex in 0 until count) {
            binding.prevButton.visibility = if (slidingIndex > 0) View.VISIBLE else View.INVISIBLE
            binding.nextButton.visibility = if (slidingIndex >= count - 1) View.INVISIBLE else View.VISIBLE
        }
    }

    /**
     * Runs on the first alignment event only. With no selected id the wheel turns slowly to sector
     * 2; otherwise the slider is checked first, then the wheel, and the first match wins.
     */
    private fun continueSetup() {
        if (!hasToRotate) return

        hasToRotate = false

        // Estrai l'id selezionato
        val selectedId = arguments?.getString(ARGUMENT_SELECTED_ID)

        // Nessuno selezionato
        if (selectedId == null) {
            rotateToIndex(2, true)
            return
        }
        // Controlla la slide
        val slidingCount = slidingElements?.size ?: 0
        // A match in the slider only moves the pager; the wheel then stays at its current
        // rotation.
        for (i in 0 until slidingCount) {
            val el = slidingElements?.get(i)
            if (el?.id == selectedId) {
                slidingIndex = i
                binding.viewPager.setCurrentItem(i, true)
                return
            }
        }
        // Controlla la ruota
        val wheelCount = wheelElements?.size ?: 0
        for (i in 0 until wheelCount) {
            val el = wheelElements?.get(i)
            if (el?.id == selectedId) {
                // Wheel element index to sector: 0→4, 1→5, 2→6, 4→3, 5→1, 6→2, and 3 or higher →
                // 0.
                val target = when (i) {
                    0 -> 4
                    1 -> 5
                    2 -> 6
                    4 -> 3
                    5 -> 1
                    6 -> 2
                    else -> 0
                }
                rotateToIndex(target, true)
                return
            }
        }
    }

    /**
     * Looks up both ids in every element group, shows the result area, scrolls to it, opens the
     * product grid, loads both logos and finds the combination whose id pair matches in either
     * order.
     */
    private fun onCombinePressed(id1: String, id2: String) {
        for (el in viewModel.elements) {
            // Groups with a null element list are skipped; if an id appears more than once, the
            // last match wins.
            val elements = el.elements ?: continue
            for (subEl in elements) {
                when (subEl.id) {
                    id1 -> element1 = subEl
                    id2 -> element2 = subEl
                }
            }
        }

        // Mostra i separatori e il container di combinazione
        binding.separatorLine1.visible()
        binding.separatorLine2.visible()
        binding.separator.visible()
        binding.combinationContainer.visible()

        // Scrolla fino alla fine
        val handler = Handler(Looper.getMainLooper())

        // The scroll is posted 250 ms later on the main thread rather than run at once, so it
        // happens after the result views just made visible have been laid out.
        handler.postDelayed({
            binding.scrollView.smoothScrollTo(0, binding.dpToPx(510F))
        }, 250)

        // Mostra griglia prodotti
        showProductGrid()

        // Gestisci la grafica
        element1?.logoName?.let {
            glide.load(UrlManager.getSafeUrl(RemoteContentManager.shared.getUrlOf(it))).into(binding.element1Image)
        }

        element2?.logoName?.let {
            glide.load(UrlManager.getSafeUrl(RemoteContentManager.shared.getUrlOf(it))).into(binding.element2Image)
        }

        // The pair is matched regardless of order, so (a, b) and (b, a) find the same combination.
        combination = null
        for (c in viewModel.combinations) {
            if ((c.id1 == id1 && c.id2 == id2) ||
                (c.id1 == id2 && c.id2 == id1)
            ) {
                combination = c
                break
            }
        }

        // Gestisci la scritta
        val localizedElement1Name = element1?.getLocalizedName() ?: ""
        // Missing names or titles become empty strings, so the labels are cleared rather than left
        // null.
        setupCombinationTitleLabel(localizedElement1Name)
        val localizedElement2Name = element2?.getLocalizedName() ?: ""
        setupCombinationTitleLabel2(localizedElement2Name)
        val localizedCombinationTitle = combination?.getLocalizedTitle() ?: ""
        setupCombinationDescriptionLabel(localizedCombinationTitle)
    }

    /**
     * Both title labels use the same black 15-point heavy style with text uppercased; the
     * description uses a light weight and keeps its case.
     */
    private fun setupCombinationTitleLabel(text: String) {
        val state = StringParser.State().also {
            it.fgColor = Color.BLACK
            it.fontSize = 15
            it.fontType = "heavy"
            it.kerning = 0.004f
        }

        val parser = StringParser(state, requireContext())
        binding.titleLabel.text = parser.parse(text.uppercase())
    }

    private fun setupCombinationTitleLabel2(text: String) {
        val state = StringParser.State().also {
            it.fgColor = Color.BLACK
            it.fontSize = 15
            it.fontType = "heavy"
            it.kerning = 0.004f
        }

        val parser = StringParser(state, requireContext())
        binding.titleLabel2.text = parser.parse(text.uppercase())
    }

    private fun setupCombinationDescriptionLabel(text: String) {
        val state = StringParser.State().also {
            it.fgColor = Color.BLACK
            it.fontSize = 15
            it.fontType = "light"
            it.kerning = 0.004f
        }

        val parser = StringParser(state, requireContext())
        binding.descriptionLabel.text = parser.parse(text)
    }

    /**
     * Without a content id argument no grid is shown; missing SKUs are passed as empty strings, so
     * the list always has two entries.
     */
    private fun showProductGrid() {
        val args = arguments ?: return
        val contentId = args.getString(ARGUMENT_CONTENT_ID) ?: return

        // Grid
        val trackingUrl = getRemoteLocalized("alchemist_tracking_url")
        val productGridFragment = ProductGridFragment.newInstance(
            contentId = contentId,
            sectionCountry = PRODUCTS_SECTION_COUNTRY,
            filterIds = arrayOf(element1?.sku ?: "", element2?.sku ?: "").toList(),
            trackingUrlOverride = trackingUrl
        )

        // Uses the child fragment manager and replace, so each combine press swaps out the
        // previous grid in the productGrid container instead of stacking another one.
        childFragmentManager.beginTransaction()
            .replace(R.id.productGrid, productGridFragment, ProductGridFragment.TAG)
            .commit()
    }

    ////////////////////
    // Slider         //
    ////////////////////

    inner class ViewPagerAdapter : PagerAdapter() {
        /**
         * The page count follows slidingElements and is 0 until onElementsAligned fills it.
         */
        override fun getCount(): Int {
            return slidingElements?.size ?: 0
        }

        /**
         * Each page is a new FragrancesCombineSlidePage added to the pager; its logo and name
         * images are loaded from the element at this position.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = FragrancesCombineSlidePage(requireContext())
            container.addView(view)

            slidingElements?.get(position)?.let { element ->
                view.imageView?.let {
                    glide.load(UrlManager.getSafeUrl(RemoteContentManager.shared.getUrlOf(element.logoName)))
                        .into(it)
                }
                view.textImageView?.let {
                    glide.load(UrlManager.getSafeUrl(RemoteContentManager.shared.getUrlOf(element.combineName)))
                        .into(it)
                }
            }



            return view
        }

        /**
         * Only slide page views are removed, matching what instantiateItem adds.
         */
        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            if (obj is FragrancesCombineSlidePage) {
                container.removeView(obj)
            }
        }

        /**
         * The page view itself is the key returned by instantiateItem, so identity comparison is
         * enough.
         */
        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view == obj
        }
    }
}
