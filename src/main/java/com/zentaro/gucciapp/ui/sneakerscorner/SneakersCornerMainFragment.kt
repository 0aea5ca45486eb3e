/*
 * Shows a grid of sneaker shapes and wallpapers, locks virtual shapes behind an in-app purchase,
 * and saves wallpaper images to the device gallery. The fragment builds a SneakersCornerAdapter,
 * feeds it the configuration that the view model publishes as an event, and forwards shape taps
 * through onContentSelected. Purchase and restore requests go to the view model, and their results
 * come back as a local broadcast that triggers a refresh and may open the first virtual shape.
 * Wallpaper downloads first make sure write-storage permission is granted, replaying the pending
 * tap once it is, and then write a JPEG plus a thumbnail through the MediaStore content resolver
 * off the main thread.
 */
package com.zentaro.gucciapp.ui.sneakerscorner

import android.Manifest
import android.content.BroadcastReceiver
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager

import com.zentaro.core_common.Constants
import com.zentaro.gucciapp.R
import com.zentaro.gucciapp.composeElements.components.FloatingRoundButton
import com.zentaro.gucciapp.composeElements.theme.Dimension
import com.zentaro.gucciapp.core_language.getLocalized
import com.zentaro.gucciapp.core_language.getRemoteLocalized
import com.zentaro.gucciapp.data.models.SneakersCornerShapeModel
import com.zentaro.gucciapp.databinding.FragmentSneakersCornerMainBinding
import com.zentaro.gucciapp.ui.dialog.AlertFragment
import com.zentaro.gucciapp.ui.dialog.FunHouseAlertFragment
import com.zentaro.gucciapp.ui.pagecontent.GridItemDividerDecoration
import com.zentaro.gucciapp.ui.wallpapers.WallpapersDownloadButton
import com.zentaro.gucciapp.ui.wallpapers.WallpapersSingleView
import com.zentaro.gucciapp.utils.AnalyticsUtils
import com.zentaro.gucciapp.utils.ContentFragment
import com.zentaro.gucciapp.utils.Utils
import com.zentaro.gucciapp.utils.extensions.addSystemBarsMargin
import com.zentaro.gucciapp.utils.extensions.gone
import com.zentaro.gucciapp.utils.extensions.getColumns
import com.zentaro.gucciapp.utils.extensions.showToast
import com.zentaro.gucciapp.utils.extensions.visible

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import me.everything.android.ui.overscroll.IOverScrollDecor
import me.everything.android.ui.overscroll.IOverScrollUpdateListener
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper

/**
 * Hosts the corner screen as a Hilt entry point so that viewModels() can supply the injected view
 * model; the host wires onClose, onContentSelected and nativeContentHandler before the user
 * interacts.
 */
@AndroidEntryPoint
class SneakersCornerMainFragment: Hilt_SneakersCornerMainFragment(), ContentFragment {
    companion object {
        /**
         * Request code that onRequestPermissionsResult matches to know the storage permission
         * result belongs to a pending download.
         */
        const val PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE = 42

        /**
         * Attaches an empty arguments bundle, so the fragment needs no parameters to be recreated.
         */
        fun newInstance(): SneakersCornerMainFragment {
            val args = Bundle()
            val fragment = SneakersCornerMainFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Receives the contentId of a shape the user may open, either from a direct tap or after a
     * purchase succeeds.
     */
    var onContentSelected: ((String) -> Unit)? = null
    override var onClose: (() -> Unit)? = null
    override var nativeContentHandler: ((type: String, action: String, data: Map<String, Any?>) -> Unit)? = null

    private val viewModel: SneakersCornerViewModel by viewModels()
    private lateinit var binding: FragmentSneakersCornerMainBinding
    private lateinit var adapter: SneakersCornerAdapter

    private lateinit var gridLayoutManager: GridLayoutManager
    /**
     * Purchase state seen at the last check; checkInApp compares against it so the virtual shape
     * opens only on a change from not purchased to purchased.
     */
    private var oldHasPurchasedVirtualSneakers = false

    /**
     * Button and view of a download that waited for permission; both are set together and cleared
     * together once the permission is granted and the download replays.
     */
    private var lastPressedDownloadButton: WallpapersDownloadButton? = null
    private var lastSeenTalentsView: WallpapersSingleView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSneakersCornerMainBinding.inflate(inflater, container, false)
        // The close button is shifted below the system bars so it is not drawn under the status
        // bar.
        binding.closeButton.addSystemBarsMargin(top = true)
        binding.closeButton.setContent {
            FloatingRoundButton(
                modifier = Modifier
                    .padding(top = Dimension.M.value, end = Dimension.S.value),
                iconSize = Dimension.XL.value,
                id = R.drawable.ic_gray_alpha_close_button,
                contentDescription = getRemoteLocalized("close_accessibility_label"),
            ) {
                // The same onClose callback is also fired by the overscroll gesture further down.
                onClose?.invoke()
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.backgroundImage.setBackgroundColor(Color.parseColor("#5B19DE"))

        // The grid stays hidden behind the progress overlay until the configuration observer
        // receives a non-null value.
        binding.progressOverlay.visible()
        binding.recyclerView.gone()

        val columns = getColumns()
        adapter = SneakersCornerAdapter(columns, viewLifecycleOwner)
        adapter.onShapeSelected = this::handleShapeSelection
        adapter.onTalentDownloadButtonPressed = this::downloadButtonPressed
        // The adapter pulls purchase state through this block each time it asks, so
        // notifyDataSetChanged in checkInApp is enough to redraw locked and unlocked items.
        adapter.hasPurchasedVirtualSneakersBlock = {
            viewModel.hasPurchasedVirtualSneakers
        }

        gridLayoutManager = GridLayoutManager(context, getColumns())
        // Span sizes come from the adapter, letting some rows take several columns; with 2 columns
        // and an item span of 2, that item fills a whole row.
        gridLayoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int) = this@SneakersCornerMainFragment.adapter.getItemColumnSpan(position)
        })

        binding.recyclerView.layoutManager = gridLayoutManager
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(
                GridItemDividerDecoration(
                        requireContext(),
                        R.dimen.product_grid_divider,
                        R.color.product_grid_divider_color
                )
        )

        // Purchases are checked before the configuration request so the stored purchase state is
        // as current as the view model can make it.
        viewModel.checkMyAccountPurchases()
        viewModel.configuration.observe(viewLifecycleOwner) { event ->
            if (event.hasBeenHandled) {
                return@observe
            }
            val configuration = event.peekContent()
            // A null configuration means loading failed; the error dialog appears after a 500 ms
            // delay and its retry button calls getConfiguration again, which comes back through
            // this same observer.
            if (configuration == null) {
                Handler(Looper.getMainLooper()).postDelayed({
                    showError()
                }, 500)
            } else {
                binding.progressOverlay.gone()
                binding.recyclerView.visible()

                this@SneakersCornerMainFragment.adapter.configuration = configuration
            }
        }

        // The request is made after observe is registered, so its result reaches the observer
        // above.
        viewModel.getConfiguration()
        // Snapshot taken after checkMyAccountPurchases so later broadcasts are compared against
        // the state at open time.
        oldHasPurchasedVirtualSneakers = viewModel.hasPurchasedVirtualSneakers

        // Pulling the grid down past its top moves the background image with the drag and can
        // close the screen.
        OverScrollDecoratorHelper.setUpOverScroll(binding.recyclerView, OverScrollDecoratorHelper.ORIENTATION_VERTICAL).setOverScrollUpdateListener(object: IOverScrollUpdateListener {
            // Kept per listener so a single long pull calls onClose once instead of on every
            // update past the threshold.
            private var autoCloseCalled = false

            override fun onOverScrollUpdate(decor: IOverScrollDecor?, state: Int, offset: Float) {
                // Only positive offsets, which come from pulling down at the top, move the
                // background; bouncing at the bottom leaves it in place.
                if (offset > 0) {
                    binding.backgroundImage.layoutParams?.let {
                        (it as? ConstraintLayout.LayoutParams)?.let { params ->
                            params.topMargin = offset.toInt()
                            params.bottomMargin = -params.topMargin

                            binding.backgroundImage.layoutParams = it
                        }
                    }

                    // Crossing 150 pixels of pull closes the screen; for example an offset of 151
                    // calls onClose, and later updates in the same listener skip the call.
                    if(offset > 150){
                            if(!autoCloseCalled){
                                autoCloseCalled = true
                                onClose?.let { it() }
                            }
                        }
                }
            }
        })

    }

    /**
     * Listens only for purchase updates, which follow buy or restore requests, and hands them to
     * checkInApp.
     */
    private val innerReceiver = object : BroadcastReceiver() {
        val filter = IntentFilter()
                .apply { addAction(Constants.Actions.PURCHASES_UPDATED) }

        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == Constants.Actions.PURCHASES_UPDATED) {
                checkInApp()
            }
        }
    }

    /**
     * Registration lasts only while the fragment is resumed, so purchase results that arrive while
     * paused are not handled here.
     */
    override fun onResume() {
        super.onResume()

        context?.let {
            LocalBroadcastManager.getInstance(it)
                    .registerReceiver(innerReceiver, innerReceiver.filter)
        }
    }

    /**
     * Unregistering here pairs with the registration in onResume, so each resume adds the receiver
     * once.
     */
    override fun onPause() {
        super.onPause()
        context?.let {
            LocalBroadcastManager.getInstance(it)
                    .unregisterReceiver(innerReceiver)
        }
    }

    /**
     * Completes a download that was held back for permission; other request codes fall through to
     * the superclass.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE -> {
                // The stored button and view are replayed only if both are still set; on denial
                // they stay stored until the next tap overwrites them.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // permission was granted, yay!
                    lastPressedDownloadButton?.let { lastDownloadButton ->
                        lastSeenTalentsView?.let { talentsView ->
                            downloadButtonPressed(lastDownloadButton, talentsView)
                            // Cleared after the replay so a later grant cannot repeat the same
                            // download.
                            lastPressedDownloadButton = null
                            lastSeenTalentsView = null
                        }
                    }
                } else {
                    // permission denied. Do nothing, the user will have to press the save button again.
                }
                return
            }
            else -> {
            }
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Offers a retry that requests the configuration again and a cancel button; dismiss and show
     * are wrapped so a fragment manager in a bad state only prints the error.
     */
    private fun showError() {
        val message = getLocalized("connectionErrorMessage")
        val alertFragment = FunHouseAlertFragment.newInstance(
            null,
                message,
                getLocalized("alert_offline_button"),
                getLocalized("cancel")
        )
        // Retry requests first and then dismisses, so the result reaches the observer whether or
        // not dismiss succeeds.
        alertFragment.onFirstCtaClick = {
            viewModel.getConfiguration()

            try {
                alertFragment.dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        alertFragment.onSecondCtaClick = {
            try {
                alertFragment.dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        try {
            alertFragment.show(childFragmentManager)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Non-virtual shapes always open; a virtual shape opens only after purchase, otherwise a
     * locked dialog offers buy, restore and close.
     */
    private fun handleShapeSelection(shape: SneakersCornerShapeModel) {
        // Purchase state is read each time from the view model, so a purchase made in the meantime
        // unlocks the shape without rebuilding the adapter.
        if (!shape.virtual || viewModel.hasPurchasedVirtualSneakers) {
            onContentSelected?.invoke(shape.contentId)
        } else if (!viewModel.hasPurchasedVirtualSneakers) {
            // show alert popup
            val alertFragment = AlertFragment.newInstance(
                    getRemoteLocalized("sneakers_corner_locked_title"),
                    getRemoteLocalized("sneakers_corner_locked_message"),
                    null,
                    null,
                    buttonStyle = AlertFragment.ButtonStyle.VERTICAL,
                    textLineSpacing = 1.36f,
                    kerning = 0.003f,
                    alignment = 0
            )

            // Buy and restore both show the global progress before calling the view model;
            // checkInApp hides it when the purchase broadcast arrives.
            alertFragment.addButton(
                    getRemoteLocalized("sneakers_corner_locked_buy"),
                    fontName = "bold",
                    action = {
                        AnalyticsUtils.shared.logPressedEvent("SG-popup-buy")
                        alertFragment.dismiss()

                        context?.let {
                            LocalBroadcastManager.getInstance(it)
                                    .sendBroadcast(Intent(Constants.Actions.SHOW_GLOBAL_PROGRESS))
                        }
                        viewModel.buyVirutalSneakers()
                    }
            )

            alertFragment.addButton(
                    getRemoteLocalized("sneakers_corner_locked_restore"),
                    fontName = "bold",
                    fontColor = "#678ABA",
                    action = {
                        AnalyticsUtils.shared.logPressedEvent("SG-popup-restore")
                        alertFragment.dismiss()

                        context?.let {
                            LocalBroadcastManager.getInstance(it)
                                    .sendBroadcast(Intent(Constants.Actions.SHOW_GLOBAL_PROGRESS))
                        }
                        viewModel.restoreVirtualSneakers()
                    }
            )

            alertFragment.addButton(
                    getRemoteLocalized("sneakers_corner_locked_close"),
                    fontName = "bold",
                    fontColor = "#678ABA",
                    action = {
                        AnalyticsUtils.shared.logPressedEvent("SG-popup-cancel")
                        alertFragment.dismiss()
                    }
            )

            alertFragment.show(childFragmentManager)
          }
    }

    /**
     * Saves the image shown by view, asking for write-storage permission first and remembering the
     * pair so the download can replay after the grant.
     */
    private fun downloadButtonPressed(button: WallpapersDownloadButton, view: WallpapersSingleView) {
        val ctx = context ?: return

        val permission = ContextCompat.checkSelfPermission(ctx,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)

        // Without permission the request is made and nothing is saved now;
        // onRequestPermissionsResult calls this method again with the stored pair.
        if (permission != PackageManager.PERMISSION_GRANTED) {
            lastPressedDownloadButton = button
            lastSeenTalentsView = view

            // No explanation needed, we can request the permission.
            requestPermissions(
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE
            )
        } else {
            // Permission has already been granted
            button.showProgress()

            // Runs the fetch and write off the main thread; the progress indicator is hidden on
            // the main thread afterwards, with its errors caught in case the button is gone.
            GlobalScope.launch {
                saveImage(view)

                Utils.runOnMainThread {
                    try {
                        button.hideProgress()
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Inserts a gallery row first, then writes the bitmap into it as a quality-100 JPEG and stores
     * a 50 by 50 micro thumbnail; a missing URL or detached fragment returns without saving.
     */
    private suspend fun saveImage(view: WallpapersSingleView) {
        val imageUrl = view.downloadUrl ?: return
        val ctx = context ?: return

        val bitmap = Utils.getBitmapFrom(imageUrl, ctx)
        val title = "Gucci App"

        val resolver = ctx.contentResolver
        val contentValues = ContentValues()
        contentValues.put(MediaStore.MediaColumns.TITLE, title)
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, title)
        contentValues.put(MediaStore.Images.ImageColumns.DESCRIPTION, "A wallpaper from the Gucci App")
        contentValues.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000)
        contentValues.put(MediaStore.Images.ImageColumns.DATE_TAKEN, System.currentTimeMillis())
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")

        try {
            // The row is created before the bitmap is known to be usable, so the else branch below
            // removes it when either the bitmap or the URI is null.
            val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
            if (bitmap != null && uri != null) {
                resolver.openOutputStream(uri).use { stream ->
                    stream?.let { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
                }

                // The numeric id at the end of the new content URI identifies the image for the
                // thumbnail lookup and the stored thumbnail.
                val imageId = ContentUris.parseId(uri)

                val bmpThumbnail: Bitmap? = MediaStore.Images.Thumbnails.getThumbnail(resolver, imageId, MediaStore.Images.Thumbnails.MINI_KIND, null);

                //Generate thumbnail uri using image id
                Utils.storeThumbnail(resolver, bmpThumbnail!!, imageId, 50f, 50f, MediaStore.Images.Thumbnails.MICRO_KIND)
            } else {
                // If saving failed, but the URI was already created, delete the bad record
                uri?.let {
                    // Deleting keeps an empty gallery entry from remaining when no image data was
                    // written; any exception in the block is printed and the save is abandoned.
                    resolver.delete(it, null, null);
                }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Handles a purchase update: hides the global progress, redraws the grid, opens the virtual
     * shape on a new purchase and reports a failed restore.
     */
    private fun checkInApp() {
        context?.let {
            LocalBroadcastManager.getInstance(it)
                    .sendBroadcast(Intent(Constants.Actions.HIDE_GLOBAL_PROGRESS))
        }

        // A full refresh is needed because every virtual item's lock state depends on the purchase
        // flag.
        adapter.notifyDataSetChanged()

        val purchased = viewModel.hasPurchasedVirtualSneakers

        // Only a change from the stored value acts; for example old false and purchased true
        // stores true and opens the shape, and a second broadcast with true does nothing.
        if (purchased != oldHasPurchasedVirtualSneakers) {
            oldHasPurchasedVirtualSneakers = purchased

            // The 500 ms delay lets the grid refresh and the hidden progress settle before new
            // content opens.
            if (purchased) {
                Handler(Looper.getMainLooper()).postDelayed({
                    openVirtualShape()
                }, 500)
            }
        }

        // The restoring flag is reset on the first purchase update, so the error toast appears at
        // most once per restore, and only when the restore left nothing purchased.
        if (viewModel.isRestoringPurchases) {
            viewModel.isRestoringPurchases = false

            if (!purchased) {
                showToast(getRemoteLocalized("sneakers_corner_restore_error_message"))
            }
        }
    }

    /**
     * Opens the first shape marked virtual in the current configuration; nothing happens if no
     * configuration has loaded or no shape is virtual.
     */
    private fun openVirtualShape() {
        viewModel.configuration.value?.peekContent()?.shapes?.find {
            it.virtual
        }?.let {
            onContentSelected?.invoke(it.contentId)
        }
    }
}
