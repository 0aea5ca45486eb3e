/*
 * Runs a camera try-on screen: it asks for camera permission, attaches itself to an
 * AceTryOnController as the view, and shows a loader child fragment until the controller calls
 * onReady. Categories and elements come from AceViewModel LiveData. Each categories emission keeps
 * the visible ones and then asks for elements, and each elements emission rebuilds the selector
 * through onElementsAligned. Selector callbacks move categoryIndex and elementIndex and pick a
 * render model by SKU. Tapping an element captures a photo, saves it as a JPEG and opens a share
 * overlay, whose share and shop buttons use that file and the current element.
 */
package com.zentaro.gucciapp.ui.ace

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.core.content.FileProvider
import androidx.core.content.edit
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zentaro.core_common.analytics.AnalyticsContentType
import com.zentaro.core_common.interfaces.SharedModuleMediator
import com.zentaro.gucciapp.R
import com.zentaro.gucciapp.composeElements.components.FloatingRoundButton
import com.zentaro.gucciapp.composeElements.theme.Dimension
import com.zentaro.gucciapp.core_language.getLocalized
import com.zentaro.gucciapp.core_language.getRemoteLocalized
import com.zentaro.gucciapp.databinding.FragmentAceShootBinding
import com.zentaro.gucciapp.legacy.data.models.AceElementModel
import com.zentaro.gucciapp.legacy.data.models.TryOnCategoryModel
import com.zentaro.gucciapp.ui.dialog.FunHouseAlertFragment
import com.zentaro.gucciapp.ui.main.BackAwareFragment
import com.zentaro.gucciapp.ui.tryon.TryOnSelectorView
import com.zentaro.gucciapp.utils.AnalyticsUtils
import com.zentaro.gucciapp.utils.ContentFragment
import com.zentaro.gucciapp.utils.ContentManager
import com.zentaro.gucciapp.utils.StringParser
import com.zentaro.gucciapp.utils.UrlManager
import com.zentaro.gucciapp.utils.extensions.addNavigationBarsMargin
import com.zentaro.gucciapp.utils.extensions.addSystemBarsMargin
import com.zentaro.gucciapp.utils.extensions.checkTryOnAvailability
import com.zentaro.gucciapp.utils.extensions.gone
import com.zentaro.gucciapp.utils.extensions.invisible
import com.zentaro.gucciapp.utils.extensions.isVisible
import com.zentaro.gucciapp.utils.extensions.permissionsGranted
import com.zentaro.gucciapp.utils.extensions.permissionsRequest
import com.zentaro.gucciapp.utils.extensions.sharedPreferences
import com.zentaro.gucciapp.utils.extensions.showToast
import com.zentaro.gucciapp.utils.extensions.visible
import com.zentaro.gucciapp.view.ClickAlphaAnimation
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject

@AndroidEntryPoint
class AceShootFragment : Hilt_AceShootFragment(), BackAwareFragment, ContentFragment, TryOnView {

    companion object {
        /**
         * Preference key that records whether the info popup has already been shown automatically.
         * onReady reads it and sets it to true.
         */
        private const val ACE_POPUP_SHOWN_PREFERENCE = "AcePopupShown"

        fun newInstance(): AceShootFragment {
            return AceShootFragment()
        }
    }

    @Inject
    lateinit var appMediator: SharedModuleMediator

    private lateinit var binding: FragmentAceShootBinding

    /**
     * categoryIndex points into the filtered categories list. elementIndex points into the
     * elements of that category only, not into the full elements list. For example, with elements
     * A(s1), B(s2), C(s2) and category s2 selected, elementIndex 1 means C.
     */
    private var categoryIndex = 0
    private var elementIndex = 0

    /**
     * The hosting screen sets these. onClose is called by the close button when no share overlay
     * is open, and by the second button of the connection error alert.
     */
    override var nativeContentHandler: ((contentId: String, contentType: String, args: Map<String, Any?>) -> Unit)? = null
    override var onClose: (() -> Unit)? = null

    /**
     * Created lazily on first use and scoped to this fragment. The first use is the
     * refreshCategories call made during the permission check or the observers in onViewCreated.
     */
    private val viewModel: AceViewModel by lazy {
        ViewModelProvider(this).get(AceViewModel::class.java)
    }

    /**
     * Holds only categories with visibleInList set, so categoryIndex and every filter by category
     * id work on the visible subset.
     */
    private var categories: List<TryOnCategoryModel> = listOf()
    private var elements: List<AceElementModel> = listOf()

    /**
     * One controller lives as long as the fragment. It is attached after permission is granted and
     * detached in onDestroy.
     */
    private val viewController: AceTryOnController = AceTryOnController()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is assigned only here. getSurfaceView checks whether it is initialized so
        // the controller gets null if it asks before the view exists.
        binding = FragmentAceShootBinding.inflate(inflater, container, false)

        binding.selector.addNavigationBarsMargin(end = true)

        // Margins (Edge to edge)
        binding.infoButton.addSystemBarsMargin(top = true)
        binding.closeButton.addSystemBarsMargin(top = true)

        // The close button is a Compose button. When the share overlay is open it only closes the
        // overlay and drops the preview image; otherwise it calls onClose.
        binding.closeButton.setContent {
            FloatingRoundButton(
                modifier = Modifier.padding(top = Dimension.M.value, end = Dimension.S.value),
                iconSize = Dimension.XL.value,
                id = R.drawable.ic_gray_alpha_close_button,
                contentDescription = getRemoteLocalized("close_accessibility_label"),
                onClick = {
                    if (binding.shareLayout.isVisible()) {
                        binding.sharePreview.setImageDrawable(null)
                        binding.shareLayout.gone()
                    } else {
                        onClose?.invoke()
                    }
                }
            )
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starts the permission flow before the observers are registered. Either branch calls
        // refreshCategories, and its result is delivered once the categories observer below is
        // attached.
        checkCameraPermissions()


        // Actions
        binding.infoButton.setOnClickListener {
            showInfoPopup()
        }

        // Models
        viewModel.elements.observe(viewLifecycleOwner) {
            elements = it
            onElementsAligned()
        }
        // Categories are filtered first and only then are elements requested. This order ensures
        // onElementsAligned always matches elements against the current visible categories.
        viewModel.categories.observe(viewLifecycleOwner) {
            categories = it.filter { v -> v.visibleInList }
            viewModel.refreshElements()
        }

        // Try-on availability
        if (!checkTryOnAvailability()) {
            try {
                showToast(getRemoteLocalized("message_tryon_availability"))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The controller is detached in onDestroy rather than in onDestroyView, so it stays
        // attached while only the view is torn down.
        viewController.onViewDetached()
    }

    override fun onBackPressed(): Boolean {
        // Back first closes an open share overlay and consumes the event by returning true.
        // Otherwise it returns false so the host handles back.
        if (binding.shareLayout.isVisible()) {
            binding.sharePreview.setImageDrawable(null)
            binding.shareLayout.gone()
            return true
        }
        return false
    }

    // Callbacks

    override fun getSurfaceView(): SurfaceView? =
        if (::binding.isInitialized) binding.cameraView else null

    override fun getViewContext(): Context? = context

    override fun close() {}

    /**
     * Values below 1 are shown as they are. A value of 1 or more resets the progress to 0: 0.4
     * shows 0.4, and 1.0 shows 0.
     */
    override fun onDownloadProgress(progress: Float) {
        binding.selector.progress = if (progress < 1.0f) progress else 0.0f
    }

    /**
     * Called by the controller when it is ready. The flag is stored before the popup is shown, so
     * the automatic popup appears at most once per install even if showing it fails.
     */
    override fun onReady() {
        hideLoader()
        // Info popup
        val prefs = sharedPreferences("GucciAppPreferences")
        if (!prefs.getBoolean(ACE_POPUP_SHOWN_PREFERENCE, false)) {
            prefs.edit {
                putBoolean(ACE_POPUP_SHOWN_PREFERENCE, true)
            }
            showInfoPopup()
        }
    }

    override fun setFpsCount(count: Int?) {} // unused

    override fun setRenderModelCollection(collection: List<String>) {} // unused

    // Functions

    private fun checkCameraPermissions() {
        // Attaches this fragment to the controller and puts the loader in the container. The
        // loader stays until onReady calls hideLoader.
        fun setup() {
            viewController.onViewAttached(this)
            showLoader()
        }

        // When permission is already held, the controller is told before it is attached.
        if (permissionsGranted(Manifest.permission.CAMERA)) {
            viewController.setPermissionGranted()
            viewModel.refreshCategories()
            setup()
        } else {
            // The lambda passed to permissionsRequest repeats the permission notice, category load
            // and setup.
            permissionsRequest(arrayOf(Manifest.permission.CAMERA), {
                viewController.setPermissionGranted()
                viewModel.refreshCategories()
                setup()
            })
        }
    }

    /**
     * Uses replace on R.id.container, the same container the info popup uses, so whichever was
     * there is swapped out. Commit failures are logged instead of crashing.
     */
    private fun showLoader() {
        try {
            childFragmentManager.beginTransaction().replace(
                R.id.container, AceLoaderFragment.newInstance(), AceLoaderFragment.TAG
            ).commit()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun hideLoader() {
        // Does nothing when no loader with that tag is present, for example when onReady runs
        // twice.
        val fragment = childFragmentManager.findFragmentByTag(AceLoaderFragment.TAG) ?: return
        try {
            childFragmentManager.beginTransaction().remove(fragment).commit()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showInfoPopup() {
        // Returns early when a popup with this tag already exists, so pressing the info button
        // repeatedly cannot stack copies.
        if (childFragmentManager.findFragmentByTag(AcePopupFragment.TAG) != null) return
        val fragment = AcePopupFragment.newInstance()
        // The close callback looks the popup up by tag again instead of holding the instance, and
        // removes it with the same fade animations.
        fragment.onClose = {
            val toRemove = childFragmentManager.findFragmentByTag(AcePopupFragment.TAG)
            if (toRemove != null) {
                childFragmentManager.beginTransaction().apply {
                    setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                    remove(toRemove)
                    commit()
                }
            }
        }
        AnalyticsUtils.shared.logPressedEvent("sneakers-info")
        try {
            childFragmentManager.beginTransaction().apply {
                setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                replace(R.id.container, fragment, AcePopupFragment.TAG)
                commit()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun loadCurrentModel() {
        // The range checks on both indexes make this a no-op when either list is empty. An element
        // without a SKU selects an empty model id.
        if (categoryIndex >= 0 && categoryIndex < categories.size) {
            val category = categories[categoryIndex]
            val categoryId = category.id
            val filtered = elements.filter {
                it.sectionId == categoryId
            }
            if (elementIndex >= 0 && elementIndex < filtered.size) {
                val element = filtered[elementIndex]
                val elementId = element.sku ?: ""
                viewController.selectRenderModel(elementId)
                AnalyticsUtils.shared.logArEvent("native-sneakers", elementId)
            }
        }
    }

    private fun onElementsAligned() {
        // Builds the selector only if at least one element belongs to a visible category. If
        // categories are [s1] and every element has sectionId s2, it falls through to the
        // connection error alert.
        if (elements.any { e -> categories.any { c -> e.sectionId == c.id } }) {
            binding.selector.apply {
                // The index is the position among the current category's elements. When
                // capturePhoto returns null, nothing is logged and no overlay opens.
                val onClickSelector: (index: Int) -> Unit =
                    fun(index: Int) {
                        val categoryId = categories[categoryIndex].id
                        val elementId = elements.filter {
                            it.sectionId == categoryId
                        }[index].id
                        println("Taking picture with ace $elementId")
                        val takenBitmap = viewController.capturePhoto()
                        if (takenBitmap != null) {
                            AnalyticsUtils.shared.logShootEvent(
                                "native-sneakers",
                                AnalyticsUtils.MediaType.Photo
                            )
                            applyLayer(takenBitmap)
                        }
                    }
                // Missing ids, names or image URLs become empty strings, so every category gets an
                // entry.
                setupCategories(
                    categories.map {
                        TryOnSelectorView.Category(
                            it.id ?: "",
                            it.localizedName?.text ?: "",
                            it.backgroundImage?.url ?: ""
                        )
                    })
                // The initial element list belongs to the first visible category, and the indexes
                // are reset to 0 to match it.
                categoryIndex = 0
                elementIndex = 0
                val firstCategory = categories.firstOrNull()?.id
                setupElements(elements.filter {
                    it.sectionId == firstCategory
                }.map {
                    TryOnSelectorView.Element(
                        it.id ?: "",
                        "",
                        it.image?.url?.let { url -> UrlManager.getSafeUrl(url) } ?: ""
                    )
                })
                // Ignores out-of-range positions. Otherwise it rebuilds the element list and
                // resets elementIndex to 0, so switching category always loads that category's
                // first element.
                onCategoryChanged = onCategoryChanged@{
                    if (it < 0 || it >= categories.size) return@onCategoryChanged
                    val category = categories[it]
                    val categoryId = category.id
                    val filtered = elements.filter { e ->
                        e.sectionId == categoryId
                    }
                    setupElements(filtered.map { e ->
                        TryOnSelectorView.Element(
                            e.id ?: "",
                            "",
                            e.image?.url?.let { url -> UrlManager.getSafeUrl(url) } ?: ""
                        )
                    })
                    categoryIndex = it
                    elementIndex = 0
                    loadCurrentModel()
                    AnalyticsUtils.shared.logPressedEvent("sneakers-${category.pageName}")
                }
                // Only elementIndex changes here. The category and its filter stay as set by the
                // last category change.
                onElementChanged = {
                    elementIndex = it
                    loadCurrentModel()
                }

                // Sets a styled default label on the shop button. applyLayer later replaces it
                // with the element's own label when one exists.
                binding.shareShopButton.text = StringParser(
                    StringParser.State().apply {
                        fontType = "heavy"
                        fontSize = 13
                        fgColor = Color.BLACK
                        kerning = 0.0015f
                    },
                    requireContext()
                ).parse(getLocalized("shopShare").uppercase())
                // ClickAlphaAnimation wraps the action in a touch listener, so these buttons
                // respond through touch events rather than a click listener.
                binding.shareShareButton.setOnTouchListener(ClickAlphaAnimation {
                    share()
                })
                binding.shareShopButton.setOnTouchListener(ClickAlphaAnimation {
                    shopPressed()
                })
                // The save button stays hidden because applyLayer already writes the photo to a
                // file.
                binding.shareSaveButton.gone()

                setupBlurView(binding.root)
                onClick = onClickSelector
                loadCurrentModel()
                // Returning here skips the error alert, which is reached only when nothing
                // matched.
                return
            }
        }

        val alertFragment: FunHouseAlertFragment =
            FunHouseAlertFragment.newInstance(
                getLocalized("errorTitle"),
                getLocalized("connectionErrorMessage"),
                getLocalized("tryAgain"),
                getLocalized("cancel")
            )
        // Retry dismisses the alert and calls refreshCategories, which starts the
        // categories-then-elements chain again.
        alertFragment.onFirstCtaClick = {
            try {
                alertFragment.dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            viewModel.refreshCategories()
        }
        alertFragment.onSecondCtaClick = {
            onClose?.invoke()
        }
        alertFragment.show(this)
    }

    private fun share() {
        // Takes no new photo. It shares whatever applyLayer last wrote at the same fixed path, and
        // returns silently when external storage is unavailable.
        val externalFilesDir = requireContext().getExternalFilesDir(null) ?: return
        val outputPath = externalFilesDir.absolutePath + "/gucci.jpg"
        val pictureFile = File(outputPath)
        try {
            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                type = "image/jpeg"
                // getUriForFile needs the authority and file location to match a FileProvider
                // entry in the manifest. Any mismatch throws, and the catch below logs it.
                putExtra(
                    Intent.EXTRA_STREAM, FileProvider.getUriForFile(
                        requireContext(),
                        "com.zentaro.gucciapp.provider",
                        pictureFile
                    )
                )
            }
            startActivity(Intent.createChooser(shareIntent, "Share to"))
            AnalyticsUtils.shared.logShareEvent(
                "native-sneakers",
                AnalyticsUtils.MediaType.Photo
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun shopPressed() {
        // Finds the same element applyLayer used, from the current category and elementIndex. The
        // total elements count is passed as a string.
        val element = elements.filter {
            it.sectionId == categories[categoryIndex].id
        }[elementIndex]
        appMediator.onProductCellPressed(
            element.id,
            null,
            "",
            elements.size.toString(),
            AnalyticsContentType.TryOn.rawValue,
            ContentManager.NativeContentType.ACE.rawValue,
            element.getLocalizedUrl()?.text
        )
    }

    /**
     * Each capture overwrites the JPEG at the fixed path with quality 90. If writing fails, the
     * error is logged and the overlay still shows the bitmap held in memory, though the share file
     * is not updated.
     */
    private fun applyLayer(takenBitmap: Bitmap) {
        // Save image
        requireContext().getExternalFilesDir(null)?.let {
            val file = File(it.absolutePath + "/gucci.jpg")

            try {
                val out = FileOutputStream(file)
                takenBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)
                out.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val category = categories[categoryIndex]
            val element = elements.filter {
                it.sectionId == category.id
            }[elementIndex]
            // The shop label uses the element's localized button name, or the default label when
            // that is null.
            val url = element.getLocalizedUrl()?.text
            binding.shareShopButton.text = element.shopButtonNameLocalized
                ?: getLocalized("shopShare").uppercase()
            if (url.isNullOrEmpty()) {
                // With no URL the shop button is made invisible, so it keeps its space in the
                // layout.
                binding.shareShopButton.invisible()
            } else {
                binding.shareShopButton.visible()
            }
            binding.shareLayout.visible()
            binding.sharePreview.setImageBitmap(takenBitmap)
        }
    }
}
