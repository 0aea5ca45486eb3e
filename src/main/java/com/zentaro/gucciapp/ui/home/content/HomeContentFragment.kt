/*
 * Displays one home content page as a scrolling grid and ties it to its view model, an audio
 * service and the hosting screen. newInstance stores a content id in the arguments; onCreateView
 * builds the binding and close button, and onViewCreated then loads that id, wires the adapter
 * callbacks, scroll and touch listeners, and the view model observers, and binds the audio
 * service. View model events for CTAs, products, URLs and tags are routed here to navigation, the
 * shared mediator or analytics, while the adapter reads the audio binder through a callback.
 * Pulling the list down past its top shifts the background, pinned views and close button, and a
 * long pull closes the page.
 */
package com.zentaro.gucciapp.ui.home.content

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.Color
import android.os.Bundle
import android.os.IBinder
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
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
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
import com.zentaro.gucciapp.core_language.Language
import com.zentaro.gucciapp.core_language.getRemoteLocalized
import com.zentaro.gucciapp.databinding.FragmentHomeContentBinding
import com.zentaro.gucciapp.databinding.ViewReferencesBinding
import com.zentaro.gucciapp.legacy.data.core.MyAccountUtils
import com.zentaro.gucciapp.legacy.data.models.HomeContentModel
import com.zentaro.gucciapp.legacy.data.models.ShoppableItemModel
import com.zentaro.gucciapp.legacy.data.models.SubContentLocalizedCTAModel
import com.zentaro.gucciapp.service.BlockAudioService
import com.zentaro.gucciapp.service.BlockAudioServiceBinder
import com.zentaro.gucciapp.ui.chatBot.ChatViewModel
import com.zentaro.gucciapp.ui.pagecontent.Block3DItem
import com.zentaro.gucciapp.ui.pagecontent.GridItemDividerDecoration
import com.zentaro.gucciapp.ui.pagecontent.PageContentAdapter
import com.zentaro.gucciapp.ui.pagecontent.ProductItem
import com.zentaro.gucciapp.ui.pagecontent.resetSelection
import com.zentaro.gucciapp.utils.AnalyticsUtils
import com.zentaro.gucciapp.utils.ContentFragment
import com.zentaro.gucciapp.utils.UrlManager
import com.zentaro.gucciapp.utils.extensions.addNavigationBarsBottomPadding
import com.zentaro.gucciapp.utils.extensions.addSystemBarsMargin
import com.zentaro.gucciapp.utils.extensions.columns
import com.zentaro.gucciapp.utils.extensions.gone
import com.zentaro.gucciapp.utils.extensions.visible
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import me.everything.android.ui.overscroll.IOverScrollDecor
import me.everything.android.ui.overscroll.IOverScrollUpdateListener
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper

/**
 * Hilt injects appMediator into this fragment before onViewCreated uses it.
 */
@AndroidEntryPoint
class HomeContentFragment : Hilt_HomeContentFragment(), ContentFragment {
    @Inject
    lateinit var appMediator: SharedModuleMediator

    /**
     * Assigned in onCreateView; every later use, including the listeners and observers, relies on
     * that having run first.
     */
    private lateinit var binding: FragmentHomeContentBinding
    /**
     * Not null only between onServiceConnected and onServiceDisconnected. The adapter reads it
     * through getBlockAudioServiceBinder, so it always sees the current value.
     */
    private var blockAudioServiceBinder: BlockAudioServiceBinder? = null
    /**
     * Called with the content's chatbotGroup string when the chatbot button is pressed; if it is
     * null, the press does nothing.
     */
    var chatbotContentHandler: ((String) -> Unit)? = null
    private lateinit var gridLayoutManager: GridLayoutManager

    /**
     * Set once bindService accepts the binding, so onDestroy unbinds it even when no connection
     * was reported or the service disconnected.
     */
    private var isServiceBound = false
    /**
     * The last references binding placed in referencesView. The scroll listener uses it to clear
     * its selection when a drag starts.
     */
    private var lastReferencesBinding: ViewReferencesBinding? = null

    override var nativeContentHandler: ((String, String, Map<String, Any?>) -> Unit)? = null

    override var onClose: (() -> Unit)? = null

    /**
     * Lazy, so columns and the view model are read on first use, after attachment. The view model
     * is also the item listener, so clicks inside items come back as view model events.
     */
    private val pageContentAdapter: PageContentAdapter by lazy {
        PageContentAdapter(
            columns = columns,
            eventListener = viewModel,
            isProductPriceVisibleInProductGrid = viewModel.isProductPriceVisibleInProductGrid(),
            isChineseLanguage = viewModel.isChineseLanguage()
        )
    }
    private val viewModel: HomeContentViewModel by viewModels()

    private val chatViewModel: ChatViewModel by activityViewModels()

    /**
     * Lazy because requireContext throws before the fragment is attached.
     */
    private val androidDownloader: AndroidDownloader by lazy { AndroidDownloader(requireContext()) }

    /**
     * Read by the layout manager's canScrollVertically and rewritten by the touch listener for
     * each item touched.
     */
    private var verticalScrollEnabled = true
    /**
     * When the service connects, every item is refreshed so that blocks needing the binder bind
     * again with it.
     */
    private val blockAudioServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            blockAudioServiceBinder = service as? BlockAudioServiceBinder
            pageContentAdapter.notifyDataSetChanged()

            isServiceBound = true
        }

        override fun onServiceDisconnected(className: ComponentName) {
            blockAudioServiceBinder = null
        }
    }

    /**
     * Products collected from the view model. They give a clicked product its position and the
     * total count for analytics.
     */
    private val products = mutableListOf<ShoppableItemModel>()
    /**
     * Stays empty when no id argument is given; the analytics event is still logged with it.
     */
    private var contentName: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentHomeContentBinding.inflate(inflater, container, false)
        // Offsets the close button by the system bar insets so it sits clear of the status bar.
        binding.closeButton.addSystemBarsMargin(true)
        binding.closeButton.setContent {
            FloatingRoundButton(
                modifier = Modifier
                    .padding(
                        top = Dimension.M.value,
                        end = Dimension.S.value
                    ),
                elevation = Dimension.XL.value,
                id = R.drawable.ic_gray_alpha_close_button,
                contentDescription = getRemoteLocalized("close_accessibility_label"),
            ) {
                // Resets the chat state before the host is told to close.
                chatViewModel.resetState()
                onClose?.invoke()
            }
        }
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The id comes from newInstance. Without it, setContentId is never called.
        arguments?.getString(ARGUMENT_CONTENT_ID)?.let {
            contentName = it
            viewModel.setContentId(contentName)
        }

        viewModel.logAnalyticsEvent("home", contentName)

        // Uses the child fragment manager so fragments hosted by items follow this fragment's
        // lifecycle.
        pageContentAdapter.fragmentManager = childFragmentManager
        pageContentAdapter.onWallpaperDownloadButtonPressed = this::wallpaperDownloadButtonPressed
        // Fixed blocks are drawn in referencesView, outside the scrolling list, so they do not
        // scroll away.
        pageContentAdapter.getFixedViewParent = { binding.referencesView }
        // Rebuilds referencesView from scratch on each call. viewBindings and viewItems are paired
        // by index, so viewItems needs an entry for every binding.
        pageContentAdapter.onFixedBlocksFound = { viewBindings, viewItems ->
            binding.referencesView.visible()
            binding.referencesView.removeAllViews()
            viewBindings.forEachIndexed { index, viewsBinding ->
                binding.referencesView.addView(
                    viewsBinding.root,
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                    ),
                )
                val item = viewItems[index]
                pageContentAdapter.bindView(viewsBinding, item, index)

                // If several references bindings are present, only the last one is kept.
                if (viewsBinding is ViewReferencesBinding) {
                    lastReferencesBinding = viewsBinding
                }
            }
        }
        pageContentAdapter.getBlockAudioServiceBinder = { blockAudioServiceBinder }

        // Overriding canScrollVertically lets the touch listener freeze vertical scrolling while
        // an item handles its own gesture.
        gridLayoutManager = object : GridLayoutManager(requireContext(), columns) {
            override fun canScrollVertically() = verticalScrollEnabled
        }.apply {
            // Each position takes as many of the columns as the adapter reports; for example, with
            // 2 columns two items with span 1 share a row, and an item with span 2 fills the row.
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int) =
                    pageContentAdapter.getItemColumnSpan(position)
            }
        }

        with(binding.homeContentRecycler) {
            // With no item animator, changes to items appear without animation.
            itemAnimator = null

            addNavigationBarsBottomPadding()

            layoutManager = gridLayoutManager
            adapter = pageContentAdapter

            addItemDecoration(
                GridItemDividerDecoration(
                    requireContext(),
                    R.dimen.product_grid_divider,
                    R.color.funhouse_product_grid_divider_color,
                ),
            )

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // Keeps the adapter told of the first visible position on every scroll step.
                    val firstVisibleItemIndex = gridLayoutManager.findFirstVisibleItemPosition()
                    pageContentAdapter.updateFirstVisiblePosition(firstVisibleItemIndex)

                    val lastVisibleItem = gridLayoutManager.findLastVisibleItemPosition()
                    // Hides the chat label once the last item comes into view; this listener never
                    // shows it again.
                    if (lastVisibleItem == gridLayoutManager.itemCount - 1) {
                        binding.chatFabText.gone()
                    }
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    when (newState) {
                        // When the user starts dragging, the selection in the pinned references
                        // view is cleared.
                        RecyclerView.SCROLL_STATE_DRAGGING -> lastReferencesBinding?.let {
                            it.resetSelection()
                        }
                    }
                }
            })

            // Runs before the list handles a gesture and always returns false, so touches still
            // reach the children. Touching a 3D block or a product turns vertical scrolling off,
            // and touching any other item turns it back on. A touch between children leaves the
            // flag as it was.
            addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    val child = rv.findChildViewUnder(e.x, e.y)
                    if (child != null) {
                        val position = rv.getChildAdapterPosition(child)
                        val viewItem = pageContentAdapter.getItemAt(position)
                        verticalScrollEnabled = viewItem !is Block3DItem && viewItem !is ProductItem
                    }
                    return false
                }
            })
        }

        with(viewModel) {
            // A null content value is ignored.
            content.observe(viewLifecycleOwner) { content ->
                content?.let {
                    renderContent(it)
                    // A page template, when present, is converted with PageTemplate.from;
                    // otherwise null is passed.
                    pageContentAdapter.pageTemplate =
                        content.pageTemplate?.let { pageTemplate ->
                            HomeContentModel.PageTemplate.from(
                                pageTemplate,
                            )
                        }
                    pageContentAdapter.contentBackgroundColor = content.pageBackgroundColor
                    pageContentAdapter.subContent = content.subContent
                    pageContentAdapter.shopCollection = content.toShopCollectionUiModel()
                }
            }

            // Each batch replaces the fragment's list, as it replaces the adapter's products.
            products.observe(viewLifecycleOwner) { newProducts ->
                this@HomeContentFragment.products.clear()
                this@HomeContentFragment.products.addAll(newProducts)
                pageContentAdapter.products = newProducts
            }

            // An event is acted on only when getContentIfNotHandled returns a value.
            ctaClickEvent.observe(viewLifecycleOwner) { event ->
                event.getContentIfNotHandled()?.let { onCtaClick(it) }
            }

            productClickEvent.observe(viewLifecycleOwner) {
                it.getContentIfNotHandled()?.let {
                    onProductClick(it)
                }
            }

            openUrlEvent.observe(viewLifecycleOwner) {
                it.getContentIfNotHandled()?.let { appMediator.openUrl(it) }
            }

            // A tag click smooth-scrolls to the first item with that tag. A position of -1 means
            // no match, so nothing scrolls and nothing is logged.
            tagClickEvent.observe(viewLifecycleOwner) {
                it.getContentIfNotHandled()?.let { tag ->
                    val pageContentAdapter =
                        binding.homeContentRecycler.adapter as? PageContentAdapter
                    pageContentAdapter?.getPositionForItemWithTag(tag)
                        ?.takeIf { position -> position != -1 }
                        ?.let { position ->
                            val smoothScroller =
                                object : LinearSmoothScroller(requireContext()) {
                                    // SNAP_TO_START puts the target item's top at the top of the
                                    // list, not just into view.
                                    override fun getVerticalSnapPreference(): Int = SNAP_TO_START
                                }
                            smoothScroller.targetPosition = position
                            binding.homeContentRecycler.layoutManager?.startSmoothScroll(
                                smoothScroller,
                            )
                            // Logs "pageName-tag"; for example, page "spring" and tag "bags" gives
                            // "spring-bags".
                            viewModel.content.value?.pageName?.let { name ->
                                AnalyticsUtils.shared.logPressedEvent(
                                    "$name-$tag",
                                )
                            }
                        }
                }
            }
        }

        OverScrollDecoratorHelper.setUpOverScroll(binding.homeContentRecycler, 0)
            .setOverScrollUpdateListener(object : IOverScrollUpdateListener {
                // Makes sure one view closes the page only once, since the flag is never reset.
                private var autoCloseCalled = false

                // Only positive offsets are handled; other offsets leave the layout as it is.
                override fun onOverScrollUpdate(decor: IOverScrollDecor, state: Int, offset: Float) {
                    // when over scrolling the layout will "stretch", we need to offset the entire viewport in order
                    // for the background to not "resize"
                    if (offset > 0) {
                        with(binding.backgroundImage) {
                            val layoutParams =
                                this.layoutParams as ConstraintLayout.LayoutParams
                            layoutParams.topMargin = offset.toInt()
                            layoutParams.bottomMargin = -offset.toInt()
                            this.layoutParams = layoutParams
                        }

                        with(binding.referencesView) {
                            val layoutParams =
                                this.layoutParams as ConstraintLayout.LayoutParams
                            layoutParams.topMargin = offset.toInt()
                            this.layoutParams = layoutParams
                        }

                        with(binding.closeButton) {
                            val layoutParams =
                                this.layoutParams as ConstraintLayout.LayoutParams
                            // The top margin is the stretch plus the status bar inset. For
                            // example, an offset of 40 with an inset of 24 gives 64, so the button
                            // keeps its distance from the bar while the content moves.
                            layoutParams.topMargin =
                                offset.toInt() +
                                    (
                                        ViewCompat.getRootWindowInsets(binding.root)
                                            ?.getInsets(WindowInsetsCompat.Type.systemBars())?.top ?: 0
                                        )
                            this.layoutParams = layoutParams
                        }

                        // Once the stretch passes 150 pixels, onClose runs a single time.
                        if (offset > 150F && autoCloseCalled.not()) {
                            autoCloseCalled = true
                            onClose?.invoke()
                        }
                    }
                }
            })

        // Binding is asynchronous: the binder arrives later in onServiceConnected, and
        // BIND_AUTO_CREATE starts the service if needed. If binding throws, the binder stays null
        // and isServiceBound stays false.
        Intent(requireContext(), BlockAudioService::class.java).also { intent ->
            try {
                val controlFlag = requireContext().bindService(
                    intent,
                    blockAudioServiceConnection,
                    Context.BIND_AUTO_CREATE,
                )
                println(controlFlag)
                isServiceBound = controlFlag
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Every resume sends HIDE_HUB_BAR after 500 ms. The coroutine is suspended while the fragment
     * is not resumed, and runCatching drops any failure, for example from requireContext after
     * detachment.
     */
    override fun onResume() {
        super.onResume()
        lifecycleScope.launchWhenResumed {
            delay(500)
            kotlin.runCatching {
                LocalBroadcastManager.getInstance(requireContext())
                    .sendBroadcast(Intent(Constants.Actions.HIDE_HUB_BAR))
            }
        }
    }

    /**
     * Calls stop on the binder only when isPlaying is false, then unbinds if bindService accepted
     * the binding.
     */
    override fun onDestroy() {
        super.onDestroy()
        blockAudioServiceBinder?.let { safeBinder ->
            if (!safeBinder.isPlaying) {
                safeBinder.stop()
            }
        }
        if (isServiceBound) {
            // If unbindService throws, isServiceBound stays true.
            kotlin.runCatching {
                requireContext().unbindService(blockAudioServiceConnection)
                isServiceBound = false
            }
        }
    }

    /**
     * The chatbot group is shown only when the content has a chatbotGroup and the device country
     * is not "CN"; in every other case it is hidden.
     */
    private fun renderContent(content: HomeContentModel) {
        content.chatbotGroup?.takeIf { Language.getCountry(requireContext()) != "CN" }?.let {
            binding.chatFabText.text = getRemoteLocalized("chatbot_start_button").uppercase()
            binding.chatbotGroup.setOnClickListener { _ ->
                chatbotContentHandler?.let { it(content.chatbotGroup!!) }
            }
            binding.chatbotGroup.visible()
        } ?: binding.chatbotGroup.gone()
        // Only the exact string "#ffffff" gives white. Null or any other value, including
        // "#FFFFFF", gives black.
        pageContentAdapter.statusBarColor =
            if (content.statusBarColor == "#ffffff") Color.WHITE else Color.BLACK
        with(binding.backgroundImage) {
            // Color.parseColor throws IllegalArgumentException if the string is not a color it can
            // parse.
            content.pageBackgroundColor?.let {
                setBackgroundColor(
                    Color.parseColor(it),
                )
            }
            // The asset URL goes through UrlManager.getSafeUrl and is loaded center-cropped on top
            // of the background color.
            Glide
                .with(this)
                .load(
                    content.pageBackgroundAsset?.url?.let {
                        UrlManager.getSafeUrl(it)
                    },
                )
                .centerCrop()
                .into(this)
        }
    }

    /**
     * The account check runs first and returns before analytics are logged. After that an external
     * URL wins, then internal content, and any other CTA opens as a web view.
     */
    private fun onCtaClick(cta: SubContentLocalizedCTAModel) {
        if (cta.myAccountUsersOnly &&
            MyAccountUtils.shared.shouldLockContent(requireContext())
        ) {
            LocalBroadcastManager.getInstance(requireContext())
                .sendBroadcast(Intent(Constants.Actions.PROMPT_MY_ACCOUNT))
            return
        }
        cta.analyticsId?.let { AnalyticsUtils.shared.logPressedEvent(it) }
        when {
            cta.openExternal -> cta.url?.let { appMediator.openUrl(it) }
            cta.openInternal -> cta.internalContent?.let {
                val element = it.element ?: ""
                val type = it.type ?: ""
                // Passes this fragment's own content id, not an id from the CTA.
                val contentId = arguments?.getString(ARGUMENT_CONTENT_ID) ?: ""
                nativeContentHandler?.invoke(element, type, mapOf("contentId" to contentId))
            }

            else -> nativeContentHandler?.invoke(
                "webView",
                "native",
                hashMapOf("url" to cta.url),
            )
        }
    }

    /**
     * Position is -1 when the product is not in the list. For example, the third of 10 products
     * reports "2" and "10". Nothing is reported when the item has no URL.
     */
    private fun onProductClick(item: ShoppableItemModel) {
        val position = products.indexOfFirst { it.id == item.id }
        item.url?.let {
            appMediator.onProductCellPressed(
                item.style,
                item.name,
                position.toString(),
                products.size.toString(),
                AnalyticsContentType.Home.rawValue,
                "",
                it,
            )
        }
    }

    /**
     * The download event is logged even when downloadUrl is null; the download starts only when a
     * URL is present.
     */
    private fun wallpaperDownloadButtonPressed(downloadUrl: String?) {
        viewModel.content.value?.pageName?.let {
            AnalyticsUtils.shared.logWallpapersDownloadEvent(it)
        }
        downloadUrl?.let {
            androidDownloader.downloadFile(
                it,
                "Example App",
                "A wallpaper from the Example App",
                "image/jpeg",
                "image.jpg",
            )
        }
    }

    companion object {
        private val TAG = HomeContentFragment::class.java.name
        /**
         * Prefixing the key with the class name keeps it from clashing with other arguments.
         */
        private val ARGUMENT_CONTENT_ID = "$TAG.args.contentId"

        const val PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE = 42

        /**
         * The content id reaches the fragment only through these arguments, which onViewCreated
         * and onCtaClick read back.
         */
        fun newInstance(contentId: String) = HomeContentFragment().apply {
            arguments = Bundle().apply {
                putString(ARGUMENT_CONTENT_ID, contentId)
            }
        }
    }
}
