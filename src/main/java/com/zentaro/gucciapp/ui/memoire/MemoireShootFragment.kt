/*
 * Runs a camera screen that previews a live camera feed, captures a photo, crops it to the
 * on-screen frame, stamps a border and tag image on it, and then lets the user share it or save it
 * to the gallery. A CameraRenderer view is placed inside cameraBox, and its listener posts back to
 * the main thread to refit margins when the camera opens and to load the capture when a picture is
 * taken. loadTempImage and applyLayer overwrite one JPEG in the app's external files directory,
 * and share and saveTempImageOnGallery later read that file back. Camera and storage permission
 * requests pause their flows, which resume in onRequestPermissionsResult.
 */
package com.zentaro.gucciapp.ui.memoire

import android.Manifest
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Rect
import android.hardware.Camera
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import android.widget.RelativeLayout
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.zentaro.gucciapp.R
import com.zentaro.gucciapp.composeElements.components.FloatingRoundButton
import com.zentaro.gucciapp.composeElements.theme.Dimension
import com.zentaro.gucciapp.core_language.getLocalized
import com.zentaro.gucciapp.core_language.getRemoteLocalized
import com.zentaro.gucciapp.databinding.FragmentMemoireShootBinding
import com.zentaro.gucciapp.ui.dialog.AlertFragment
import com.zentaro.gucciapp.ui.dialog.LoadingInfiniteFragment
import com.zentaro.gucciapp.ui.main.BackAwareFragment
import com.zentaro.gucciapp.utils.AnalyticsUtils
import com.zentaro.gucciapp.utils.ContentFragment
import com.zentaro.gucciapp.utils.Utils
import com.zentaro.gucciapp.utils.extensions.addSystemBarsMargin
import com.zentaro.gucciapp.utils.extensions.gone
import com.zentaro.gucciapp.utils.extensions.invisible
import com.zentaro.gucciapp.utils.extensions.isVisible
import com.zentaro.gucciapp.utils.extensions.visible
import com.zentaro.gucciapp.view.ClickAlphaAnimation
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MemoireShootFragment : Hilt_MemoireShootFragment(), BackAwareFragment, View.OnLayoutChangeListener, ContentFragment
{
    companion object
    {
        // Request codes that onRequestPermissionsResult uses to tell whether a result should
        // resume a pending gallery save or build the camera view.
        const val PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE: Int = 42;
        const val PERMISSIONS_REQUEST_CAMERA: Int = 43;

        fun newInstance() = MemoireShootFragment()
    }

    // Private

    private lateinit var binding: FragmentMemoireShootBinding
    // Shown when the shoot button is pressed and dismissed in loadTempImage once the capture
    // callback arrives.
    private var loader: LoadingInfiniteFragment? = null
    // Null until camera permission is granted and setupRenderView runs, and replaced on each
    // camera switch; onResume tests it to avoid adding a second renderer.
    private var renderView : CameraRenderer? = null
    // Starts at the last camera index; with two cameras that is 1, and the rotate button wraps it
    // to 0.
    private var currentCameraId: Int = Camera.getNumberOfCameras() - 1
    // Bound to the main looper so that renderer callbacks can post view updates onto the UI
    // thread.
    private val handler : Handler = Handler(Looper.getMainLooper())
    // Stays -1 until the first layout of cameraContainer, and adaptCameraMargins does nothing
    // while the width is negative.
    private var currentWidth: Int = -1
    private var currentHeight: Int = -1

    // Image Saving

    private var mImageSavedBitmap: Bitmap? = null
    // The title, description and callback are stashed with the bitmap while storage permission is
    // pending, so the save can be retried with the same arguments once permission is granted.
    private var mImageSavedTitle: String? = null
    private var mImageSavedDescription: String? = null
    private var mImageSavedCallback: ((String?, Boolean) -> Unit)? = null

    // ContentFragment

    override var nativeContentHandler: ((event: String, id: String, params: Map<String, Any?>) -> Unit)? = null
    // Set by the host; the compose close button calls it, and nothing else does.
    override var onClose: (() -> Unit)? = null

    // region LifeCycle

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMemoireShootBinding.inflate(inflater, container, false)

        // Top Bar

        binding.closeButton.addSystemBarsMargin(top = true)
        // The button is padded inside a compose view that already carries the system bar margin.
        binding.closeButton.setContent {
            FloatingRoundButton( modifier = Modifier.padding(top = Dimension.M.value, end = Dimension.S.value ),
                iconSize = Dimension.XL.value,
                id = R.drawable.ic_gray_alpha_close_button,
                contentDescription = getRemoteLocalized("close_accessibility_label"),
                onClick = { onClose?.invoke()}
            )
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        // Each shot shows a blocking loader first, which stays up until the renderer's
        // onPictureTaken leads to loadTempImage.
        binding.shootButton.setOnTouchListener(ClickAlphaAnimation {
            loader = LoadingInfiniteFragment.newInstance();
            loader?.show(this);

            AnalyticsUtils.shared.logShootEvent("native-memoire", AnalyticsUtils.MediaType.Photo);

            renderView?.shoot()
        })
        binding.rotateButton.setOnTouchListener(ClickAlphaAnimation{ resetRenderView() })
        binding.saveButton.setOnTouchListener(ClickAlphaAnimation{shareSnapchat()})
        binding.shareButton.setOnTouchListener(ClickAlphaAnimation { share() })
        binding.cameraContainer.addOnLayoutChangeListener(this)

        // The save button starts hidden, and nothing in this class shows it again.
        binding.saveButton.invisible()
    }

    override fun onResume()
    {
        super.onResume()

        // Runs only when no renderer exists, so returning from the background does not add a
        // second camera view. Without permission it returns early, and the grant path in
        // onRequestPermissionsResult builds the view instead.
        if (renderView == null && activity != null) {
            if (ContextCompat.checkSelfPermission(activity!!, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(arrayOf(Manifest.permission.CAMERA), PERMISSIONS_REQUEST_CAMERA)
                return
            }
            setupRenderView()
        }
    }

    override fun onPause()
    {
        super.onPause()

        // Releases the camera while the screen is in the background; onResume builds a new renderer.
        renderView?.onDestroy()
        renderView = null
        binding.cameraBox.removeAllViews()
    }

    override fun onDestroy()
    {
        super.onDestroy()

        // Releases any renderer still held when the fragment goes away; onPause releases it too.
        renderView?.onDestroy()
    }

    override fun onRequestPermissionsResult(permsRequestCode: Int, permissions: Array<String>, grantResults: IntArray)
    {
        when (permsRequestCode) {
            // On grant, the stashed arguments are passed back through saveImage, whose permission
            // check now passes. On denial they stay stashed and the save is dropped without
            // calling the callback.
            PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    val bmp: Bitmap? = mImageSavedBitmap;
                    val title : String? = mImageSavedTitle;
                    val description: String? = mImageSavedDescription;
                    val cb : ((String?, Boolean) -> Unit)? = mImageSavedCallback;
                    if(bmp != null && title != null && description != null && cb != null)
                        saveImage(bmp, title, description, cb);
                }
            }
            PERMISSIONS_REQUEST_CAMERA -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    setupRenderView();
                }
            }
        }
    }

    // endregion

    // region BackAwareFragment

    override fun onBackPressed() : Boolean
    {
        // While a captured image is on screen, back returns to the live preview and is reported as
        // handled. Otherwise false lets the host handle back.
        if(binding.previewImage.isVisible()) {
            renderView?.startPreview()
            binding.previewImage.setImageBitmap(null)
            binding.previewImage.gone()
            binding.previewButtons.gone()
            return true
        }
        return false
    }

    // endregion

    // region OnLayoutChangeListener

    override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int)
    {
        val width: Int = right - left
        val height: Int = bottom - top

        // Margins are only recomputed when the container's size actually changes, so repeated
        // layouts of the same size cost nothing.
        if(currentWidth != width || currentHeight != height) {
            currentWidth = width
            currentHeight = height;
            adaptCameraMargins();
        }
    }

    // endregion

    // region private methods

    private fun setupRenderView()
    {
        // Reuses an existing renderer, but still sets a listener, adds the renderer to cameraBox
        // and resumes it.
        if(renderView == null)
            renderView = CameraRenderer(requireContext(), currentCameraId)

        renderView?.setListener(object: CameraRenderer.Listener{
            override fun onCameraOpened() {
                // Both callbacks go through the main-looper handler, so view and layout work runs
                // on the UI thread whichever thread the renderer calls from.
                handler.post { adaptCameraMargins() }
            }
            override fun onPictureTaken() {
                handler.post { loadTempImage() }
            }
        })

        val param : RelativeLayout.LayoutParams = RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        renderView?.layoutParams = param;
        renderView?.let { binding.cameraBox.addView(it) }

        renderView?.onResume()

        // Called at once as well as from onCameraOpened, since the camera object may not exist yet
        // and adaptCameraMargins returns early until it does.
        adaptCameraMargins()
    }

    private fun resetRenderView()
    {
        val context: Context? = context;
        if(context == null)
            return;

        // Switching cameras tears down the current renderer and its view, moves to the next camera
        // id, wrapping past the last one to 0, and builds and resumes a fresh renderer.
        if(renderView != null)
        {
            renderView!!.onDestroy();
            binding.cameraBox.removeAllViews();

            this.currentCameraId++
            if(this.currentCameraId >= Camera.getNumberOfCameras())
                this.currentCameraId = 0

            renderView = CameraRenderer(context, currentCameraId)
            renderView?.setListener(object: CameraRenderer.Listener{
                override fun onCameraOpened() {
                    handler.post { adaptCameraMargins() }
                }
                override fun onPictureTaken() {
                    handler.post { loadTempImage() }
                }
            })

            val param : RelativeLayout.LayoutParams = RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            renderView?.layoutParams = param;
            renderView?.let { binding.cameraBox.addView(it) }
            renderView?.onResume()
        }
    }

    private fun adaptCameraMargins()
    {
        // Sizes cameraBox so the preview keeps its aspect ratio while covering the whole
        // container; negative margins let it overflow. Example: a 1920x1080 preview gives
        // cameraRatio 0.5625. In a 1080x2000 container, 0.5625 > 0.54, so hMargin = (1080 - 1125)
        // / 2 = -22.5, truncated to -22. In a 1080x1800 container (0.6), vMargin = (1800 - 1920) /
        // 2 = -60.
        if (renderView?.mCamera != null && currentWidth >= 0)
        {
            val height: Int = currentHeight;
            val param_container : RelativeLayout.LayoutParams? = binding.cameraContainer.layoutParams as? RelativeLayout.LayoutParams;
            if(param_container != null) {
                param_container.height = height
                binding.cameraContainer.layoutParams = param_container;
            }

            val parameters: Camera.Parameters? = renderView?.mCamera?.getParameters()
            val previewSize = parameters?.previewSize
            var cameraRatio: Double = 1.0
            if(previewSize != null) {
                // The ratio is always short side over long side, so a landscape-reported preview
                // size compares correctly with a portrait container.
                if(previewSize.width < previewSize.height) {
                    cameraRatio = previewSize.width.toDouble() / previewSize.height
                } else {
                    cameraRatio = previewSize.height.toDouble() / previewSize.width
                }
            }
            val containerRatio: Double = this.currentWidth.toDouble() / height.toDouble()

            var hMargin = 0.0
            var vMargin = 0.0
            if (cameraRatio > containerRatio)
            {
                // The preview fills the height and overflows horizontally
                hMargin = (this.currentWidth - cameraRatio * height.toDouble()) / 2
                vMargin = 0.0
            }
            else
            {
                // The preview fills the width and overflows vertically
                hMargin = 0.0
                vMargin = (height.toDouble() - this.currentWidth / cameraRatio) / 2
            }

            val param_camera : RelativeLayout.LayoutParams = binding.cameraBox.layoutParams as RelativeLayout.LayoutParams;
            param_camera.setMargins( hMargin.toInt(), vMargin.toInt(), hMargin.toInt(), vMargin.toInt() );
            binding.cameraBox.layoutParams = param_camera

            val param_tag : RelativeLayout.LayoutParams? = binding.tagImage.layoutParams as? RelativeLayout.LayoutParams;
            // The tag overlay keeps a 474:54 aspect ratio at 30% of the container width and sits
            // at 85% of its height. For a width of 1080 that is 324 wide and 324*54/474 = 36 high,
            // using integer division. applyLayer repeats this geometry on the saved image.
            param_tag?.width = (this.currentWidth * 0.3).toInt();
            param_tag?.height = (this.currentWidth * 0.3).toInt() * 54 / 474;
            param_tag?.topMargin = (this.currentHeight * 0.85).toInt();
            binding.tagImage.layoutParams = param_tag;
        }
    }

    private fun loadTempImage()
    {
        // The loader is dismissed before any early return, so it never stays on screen after a
        // capture callback.
        loader?.dismiss();
        loader = null;

        val context: Context? = context;
        if(context == null)
            return

        val exportDir = context.getExternalFilesDir(null) ?: return
        val destinationFile = File(exportDir.absolutePath + "/gucci.jpg");
        try {
            // If decoding fails, decodeFile returns null, and assigning that to the non-null
            // Bitmap throws; the catch then skips applyLayer, leaving the preview hidden.
            val bmp: Bitmap = BitmapFactory.decodeFile(destinationFile.absolutePath);
            applyLayer(bmp);
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun applyLayer(takenBitmap: Bitmap)
    {
        val context: Context? = context;
        if(context == null)
            return;

        val exportDir = context.getExternalFilesDir(null) ?: return
        // The raw capture is written to a separate temporary file before the composited result
        // overwrites the main file below.
        val tempFile = File(exportDir.absolutePath + "/gucci_tmp.jpg");
        try {
            val fOut: FileOutputStream = FileOutputStream(tempFile);
            takenBitmap.compress(Bitmap.CompressFormat.JPEG, 90, fOut);
            fOut.close();
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val containersRatio: Double = this.currentWidth.toDouble() / this.currentHeight.toDouble()
        val imageRatio: Double = takenBitmap.width.toDouble() / takenBitmap.height.toDouble()

        val destW: Int
        val destH: Int

        // Crops the capture to the container's aspect ratio, centred. Example: a 3000x4000 image
        // (0.75) in a 1080x2000 container (0.54) keeps the height of 4000, giving destW 2160 and
        // destX -420. A 1080x2400 image (0.45) keeps the width of 1080, giving destH 2000 and
        // destY -200.
        if (containersRatio < imageRatio)
        {
            destH = takenBitmap.height
            destW = (destH * containersRatio).toInt()
        }
        else
        {
            destW = takenBitmap.width
            destH = (destW / containersRatio).toInt()
        }

        val result = Bitmap.createBitmap(destW, destH, takenBitmap.config ?: Bitmap.Config.ARGB_8888);
        val canvas = Canvas(result);

        val destX: Int = -(takenBitmap.width - destW) / 2
        val destY: Int = -(takenBitmap.height - destH) / 2

        // The full bitmap is drawn at a negative offset, so the canvas clips the overflow evenly
        // on both sides.
        canvas.drawBitmap(takenBitmap, Rect(0, 0, takenBitmap.width, takenBitmap.height), Rect(destX, destY, destX + takenBitmap.width, destY + takenBitmap.height), null)

        val border: Bitmap = BitmapFactory.decodeResource(resources, R.drawable.memoire_border)
        // The border is stretched across the whole cropped image, whatever its own size.
        canvas.drawBitmap(border, Rect(0, 0, border.width, border.height), Rect(0, 0, destW, destH), null)

        val tag: Bitmap = BitmapFactory.decodeResource(resources, R.drawable.memoire_tag)
        val tagWidth = (destW * 0.3).toInt()
        val tagHeight = tagWidth * 54 / 474
        val tagX = (destW - tagWidth) / 2
        val tagY = (destH * 0.85).toInt()
        canvas.drawBitmap(tag, Rect(0, 0, tag.width, tag.height), Rect(tagX, tagY, tagX + tagWidth, tagY + tagHeight), null)

        binding.previewImage.setImageBitmap(result);
        binding.previewImage.visible()
        binding.previewButtons.visible()

        // Overwrites the file that loadTempImage read, so later share and gallery-save actions use
        // the composited image rather than the raw capture.
        val destinationFile = File(exportDir.absolutePath + "/gucci.jpg");
        try {
            val fOut: FileOutputStream = FileOutputStream(destinationFile);
            result.compress(Bitmap.CompressFormat.JPEG, 90, fOut);
            fOut.close();
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun shareSnapchat() {
        // Delegates directly to the gallery save.
        saveTempImageOnGallery();
    }

    private fun share() {
        val context: Context? = context;
        if(context == null)
            return;

        val exportDir = context.getExternalFilesDir(null) ?: return
        val destinationFile = File(exportDir.absolutePath + "/gucci.jpg");
        try {
            val share = Intent(Intent.ACTION_SEND)
            share.type = "image/jpeg"

            // The file is exposed through FileProvider with this authority and a read grant, so
            // the receiving app can open it without storage permission. getUriForFile throws if
            // the file is outside the provider's configured paths, and the catch below swallows
            // that.
            val uri = FileProvider.getUriForFile(context, "com.zentaro.gucciapp.provider", destinationFile)
            share.putExtra(Intent.EXTRA_STREAM, uri)

            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(Intent.createChooser(share, "Share to"))

            AnalyticsUtils.shared.logShareEvent("native-memoire", AnalyticsUtils.MediaType.Photo)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun saveTempImageOnGallery()
    {
        // Decoding and saving run in a coroutine outside the main thread; only the confirmation
        // alert is moved back to the main thread.
        GlobalScope.launch {
            val context: Context? = context;
            val exportDir = context?.getExternalFilesDir(null)
            val destinationFile = File(exportDir?.absolutePath + "/gucci.jpg")
            var bmp: Bitmap? = null;
            try {
                bmp = BitmapFactory.decodeFile(destinationFile.absolutePath);
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // If no composited image exists yet or decoding fails, the coroutine ends without
            // saving or showing any message.
            if(bmp == null) {
                return@launch;
            }

            saveImage(bmp, "Gucci App", "An image from Gucci Mémoire") { query: String?, success: Boolean ->

                if (!success) return@saveImage

                Utils.runOnMainThread {

                    // Display a confirmation alert
                    try {
                        // The confirmation uses localized strings and is shown only after a
                        // successful save.
                        var message = getLocalized("saveToLibrary");
                        val alertFragment = AlertFragment.newInstance(null, message)
                        alertFragment.onClose = { alertFragment.dismiss() }
                        message = getLocalized("ok").uppercase();
                        alertFragment.addButton(message, true) { alertFragment.dismiss() }
                        alertFragment.show(this@MemoireShootFragment)
                    }
                    catch (e: Exception) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    private fun saveImage(bmp: Bitmap, title: String, description: String, cb: (query: String?, success: Boolean) -> Unit)
    {
        val context: Context? = context;
        if(context == null || activity == null)
            return

        val write_external_permission_granted: Int =
                ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
        // Without storage permission, the arguments are stashed and a request is made. The save
        // then resumes in onRequestPermissionsResult, and this method returns without calling the
        // callback.
        if (write_external_permission_granted != PackageManager.PERMISSION_GRANTED) {

            mImageSavedBitmap = bmp;
            mImageSavedTitle = title;
            mImageSavedDescription = description;
            mImageSavedCallback = cb;

            requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE)
            return
        }

        mImageSavedBitmap = bmp;
        saveImagePrivate(bmp, title, description, cb);
    }

    // Inserts a MediaStore image row, then streams the bitmap into it as JPEG at quality 90. The
    // callback receives the new content URI and true on success.
    private fun saveImagePrivate(bmp: Bitmap?, title: String, description: String, cb: (query: String?, success: Boolean) -> Unit)
    {
        val context: Context? = context;
        if(context == null)
            return;

        val contentResolver = context.contentResolver
        val resolver = contentResolver
        val values = ContentValues()
        values.put(MediaStore.Images.Media.TITLE, title)
        values.put(MediaStore.Images.Media.DISPLAY_NAME, title)
        values.put(MediaStore.Images.Media.DESCRIPTION, description)
        values.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000)
        values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis())
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")

        var uri: Uri? = null
        try {
            val contentUri =
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            // insert may return null; in that case neither branch runs and the callback is never
            // called.
            uri = resolver.insert(contentUri, values)
            if (bmp != null && uri != null) {
                resolver.openOutputStream(uri).use { outputStream ->
                    outputStream?.let { bmp.compress(Bitmap.CompressFormat.JPEG, 90, it) }
                }
                val id = ContentUris.parseId(uri)
                // After the image is written, its mini thumbnail is looked up by row id and handed
                // to Utils.storeThumbnail as a 50x50 micro thumbnail. A null thumbnail throws at
                // the !! and is reported through the catch as a failure.
                val thumbnails = MediaStore.Images.Thumbnails.getThumbnail(resolver, id, MediaStore.Images.Thumbnails.MINI_KIND, null)
                Utils.storeThumbnail(
                        resolver,
                        thumbnails!!,
                        id,
                        50f,
                        50f,
                        MediaStore.Images.Thumbnails.MICRO_KIND
                )
                cb(uri.toString(), true)
            } else if (uri != null) {
                // A row that was created without a bitmap to write is deleted, so no empty gallery
                // entry is left behind.
                resolver.delete(uri, null, null)
                cb(null, false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure, including a failed stream open or thumbnail step, reports null and
            // false. A row already inserted before the failure is not removed here.
            cb(null, false)
        }
    }

    // endregion

}
