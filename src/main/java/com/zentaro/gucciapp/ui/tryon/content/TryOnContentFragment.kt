/*
 * Shows one try-on content page as a grid list. The content type from the fragment arguments goes
 * to TryOnViewModel, whose content and products LiveData feed PageContentAdapter. Clicks come back
 * from the view model as events and are routed to the module mediator, analytics or
 * nativeContentHandler. Pulling the list down past its top moves the background, the references
 * and the close button with the pull, and closes the page once the pull passes a threshold.
 * BlockAudioService is bound in onViewCreated so the adapter can fetch its binder, and it is
 * unbound in onDestroy. The binding and the adapter must exist before the observers start, because
 * every observer uses them.
 */
package com.zentaro.gucciapp.ui.tryon.content

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zentaro.core_common.AndroidDownloader
import com.zentaro.core_common.Constants
import com.zentaro.core_common.analytics.AnalyticsContentType
import com.zentaro.core_common.interfaces.SharedModuleMediator
import com.zentaro.gucciapp.R
import com.zentaro.gucciapp.composeElements.components.FloatingRoundButton
import com.zentaro.gucciapp.composeElements.theme.Dimension
import com.zentaro.gucciapp.core_language.getRemoteLocalized
import com.zentaro.gucciapp.databinding.FragmentTryOnContentBinding
import com.zentaro.gucciapp.databinding.ViewReferencesBinding
import com.zentaro.gucciapp.legacy.data.core.MyAccountUtils
import com.zentaro.gucciapp.legacy.data.models.HomeContentModel
import com.zentaro.gucciapp.legacy.data.models.ShopCollectionUiModel
import com.zentaro.gucciapp.legacy.data.models.ShoppableItemModel
import com.zentaro.gucciapp.legacy.data.models.SubContentLocalizedCTAModel
import com.zentaro.gucciapp.legacy.data.models.TryOnModel
import com.zentaro.gucciapp.service.BlockAudioService
import com.zentaro.gucciapp.service.BlockAudioServiceBinder
import com.zentaro.gucciapp.ui.home.content.HomeContentFragment
import com.zentaro.gucciapp.ui.pagecontent.Block3DItem
import com.zentaro.gucciapp.ui.pagecontent.GridItemDividerDecoration
import com.zentaro.gucciapp.ui.pagecontent.PageContentAdapter
import com.zentaro.gucciapp.ui.pagecontent.PageContentEventListener
import com.zentaro.gucciapp.ui.pagecontent.resetSelection
import com.zentaro.gucciapp.ui.tryon.TryOnViewModel
import com.zentaro.gucciapp.ui.wallpapers.WallpapersDownloadButton
import com.zentaro.gucciapp.ui.wallpapers.WallpapersSingleView
import com.zentaro.gucciapp.utils.AnalyticsUtils
import com.zentaro.gucciapp.utils.ContentFragment
import com.zentaro.gucciapp.utils.UrlManager
import com.zentaro.gucciapp.utils.extensions.addNavigationBarsBottomPadding
import com.zentaro.gucciapp.utils.extensions.addSystemBarsMargin
import com.zentaro.gucciapp.utils.extensions.getColumns
import com.zentaro.gucciapp.utils.extensions.visible
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.everything.android.ui.overscroll.IOverScrollDecor
import me.everything.android.ui.overscroll.IOverScrollUpdateListener
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper

/**
 * Lets Hilt inject moduleMediator and supply the view-model instance; injected fields are set when
 * the fragment attaches, so they can be used from onViewCreated on.
 */
@AndroidEntryPoint
class TryOnContentFragment : Hilt_TryOnContentFragment(), ContentFragment {

    companion object {

        private val TAG = HomeContentFragment::class.java.name
        private val ARGUMENT_CONTENT_TYPE = TAG + ".args.CONTENT_TYPE"

        /**
         * Stores the content type in the arguments Bundle so it survives recreation; onViewCreated
         * reads it back under the same key.
         */
        fun newInstance(contentType: String): TryOnContentFragment {
            val args = Bundle()
            args.putString(ARGUMENT_CONTENT_TYPE, contentType)
            val fragment = TryOnContentFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Invoked by the close button and by the overscroll auto-close; while null, both do nothing.
     */
    override var onClose: (() -> Unit)? = null
    /**
     * Receives a name, a type and optional metadata for content opened inside the app; for
     * example, a plain CTA sends "webView", "native" and a map holding the url.
     */
    override var nativeContentHandler: ((name: String, type: String, meta: Map<String, Any?>) -> Unit)? = null
    private lateinit var binding: FragmentTryOnContentBinding
    private val viewModel: TryOnViewModel by viewModels()

    /**
     * Lazy, so requireContext runs only at the first wallpaper download, when the fragment is
     * attached.
     */
    private val androidDownloader by lazy { AndroidDownloader(context = requireContext()) }
    /**
     * Stays empty when no content type argument is given, and is then logged as empty.
     */
    private var contentName: String = ""
    /**
     * Holds the latest product list the view model emits, so onProductClick can compute a
     * product's index and the list length.
     */
    private var products: MutableList<ShoppableItemModel> = mutableListOf()

    @Inject
    lateinit var moduleMediator: SharedModuleMediator

    /**
     * Set by blockAudioServiceConnection; null until the service connects and after it
     * disconnects.
     */
    private var blockAudioServiceBinder: BlockAudioServiceBinder? = null
    private var isServiceBound = false
    private var lastPressedDownloadButton: WallpapersDownloadButton? = null
    /**
     * Holds the last ViewReferencesBinding among the fixed blocks; its selection is reset when the
     * user starts dragging the list.
     */
    private var lastReferencesBinding: ViewReferencesBinding? = null
    private var lastSeenWallpaperView: WallpapersSingleView? = null
    /**
     * Read by gridLayoutManager on every scroll check; the touch interceptor sets it to false
     * while a touch lands on a Block3DItem, so the grid then refuses vertical scrolling.
     */
    private var verticalScrollEnabled = true
    /**
     * Both lateinit properties are assigned in onViewCreated before the listeners and observers
     * that use them are registered.
     */
    private lateinit var pageContentAdapter: PageContentAdapter
    private lateinit var gridLayoutManager: GridLayoutManager

    /**
     * The binder is cast with as?, so a binder of another type leaves blockAudioServiceBinder null
     * while isServiceBound still becomes true.
     */
    private val blockAudioServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
            blockAudioServiceBinder = binder as? BlockAudioServiceBinder
            isServiceBound = true
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            blockAudioServiceBinder = null
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container; the fragment manager adds the returned
        // root.
        binding = FragmentTryOnContentBinding.inflate(inflater, container, false)

        // Adds the system bar height as top margin so the button is not drawn under the status
        // bar.
        binding.closeButton.addSystemBarsMargin(top = true)

        // The close button is a ComposeView; its click goes straight to onClose.
        binding.closeButton.setContent {
            FloatingRoundButton(
                modifier = Modifier.padding(
                    top = Dimension.M.value,
                    end = Dimension.S.value,
                ),
                iconSize = Dimension.XL.value,
                id = R.drawable.ic_white_close_button,
                contentDescription = getRemoteLocalized("close_accessibility_label"),
                onClick = { onClose?.invoke() }
            )
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the argument is missing, the view model gets no content type and contentName stays
        // empty.
        arguments?.getString(ARGUMENT_CONTENT_TYPE)?.let { contentType ->
            Log.d(TAG, "onViewCreated(), contentType = $contentType")
            contentName = contentType
            viewModel.setContentType(contentType)
        }

        // Runs after the argument is read, so the event carries the content type, or an empty name
        // when none was given.
        viewModel.logAnalyticsEvent("tryon", contentName)

        val columns = getColumns()

        // The view model doubles as the adapter's event listener, which is how grid clicks turn
        // into the view-model events observed below.
        pageContentAdapter =
            PageContentAdapter(
                columns,
                viewModel as PageContentEventListener,
                viewModel.isProductPriceVisibleInProductGrid(),
                viewModel.isChineseLanguage()
            ).apply {
                fragmentManager = childFragmentManager
                onWallpaperDownloadButtonPressed = { imageUrl ->
                    wallpaperDownloadButtonPressed(imageUrl)
                }
                // Fixed blocks are created with referencesView as their parent, then added to it
                // in onFixedBlocksFound.
                getFixedViewParent = { binding.referencesView }

                // Each call clears referencesView and re-adds every view; views and data are
                // matched by index, so data needs at least as many entries as views.
                onFixedBlocksFound = { views, data ->
                    binding.referencesView.visible()
                    binding.referencesView.removeAllViews()

                    views.forEachIndexed { index, viewBinding ->
                        binding.referencesView.addView(
                            viewBinding.root,
                            LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            )
                        )
                        bindView(
                            binding = viewBinding,
                            item = data[index],
                            position = index
                        )

                        // Only the last references binding found is kept; earlier ones are not
                        // reset on drag.
                        if (viewBinding is ViewReferencesBinding) {
                            lastReferencesBinding = viewBinding
                        }
                    }
                }
                // A lambda rather than a value, so the adapter reads the current binder at call
                // time and gets null before the service connects.
                getBlockAudioServiceBinder = { blockAudioServiceBinder }
            }

        // canScrollVertically is checked on every scroll attempt, so changing
        // verticalScrollEnabled takes effect immediately.
        gridLayoutManager = object : GridLayoutManager(context, getColumns()) {
            override fun canScrollVertically(): Boolean {
                return verticalScrollEnabled
            }
        }
        // Span sizes come from the adapter: an item returning the column count fills a whole row,
        // while one returning 1 takes a single cell.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return pageContentAdapter.getItemColumnSpan(position)
            }
        }

        binding.tryOnContentRecycler.apply {
            // No item animator, so items appear and change without animation when the adapter
            // updates its lists.
            itemAnimator = null
            addNavigationBarsBottomPadding()
            layoutManager = gridLayoutManager
            adapter = pageContentAdapter
            addItemDecoration(
                GridItemDividerDecoration(
                    context = context,
                    dividerSizeResId = R.dimen.product_grid_divider,
                    dividerColorResId = R.color.product_grid_divider_color
                )
            )
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // Can be RecyclerView.NO_POSITION (-1) when no item is laid out; the value is
                    // passed on unchanged.
                    val firstVisibleProductPosition =
                        gridLayoutManager.findFirstVisibleItemPosition()
                    pageContentAdapter.updateFirstVisiblePosition(firstVisibleProductPosition)
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)

                    // Only the start of a drag resets the selection; flings and idle states leave
                    // it as is.
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        lastReferencesBinding?.let {
                            it.resetSelection()
                        }
                    }
                }
            })
            // Always returns false, so it only observes touches and never takes the gesture; a
            // touch over empty space leaves verticalScrollEnabled unchanged.
            addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    val child = rv.findChildViewUnder(e.x, e.y)
                    if (child != null) {
                        val position = rv.getChildAdapterPosition(child)
                        val item = pageContentAdapter.getItemAt(position)
                        verticalScrollEnabled = (item is Block3DItem).not()
                    }
                    return false
                }
            })
        }

        // Null content is ignored; renderContent runs before the adapter setters so the background
        // is set first.
        viewModel.content.observe(viewLifecycleOwner) { content ->
            content?.let {
                renderContent(it)
                pageContentAdapter.pageTemplate =
                    HomeContentModel.PageTemplate.from(content.pageTemplate)
                pageContentAdapter.contentBackgroundColor = content.pageBackgroundColor
                pageContentAdapter.subContent = content.subContent
                // A shop collection is built only when the localized collection URL exists;
                // otherwise the adapter gets null.
                pageContentAdapter.shopCollection =
                    content.collectionUrlLocalized?.let {
                        ShopCollectionUiModel(
                            collectionUrl = it,
                            collectionUrlName = content.collectionUrlNameLocalized,
                            trackingUrl = content.trackingUrlLocalized
                        )
                    }
            }
        }

        viewModel.products.observe(viewLifecycleOwner) {
            // Replace the products in the list so we can get their index for analytics
            products.clear()
            products.addAll(it)
            pageContentAdapter.products = it
        }

        // The CTA is read through contentIfNotHandled, and a null result is skipped.
        viewModel.ctaClickEvent.observe(viewLifecycleOwner) { contentEvent ->
            contentEvent.getContentIfNotHandled()?.let {
                onCtaClick(it)
            }
        }

        viewModel.productClickEvent.observe(viewLifecycleOwner) { contentEvent ->
            val item = contentEvent.getContentIfNotHandled() ?: return@observe
            // A null result returns from the observer without a product click.
            onProductClick(item)
        }

        // The result of contentIfNotHandled is passed to openUrl as is, null included.
        viewModel.openUrlEvent.observe(viewLifecycleOwner) { contentEvent ->
            moduleMediator.openUrl(contentEvent.getContentIfNotHandled())
        }

        viewModel.tagClickEvent.observe(viewLifecycleOwner) { contentEvent ->
            contentEvent.getContentIfNotHandled()?.let { tag ->
                val adapter = binding.tryOnContentRecycler.adapter as? PageContentAdapter
                adapter?.let { pageContentAdapter ->
                    val position = pageContentAdapter.getPositionForItemWithTag(tag)

                    // A negative position means no item has that tag, so nothing scrolls and
                    // nothing is logged.
                    if (position >= 0) {
                        val smoothScroller: RecyclerView.SmoothScroller =
                            object : LinearSmoothScroller(context) {
                                // SNAP_TO_START scrolls until the tagged item's top aligns with
                                // the top of the list.
                                override fun getVerticalSnapPreference(): Int {
                                    return SNAP_TO_START
                                }
                            }
                        smoothScroller.targetPosition = position
                        binding.tryOnContentRecycler.layoutManager?.startSmoothScroll(smoothScroller)

                        // Logged as page name and tag joined by a dash; a page "looks" and tag
                        // "shoes" give "looks-shoes".
                        viewModel.content.value?.pageName?.let { pageName ->
                            AnalyticsUtils.shared.logPressedEvent("$pageName-$tag")
                        }
                    }
                }
            }
        }

        // The decorator reports a positive offset while the list is pulled down past its top; the
        // three layout-param updates move the background, the references and the close button down
        // by that offset.
        OverScrollDecoratorHelper.setUpOverScroll(
            binding.tryOnContentRecycler,
            OverScrollDecoratorHelper.ORIENTATION_VERTICAL
        ).also { decor ->
            decor.setOverScrollUpdateListener(object : IOverScrollUpdateListener {

                // Lives as long as this listener, so onClose fires at most once per view even
                // though updates keep arriving while the offset stays above the threshold.
                private var autoCloseCalled: Boolean = false

                override fun onOverScrollUpdate(
                    decor: IOverScrollDecor?,
                    state: Int,
                    offset: Float
                ) {
                    if (offset > 0) {
                        binding.backgroundImage.layoutParams =
                            (binding.backgroundImage.layoutParams as ConstraintLayout.LayoutParams)
                                .apply {
                                    topMargin = offset.toInt()
                                    bottomMargin = -offset.toInt()
                                }

                        binding.referencesView.layoutParams =
                            (binding.referencesView.layoutParams as ConstraintLayout.LayoutParams)
                                .apply {
                                    topMargin = offset.toInt()
                                }

                        binding.closeButton.layoutParams =
                            (binding.closeButton.layoutParams as ConstraintLayout.LayoutParams)
                                .apply {
                                    // The system bar inset is added back because the close button
                                    // already sits below the status bar; an offset of 40 with a 24
                                    // inset gives a top margin of 64.
                                    val windowsInsets = ViewCompat.getRootWindowInsets(binding.root)
                                    val systemBarInsets = windowsInsets
                                        ?.getInsets(WindowInsetsCompat.Type.systemBars())
                                        ?.top ?: 0

                                    topMargin = offset.toInt() + systemBarInsets
                                }

                        // Close the view if the overscroll value is beyond a fixed threshold
                        if (offset > 150 && !autoCloseCalled) {
                            autoCloseCalled = true
                            onClose?.invoke()
                        }
                    }
                }
            }
            )
        }

        // BIND_AUTO_CREATE creates the service if it is not running; isServiceBound takes the
        // result of bindService, and exceptions from bindService are printed and ignored.
        context?.let { context ->
            Intent(context, BlockAudioService::class.java).let { serviceIntent ->
                try {
                    context.bindService(
                        serviceIntent, blockAudioServiceConnection, Context.BIND_AUTO_CREATE
                    ).let { bound ->
                        isServiceBound = bound
                        println(bound)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Half a second after each resume, sends the HIDE_HUB_BAR local broadcast, which is skipped if
     * the fragment has lost its context by then.
     */
    override fun onResume() {
        super.onResume()
        Handler(Looper.getMainLooper()).postDelayed(
            {
                context?.let {
                    LocalBroadcastManager.getInstance(requireContext())
                        .sendBroadcast(
                            Intent(Constants.Actions.HIDE_HUB_BAR)
                        )
                }
            },
            500L
        )

    }

    /**
     * Stops the audio only when the binder reports it is not playing, then unbinds if bound;
     * runCatching swallows a failure from requireContext or unbindService, leaving isServiceBound
     * true.
     */
    override fun onDestroy() {
        super.onDestroy()

        blockAudioServiceBinder?.let { binder ->
            if (!binder.isPlaying) {
                blockAudioServiceBinder?.stop()
            }
        }

        if (isServiceBound) {
            runCatching {
                requireContext().unbindService(blockAudioServiceConnection)
                isServiceBound = false
            }
        }
    }

    private fun renderContent(content: TryOnModel) {
        // Only the exact string "#000000" switches the adapter to a black status bar; any other
        // value leaves it unchanged.
        if (content.statusBarColor == "#000000") {
            pageContentAdapter.statusBarColor = Color.BLACK
        }

        binding.backgroundImage.apply {
            content.pageBackgroundColor?.let { backgroundColor ->
                try {
                    // Color.parseColor throws IllegalArgumentException on an unparsable string;
                    // the error is printed and the previous background stays.
                    setBackgroundColor(Color.parseColor(backgroundColor))
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }

            val pageBackgroundImageUrl = content.pageBackgroundAsset?.url
            // When the page has no background asset, Glide receives a null model and the view
            // shows no image.
            Glide.with(this)
                .load(pageBackgroundImageUrl?.let { UrlManager.getSafeUrl(it) })
                .centerCrop()
                .into(this)
        }
    }

    /**
     * Account-only CTAs prompt for an account when content is locked; otherwise analytics is
     * logged and one route runs, with openExternal checked before openInternal, so openExternal
     * wins if both are set.
     */
    private fun onCtaClick(cta: SubContentLocalizedCTAModel) {
        if (cta.myAccountUsersOnly && MyAccountUtils.shared.shouldLockContent(context)) {
            context?.let { context ->
                LocalBroadcastManager.getInstance(context)
                    .sendBroadcast(Intent(Constants.Actions.PROMPT_MY_ACCOUNT))
            }
        } else {
            cta.analyticsId?.let { analyticsId ->
                AnalyticsUtils.shared.logPressedEvent(analyticsId)
            }

            if (cta.openExternal) {
                moduleMediator.openUrl(cta.url)
            } else if (cta.openInternal) {
                // An internal CTA without internal content does nothing; missing element or type
                // become empty strings.
                cta.internalContent?.let { internalContent ->
                    nativeContentHandler?.invoke(
                        internalContent.element.orEmpty(),
                        internalContent.type.orEmpty(),
                        emptyMap()
                    )
                }
            } else {
                nativeContentHandler?.invoke("webView", "native", hashMapOf("url" to cta.url))
            }
        }
    }

    /**
     * The index is zero-based and -1 when the product is not in products; the third of ten
     * products sends position "2" and list length "10".
     */
    private fun onProductClick(item: ShoppableItemModel) {
        val index = products.indexOfFirst { it.id == item.id }
        moduleMediator.onProductCellPressed(
            productStyle = item.style,
            productName = item.name,
            selectedIndex = index.toString(),
            totalProductCount = products.size.toString(),
            type = AnalyticsContentType.TryOn.rawValue,
            contentName = "",
            itemUrl = item.url
        )
    }

    /**
     * The download event is logged even when imageUrl is null, in which case no file is
     * downloaded; otherwise the file is requested as a JPEG named image.jpg.
     */
    private fun wallpaperDownloadButtonPressed(imageUrl: String?) {
        viewModel.content.value?.pageName?.let { pageName ->
            AnalyticsUtils.shared.logWallpapersDownloadEvent(pageName)
        }
        imageUrl?.let { imageUrlString ->
            androidDownloader.downloadFile(
                imageUrlString,
                "Sample App",
                "A wallpaper from the Sample App",
                "image/jpeg",
                "image.jpg"
            )
        }
    }
}
