/*
 * Shows one phase of a runway section as a scrolling grid with a fixed header strip, a background
 * image and a floating close button. The fragment reads a section id and phase index from its
 * arguments, passes the id to RunwayViewModel, and observes its LiveData to feed
 * PageContentAdapter with the phase, the products and the shop collection. Click events come back
 * from the view model as one-shot events and are routed to URLs, native content handlers or
 * product analytics. It binds to BlockAudioService so the adapter can reach the audio binder, and
 * it unbinds in onDestroy. Pulling down past the top moves the header views and can close the
 * screen.
 */
package com.zentaro.gucciapp.ui.runway.content

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.zentaro.core_common.AndroidDownloader
import com.zentaro.core_common.Constants
import com.zentaro.core_common.analytics.AnalyticsContentType
import com.zentaro.core_common.interfaces.SharedModuleMediator
import com.zentaro.gucciapp.R
import com.zentaro.gucciapp.composeElements.components.FloatingRoundButton
import com.zentaro.gucciapp.composeElements.theme.Dimension
import com.zentaro.gucciapp.core_language.getRemoteLocalized
import com.zentaro.gucciapp.databinding.FragmentRunwayContentBinding
import com.zentaro.gucciapp.databinding.ViewReferencesBinding
import com.zentaro.gucciapp.legacy.data.core.MyAccountUtils
import com.zentaro.gucciapp.legacy.data.models.FashionSectionPhaseModel
import com.zentaro.gucciapp.legacy.data.models.HomeContentModel
import com.zentaro.gucciapp.legacy.data.models.ShopCollectionUiModel
import com.zentaro.gucciapp.legacy.data.models.ShoppableItemModel
import com.zentaro.gucciapp.legacy.data.models.SubContentLocalizedCTAModel
import com.zentaro.gucciapp.service.BlockAudioService
import com.zentaro.gucciapp.service.BlockAudioServiceBinder
import com.zentaro.gucciapp.ui.home.content.HomeContentFragment
import com.zentaro.gucciapp.ui.pagecontent.Block3DItem
import com.zentaro.gucciapp.ui.pagecontent.GridItemDividerDecoration
import com.zentaro.gucciapp.ui.pagecontent.PageContentAdapter
import com.zentaro.gucciapp.ui.pagecontent.resetSelection
import com.zentaro.gucciapp.ui.runway.RunwayViewModel
import com.zentaro.gucciapp.utils.AnalyticsUtils
import com.zentaro.gucciapp.utils.ContentFragment
import com.zentaro.gucciapp.utils.UrlManager
import com.zentaro.gucciapp.utils.extensions.addNavigationBarsBottomPadding
import com.zentaro.gucciapp.utils.extensions.addSystemBarsMargin
import com.zentaro.gucciapp.utils.extensions.getColumns
import com.zentaro.gucciapp.utils.extensions.visible
import dagger.hilt.android.AndroidEntryPoint
import me.everything.android.ui.overscroll.IOverScrollDecor
import me.everything.android.ui.overscroll.IOverScrollUpdateListener
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper
import javax.inject.Inject

@AndroidEntryPoint
class RunwayContentFragment : Hilt_RunwayContentFragment(), ContentFragment {

    private lateinit var binding: FragmentRunwayContentBinding
    private lateinit var gridLayoutManager: GridLayoutManager

    private lateinit var pageContentAdapter: PageContentAdapter
    /**
     * The last ViewReferencesBinding placed in the fixed header strip; its selection is reset
     * whenever the user starts dragging the list.
     */
    private var lastReferencesBinding: ViewReferencesBinding? = null
    /**
     * Lazy, because requireContext() only works once the fragment is attached, not at
     * construction.
     */
    private val androidDownloader: AndroidDownloader by lazy {
        AndroidDownloader(requireContext())
    }
    @Inject lateinit var moduleMediator: SharedModuleMediator
    private val viewModel: RunwayViewModel by viewModels()
    private var blockAudioServiceBinder: BlockAudioServiceBinder? = null
    private var isServiceBound = false
    /**
     * Read by the layout manager's canScrollVertically(); the item touch listener switches it off
     * while a touch starts over a Block3DItem.
     */
    private var verticalScrollEnabled = true

    /**
     * Replaced on every product emission; onProductClick uses its order to find a product's
     * position and its size for the list total.
     */
    private val products = mutableListOf<ShoppableItemModel>()

    /**
     * Stays empty if no section id argument was supplied, and is then logged that way.
     */
    private var contentName = ""

    override var nativeContentHandler: ((element: String, type: String, data: Map<String, Any?>) -> Unit)? = null
    override var onClose: (() -> Unit)? = null

    private val blockAudioServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName?, service: IBinder?) {
            // A binder of another type gives null here, but the flag is still set so that
            // onDestroy still unbinds.
            blockAudioServiceBinder = service as? BlockAudioServiceBinder
            isServiceBound = true
        }

        override fun onServiceDisconnected(className: ComponentName?) {
            blockAudioServiceBinder = null
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentRunwayContentBinding.inflate(inflater, container, false)
        // The close button already carries the system bar top margin; the overscroll listener
        // later adds the status bar inset back when it overwrites this margin.
        binding.closeButton.addSystemBarsMargin(true)
        binding.closeButton.setContent {
            FloatingRoundButton(
                modifier = Modifier
                    .padding(top = Dimension.M.value, end = Dimension.S.value),
                iconSize = Dimension.XL.value,
                id = R.drawable.ic_gray_alpha_close_button,
                contentDescription = getRemoteLocalized("close_accessibility_label"),
                onClick = { onClose?.invoke() }
            )
        }
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The section id must be set on the view model before its content LiveData can emit
        // anything for this fragment.
        arguments?.getString(ARGUMENT_SECTION_ID)?.let {
            contentName = it
            viewModel.setSectionId(it)
        }
        viewModel.logAnalyticsEvent("runway", contentName)
        // Setup RecyclerView

        val spanCount = getColumns()

        pageContentAdapter = PageContentAdapter(
            spanCount,
            viewModel,
            viewModel.isProductPriceVisibleInProductGrid(),
            viewModel.isChineseLanguage(),
        ).also { adapter ->
            adapter.fragmentManager = childFragmentManager
            // Wallpaper blocks in the adapter call back here so the download and its analytics run
            // in the fragment.
            adapter.onWallpaperDownloadButtonPressed = { url ->
                wallpaperDownloadButtonPressed(url)
            }
            adapter.getFixedViewParent = {
                binding.referencesView
            }
            // Fixed blocks live in referencesView outside the RecyclerView, so they do not scroll
            // away. The old views are removed first so that repeated callbacks do not stack
            // copies, and views and items are matched by index.
            adapter.onFixedBlocksFound = { views, items ->
                binding.referencesView.visible()
                binding.referencesView.removeAllViews()
                views.forEachIndexed { index: Int, viewBinding: ViewBinding ->
                    val params = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    binding.referencesView.addView(viewBinding.root, params)
                    val item = items[index]
                    adapter.bindView(viewBinding, item, index)
                    if( viewBinding is ViewReferencesBinding) {
                        lastReferencesBinding = viewBinding
                    }

                }
            }
            // A supplier rather than a value, because the service connects asynchronously and the
            // binder may still be null when the adapter is built.
            adapter.getBlockAudioServiceBinder = {
                blockAudioServiceBinder
            }
        }

        // Vertical scrolling is decided for each touch gesture by verticalScrollEnabled, and span
        // sizes come from the adapter. An item whose span equals the column count fills a whole
        // row.
        gridLayoutManager = object : GridLayoutManager(context, getColumns()) {
            override fun canScrollVertically() = verticalScrollEnabled
        }.apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return pageContentAdapter.getItemColumnSpan(position)
                }
            }
        }

        with(binding.runwayContentRecycler) {
            // With no item animator, adapter updates are applied without change animations.
            this.itemAnimator = null
            addNavigationBarsBottomPadding()
            this.layoutManager = gridLayoutManager
            this.adapter = pageContentAdapter
            GridItemDividerDecoration(
                context,
                R.dimen.product_grid_divider,
                R.color.product_grid_divider_color
            ).run {
                addItemDecoration(this)
            }
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // findFirstVisibleItemPosition returns RecyclerView.NO_POSITION (-1) when
                    // nothing is laid out, and that value is passed on as well.
                    pageContentAdapter.updateFirstVisiblePosition(gridLayoutManager.findFirstVisibleItemPosition())
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        lastReferencesBinding?.resetSelection()
                    }
                }
            })
            addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
                // Runs before each touch event reaches the list. A touch over a Block3DItem
                // disables vertical scrolling, and a touch over any other item enables it again. A
                // touch over empty space leaves the previous value in place.
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    rv.findChildViewUnder(e.x, e.y)?.let { childView ->
                        val adapterPosition = rv.getChildAdapterPosition(childView)
                        val item = pageContentAdapter.getItemAt(adapterPosition)
                        verticalScrollEnabled = item !is Block3DItem
                    }
                    return false // Allow the RecyclerView to handle the event normally
                }
            })
        }

        // Observe Changes
        viewModel.content.observe(viewLifecycleOwner) {
            // The phase index defaults to 0. An index beyond the phases list throws, so
            // newInstance must receive a valid index.
            val phaseIndex = arguments?.getInt(ARGUMENT_PHASE_INDEX, 0) ?: 0
            val phase = it.phases[phaseIndex]
            renderContent(phase)

            // A phase without an id requests products for an empty id.
            val shoppableItemId = phase.id ?: ""
            viewModel.getProducts(shoppableItemId)

            // PageTemplate.from maps a page template value that cannot be parsed to OneCta.
            val pageTemplate = HomeContentModel.PageTemplate.from(phase.pageTemplate)
            // A shop collection is created only when a localized collection URL exists; its name
            // and tracking URL may still be null.
            val shopCollection: ShopCollectionUiModel? = it.collectionUrlLocalized?.let { url ->
                ShopCollectionUiModel(
                    collectionUrl = url,
                    collectionUrlName = it.collectionUrlNameLocalized,
                    trackingUrl = it.trackingUrlLocalized
                )
            }
            // These setters run on every content emission, so the adapter is always reconfigured
            // from the current phase.
            pageContentAdapter.pageTemplate = pageTemplate
            pageContentAdapter.contentBackgroundColor = phase.pageBackgroundColor
            pageContentAdapter.subContent = phase.subContent
            pageContentAdapter.shopCollection = shopCollection
        }

        viewModel.products.observe(viewLifecycleOwner) {
            // The list is cleared first, so a second emission of the same products does not count
            // them twice in position and total.
            products.clear()
            products.addAll(it)
            pageContentAdapter.products = it
        }

        viewModel.ctaClickEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.run {
                onCtaClick(this)
            }
        }

        viewModel.productClickEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.run {
                onProductClick(this)
            }
        }

        viewModel.openUrlEvent.observe(viewLifecycleOwner) { event ->
            moduleMediator.openUrl(event.getContentIfNotHandled())
        }


        viewModel.tagClickEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.run {
                // A negative index means no item carries the tag, and nothing happens. Otherwise
                // the list scrolls smoothly until that item's top meets the list's top, and an
                // event such as "pagename-tag" is logged.
                val index =
                    (binding.runwayContentRecycler.adapter as? PageContentAdapter)?.getPositionForItemWithTag(
                        this
                    )
                index?.let {
                    if (it >= 0) {

                        val smoothScroller: LinearSmoothScroller =
                            object : LinearSmoothScroller(context) {
                                override fun getVerticalSnapPreference(): Int {
                                    return SNAP_TO_START
                                }
                            }
                        smoothScroller.targetPosition = it
                        binding.runwayContentRecycler.layoutManager?.startSmoothScroll(smoothScroller)
                        viewModel.content.value?.pageName?.let {
                            AnalyticsUtils.shared.logPressedEvent("$it-$this")
                        }

                    }
                }

            }
        }


        // Adds elastic vertical overscroll to the recycler. Only a positive offset, which is a
        // pull down at the top edge, moves anything.
        OverScrollDecoratorHelper.setUpOverScroll(binding.runwayContentRecycler, OverScrollDecoratorHelper.ORIENTATION_VERTICAL)
            .setOverScrollUpdateListener(object : IOverScrollUpdateListener {
                private var autoCloseCalled = false
                override fun onOverScrollUpdate(decor: IOverScrollDecor?, state: Int, offset: Float) {
                    if ( offset > 0) {
                        // Moving the background, the header strip and the close button by the same
                        // offset makes them follow the stretched list. For example, a 60 px pull
                        // with a 24 px status bar inset gives the close button a top margin of 84.
                        val offsetPx = offset.toInt()
                        val backgroundParams = (binding.backgroundImage.layoutParams as ViewGroup.MarginLayoutParams)
                        backgroundParams.topMargin = offsetPx
                        binding.backgroundImage.layoutParams = backgroundParams

                        val referencesParams = (binding.referencesView.layoutParams as ViewGroup.MarginLayoutParams)
                        referencesParams.topMargin = offsetPx
                        binding.referencesView.layoutParams = referencesParams

                        val statusBarHeightInset = binding.root.let {
                            ViewCompat.getRootWindowInsets(it)
                        }?.getInsets(WindowInsetsCompat.Type.systemBars())?.top ?: 0

                        val closeButtonParams = (binding.closeButton.layoutParams as ViewGroup.MarginLayoutParams)
                        closeButtonParams.topMargin = offsetPx + statusBarHeightInset
                        binding.closeButton.layoutParams = closeButtonParams

                        // Closing fires once per listener past 150 px of pull. The flag is never
                        // reset, so later pulls on the same view cannot call onClose again.
                        if (offset > 150f && !autoCloseCalled) {
                            autoCloseCalled = true
                            onClose?.invoke()
                        }
                    }
                }
            })
        context?.let {
            // Binding with BIND_AUTO_CREATE creates the service if needed, and the connection
            // callbacks fill in blockAudioServiceBinder later.
            val blockIntent = Intent(it, BlockAudioService::class.java)
            try {
                val bindResult = context?.bindService(blockIntent, blockAudioServiceConnection, Context.BIND_AUTO_CREATE)
                isServiceBound = bindResult == true
                println(bindResult)
            } catch (error: Exception) {
                error.printStackTrace()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The hub bar is hidden by a local broadcast 500 ms after each resume, not at once.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                context?.let {
                    LocalBroadcastManager.getInstance(it)
                        .sendBroadcast(Intent(Constants.Actions.HIDE_HUB_BAR))
                }
            },
            500
        )
    }


    override fun onDestroy() {
        super.onDestroy()
        // Only an idle binder is told to stop; playback that is still running is left alone.
        blockAudioServiceBinder?.also { binder ->
            if(!binder.isPlaying){
                binder.stop()
            }
        }
        if (isServiceBound) {
            // runCatching guards both requireContext(), which throws when the fragment is
            // detached, and unbindService, which throws for an unregistered connection. If either
            // throws, isServiceBound stays true.
            runCatching {
                requireContext().unbindService(blockAudioServiceConnection)
                isServiceBound = false
            }
        }
    }


    private fun renderContent(fashionSectionPhase: FashionSectionPhaseModel) {
        // Only the exact string "#000000" sets a black status bar; any other value, including
        // lowercase variants, leaves the adapter's setting unchanged.
        if(fashionSectionPhase.statusBarColor == "#000000") {
            pageContentAdapter.statusBarColor = Color.BLACK
        }
        fashionSectionPhase.pageBackgroundColor?.run {
            // Color.parseColor throws IllegalArgumentException on malformed strings; the exception
            // is printed and the previous background color stays.
            try {
                binding.backgroundImage.setBackgroundColor(Color.parseColor(this))
            } catch (error: Exception) {
                error.printStackTrace()
            }
        }

        // The URL is null when the phase has no background asset, and it is still handed to Glide.
        val url = fashionSectionPhase.pageBackgroundAsset?.url?.run {
            UrlManager.getSafeUrl(this)
        }
        Glide.with(binding.backgroundImage)
            .load(url)
            .centerCrop()
            .into(binding.backgroundImage)
    }

    private fun onCtaClick(cta: SubContentLocalizedCTAModel) {
        // Users who must sign in get a prompt broadcast and nothing else; no analytics are logged
        // and no navigation happens.
        if (cta.myAccountUsersOnly && MyAccountUtils.shared.shouldLockContent(context)) {
            // show log in dialog
            context?.let {
                LocalBroadcastManager.getInstance(it)
                    .sendBroadcast(Intent(Constants.Actions.PROMPT_MY_ACCOUNT))
            }

        } else {
            cta.analyticsId?.let {
                AnalyticsUtils.shared.logPressedEvent(it)
            }
            // The options are checked in order, so external opening wins over internal opening. An
            // internal CTA without internalContent does nothing, and a CTA with neither flag opens
            // its URL through the "webView" native handler.
            if (cta.openExternal) {
                moduleMediator.openUrl(cta.url)
            } else if (cta.openInternal) {
                cta.internalContent?.let {
                    val element = it.element ?: ""
                    val type = it.type ?: ""
                    nativeContentHandler?.invoke(element, type, emptyMap())
                }

            } else {
                nativeContentHandler?.invoke("webView", "native", hashMapOf("url" to cta.url))
            }

        }
    }

    private fun onProductClick(item: ShoppableItemModel) {
        // We need to know which index this item happens to be in the product list so that
        // analytics can be fired correctly.
        val index = products.indexOfFirst { it.id == item.id }

        moduleMediator.onProductCellPressed(
            productStyle = item.style,
            productName = item.name,
            selectedIndex = index.toString(),
            totalProductCount = products.size.toString(),
            type = AnalyticsContentType.Runway.rawValue,
            contentName = "",
            itemUrl = item.url
        )
    }

    private fun wallpaperDownloadButtonPressed(downloadUrl: String?) {
        viewModel.content.value?.pageName?.let {
            AnalyticsUtils.shared.logWallpapersDownloadEvent(it)
        }
        // Analytics are logged even when the URL is null, but a download starts only for a
        // non-null URL. The file is saved as a JPEG named image.jpg.
        downloadUrl?.let {
            androidDownloader.downloadFile(
                url = it,
                title = "Gucci App",
                description = "A wallpaper from the Gucci App",
                mimeType = "image/jpeg",
                path = "image.jpg"
            )
        }
    }

    companion object {

        private val TAG = HomeContentFragment::class.java.name
        private val ARGUMENT_SECTION_ID = "$TAG.args.SECTION_ID"
        private val ARGUMENT_PHASE_INDEX = "$TAG.args.PHASE_INDEX"


        /**
         * The phase index is stored alongside the section id and is read on each content emission
         * to pick the phase to show.
         */
        fun newInstance(sectionId: String, phaseIndex: Int): RunwayContentFragment {
            return RunwayContentFragment()
                .apply {
                    arguments = Bundle().apply {
                        putString(ARGUMENT_SECTION_ID, sectionId)
                        putInt(ARGUMENT_PHASE_INDEX, phaseIndex)
                    }
                }
        }
    }
}
