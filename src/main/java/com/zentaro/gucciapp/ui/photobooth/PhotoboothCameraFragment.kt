/*
 * Shows a live camera preview through the legacy android.hardware.Camera API, lets a host cycle
 * cameras and flash modes, and saves each shot as a scaled, rotated JPEG. The host sets the
 * callback properties. onResume opens the camera only when canOpenCamera returns true, and onPause
 * always closes it. openCurrentCamera configures the device, adds a CameraPreview view to
 * cameraFrame and calls adaptCameraMargins, which also runs when the root view changes size, so
 * the preview is fitted once both a camera and a measured size exist. shoot leads asynchronously
 * to onPictureTaken, which writes the file, restarts the preview and calls onImageAvailable.
 */
package com.zentaro.gucciapp.ui.photobooth

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.hardware.Camera
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import com.zentaro.gucciapp.databinding.FragmentPhotoboothCameraBinding
import com.zentaro.gucciapp.utils.extensions.showToast

import dagger.hilt.android.AndroidEntryPoint

import java.io.File
import java.io.FileOutputStream

/**
 * The fragment is its own JPEG callback for takePicture and its own layout listener on the root
 * view.
 */
@AndroidEntryPoint
class PhotoboothCameraFragment : Hilt_PhotoboothCameraFragment(), Camera.PictureCallback, View.OnLayoutChangeListener {
    private lateinit var binding: FragmentPhotoboothCameraBinding
    private var currentCamera: Camera? = null
    /**
     * -1 means no camera is selected yet; onStart picks 0 when the device has any camera.
     */
    private var currentCameraId = -1
    /**
     * Degrees by which the captured bitmap is rotated, set together with the display orientation
     * in openCurrentCamera.
     */
    private var orientationToApply = 90
    private var isFrontCamera: Boolean = false
    private var cameraPreview: CameraPreview? = null
    /**
     * Root view size in pixels; -1 until the first layout pass, which keeps adaptCameraMargins
     * from running.
     */
    private var currentWidth: Int = -1
    private var currentHeight: Int = -1
    /**
     * If this is null or returns false, onResume never opens the camera.
     */
    var canOpenCamera: (() -> Boolean)? = null
    var onImageAvailable: (() -> Unit)? = null
    var onFrontCameraAvailable: ((Boolean) -> Unit)? = null
    var onFlashAvailable: ((Boolean) -> Unit)? = null
    var onFlashType: ((String) -> Unit)? = null

    /**
     * Cycles through camera IDs and wraps around. With two cameras, 0 goes to 1, and 1 goes to 2
     * and wraps to 0. It does nothing until a camera has been selected.
     */
    fun switchCamera() {
        if (currentCameraId != -1 && Camera.getNumberOfCameras() >= 2) {
            closeCurrentCamera()
            currentCameraId++
            if (currentCameraId >= Camera.getNumberOfCameras()) {
                currentCameraId = 0
            }
            openCurrentCamera()
        }
    }

    /**
     * Flash cycles OFF (or unset) to AUTO to ON and back to OFF; any other current mode also goes
     * to OFF. Cameras without supported flash modes are left unchanged and are not reported.
     */
    fun switchFlash() {
        currentCamera?.let {
            val parameters = it.parameters
            if (parameters?.supportedFlashModes != null) {
                when (parameters.flashMode) {
                    Camera.Parameters.FLASH_MODE_OFF, null -> {
                        parameters.flashMode = Camera.Parameters.FLASH_MODE_AUTO
                        // The parameters object only takes effect once it is assigned back to the
                        // camera.
                        currentCamera?.parameters = parameters
                    }

                    Camera.Parameters.FLASH_MODE_AUTO -> {
                        parameters.flashMode = Camera.Parameters.FLASH_MODE_ON
                        currentCamera?.parameters = parameters
                    }

                    else -> {
                        parameters.flashMode = Camera.Parameters.FLASH_MODE_OFF
                        currentCamera?.parameters = parameters
                    }
                }
                onFlashType?.invoke(parameters.flashMode)
            }
        }
    }

    /**
     * Only the JPEG callback is passed, so the image arrives later in onPictureTaken; a
     * synchronous failure shows a toast instead.
     */
    fun shoot() {
        currentCamera?.let {
            try {
                it.takePicture(null, null, this)
            } catch (e: Exception) {
                e.printStackTrace()
                showToast("Photo shoot failed")
            }
        }
    }

    /**
     * The reference is cleared even if stopping or releasing throws, so openCurrentCamera can try
     * again; the preview view is removed in both cases.
     */
    private fun closeCurrentCamera() {
        currentCamera?.let {
            try {
                it.stopPreview()
                currentCamera?.release()
                currentCamera = null
            } catch (e: RuntimeException) {
                currentCamera = null
                e.printStackTrace()
            }
            binding.cameraFrame.removeAllViews()
            cameraPreview = null
        }
    }

    /**
     * Opens only when no camera is held and an ID is selected, so repeated calls do not reopen the
     * device.
     */
    private fun openCurrentCamera() {
        if (currentCamera == null && currentCameraId != -1) {
            try {
                currentCamera = Camera.open(currentCameraId)
                // ID 0 gets a 90 degree display rotation with no mirroring.
                if (currentCameraId == 0) {
                    currentCamera?.setDisplayOrientation(90)
                    orientationToApply = 90
                    isFrontCamera = false
                } else {
                    val info = Camera.CameraInfo()
                    Camera.getCameraInfo(currentCameraId, info)
                    isFrontCamera = info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT
                    // For other IDs, a sensor orientation of 90 gives a display rotation of 270
                    // and a capture rotation of 90; any other orientation gives 90 and 270.
                    if (info.orientation == 90) {
                        currentCamera?.setDisplayOrientation(270)
                        orientationToApply = 90
                    } else {
                        currentCamera?.setDisplayOrientation(90)
                        orientationToApply = 270
                    }
                }
                val cameraParam = currentCamera?.parameters
                var maxPictureSize: Camera.Size? = null
                (cameraParam?.supportedPictureSizes ?: emptyList()).forEach {
                    if (maxPictureSize == null || it.width > maxPictureSize!!.width) {
                        maxPictureSize = it
                    }
                }
                cameraParam?.setPictureSize(maxPictureSize!!.width, maxPictureSize!!.height)
                var maxPreviewSize: Camera.Size? = null
                (cameraParam?.supportedPreviewSizes ?: emptyList()).forEach {
                    if (maxPreviewSize == null || it.width > maxPreviewSize!!.width) {
                        maxPreviewSize = it
                    }
                }
                cameraParam?.setPreviewSize(maxPreviewSize!!.width, maxPreviewSize!!.height)
                // Support is read from a fresh parameters fetch, but the change goes into
                // cameraParam, which is applied in one assignment below.
                currentCamera?.parameters?.supportedFocusModes?.let {
                    if (it.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                        cameraParam?.focusMode = Camera.Parameters.FOCUS_MODE_AUTO
                    }
                }
                // Flash availability is reported on every open, and flash is reset to off so that
                // switchFlash starts its cycle from OFF.
                val flashModes = currentCamera?.parameters?.supportedFlashModes
                onFlashAvailable?.invoke(flashModes != null)
                if (flashModes != null) {
                    cameraParam?.flashMode = Camera.Parameters.FLASH_MODE_OFF
                    cameraParam?.flashMode?.let { mode ->
                        onFlashType?.invoke(mode)
                    }
                }
                currentCamera?.parameters = cameraParam
                Log.i(TAG, "camera opened with ID $currentCameraId")
            } catch (e: Exception) {
                Log.e(TAG, "error in opening the camera device", e)
                currentCamera?.release()
                currentCamera = null
            }
            if (currentCamera != null) {
                // The preview fills cameraFrame; adaptCameraMargins then sets the frame's margins
                // to keep the preview's aspect ratio.
                cameraPreview = CameraPreview(requireContext(), currentCamera!!)
                cameraPreview!!.layoutParams =
                    RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                binding.cameraFrame.addView(cameraPreview)
                adaptCameraMargins()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPhotoboothCameraBinding.inflate(inflater, container, false)
        // Size changes of the root view drive adaptCameraMargins through onLayoutChange.
        binding.root.addOnLayoutChangeListener(this)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The selection is kept across stop and start, so a switched camera is reopened after a
        // pause.
        if (currentCameraId == -1 && Camera.getNumberOfCameras() > 0) {
            currentCameraId = 0
        }
    }

    override fun onResume() {
        super.onResume()
        // A front camera is assumed available whenever more than one camera exists.
        onFrontCameraAvailable?.invoke(Camera.getNumberOfCameras() > 1)
        if (canOpenCamera != null && canOpenCamera?.invoke() == true) {
            openCurrentCamera()
        }
    }

    override fun onPause() {
        super.onPause()
        closeCurrentCamera()
    }

    override fun onPictureTaken(data: ByteArray?, camera: Camera?) {
        // Scales so the shorter side becomes 1600 pixels. For example, 4000x3000 gives dstWidth
        // 3000 and a factor of about 0.533, so the bitmap becomes about 2133x1600, and a 90 degree
        // rotation turns that into 1600x2133.
        val bitmap = BitmapFactory.decodeByteArray(data, 0, data?.size ?: 0)
        val dstWidth = if (bitmap.height < bitmap.width) bitmap.height else bitmap.width
        val matrix = Matrix()
        matrix.postScale(1600f / dstWidth, 1600f / dstWidth)
        matrix.postRotate(orientationToApply.toFloat())
        // Front camera images are mirrored horizontally after the rotation.
        if (isFrontCamera) {
            matrix.postScale(-1f, 1f)
        }
        val resultBitmap = Bitmap.createBitmap(
            bitmap,
            0,
            0,
            bitmap.width,
            bitmap.height,
            matrix,
            true
        )
        // Every shot overwrites the same file. Write errors are printed, and onImageAvailable is
        // only called when the file was written.
        val outFile = File(requireContext().getExternalFilesDir(null)?.absolutePath + "/gucci.jpg")
        var saved = false
        try {
            val out = FileOutputStream(outFile)
            val compressed = resultBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)
            out.close()
            saved = compressed
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The preview stops when a picture is taken, so it has to be restarted here.
        currentCamera?.startPreview()
        if (saved) {
            onImageAvailable?.invoke()
        }
    }

    override fun onLayoutChange(
        v: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        val width = right - left
        val height = bottom - top
        // Refits only when the size actually changes, not on every layout pass.
        if (currentWidth != width || currentHeight != height) {
            currentWidth = width
            currentHeight = height
            adaptCameraMargins()
        }
    }

    private fun adaptCameraMargins() {
        // Runs only when both a camera is open and a size has been measured; whichever of the two
        // comes last triggers the fit.
        if (currentCamera != null && currentWidth != -1) {
            // Fix the height
            val frameHeight = currentHeight
            // cameraBox is given the full measured height.
            var params = binding.cameraBox.layoutParams as RelativeLayout.LayoutParams
            params.height = frameHeight
            binding.cameraBox.layoutParams = params
            // We want to position the preview inside the camera frame so we need to add the correct margins
            var hMargin = 0.0
            var vMargin = 0.0
            val previewSize = currentCamera?.parameters?.previewSize
            val previewWidth = previewSize?.width ?: 0
            val previewHeight = previewSize?.height ?: 0
            val screenRatio =
                currentWidth.toDouble() / frameHeight.toDouble()
            // previewRatio is always short side over long side, matching the portrait display
            // rotation.
            val previewRatio = if (previewWidth < previewHeight) {
                previewWidth.toDouble() / previewHeight.toDouble()
            } else {
                previewHeight.toDouble() / previewWidth.toDouble()
            }
            // Both branches give margins of zero or less, so the preview always covers the frame
            // and the overflowing side is cropped. With a 1080x1920 frame (ratio 0.5625) and a
            // 1280x960 preview (ratio 0.75), hMargin is (1080 - 1440) / 2 = -180.
            if (previewRatio > screenRatio) {
                // to fill whole height, margins position is "left"
                hMargin = (currentWidth.toDouble() - previewRatio * frameHeight.toDouble()) / 2.0
                vMargin = 0.0
            } else {
                // to fill whole width, margins position is "above"
                hMargin = 0.0
                // With a 1080x1920 frame and a 2000x1000 preview (ratio 0.5), vMargin is (1920 -
                // 2160) / 2 = -120.
                vMargin = (frameHeight.toDouble() - currentWidth.toDouble() / previewRatio) / 2.0
            }
            params = binding.cameraFrame.layoutParams as RelativeLayout.LayoutParams
            params.setMargins(
                hMargin.toInt(),
                vMargin.toInt(),
                hMargin.toInt(),
                vMargin.toInt(),
            )
            binding.cameraFrame.layoutParams = params
        }
    }

    companion object {
        val TAG = "javaClass"
        /**
         * Creates the fragment with an empty arguments bundle.
         */
        fun newInstance(): PhotoboothCameraFragment {
            val args = Bundle()
            val fragment = PhotoboothCameraFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
