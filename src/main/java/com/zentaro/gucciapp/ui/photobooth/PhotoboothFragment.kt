/*
 * Runs a photobooth screen by stacking a drag-and-drop editor child fragment above a camera child
 * fragment and linking the two through callbacks. Each child is looked up by tag in
 * childFragmentManager, so a callback reaches whichever instance is attached at that moment. The
 * editor is added in onViewCreated. The camera is added in onResume when camera permission is
 * already held, or in onRequestPermissionsResult once the permission prompt returns. Editor
 * actions (shoot, switch camera or flash, pick a picture) go to the camera, and camera events
 * (capability flags, a captured image, flash type) go back to the editor. A finished photo is read
 * from a fixed file in app external storage and written into the MediaStore image collection.
 */
package com.zentaro.gucciapp.ui.photobooth

import android.Manifest
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zentaro.core_common.Constants
import com.zentaro.gucciapp.R
import com.zentaro.gucciapp.composeElements.components.FloatingRoundButton
import com.zentaro.gucciapp.composeElements.theme.Dimension
import com.zentaro.gucciapp.core_language.getLocalized
import com.zentaro.gucciapp.core_language.getRemoteLocalized
import com.zentaro.gucciapp.databinding.FragmentPhotoboothBinding
import com.zentaro.gucciapp.ui.dialog.AlertFragment
import com.zentaro.gucciapp.utils.AnalyticsUtils
import com.zentaro.gucciapp.utils.ContentFragment
import com.zentaro.gucciapp.utils.Utils
import com.zentaro.gucciapp.utils.extensions.addSystemBarsMargin
import com.zentaro.gucciapp.utils.extensions.permissionsGranted
import com.zentaro.gucciapp.utils.extensions.permissionsRequest
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.Locale
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PhotoboothFragment : Hilt_PhotoboothFragment(),
    ContentFragment {

    /**
     * The handler and close callback are stored here for the ContentFragment contract; onClose is
     * invoked from onBackPressed when the editor does not consume back.
     */
    override var nativeContentHandler: ((tag: String, label: String, data: Map<String, Any?>) -> Unit)? = null
    override var onClose: (() -> Unit)? = null
    /**
     * Pending save arguments; onRequestPermissionsResult replays a save only when all four of them
     * are non-null.
     */
    private var mImageSavedBitmap: Bitmap? = null
    private var mImageSavedTitle: String? = null
    private var mImageSavedDescription: String? = null
    private var mImageSavedCallback: ((imagePath: String?, saved: Boolean) -> Unit)? = null

    /**
     * Resolved on every access instead of cached, so it is null before the child's transaction is
     * committed, and the ?. calls below then do nothing.
     */
    private val photoboothCameraFragment
        get() = childFragmentManager.findFragmentByTag(PhotoboothCameraFragmentV2.TAG) as? PhotoboothCameraFragmentV2

    private val photoboothDragAndDropFragment
        get() = childFragmentManager.findFragmentByTag(PhotoboothDDFragment.TAG) as? PhotoboothDDFragment

    private lateinit var binding: FragmentPhotoboothBinding


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPhotoboothBinding.inflate(inflater, container, false)
        binding.closeButton.addSystemBarsMargin(true)
        // The close button is a Compose view inside the binding layout; a tap goes through
        // onBackPressed, so an editor that can step back takes the tap instead of closing the
        // screen.
        binding.closeButton.setContent {
            FloatingRoundButton(
                modifier = Modifier.padding(top = Dimension.M.value, end = Dimension.S.value),
                iconSize = Dimension.XL.value,
                id = R.drawable.ic_gray_alpha_close_button,
                contentDescription = getRemoteLocalized("close_accessibility_label"),
            ) { onBackPressed() }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showDragAndDropFragment()
    }

    private fun showDragAndDropFragment() {
        val newPhotoboothDDFragment = PhotoboothDDFragment.newInstance()
        // Each lambda looks up the camera fragment only when it fires, so it reaches the camera
        // instance that is current then, even after onResume has replaced it.
        newPhotoboothDDFragment.onSwitchCamera = { photoboothCameraFragment?.switchCamera() }
        newPhotoboothDDFragment.onSwitchFlash = { photoboothCameraFragment?.switchFlash() }
        newPhotoboothDDFragment.onShoot = { photoboothCameraFragment?.shoot() }
        // Picking a picture closes the camera, because the editor is now showing an image.
        newPhotoboothDDFragment.onPictureSelected = { photoboothCameraFragment?.closeCurrentCamera() }
        newPhotoboothDDFragment.onSaveImage = { saveTempImageOnGallery() }
        // commit schedules the replace asynchronously; an exception such as committing after state
        // is saved is only printed, and the editor is then not shown.
        try {
            childFragmentManager
                .beginTransaction()
                .replace(
                    R.id.container,
                    newPhotoboothDDFragment,
                    PhotoboothDDFragment.TAG
                )
                .commit()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showCameraFragmentV2() {
        // Called on every resume that has camera permission, so each resume swaps in a fresh
        // camera fragment under the same tag.
        val newPhotoboothCameraFragment = PhotoboothCameraFragmentV2.newInstance()
        newPhotoboothCameraFragment.onFrontCameraAvailable = {
            photoboothDragAndDropFragment?.setSwitchCameraEnabled(it)
        }
        newPhotoboothCameraFragment.onFlashAvailable = {
            photoboothDragAndDropFragment?.setSwitchFlashEnabled(it)
        }
        // The camera may open only while the editor holds no image; with no editor attached, null
        // != true is true, so opening is allowed.
        newPhotoboothCameraFragment.canOpenCamera = {
            photoboothDragAndDropFragment?.hasImage() != true
        }
        // After a capture, the shot is logged, the editor loads the temp image written by the
        // camera, and the camera is closed.
        newPhotoboothCameraFragment.onImageAvailable = {
            AnalyticsUtils.shared.logShootEvent("native-photobooth", AnalyticsUtils.MediaType.Photo)
            photoboothDragAndDropFragment?.loadTempImage()
            photoboothCameraFragment?.closeCurrentCamera()
        }
        newPhotoboothCameraFragment.onFlashType = {
            photoboothDragAndDropFragment?.setFlashMode(it)
        }
        try {
            childFragmentManager
                .beginTransaction()
                .replace(
                    R.id.camera_container,
                    newPhotoboothCameraFragment,
                    PhotoboothCameraFragmentV2.TAG
                )
                .commit()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns true when the editor consumed back and the camera was reopened for a new shot;
     * otherwise calls onClose and returns false, so a caller knows this screen did not handle it.
     */
    fun onBackPressed(): Boolean {
        when {
            photoboothDragAndDropFragment?.onBackPressed() == true -> {
                photoboothCameraFragment?.openCurrentCamera()
                return true
            }
            else -> onClose?.invoke()
        }
        return false
    }

    private fun saveTempImageOnGallery() {
        // The coroutine is not tied to this fragment's lifecycle; requireContext throws if the
        // fragment is detached by the time it runs.
        GlobalScope.launch {
            val context = requireContext()
            var photoBitmap: Bitmap? = null
            // Fixed path in the app-specific external files directory; if getExternalFilesDir
            // returns null, the template produces a path starting with "null/", which does not
            // decode.
            val file = File("${context.getExternalFilesDir(null)?.absolutePath}/photo_booth.jpg")

            try {
                photoBitmap = BitmapFactory.decodeFile(file.absolutePath)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // decodeFile returns null for a missing or undecodable file and exceptions are caught,
            // so in either case nothing is saved and no alert appears.
            photoBitmap ?: return@launch

            saveImage(photoBitmap, "Gucci App", "An image from Gucci Photobooth") { _, _ ->
                Utils.runOnMainThread {
                    try {
                        val alertFragment = AlertFragment.newInstance(null, getLocalized("saveToLibrary"))
                        alertFragment.onClose = { alertFragment.dismiss() }
                        alertFragment.addButton(getLocalized("ok").uppercase(Locale.ROOT), true) { alertFragment.dismiss() }
                        alertFragment.show(this@PhotoboothFragment)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    private fun saveImage(bmp: Bitmap?, title: String, description: String, cb: (imagePath: String?, saved: Boolean) -> Unit) {
        if (permissionsGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            saveImagePrivate(bmp, title, description, cb)
        } else {
            mImageSavedBitmap = bmp
            saveImagePrivate(bmp, title, description, cb)
        }
    }

    // Only keeps the pending save parameters; they are retried from onRequestPermissionsResult.
    private fun requestStorageWritePermissions(bmp: Bitmap?, title: String, description: String, cb: (imagePath: String?, saved: Boolean) -> Unit) {
        mImageSavedBitmap = bmp
        mImageSavedTitle = title
        mImageSavedDescription = description
        mImageSavedCallback = cb
    }

    private fun saveImagePrivate(bmp: Bitmap?, title: String, description: String, cb: (imagePath: String?, saved: Boolean) -> Unit) {
        // Inserts a MediaStore row first to get a content Uri, streams the JPEG into that Uri,
        // then builds thumbnails from the row id; failures in the insert, write or thumbnail step
        // are caught and reported as (null, false) through cb.
        val contentResolver = requireContext().contentResolver
        var imageUri: Uri? = null
        val values = ContentValues()

        values.put(MediaStore.Images.Media.TITLE, title)
        values.put(MediaStore.Images.Media.DISPLAY_NAME, title)
        values.put(MediaStore.Images.Media.DESCRIPTION, description)
        values.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000)
        values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis())
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")

        try {
            imageUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            // When a row was created but there is no bitmap, the row is deleted so no empty
            // gallery entry stays behind.
            if (bmp == null || imageUri == null) {
                if (imageUri != null) {
                    contentResolver.delete(imageUri, null, null)
                    cb(null, false)
                }
                return
            }

            val imageStream = contentResolver.openOutputStream(imageUri)
            // use closes the stream even if compress throws; JPEG quality 90 is on the 0 to 100
            // scale. A null stream skips compression and the flow still continues to the thumbnail
            // step.
            imageStream.use { it?.let { stream -> bmp.compress(Bitmap.CompressFormat.JPEG, 90, stream) } }
        } catch (e: Exception) {
            e.printStackTrace()
            cb(null, false)
            return
        }

        try {
            // parseId reads the trailing numeric segment of the inserted Uri, for example a Uri
            // ending in /57 gives 57, which identifies the image when fetching its thumbnail.
            val id = ContentUris.parseId(imageUri)
            val thumbnail = MediaStore.Images.Thumbnails.getThumbnail(
                contentResolver,
                id,
                MediaStore.Images.Thumbnails.MINI_KIND,
                null
            )
            Utils.storeThumbnail(contentResolver, thumbnail, id, 50f, 50f, MediaStore.Images.Thumbnails.MICRO_KIND)
            // On success the callback receives the content Uri string, not a file path.
            cb(imageUri.toString(), true)
        } catch (e: Exception) {
            e.printStackTrace()
            cb(null, false)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // For the camera request, whatever grantResults holds, the hub bar is hidden, the camera
        // fragment is added and any pending save is replayed.
        if (requestCode == PERMISSION_REQUEST_CAMERA) {
            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(Intent(Constants.Actions.HIDE_HUB_BAR))
            showCameraFragmentV2()
            // Fields are copied to locals so the null checks smart-cast them for the saveImage
            // call.
            val savedBitmap = mImageSavedBitmap
            val savedTitle = mImageSavedTitle
            val savedDescription = mImageSavedDescription
            val savedCallback = mImageSavedCallback
            if (savedBitmap != null && savedTitle != null && savedDescription != null && savedCallback != null) {
                saveImage(savedBitmap, savedTitle, savedDescription, savedCallback)
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from the permission dialog; while permission
        // is missing, camera and storage write are requested together under one code whose result
        // arrives in onRequestPermissionsResult.
        if (permissionsGranted(Manifest.permission.CAMERA)) {
            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(Intent(Constants.Actions.HIDE_HUB_BAR))
            showCameraFragmentV2()
        } else {
            permissionsRequest(
                arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                PERMISSION_REQUEST_CAMERA
            )
        }
    }

    object FlashMode {
        const val OFF = "off"
        const val ON = "on"
        const val AUTO = "auto"
    }

    companion object {

        const val PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE = 42
        /**
         * Identifies the combined camera and storage permission request made in onResume.
         */
        const val PERMISSION_REQUEST_CAMERA = 43

        /**
         * Attaches an empty argument bundle; this class reads no arguments from it.
         */
        fun newInstance(): PhotoboothFragment {
            val args = Bundle()

            return PhotoboothFragment().apply {
                arguments = args
            }
        }
    }
}
