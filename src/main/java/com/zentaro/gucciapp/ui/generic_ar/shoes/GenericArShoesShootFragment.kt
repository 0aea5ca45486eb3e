/*
 * Drives a camera try-on screen for shoes. It gets camera permission, loads categories and then
 * elements through the view model, and feeds both into a selector that picks which render model
 * the AceTryOnController draws on the camera surface. The data runs as a chain: a permission grant
 * triggers refreshCategories, the categories observer triggers refreshElements, and the elements
 * observer runs onElementsAligned, which wires every selector callback or shows a retry dialog.
 * categoryIndex and elementIndex are shared state that model loading, capture, sharing and
 * shopping all read after filtering elements by the current category id. A capture is saved as a
 * JPEG at a fixed path and shown in a share overlay, which the close button and back press dismiss
 * before the screen itself is left.
 */
package com.zentaro.gucciapp.ui.generic_ar.shoes

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import com.zentaro.core_common.analytics.AnalyticsContentType
import com.zentaro.core_common.interfaces.SharedModuleMediator
import com.zentaro.gucciapp.R
import com.zentaro.gucciapp.composeElements.components.FloatingRoundButton
import com.zentaro.gucciapp.composeElements.theme.Dimension
import com.zentaro.gucciapp.core_language.getLocalized
import com.zentaro.gucciapp.core_language.getRemoteLocalized
import com.zentaro.gucciapp.databinding.FragmentGenericArShoesShootBinding
import com.zentaro.gucciapp.legacy.data.models.GenericArShoesModel
import com.zentaro.gucciapp.legacy.data.models.TryOnCategoryModel
import com.zentaro.gucciapp.ui.ace.AceLoaderFragment
import com.zentaro.gucciapp.ui.ace.AcePopupFragment
import com.zentaro.gucciapp.ui.ace.AceTryOnController
import com.zentaro.gucciapp.ui.ace.TryOnView
import com.zentaro.gucciapp.ui.dialog.FunHouseAlertFragment
import com.zentaro.gucciapp.ui.main.BackAwareFragment
import com.zentaro.gucciapp.ui.tryon.TryOnSelectorView
import com.zentaro.gucciapp.utils.AnalyticsUtils
import com.zentaro.gucciapp.utils.ContentFragment
import com.zentaro.gucciapp.utils.StringParser
import com.zentaro.gucciapp.utils.UrlManager
import com.zentaro.gucciapp.utils.extensions.addSystemBarsMargin
import com.zentaro.gucciapp.utils.extensions.checkTryOnAvailability
import com.zentaro.gucciapp.utils.extensions.gone
import com.zentaro.gucciapp.utils.extensions.invisible
import com.zentaro.gucciapp.utils.extensions.isVisible
import com.zentaro.gucciapp.utils.extensions.sharedPreferences
import com.zentaro.gucciapp.utils.extensions.showToast
import com.zentaro.gucciapp.utils.extensions.visible
import com.zentaro.gucciapp.view.ClickAlphaAnimation
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject

@AndroidEntryPoint
class GenericArShoesShootFragment : Hilt_GenericArShoesShootFragment(), BackAwareFragment,
    ContentFragment, TryOnView {

    /**
     * Set by the host; invoked by the close button when no overlay is showing and by the error
     * dialog's second button.
     */
    override var nativeContentHandler: ((String, String, Map<String, Any?>) -> Unit)? = null
    override var onClose: (() -> Unit)? = null

    private lateinit var binding: FragmentGenericArShoesShootBinding

    @Inject
    lateinit var moduleMediator: SharedModuleMediator

    /**
     * Lazy, so the provider is first queried in onViewCreated, when the fragment is already
     * attached.
     */
    private val viewModel: GenericArShoesViewModel by lazy {
        ViewModelProvider(this).get(GenericArShoesViewModel::class.java)
    }

    /**
     * Read from the arguments on every access; null when the fragment was not built through
     * newInstance, and then interpolated as "null" into analytics names.
     */
    private val type: String?
        get() = arguments?.getString(ARG_TYPE)

    /**
     * Holds only categories with visibleInList set; their order defines the indexes the selector
     * reports back.
     */
    private var categories = listOf<TryOnCategoryModel>()
    private var elements = listOf<GenericArShoesModel>()

    /**
     * categoryIndex indexes categories, while elementIndex indexes the elements of that category
     * after filtering by sectionId, not the full elements list.
     */
    private var categoryIndex: Int = 0
    private var elementIndex: Int = 0

    /**
     * Bound to this view in onViewCreated and released in onDestroy.
     */
    private val viewController = AceTryOnController()

    companion object {
        private val TAG: String = GenericArShoesShootFragment::class.java.name
        // Prefixed with the class name so the bundle key cannot clash with other fragments'
        // argument keys.
        private val ARG_TYPE: String = "$TAG.args.TYPE"
        private const val REQUEST_CAMERA_PERMISSION: Int = 42
        // Flag that makes the info popup open automatically only the first time the renderer
        // becomes ready.
        private const val ACE_POPUP_SHOWN_PREFERENCE: String = "AcePopupShown"

        // The type is stored in the arguments, so it survives fragment recreation by the system.
        fun newInstance(type: String): GenericArShoesShootFragment {
            return GenericArShoesShootFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_TYPE, type)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGenericArShoesShootBinding.inflate(inflater, container, false)

        binding.closeButton.addSystemBarsMargin(true)
        binding.closeButton.setContent {
            // The remembered onClick keeps one lambda across recompositions of the compose button.
            FloatingRoundButton(
                modifier = Modifier.padding(
                    top = Dimension.M.value,
                    end = Dimension.S.value
                ),
                iconSize = Dimension.XL.value,
                id = R.drawable.ic_gray_alpha_close_button,
                contentDescription = getRemoteLocalized("close_accessibility_label"),
                onClick = remember(this) {
                    {
                        // The first press only hides the share overlay and drops the preview
                        // bitmap; only a press with no overlay leaves the screen, mirroring
                        // onBackPressed.
                        if (binding.shareLayout.isVisible()) {
                            binding.sharePreview.setImageDrawable(null)
                            binding.shareLayout.gone()
                        } else {
                            onClose?.invoke()
                        }
                    }
                }
            )
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Recording is disabled, so the selector offers only photo capture through setOnClick.
        binding.selector.updateCanRecord(false)
        binding.infoButton.setOnClickListener { showInfoPopup() }

        // Set before onResume, whose permission check is what starts the first category refresh.
        viewModel.type = type

        // Every emission replaces the list and reruns onElementsAligned, which rebinds the whole
        // selector.
        viewModel.elements.observe(viewLifecycleOwner) {
            elements = it
            onElementsAligned()
        }

        // Elements are refreshed only after categories arrive, so onElementsAligned always matches
        // them against the filtered category list.
        viewModel.categories.observe(viewLifecycleOwner) {
            categories = it.filter { category -> category.visibleInList }
            viewModel.refreshElements()
        }

        // Attaching lets the controller use getSurfaceView and call onReady and onDownloadProgress
        // back.
        viewController.onViewAttached(this)

        // The loader stays in R.id.container until onReady removes it.
        showLoader()
        // A failed availability check only shows a toast; the screen keeps loading, and any
        // exception from the toast is just printed.
        if (!checkTryOnAvailability()) {
            try {
                showToast(getRemoteLocalized("message_tryon_availability"))
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Makes the permission check run only on the first resume; later resumes, such as after the
     * permission dialog closes, rely on onRequestPermissionsResult.
     */
    private var firstCreated = true
    override fun onResume() {
        super.onResume()
        if (firstCreated) {
            firstCreated = false
            checkCameraPermissions()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Only a grant reruns the check against the current permission state; a denial leaves it.
        when (requestCode) {
            REQUEST_CAMERA_PERMISSION -> {
                if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
                    checkCameraPermissions()
                }
            }
            else -> {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching happens in onDestroy, not onDestroyView, so the controller outlives a
        // destroyed view hierarchy.
        viewController.onViewDetached()
    }


    /**
     * Returns true when the press was used to close the share overlay, and false to let the host
     * handle navigation.
     */
    override fun onBackPressed(): Boolean {
        if (binding.shareLayout.isVisible()) {
            binding.sharePreview.setImageDrawable(null)
            binding.shareLayout.gone()
            return true
        }

        return false
    }

    /**
     * The controller renders the camera feed and model into this surface.
     */
    override fun getSurfaceView(): SurfaceView = binding.cameraView

    override fun getViewContext(): Context? = context

    /**
     * No-ops that satisfy TryOnView; this screen shows neither model lists nor frame rates.
     */
    override fun setRenderModelCollection(collection: List<String>) {}
    override fun setFpsCount(count: Int?) {}

    /**
     * Progress below 1 is shown as is, while 1 or more resets the bar, e.g. 0.4 shows 0.4 and 1.0
     * shows 0.
     */
    override fun onDownloadProgress(progress: Float) {
        when {
            progress < 1 -> {
                binding.selector.progress = progress
            }
            else -> {
                binding.selector.progress = 0f
            }
        }
    }

    /**
     * Removes the loader, then, only if the flag is unset, writes it with apply before showing the
     * popup so it never opens automatically again.
     */
    override fun onReady() {
        hideLoader()
        context?.sharedPreferences("GucciAppPreferences")?.also {
            if (!it.getBoolean(ACE_POPUP_SHOWN_PREFERENCE, false)) {
                val editor = it.edit()
                editor.putBoolean(ACE_POPUP_SHOWN_PREFERENCE, true)
                editor.apply()
                showInfoPopup()
            }
        }
    }

    /**
     * A grant notifies the controller and starts the category to element loading chain; a denial
     * starts a new permission request.
     */
    private fun checkCameraPermissions() {
        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            viewController.setPermissionGranted()

            viewModel.refreshCategories()
        } else {
            requestPermissions(
                arrayOf(Manifest.permission.CAMERA),
                REQUEST_CAMERA_PERMISSION
            )
            return
        }
    }

    /**
     * Tagged so hideLoader can find it; exceptions such as committing after state has been saved
     * are printed, not rethrown.
     */
    private fun showLoader() {
        try {
            childFragmentManager
                .beginTransaction()
                .replace(R.id.container, AceLoaderFragment.newInstance(), AceLoaderFragment.TAG)
                .commit()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Does nothing when no loader is found, which also happens when the info popup has already
     * replaced it in the same container.
     */
    private fun hideLoader() {
        (childFragmentManager.findFragmentByTag(AceLoaderFragment.TAG))?.let {
            try {
                with(childFragmentManager.beginTransaction()) {
                    remove(it)
                }.commit()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    private fun showInfoPopup() {
        // The tag check stops a second popup from being stacked while one is showing.
        if (childFragmentManager.findFragmentByTag(AcePopupFragment.TAG) == null) {
            val popup = AcePopupFragment.newInstance()
            // The close handler looks the popup up by tag again and removes it with a fade.
            popup.onClose = {
                childFragmentManager.findFragmentByTag(AcePopupFragment.TAG)?.also { frag ->
                    with(childFragmentManager.beginTransaction()) {
                        setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                        remove(frag)
                    }.commit()
                }
            }
            // Logged only when a popup is actually shown, not when the guard skips it.
            AnalyticsUtils.shared.logPressedEvent("ar-${type}-info")

            try {
                childFragmentManager.beginTransaction().setCustomAnimations(
                    R.anim.fade_in,
                    R.anim.fade_out
                )
                    .replace(R.id.container, popup, AcePopupFragment.TAG)
                    .commit()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Selects the render model for the current indexes, e.g. with categories [A, B], categoryIndex
     * 1 and elementIndex 1, it picks the second element whose sectionId is B. Out of range indexes
     * do nothing, and a null sku is passed on as an empty string.
     */
    private fun loadCurrentModel() {
        if (categoryIndex >= 0 && categoryIndex < categories.size) {
            val cat = categories[categoryIndex].id

            val models = elements.filter { it.sectionId == cat }
            if (elementIndex >= 0 && elementIndex < models.size) {
                val sku = models[elementIndex].sku ?: ""
                viewController.selectRenderModel(sku)
                AnalyticsUtils.shared.logArEvent("native-ar-${type}", sku)
            }
        }
    }

    /**
     * The loops only test whether some element belongs to a visible category; the first match sets
     * up the whole selector and returns. An empty list, or no match, leads to the error dialog
     * below.
     */
    private fun onElementsAligned() {
        if (elements.any()) {
            for (el in elements) {
                if (!categories.any()) continue
                for (cat in categories) {
                    if (el.sectionId == cat.id) {
                        // Categories are passed in list order, so a selector category index equals
                        // categoryIndex.
                        binding.selector.setupCategories(
                            categories.map { category ->
                                TryOnSelectorView.Category(
                                    id = category.id ?: "",
                                    name = category.localizedName?.text ?: "",
                                    imageUrl = category.backgroundImage?.url ?: ""
                                )
                            }
                        )

                        // The initial element list is that of the first category, matching the
                        // starting index of 0.
                        categoryIndex = 0
                        elementIndex = 0
                        val firstCat = categories.firstOrNull()?.id

                        val firstElements = elements.filter { it.sectionId == firstCat }
                        binding.selector.setupElements(
                            firstElements.map { element ->
                                TryOnSelectorView.Element(
                                    id = element.id ?: "",
                                    name = "",
                                    imageUrl = element.image?.url?.let {
                                        // Image URLs pass through UrlManager.getSafeUrl, and a
                                        // missing image becomes an empty string.
                                        UrlManager.getSafeUrl(it)
                                    } ?: ""
                                )
                            }
                        )

                        // Switching categories rebuilds the element strip, resets elementIndex to
                        // 0 and loads the first model of the new category.
                        binding.selector.onCategoryChanged = { index ->
                            val currentCat = categories[index]
                            val sectionElements =
                                elements.filter { it.sectionId == currentCat.id }

                            binding.selector.setupElements(
                                sectionElements.map { element ->
                                    TryOnSelectorView.Element(
                                        id = element.id ?: "",
                                        name = "",
                                        imageUrl = element.image?.url?.let {
                                            UrlManager.getSafeUrl(it)
                                        } ?: ""
                                    )
                                }
                            )

                            categoryIndex = index
                            elementIndex = 0
                            loadCurrentModel()

                            AnalyticsUtils.shared.logPressedEvent("ar-${type}-${currentCat.pageName}")
                        }

                        // The reported index is a position within the current category's filtered
                        // elements.
                        binding.selector.onElementChanged = { index ->
                            elementIndex = index
                            loadCurrentModel()
                        }

                        // Styled text when a context exists, otherwise the plain uppercase
                        // localized string.
                        binding.shareShopButton.text = context?.let { context ->
                            StringParser(
                                StringParser.State().apply {
                                    fontType = "heavy"
                                    fontSize = 13
                                    fgColor = Color.BLACK
                                    kerning = 0.0015f
                                },
                                context
                            ).parse(
                                getLocalized("shopShare").uppercase())
                        } ?: getLocalized("shopShare").uppercase()

                        binding.shareShareButton.setOnTouchListener(ClickAlphaAnimation { share() })
                        binding.shareShopButton.setOnTouchListener(ClickAlphaAnimation { shopPressed() })

                        // The share overlay offers only share and shop, never save.
                        binding.shareSaveButton.gone()

                        binding.selector.setupBlurView(binding.root)

                        // Captures a photo for the tapped element; when capturePhoto returns null,
                        // nothing is logged and no overlay is shown.
                        binding.selector.onClick = { index ->
                            val cat = categories[categoryIndex].id
                            val elementsAtCategory = elements.filter { it.sectionId == cat }
                            val element = elementsAtCategory[index]
                            println("Taking picture with ace ${element.id}")
                            val takenPicture = viewController.capturePhoto()
                            if (takenPicture != null) {
                                AnalyticsUtils.shared.logShootEvent(
                                    "native-ar-${type}",
                                    AnalyticsUtils.MediaType.Photo,
                                    element.sku
                                )
                                applyLayer(takenPicture)
                            }
                        }

                        // Loads the model for the current indexes once all callbacks are wired.
                        loadCurrentModel()

                        return
                    }
                }
            }
        }

        // Reached only when no element matched a visible category; "try again" restarts the
        // loading chain and "cancel" leaves through onClose.
        val dialog = FunHouseAlertFragment.newInstance(
            getLocalized("errorTitle"),
            getLocalized("connectionErrorMessage"),
            getLocalized("tryAgain"),
            getLocalized("cancel")
        )
        dialog.onFirstCtaClick = {
            dialog.dismiss()
            viewModel.refreshCategories()
        }
        dialog.onSecondCtaClick = {
            onClose?.invoke()
        }
        dialog.show(this)
    }

    /**
     * Shares the JPEG that applyLayer wrote at the same path, exposed through FileProvider as a
     * content URI, whose authority must match a provider declared in the manifest. Analytics are
     * logged after the chooser starts, and any exception is printed.
     */
    private fun share() {
        context?.also { context ->
            context.getExternalFilesDir(null)?.also { externalDir ->
                val path = "${externalDir.absolutePath}/gucci.jpg"
                val file = File(path)
                try {
                    val shareIntent = Intent(Intent.ACTION_SEND)
                    shareIntent.type = "image/jpeg"
                    shareIntent.putExtra(
                        Intent.EXTRA_STREAM, FileProvider.getUriForFile(
                            context,
                            "com.zentaro.gucciapp.provider",
                            file
                        )
                    )
                    startActivity(Intent.createChooser(shareIntent, "Share to"))

                    val cat = categories[categoryIndex].id
                    val elementsAtCategory = elements.filter { it.sectionId == cat }
                    val element = elementsAtCategory[elementIndex]

                    AnalyticsUtils.shared.logShareEvent(
                        "native-ar-${type}",
                        AnalyticsUtils.MediaType.Photo,
                        element.sku
                    )
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
    }

    /**
     * Opens the product for the current indexes; productList is the total element count as text,
     * e.g. 12 elements give "12".
     */
    private fun shopPressed() {
        val cat = categories[categoryIndex].id
        val elementsAtCategory = elements.filter { it.sectionId == cat }
        val element = elementsAtCategory[elementIndex]

        moduleMediator.onProductCellPressed(
            productStyle = element.id,
            productName = null,
            selectedIndex = "",
            totalProductCount = "${elements.size}",
            type = AnalyticsContentType.TryOn.rawValue,
            contentName = "genericArShoes",
            itemUrl = element.localizedUrl?.text
        )
    }

    /**
     * Writes the capture as a JPEG at quality 90, overwriting the file from the previous capture;
     * a failed write is printed and the overlay still opens.
     */
    private fun applyLayer(takenBitmap: Bitmap) {
        context?.also { context ->
            context.getExternalFilesDir(null)?.also { externalDir ->
                val path = "${externalDir.absolutePath}/gucci.jpg"
                val file = File(path)
                try {
                    val out = FileOutputStream(file)
                    takenBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)
                    out.close()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }

                // Posted to the main looper, so the view updates run on the UI thread whichever
                // thread delivers the bitmap.
                Handler(Looper.getMainLooper()).post {
                    val cat = categories[categoryIndex].id
                    val elementsAtCategory = elements.filter { it.sectionId == cat }
                    val element = elementsAtCategory[elementIndex]

                    if (element.localizedUrl?.text.isNullOrEmpty()) {
                        // Invisible rather than gone, so the shop button keeps its space in the
                        // overlay layout.
                        binding.shareShopButton.invisible()
                    } else {
                        binding.shareShopButton.visible()
                    }
                    binding.shareLayout.visible()
                    binding.sharePreview.setImageBitmap(takenBitmap)
                }
            }
        }
    }

    /**
     * Empty, so nothing is done when the host calls close.
     */
    override fun close() {}
}
