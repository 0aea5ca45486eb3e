/*
 * Shows a wallpapers screen through two Compose hosts in an inflated layout: a floating close
 * button and the main content. The view model's items LiveData feeds the Compose tree, converted
 * to a flow, and also the cached contents field. Closing, and confirming the lock alert, go
 * through the host-supplied onClose callback. Confirming the lock alert also sends a local
 * broadcast. Downloads pass the selected asset's URL to AndroidDownloader and log an analytics
 * event keyed by the wallpaper.
 */
package com.zentaro.gucciapp.ui.wallpapers

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.asFlow
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zentaro.core_common.AndroidDownloader
import com.zentaro.core_common.Constants
import com.zentaro.gucciapp.R
import com.zentaro.gucciapp.composeElements.components.CtaStyle
import com.zentaro.gucciapp.composeElements.components.FloatingRoundButton
import com.zentaro.gucciapp.composeElements.components.WallpaperButton
import com.zentaro.gucciapp.composeElements.theme.Dimension
import com.zentaro.gucciapp.composeElements.theme.FunHouseColors
import com.zentaro.gucciapp.composeElements.theme.FunHouseTheme
import com.zentaro.gucciapp.composeElements.theme.funHouseTypographyLatin
import com.zentaro.gucciapp.core_language.getLocalized
import com.zentaro.gucciapp.core_language.getRemoteLocalized
import com.zentaro.gucciapp.databinding.FragmentWallpapersComposeBinding
import com.zentaro.gucciapp.legacy.data.core.MyAccountUtils
import com.zentaro.gucciapp.legacy.data.models.AssetModel
import com.zentaro.gucciapp.legacy.data.models.WallpapersModel
import com.zentaro.gucciapp.ui.dialog.FunHouseAlertFragment
import com.zentaro.gucciapp.utils.AnalyticsUtils
import com.zentaro.gucciapp.utils.ContentFragment
import com.zentaro.gucciapp.utils.extensions.addSystemBarsMargin
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WallpapersFragmentCompose : Hilt_WallpapersFragmentCompose(), ContentFragment {
    companion object{
        val TAG = "javaClass"

        /**
         * Attaches an empty argument bundle, so the fragment reads no arguments at creation.
         */
        fun newInstance(): WallpapersFragmentCompose {
            val bundle = Bundle()
            val fragment = WallpapersFragmentCompose()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Assigned by the hosting screen through ContentFragment; it stays null until then.
     */
    override var nativeContentHandler: ((action: String,
                                        url: String,
                                        parameters: Map<String, Any?>) -> Unit)? = null
    /**
     * Read at call time with a safe call, so a close or lock confirmation before the host assigns
     * it does nothing.
     */
    override var onClose: (() -> Unit)? = null

    private val viewModel: WallpapersViewModel by viewModels()
    /**
     * Latest list from viewModel.items, replaced by the observer in onViewCreated; it is empty
     * until the first emission.
     */
    private var contents: List<WallpapersModel> = emptyList()
    /**
     * Assigned in onCreateView, which runs before onViewCreated, where the compose view is read.
     */
    private lateinit var binding: FragmentWallpapersComposeBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentWallpapersComposeBinding.inflate(inflater, container, false)
        binding.closeButton.addSystemBarsMargin(true)
        binding.closeButton.setContent {
            FloatingRoundButton(
                modifier = Modifier
                    .padding(top = Dimension.M.value,
                             end = Dimension.S.value),
                iconSize = Dimension.XL.value,
                id = R.drawable.ic_gray_alpha_close_button,
                contentDescription = getRemoteLocalized("close_accessibility_label"),
                onClick = remember(this) { {
                    onClose?.invoke()
                } }
            )
        }
        return binding.root
    }
    
    /**
     * Lazy, so requireContext runs only on the first download, when the fragment is attached; an
     * earlier call would throw.
     */
    private val androidDownloader by lazy { AndroidDownloader(context = requireContext()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.composeView.setContent {
            // The initial empty list lets the first frame render before the LiveData emits.
            val items = viewModel.items.asFlow().collectAsState(initial = emptyList())
            // These holders use remember, so they survive recomposition but reset when the view is
            // recreated.
            val selectedAssetModel = remember { mutableStateOf<AssetModel?>(null) }
            val ctaStyle = remember { mutableStateOf(CtaStyle.PRIMARY) }
            val selectedWallpaper = remember { mutableStateOf<WallpapersModel?>(null) }
            FunHouseTheme(isChineseLanguage = viewModel.isChineseLanguage()) {
                // The fragment itself is passed in along with the shared state holders.
                WallpapersContent(
                    items = items,
                    selectedWallpaper = selectedWallpaper,
                    selectedAssetModel = selectedAssetModel,
                    ctaStyle = ctaStyle,
                    fragment = this
                )
            }
        }

        // Bound to the view lifecycle, so updates stop when the view is destroyed and restart with
        // a new view.
        viewModel.items.observe(viewLifecycleOwner) { contentModels ->
            contents = contentModels
        }

        // Called after both the Compose collector and the observer are set up, so the refreshed
        // list reaches both.
        viewModel.refresh()
    }


    override fun onResume() {
        super.onResume()
        // Posting defers the broadcast to a later turn of the main loop; by then the fragment may
        // be detached, hence the context check.
        Handler(Looper.getMainLooper()).post {
            // Use safe call and check if fragment is still attached
            context?.let { ctx ->
                LocalBroadcastManager.getInstance(ctx)?.sendBroadcast(Intent(Constants.Actions.HIDE_HUB_BAR))
            }
        }
    }

    fun onLockButtonPressed() {
        val alert = FunHouseAlertFragment.newInstance(
            title = getRemoteLocalized("myaccount_lock_title"),
            message = getRemoteLocalized("myaccount_lock_message"),
            firstCtaText = getRemoteLocalized("myaccount_lock_cta"),
            secondCtaText = getLocalized("cancel")
        )

        // Dismisses first, then closes through the host, then broadcasts only if a context is
        // still available.
        alert.onFirstCtaClick = {
            alert.dismiss()
            onClose?.invoke()
            // Use safe call and check if fragment is still attached
            context?.let { ctx ->
                LocalBroadcastManager.getInstance(ctx)?.sendBroadcast(Intent(Constants.Actions.TOGGLE_MY_ACCOUNT))
            }
        }

        alert.onSecondCtaClick = {
            alert.dismiss()
        }

        alert.show(this)
    }

    fun downloadButtonPressed(content: WallpapersModel, selectedAssetModel: AssetModel) {
        // A null URL skips the download but the analytics event below is still logged; a null
        // asset key falls back to the filename "image.jpg", and the MIME type is always JPEG.
        selectedAssetModel.url?.let {
            androidDownloader.downloadFile(
                url = it,
                title = "Sample App",
                description = "A wallpaper from the Sample App",
                mimeType = "image/jpeg",
                path = selectedAssetModel.key ?: "image.jpg"
            )
        }
        // Logged from the wallpaper's key, not the asset's, and only when that key is non-null.
        content.key?.let {
            AnalyticsUtils.shared.logWallpapersDownloadEvent(it)
        }
    }
}

/**
 * Renders a white vertical pager with one page per wallpaper model, each page showing the model's
 * uppercased name above a horizontal pager of its assets, which is locked when the model is for
 * account users only and the account check says content should be locked. One horizontal
 * PagerState per model is built up front, so every vertical page reuses its own position. The
 * vertical current page and a string of all horizontal current pages key a LaunchedEffect that
 * finds the visible asset and, when it exists, plays a long-press haptic and reports model, asset
 * and CTA style to the caller.
 */
@Composable
fun WallpaperScreen(
    items: List<WallpapersModel>,
    onWallpaperSelected: (WallpapersModel, AssetModel, CtaStyle?) -> Unit
) {

    // The page count is read through a lambda, so the pager follows the current size of items.
    val verticalPagerState = rememberPagerState { items.size }
    // Keyed on the models' asset counts: a new list with the same counts keeps the old states and
    // positions, while any change rebuilds them all at page 0. Each state's page count is its
    // model's asset count, or 0 when assets is null.
    val horizontalPagerStates = remember(key1 = items.map { it.assets?.size ?: 0 }) {
        items.map { model ->
            PagerState { model.assets?.size ?: 0 }
        }
    }
    // derivedStateOf makes readers update only when the page number changes, not on every scroll
    // offset change.
    val verticalCurrentPage by remember { derivedStateOf { verticalPagerState.currentPage } }
    // Current pages of all horizontal pagers joined, so the effect restarts when any of them changes
    val horizontalCurrentPage by remember(key1 = horizontalPagerStates) {
        derivedStateOf { horizontalPagerStates.fold("") { acc, state -> acc + state.currentPage } }
    }

    // Notify the selected wallpaper, with haptic feedback, when the page changes
    val feedback = LocalHapticFeedback.current
    LaunchedEffect(key1 = verticalCurrentPage, key2 = horizontalCurrentPage) {
        // Skips when the vertical page has no matching horizontal state, for example when items is
        // empty and the current page is 0.
        if (verticalCurrentPage >= horizontalPagerStates.size) return@LaunchedEffect
        // Example: vertical page 2 with its horizontal pager on page 1 picks items[2].assets[1].
        // Null assets give a null asset, so nothing is reported.
        val asset = horizontalPagerStates[verticalCurrentPage].currentPage.let { page ->
            items[verticalCurrentPage].assets?.getOrNull(page)
        }
        val ctaStyle = items[verticalCurrentPage].ctaStyle
        if (asset != null) {
            feedback.performHapticFeedback(HapticFeedbackType.LongPress)
            onWallpaperSelected(items[verticalCurrentPage], asset, ctaStyle)
        }
    }


    val paddingBottom = 122.dp

    VerticalPager(
        state = verticalPagerState,
        modifier = Modifier
            .background(Color.White)
            .fillMaxSize(),
        contentPadding = PaddingValues(bottom = paddingBottom)

    ) { currentPage ->
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null name shows an empty title.
            val bodyWallpaperTitle = items[currentPage].name?.uppercase() ?: ""
            Text(
                text = bodyWallpaperTitle,
                modifier = Modifier.padding(start = Dimension.L.value, top = Dimension.XL2.value),
                style = funHouseTypographyLatin.subtitle2.copy(
                    color = FunHouseColors.black
                )
            )
            val assets = items[currentPage].assets ?: emptyList()
            // Indexing by currentPage relies on the states list having one entry per item, which
            // holds while the count key matches the list.
            if (horizontalPagerStates.isNotEmpty()) {
                // Locks only when both the model's flag and the account check are true.
                val isLocked = items[currentPage].myAccountUsersOnly && MyAccountUtils.shared.shouldLockContent(LocalContext.current)
                WallpaperHorizontalPager(
                    assets,
                    horizontalPagerStates[currentPage],
                    isLocked
                )
            }
        }
    }
}

/**
 * The screen's content: the wallpaper pages with the download button over their bottom margin.
 * Each selection made in WallpaperScreen is kept in the three holders, and the button acts on the
 * wallpaper and asset they hold: it asks the fragment to download that asset, or, while the
 * wallpaper is locked for account users, to show the lock alert.
 */
@Composable
fun WallpapersContent(
    items: State<List<WallpapersModel>>,
    selectedWallpaper: MutableState<WallpapersModel?>,
    selectedAssetModel: MutableState<AssetModel?>,
    ctaStyle: MutableState<CtaStyle>,
    fragment: WallpapersFragmentCompose
) {
    Box(modifier = Modifier.fillMaxSize()) {
        WallpaperScreen(items.value) { wallpaper, asset, style ->
            selectedWallpaper.value = wallpaper
            selectedAssetModel.value = asset
            ctaStyle.value = style ?: CtaStyle.PRIMARY
        }
        val wallpaper = selectedWallpaper.value
        val asset = selectedAssetModel.value
        if (wallpaper != null && asset != null) {
            val isLocked = wallpaper.myAccountUsersOnly &&
                MyAccountUtils.shared.shouldLockContent(LocalContext.current)
            WallpaperButton(
                text = getRemoteLocalized("wallpaper_download"),
                isLocked = isLocked,
                onLockButtonPressed = { fragment.onLockButtonPressed() },
                onButtonPressed = { fragment.downloadButtonPressed(wallpaper, asset) },
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .padding(horizontal = Dimension.L.value, vertical = Dimension.XL2.value),
                ctaStyle = ctaStyle.value
            )
        }
    }
}
