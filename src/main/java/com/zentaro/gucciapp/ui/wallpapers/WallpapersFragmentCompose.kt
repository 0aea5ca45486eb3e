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
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import androidx.lifecycle.asFlow
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zentaro.core_common.AndroidDownloader
import com.zentaro.core_common.Constants
import com.zentaro.gucciapp.R
import com.zentaro.gucciapp.composeElements.components.CtaStyle
import com.zentaro.gucciapp.composeElements.components.FloatingRoundButton
import com.zentaro.gucciapp.composeElements.theme.Dimension
import com.zentaro.gucciapp.composeElements.theme.FunHouseTheme
import com.zentaro.gucciapp.core_language.getLocalized
import com.zentaro.gucciapp.core_language.getRemoteLocalized
import com.zentaro.gucciapp.databinding.FragmentWallpapersComposeBinding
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
                                         parameters: Map<String, Any>) -> Unit)? = null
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
                imageButtonSize = Dimension.XL.value,
                icon = R.drawable.ic_gray_alpha_close_button,
                accessibilityLabel = getRemoteLocalized("close_accessibility_label"),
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
            val largestWallpaper = remember { mutableStateOf<WallpapersModel?>(null) }
            FunHouseTheme(isChineseLanguage = viewModel.isChineseLanguage()) {
                // The fragment itself is passed in along with the shared state holders.
                WallpapersContent(
                    items = items,
                    largestWallpaper = largestWallpaper,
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
        alert.setOnFirstCtaClick {
            alert.dismiss()
            onClose?.invoke()
            // Use safe call and check if fragment is still attached
            context?.let { ctx ->
                LocalBroadcastManager.getInstance(ctx)?.sendBroadcast(Intent(Constants.Actions.TOGGLE_MY_ACCOUNT))
            }
        }

        alert.setOnSecondCtaClick {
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
                mediaTitle = "Sample App",
                mediaDescription = "A wallpaper from the Sample App",
                mimeType = "image/jpeg",
                filename = selectedAssetModel.key ?: "image.jpg"
            )
        }
        // Logged from the wallpaper's key, not the asset's, and only when that key is non-null.
        content.key?.let {
            AnalyticsUtils.shared.logWallpapersDownloadEvent(it)
        }
    }
}
