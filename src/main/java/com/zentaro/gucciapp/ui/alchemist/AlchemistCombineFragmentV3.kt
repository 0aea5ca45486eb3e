/*
 * Lets the user pair an item from a horizontal pager with an item from a snapping, endlessly
 * scrolling wheel, then shows the matching combination, both items' images and a product grid.
 * onViewCreated starts loading through the view model, and the elementsAligned event drives
 * onElementsAligned, which splits the loaded groups into the pager list and the wheel list and
 * wires adapters and snapping. The wheel keeps two indices: wheelIndex is the raw adapter position
 * and wheelTrueIndex is the position in oilWaterElements of the last item it may select;
 * fixPosition maps one onto the other. The CTA resolves both items by id, finds their combination
 * in either order, reveals the result section and swaps in a product grid child fragment.
 */
package com.zentaro.gucciapp.ui.alchemist

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.zentaro.gucciapp.R
import com.zentaro.gucciapp.composeElements.components.FloatingRoundButton
import com.zentaro.gucciapp.composeElements.theme.Dimension
import com.zentaro.gucciapp.core_language.getRemoteLocalized
import com.zentaro.gucciapp.data.models.FragrancesCombinationV2Model
import com.zentaro.gucciapp.data.models.FragrancesElementV2AlphaModel
import com.zentaro.gucciapp.data.models.FragrancesElementV2Model
import com.zentaro.gucciapp.databinding.FragmentAlchemistCombineV3Binding
import com.zentaro.gucciapp.ui.beauty.clickListeners.ClickListener
import com.zentaro.gucciapp.ui.home.productgrid.ProductGridFragment
import com.zentaro.gucciapp.utils.AnalyticsUtils
import com.zentaro.gucciapp.utils.ContentFragment
import com.zentaro.gucciapp.utils.OnSnapPositionChangeListener
import com.zentaro.gucciapp.utils.attachSnapHelperWithListener
import com.zentaro.gucciapp.utils.extensions.addSystemBarsMargin
import com.zentaro.gucciapp.utils.extensions.dpToPx
import com.zentaro.gucciapp.utils.extensions.gone
import com.zentaro.gucciapp.utils.extensions.invisible
import com.zentaro.gucciapp.utils.extensions.loadImage
import com.zentaro.gucciapp.utils.extensions.replaceWith
import com.zentaro.gucciapp.utils.extensions.snapToPosition
import com.zentaro.gucciapp.utils.extensions.visible
import com.zentaro.gucciapp.view.ClickAlphaAnimation
import com.zentaro.gucciapp.view.CtaView
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AlchemistCombineFragmentV3 : Hilt_AlchemistCombineFragmentV3(), ContentFragment {

    private lateinit var binding: FragmentAlchemistCombineV3Binding
    /**
     * Combination looked up by updateCombination; it is null when the current pair has none.
     */
    private var combination: FragrancesCombinationV2Model? = null
    private var element1: FragrancesElementV2Model? = null
    private var element2: FragrancesElementV2Model? = null
    override var nativeContentHandler: ((String, String, Map<String, Any?>) -> Unit)? = null
    override var onClose: (() -> Unit)? = null

    /**
     * True while the wheel is being scrolled; fixPosition does nothing during that time, so only
     * the resting position is acted on.
     */
    var isWheelScrolling = false
    /**
     * Raw wheel adapter position, which can be far larger than the list size; fixPosition reduces
     * it with a modulo.
     */
    internal var wheelIndex = 0
    /**
     * Index into oilWaterElements of the selected wheel item, used for the combination lookup and
     * the CTA.
     */
    private var wheelTrueIndex = 0
    /**
     * Localized gallery text of the current pager item, shown as the description once the CTA is
     * pressed.
     */
    var gallery: String = ""

    private val oilWaterAdapter by lazy {
        OilWaterAdapter(ClickListener { onOilWaterClick(it.first.toInt(), it.second) })
    }

    private var oilWaterElements = listOf<FragrancesElementV2AlphaModel>()

    private val glide: RequestManager by lazy { Glide.with(requireContext()) }

    /**
     * The item is chosen by matching the clicked id in oilWaterElements, so clicks on ids not in
     * the list are ignored; the wheel then snaps to the clicked adapter position.
     */
    private fun onOilWaterClick(oilWaterIndex: Int, id: String) {
        val elementIndex = oilWaterElements.indexOfFirst { it.fragrance?.id == id }
        if (elementIndex == -1) return

        wheelIndex = oilWaterIndex
        wheelTrueIndex = elementIndex
        binding.roundRecycler.snapToPosition(wheelIndex, snapHelper)
        glide.loadImage(oilWaterElements[wheelTrueIndex].fragrance?.combineName, binding.combineName)
    }
    private val viewModel by lazy { ViewModelProvider(this).get(AlchemistViewModel::class.java) }

    private val ctaView by lazy {
        createCta()
    }

    private fun createCta(): CtaView {
        val cta = CtaView(requireContext())
        cta.layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT,
        )
        cta.text = getRemoteLocalized("alchemist_combine_cta")
            .toUpperCase(Locale.ROOT)
        cta.textColor = Color.BLACK
        cta.setOnClickListener {
            AnalyticsUtils.shared.logPressedEvent("alchemist-cta-combine-2")
            // Before the pager list is filled the CTA does nothing; an out-of-range wheel index
            // gives an empty second id.
            if (slidingElements.isNotEmpty()) {
                val curId = slidingElements.getOrNull(binding.viewPager.currentItem)?.id ?: ""
                val selectedId = oilWaterElements.getOrNull(wheelTrueIndex)?.fragrance?.id
                onCombinePressed(
                    curId,
                    selectedId ?: "",
                )
            }
        }
        return cta
    }

    /**
     * Pager items, replaced from the FRAGRANCES group each time the elements are aligned.
     */
    private val slidingElements = mutableListOf<FragrancesElementV2Model>()
    private val wheelElements = mutableListOf<FragrancesElementV2Model>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentAlchemistCombineV3Binding.inflate(inflater, container, false)
        binding.closeButton.addSystemBarsMargin(true)
        binding.closeButton.setContent {
            FloatingRoundButton(
                modifier = Modifier.padding(
                    top = Dimension.M.value,
                    end = Dimension.S.value,
                ),
                iconSize = Dimension.XL.value,
                id = R.drawable.ic_gray_alpha_close_button,
                contentDescription = getRemoteLocalized("close_accessibility_label"),
                onClick = {
                    onClose?.invoke()
                },
            )
        }

        // The result section stays hidden until the CTA is pressed.
        binding.combinationContainer.gone()
        binding.ctaContainer.addView(ctaView)

        // Both arrows start invisible; updateSlider shows the right ones once the current page is
        // known.
        binding.nextButton.invisible()
        binding.nextButton.setOnTouchListener(ClickAlphaAnimation {
            updateSlider(+1)
        })
        binding.prevButton.invisible()
        binding.prevButton.setOnTouchListener(ClickAlphaAnimation {
            updateSlider(-1)
        })
        // Moves the raw wheel index by one step; the snap listener then calls fixPosition, which
        // may step past unselectable items.
        binding.nextButtonCircle.setOnClickListener {
            wheelIndex += 1
            binding.roundRecycler.snapToPosition(wheelIndex, snapHelper)
        }
        binding.prevButtonCircle.setOnClickListener {
            wheelIndex -= 1
            binding.roundRecycler.snapToPosition(wheelIndex, snapHelper)
        }
        // Every page change, by swipe or arrow, refreshes the arrows and the combination through
        // updateSlider with no offset.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                updateSlider()
            }
        })

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.elementsAligned.observe(viewLifecycleOwner) {
            // Returns early when contentIfNotHandled is null, so the setup below runs only for
            // events that still carry content.
            it.getContentIfNotHandled() ?: return@observe

            onElementsAligned()
        }
        loadElements()
        updateCombination(0)
    }

    private fun loadElements() {
        viewModel.loadElementsV2()
        viewModel.loadCombinationsV2()
    }

    private fun onElementsAligned() {
        // The wheel list is cleared before refilling, so a second aligned event does not add its
        // items twice.
        wheelElements.clear()
        viewModel.elementsV2.forEach {
            // Groups with any other name are ignored.
            when (it.name) {
                "FRAGRANCES" -> slidingElements.replaceWith(it.elements)
                "OILS", "WATER" -> {
                    wheelElements.addAll(it.elements ?: arrayListOf())
                }
            }
        }
        binding.viewPager.adapter = AlchemistPagerAdapter(this, slidingElements)
        binding.roundRecycler.adapter = oilWaterAdapter
        // Each wheel element is wrapped in an alpha model, which carries the type that fixPosition
        // checks.
        oilWaterElements = buildList {
            wheelElements
                .map { item -> FragrancesElementV2AlphaModel(fragrance = item) }
                .forEach { add(it) }
        }
        oilWaterAdapter.submitList(oilWaterElements)
        // Snapping is set up only after the adapter has its list, since it jumps to a position
        // within that list.
        setupSnapHelper()
        updateSlider()

        binding.loading.hide()
        binding.scrollView.visible()
    }

    /**
     * A sliderIndex of -1 means use the pager's current page; updateSlider passes the page
     * explicitly, while onCombinePressed relies on the default.
     */
    private fun updateCombination(sliderIndex: Int = -1) {
        val curIndex = if (sliderIndex == -1) binding.viewPager.currentItem else sliderIndex
        var curId = ""
        slidingElements.getOrNull(curIndex)?.let {
            gallery = it.getLocalizedGallery()
            curId = it.id ?: ""
        }
        val selectedId = oilWaterElements.getOrNull(wheelTrueIndex)?.fragrance?.id ?: ""
        // The lookup result is always stored, so a pair without a combination clears it.
        combination = findCombination(curId, selectedId)
    }

    /**
     * The pair is matched in either order: ids A and B match a stored pair with id1 = B and id2 =
     * A.
     */
    private fun findCombination(curId: String, selectedId: String): FragrancesCombinationV2Model? {
        return viewModel.combinationsV2.firstOrNull {
            (it.id1 == curId && it.id2 == selectedId) || (it.id1 == selectedId && it.id2 == curId)
        }
    }

    /**
     * operation is -1 or +1 from the arrows and 0 for a plain refresh.
     */
    private fun updateSlider(operation: Int = 0) {
        val nextItem = binding.viewPager.currentItem + operation
        binding.viewPager.setCurrentItem(nextItem, true)
        if (slidingElements.isNotEmpty()) {
            // The index is read back from the pager rather than taken from nextItem, so the value
            // used is whatever page the pager actually settled on.
            val curIndex = binding.viewPager.currentItem
            // With five pages, page 0 shows only the next arrow, page 4 only the previous arrow,
            // and pages 1 to 3 both.
            when (curIndex) {
                0 -> {
                    if (slidingElements.size > 1) binding.nextButton.visible() else binding.nextButton.invisible()
                    binding.prevButton.invisible()
                }
                slidingElements.lastIndex -> {
                    binding.nextButton.invisible()
                    binding.prevButton.visible()
                }
                else -> {
                    binding.nextButton.visible()
                    binding.prevButton.visible()
                }
            }
            updateCombination(curIndex)
        }
    }

    private fun loadElementsImages() {
        glide.loadImage(element1?.logoName, binding.element1Image)
        glide.loadImage(element1?.bottleName, binding.leftImage)
        glide.loadImage(element2?.bottleName, binding.rightImage)
        glide.loadImage(element2?.logoName, binding.element2Image)
    }

    /**
     * Every group is scanned for both ids; if an id is not found, element1 or element2 keeps its
     * earlier value.
     */
    private fun onCombinePressed(id1: String, id2: String) {
        viewModel.elementsV2.forEach {
            it.elements?.forEach {
                if (it.id == id1) {
                    element1 = it
                } else if (it.id == id2) {
                    element2 = it
                }
            }
        }
        // Refreshes the combination for the current page before its title is shown.
        updateCombination()
        binding.combinationContainer.visible()
        binding.separatorLayout2.visible()
        binding.galleryText.text = combination?.getLocalizedTitle()
        binding.descriptionLabel.text = gallery
        // The scroll to 850 dp runs after a 250 ms delay, giving the newly shown section a chance
        // to lay out.
        lifecycleScope.launch {
            delay(250)
            binding.scrollView.smoothScrollTo(0, binding.dpToPx(850f))
        }
        showProductGrid()
        loadElementsImages()
    }

    private val snapHelper: LinearSnapHelper = LinearSnapHelper()

    /**
     * Attaches the snap listener, waits 500 ms, then jumps the wheel to position Int.MAX_VALUE / 2
     * (1073741823) so it starts far from position 0; with five items fixPosition maps this to
     * 1073741823 % 5 = 3.
     */
    private fun setupSnapHelper() {
        lifecycleScope.launch {
            val snapHelperPositionChangeListener = object : OnSnapPositionChangeListener {
                override fun onSnapPositionChange(position: Int) {
                    wheelIndex = position
                    fixPosition()
                }
            }
            binding.roundRecycler.attachSnapHelperWithListener(
                snapHelper = snapHelper,
                onSnapPositionChangeListener = snapHelperPositionChangeListener,
            )
            delay(500)

            binding.roundRecycler.snapToPosition(Int.MAX_VALUE / 2, snapHelper)
            // Any scroll state other than idle suppresses fixPosition; reaching idle re-enables it
            // and corrects the resting position.
            binding.roundRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        isWheelScrolling = false
                        fixPosition()
                    } else {
                        isWheelScrolling = true
                    }
                }
            })
        }
    }

    /**
     * Runs after every snap change and whenever scrolling stops; elementIndex is the raw position
     * modulo the list size, e.g. position 12 with five items gives 2.
     */
    fun fixPosition() {
        lifecycleScope.launch {
            if (!isWheelScrolling) {
                val elementIndex = wheelIndex % oilWaterElements.size
                val item = oilWaterElements[elementIndex]
                // Items of type 1 can't be selected: move the wheel one step further
                if (item.type == 1) {
                    // Steps in the direction of travel: if the last selectable index was 2 and the
                    // wheel lands on 3, it moves to the next position, and that snap calls
                    // fixPosition again until a selectable item is reached.
                    binding.roundRecycler.snapToPosition(
                        if (elementIndex > wheelTrueIndex) wheelIndex + 1 else wheelIndex - 1,
                        snapHelper,
                    )
                } else {
                    // A selectable item becomes the selection and its combine-name image is
                    // loaded.
                    wheelTrueIndex = elementIndex
                    glide.loadImage(oilWaterElements[wheelTrueIndex].fragrance?.combineName, binding.combineName)
                }
            }
        }
    }

    /**
     * Without a content id argument no grid is shown; a missing SKU becomes an empty entry in the
     * list.
     */
    private fun showProductGrid() {
        val contentId = arguments?.getString(ARGUMENT_CONTENT_ID) ?: return
        val sku1 = element1?.sku ?: ""
        val sku2 = element2?.sku ?: ""
        val productGridFragment =
            createProductGrid(contentId, listOf(sku1, sku2), "alchemist_tracking_url")
        // replace swaps out any grid added by an earlier CTA press instead of stacking a new one
        // on top.
        childFragmentManager
            .beginTransaction()
            .replace(
                R.id.productGrid,
                productGridFragment,
                ProductGridFragment.TAG,
            )
            .commit()
    }

    /**
     * The argument keys are prefixed with the class name so they do not clash with other keys in
     * the same bundle.
     */
    companion object {
        private val TAG = AlchemistCombineFragmentV3::class.java.name
        private val ARGUMENT_CONTENT_ID = "$TAG.arg.CONTENT_ID"
        private val ARGUMENT_SELECTED_ID = "$TAG.arg.SELECTED_ID"
        private const val PRODUCTS_SECTION_COUNTRY = "other"

        /**
         * Builds the fragment with its arguments in a bundle, so the arguments are kept when the
         * fragment is recreated.
         */
        fun newInstance(
            contentId: String,
            selectedId: String? = null,
        ): AlchemistCombineFragmentV3 {
            val fragment = AlchemistCombineFragmentV3()
            fragment.arguments = Bundle().apply {
                putString(ARGUMENT_CONTENT_ID, contentId)
                putString(ARGUMENT_SELECTED_ID, selectedId)
            }

            return fragment
        }
    }
}

/**
 * Builds a ProductGridFragment for a content ID and SKUs, passing the fixed string "other" and the
 * tracking URL run through getRemoteLocalized.
 */
fun createProductGrid(
    contentId: String,
    skus: List<String>,
    trackingUrl: String
): ProductGridFragment {
    return ProductGridFragment.newInstance(
        contentId,
        "other",
        skus,
        trackingUrl.getRemoteLocalized()
    )
}
