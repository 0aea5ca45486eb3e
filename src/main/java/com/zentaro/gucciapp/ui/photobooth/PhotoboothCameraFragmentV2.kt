/*
 * Shows a live Camera2 preview in a TextureView that the fragment adds to its layout, lets the
 * host cycle through cameras and flash modes, and saves one still shot as a JPEG in the app's
 * external files directory. onStart picks camera index 0. onResume, or the texture-available
 * callback, then calls openCurrentCamera, and the device callback builds the preview session. Both
 * layout changes and preview creation call adaptCameraMargins to resize the frame. cameraDevice
 * gates every open, capture and margin step. The background handler thread lives from onResume to
 * onPause, and host callbacks report camera count, flash support, flash mode and capture
 * completion.
 */
package com.zentaro.gucciapp.ui.photobooth

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult
import android.media.Image
import android.media.ImageReader
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.util.Log
import android.util.Size
import android.view.LayoutInflater
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.app.ActivityCompat
import com.zentaro.gucciapp.databinding.FragmentPhotoboothCameraBinding
import dagger.hilt.android.AndroidEntryPoint
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

@AndroidEntryPoint
class PhotoboothCameraFragmentV2 : Hilt_PhotoboothCameraFragmentV2(), View.OnLayoutChangeListener {
    /**
     * Set only once a preview session finishes configuring; updatePreview sends its repeating
     * request through this session.
     */
    private var cameraCaptureSession: CameraCaptureSession? = null
    /**
     * Non-null means a camera is open, and openCurrentCamera returns early while it is set. Every
     * close path (explicit close, disconnect, error) nulls it so the next open can run.
     */
    private var cameraDevice: CameraDevice? = null

    private lateinit var binding: FragmentPhotoboothCameraBinding
    /**
     * Built in createCameraPreview with the preview surface as its only target; updatePreview adds
     * CONTROL_MODE and repeats it.
     */
    private var captureRequestBuilder: CaptureRequest.Builder? = null

    /**
     * First SurfaceTexture output size of the current camera, stored before opening;
     * createCameraPreview uses it as the preview buffer size, or 0 by 0 when it is null.
     */
    private var imageDimension: Size? = null
    /**
     * Null between onPause and onResume; capture and preview callbacks are posted to this handler.
     */
    private var mBackgroundHandler: Handler? = null
    private var mBackgroundThread: HandlerThread? = null
    private var textureView: TextureView? = null

    var onFrontCameraAvailable: ((Boolean) -> Unit)? = null
    var onFlashAvailable: ((Boolean) -> Unit)? = null
    var onFlashType: ((String) -> Unit)? = null
    var onImageAvailable: (() -> Unit)? = null
    /**
     * onResume opens the camera only when this returns true, so leaving it unset keeps onResume
     * from opening. The texture-available callback still opens regardless.
     */
    var canOpenCamera: (() -> Boolean)? = null

    /**
     * Last root layout size; stays -1 until the first layout, and adaptCameraMargins does nothing
     * while it is -1.
     */
    private var currentWidth = -1
    private var currentHeight = -1
    /**
     * Index into cameraIdList; -1 means no camera was found, which blocks switching and opening.
     */
    private var currentCameraIndex = -1

    /**
     * Needs the fragment attached: with no context the non-null cast throws.
     */
    private fun getCameraManager() = context?.getSystemService(Context.CAMERA_SERVICE) as CameraManager

    /**
     * onOpened stores the device and builds the preview, so preview setup always follows a
     * successful open.
     */
    private val stateCallback: CameraDevice.StateCallback =
        object : CameraDevice.StateCallback() {
            override fun onOpened(camera: CameraDevice) {
                Log.e(TAG, "onOpened")
                if (!isResumed) {
                    camera.close()
                    return
                }
                cameraDevice = camera
                createCameraPreview()
            }

            override fun onDisconnected(camera: CameraDevice) {
                cameraDevice?.close()
                cameraDevice = null
            }

            override fun onError(camera: CameraDevice, error: Int) {
                cameraDevice?.close()
                cameraDevice = null
            }
        }

    /**
     * Opens the camera as soon as the surface exists, which covers an onResume that ran before the
     * texture was ready.
     */
    private val textureListener =
        object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(
                surface: SurfaceTexture,
                width: Int,
                height: Int,
            ) {
                openCurrentCamera()
            }

            override fun onSurfaceTextureSizeChanged(
                surface: SurfaceTexture,
                width: Int,
                height: Int,
            ) = Unit

            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture) = false

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) = Unit
        }

    /**
     * Closes first because openCurrentCamera returns early while a device is held. The index
     * wraps, so with 3 cameras index 2 becomes 3 >= 3, giving 0.
     */
    fun switchCamera() {
        val numberOfCameras = getCameraManager().cameraIdList.size
        if (currentCameraIndex == -1 || numberOfCameras < 2) {
            return
        }
        closeCurrentCamera()
        currentCameraIndex = if (currentCameraIndex + 1 >= numberOfCameras) 0 else currentCameraIndex + 1
        openCurrentCamera()
    }

    /**
     * Read only at capture time by applyFlashMode, so a change affects the next shot and not the
     * preview.
     */
    private var currentFlashMode = "auto"

    /**
     * Cycles auto to on to off and back to auto; any other value resets to auto.
     */
    fun switchFlash() {
        currentFlashMode =
            when (currentFlashMode) {
                "auto" -> "on"
                "on" -> "off"
                else -> "auto"
            }
        onFlashType?.invoke(currentFlashMode)
    }

    fun shoot() {
        takePicture()
    }

    /**
     * Nulls the field even when close throws, so a failed close never blocks a later open.
     */
    fun closeCurrentCamera() {
        if (cameraDevice != null) {
            try {
                cameraDevice!!.close()
                cameraDevice = null
            } catch (e: RuntimeException) {
                cameraDevice = null
                e.printStackTrace()
            }
        }
    }

    /**
     * Reports flash support and records the preview size for the chosen camera, then opens it if
     * the camera permission is held, or asks for it otherwise. Any exception is logged and leaves
     * no device stored.
     */
    fun openCurrentCamera() {
        if (cameraDevice != null || currentCameraIndex == -1) {
            return
        }
        Log.d(TAG, "Opening camera")
        try {
            val manager = getCameraManager()
            val cameraId = manager.cameraIdList[currentCameraIndex]
            val characteristics = manager.getCameraCharacteristics(cameraId)

            val flashAvailable = characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE) ?: false
            onFlashAvailable?.invoke(flashAvailable)

            val configurationMap = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)

            // An empty size array makes first() throw, which the catch below logs.
            imageDimension = configurationMap?.getOutputSizes(SurfaceTexture::class.java)?.first()
            if (ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.CAMERA,
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // A null handler delivers stateCallback on the calling thread's looper, here the
                // main thread.
                manager.openCamera(cameraId, stateCallback, null)
            } else {
                // onRequestPermissionsResult retries the open once the user answers.
                requestPermissions(
                    arrayOf(Manifest.permission.CAMERA),
                    REQUEST_CAMERA_PERMISSION,
                )
            }
        } catch (e: Exception) {
            Log.e(TAG, "Error while opening camera device", e)
            cameraDevice = null
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentPhotoboothCameraBinding.inflate(inflater, container, false)
        // Registered on the root so the preview margins follow every change in the root's size.
        binding.root.addOnLayoutChangeListener(this)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The TextureView is created in code inside cameraFrame, the view whose margins
        // adaptCameraMargins sets.
        textureView = TextureView(requireContext())
        textureView?.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        binding.cameraFrame.addView(textureView)

        textureView?.surfaceTextureListener = textureListener
    }

    override fun onStart() {
        super.onStart()
        // Picks the first camera only once; the index stays -1 on a device with no cameras.
        if (currentCameraIndex == -1) {
            val cameraIds = getCameraManager().cameraIdList
            if (cameraIds.isNotEmpty()) {
                currentCameraIndex = 0
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // A second camera is what lets switchCamera do anything, so the host learns whether
        // switching is possible.
        onFrontCameraAvailable?.invoke(getCameraManager().cameraIdList.size > 1)

        // Started before opening because the preview and capture callbacks post to this handler.
        startBackgroundThread()

        if (canOpenCamera?.invoke() == true) {
            // Opens now if the surface already exists; otherwise the listener opens once it
            // appears.
            if (textureView?.isAvailable == true) {
                openCurrentCamera()
            } else {
                textureView?.surfaceTextureListener = textureListener
            }
        }
    }

    override fun onPause() {
        super.onPause()

        // The thread is stopped before the camera is closed.
        stopBackgroundThread()
        closeCurrentCamera()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        // Any answer triggers a retry; openCurrentCamera checks the permission again before
        // opening.
        if (requestCode == REQUEST_CAMERA_PERMISSION) {
            openCurrentCamera()
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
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
        oldBottom: Int,
    ) {
        val width = right - left
        val height = bottom - top
        // Skips layouts that keep the same size, so margins are recomputed only on real size
        // changes.
        if (currentWidth == width && currentHeight == height) {
            return
        }

        currentWidth = width
        currentHeight = height

        adaptCameraMargins()
    }

    private fun startBackgroundThread() {
        mBackgroundThread = HandlerThread("Camera Background")
        mBackgroundThread!!.start()
        mBackgroundHandler = Handler(mBackgroundThread!!.looper)
    }

    /**
     * quitSafely lets queued messages finish before join waits for the thread. The fields are
     * cleared only if join is not interrupted.
     */
    private fun stopBackgroundThread() {
        mBackgroundThread?.quitSafely()
        try {
            mBackgroundThread?.join()
            mBackgroundThread = null
            mBackgroundHandler = null
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
    }

    /**
     * Points the texture at the camera's preview stream and starts a session that repeats preview
     * frames. Margins are adjusted last, because cameraDevice is set by now.
     */
    private fun createCameraPreview() {
        try {
            val texture = textureView?.surfaceTexture ?: return
            val surface = Surface(texture)

            // The buffer size must be set before the session is created so the stream uses the
            // recorded camera size.
            texture.setDefaultBufferSize(imageDimension?.width ?: 0, imageDimension?.height ?: 0)
            captureRequestBuilder = cameraDevice?.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW)
            captureRequestBuilder?.addTarget(surface)

            cameraDevice?.createCaptureSession(
                listOf(surface),
                object : CameraCaptureSession.StateCallback() {
                    override fun onConfigured(session: CameraCaptureSession) {
                        // The camera may have closed while the session was still configuring; the
                        // check keeps a stale session from being stored.
                        if (cameraDevice == null) {
                            return
                        }
                        cameraCaptureSession = session
                        updatePreview()
                    }

                    override fun onConfigureFailed(session: CameraCaptureSession) {
                        Log.d(TAG, "onConfigureFailed in createCameraPreview")
                    }
                },
                null,
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

        adaptCameraMargins()
    }

    /**
     * A repeating request keeps frames flowing to the texture until another session or close
     * replaces it.
     */
    private fun updatePreview() {
        if (cameraDevice == null) {
            return
        }
        captureRequestBuilder?.set(
            CaptureRequest.CONTROL_MODE,
            CameraMetadata.CONTROL_MODE_AUTO,
        )
        try {
            captureRequestBuilder?.build()?.also {
                cameraCaptureSession?.setRepeatingRequest(it, null, mBackgroundHandler)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Makes cameraBox as tall as the view and gives cameraFrame symmetric margins matching the
     * aspect ratio of the first JPEG size. The 640 by 480 fallback is the same one takePicture
     * uses, so the preview shape follows the capture shape.
     */
    private fun adaptCameraMargins() {
        if (currentWidth == -1 || cameraDevice == null) {
            return
        }
        val cameraId = cameraDevice!!.id

        val viewHeight = currentHeight

        val oldParams = binding.cameraBox.layoutParams as RelativeLayout.LayoutParams
        oldParams.height = viewHeight
        binding.cameraBox.layoutParams = oldParams

        val characteristics = getCameraManager().getCameraCharacteristics(cameraId)

        val map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
        val sizes = map?.getOutputSizes(ImageFormat.JPEG) ?: arrayOf<Size>()
        val width: Int
        val height: Int
        if (sizes.isNotEmpty()) {
            width = sizes[0].width
            height = sizes[0].height
        } else {
            width = 640
            height = 480
        }

        val format: Double
        // Always short side over long side, so the ratio is at most 1 whatever the sensor's
        // orientation.
        if (width < height) {
            format = width.toDouble() / height.toDouble()
        } else {
            format = height.toDouble() / width.toDouble()
        }

        // Letterbox the preview so it keeps the aspect ratio of the captured picture
        var horizontalMargins = 0.0
        var verticalMargins = 0.0
        // With a 1080 by 1920 view and a 4000 by 3000 picture, the format is 0.75 and the view
        // ratio 0.5625. The first branch then gives (1080 - 1440) / 2 = -180 per side, a frame
        // 1440 wide. Both branches yield zero or negative margins, so the frame is never narrower
        // than the box.
        if (format > (currentWidth.toDouble() / viewHeight.toDouble())) {
            horizontalMargins = (currentWidth - (format * viewHeight)) / 2
        } else {
            verticalMargins = (viewHeight - (currentWidth.toDouble() / format)) / 2
        }

        val newParams = binding.cameraFrame.layoutParams as RelativeLayout.LayoutParams
        newParams.setMargins(
            horizontalMargins.toInt(),
            verticalMargins.toInt(),
            horizontalMargins.toInt(),
            verticalMargins.toInt(),
        )
        binding.cameraFrame.layoutParams = newParams
    }

    /**
     * Each shot makes a new single-image JPEG reader and a new session holding both the reader and
     * the preview surface. It captures only to the reader, reorients the bytes, writes them to a
     * fixed file and then signals the host.
     */
    private fun takePicture() {
        if (cameraDevice == null) {
            return
        }

        val manager = getCameraManager()
        try {
            val characteristics = manager.getCameraCharacteristics(cameraDevice!!.id)
            val map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
            val sizes = map?.getOutputSizes(ImageFormat.JPEG) ?: arrayOf<Size>()
            val width: Int
            val height: Int
            if (sizes.isNotEmpty()) {
                width = sizes[0].width
                height = sizes[0].height
            } else {
                width = 640
                height = 480
            }
            val reader = ImageReader.newInstance(width, height, ImageFormat.JPEG, 1)
            val surfaces = ArrayList<Surface>(2)
            surfaces.add(reader.surface)
            // The preview surface is part of the session but not a target of the still request.
            surfaces.add(Surface(textureView?.surfaceTexture))

            val captureBuilder = cameraDevice?.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE)
            captureBuilder!!.addTarget(reader.surface)
            captureBuilder.set(
                CaptureRequest.CONTROL_MODE,
                CameraMetadata.CONTROL_MODE_AUTO,
            )

            val rotation = activity?.windowManager?.defaultDisplay?.rotation ?: 0
            // The display rotation maps through ORIENTATIONS and is summed with the sensor
            // orientation. For example, ROTATION_0 gives 90, a sensor value of 90 makes 180, and
            // (180 + 270) % 360 = 90.
            val orientation = ORIENTATIONS[rotation] + (characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION) ?: 0)
            val jpegOrientation = (orientation + 270) % 360

            captureBuilder.set(CaptureRequest.JPEG_ORIENTATION, jpegOrientation)

            applyFlashMode(captureBuilder)

            val isFront = characteristics.get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_FRONT
            // A fixed file name, so every shot overwrites the previous one.
            val file = File(context?.getExternalFilesDir(null)?.absolutePath + "/gucci.jpg")
            val readerListener =
                object : ImageReader.OnImageAvailableListener {
                    // Copies the single JPEG plane, rotates and mirrors it, and writes the result.
                    // The image is closed in finally so the reader's only slot is freed.
                    override fun onImageAvailable(reader: ImageReader) {
                        var image: Image? = null
                        try {
                            image = reader.acquireLatestImage()
                            val buffer = image!!.planes[0].buffer
                            val data = ByteArray(buffer.capacity())
                            buffer.get(data)
                            save(fixOrientation(data, jpegOrientation.toFloat(), isFront))
                            activity?.runOnUiThread { onImageAvailable?.invoke() }
                        } catch (e: FileNotFoundException) {
                            e.printStackTrace()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        } finally {
                            image?.close()
                            reader.close()
                        }
                    }

                    private fun save(bytes: ByteArray) {
                        FileOutputStream(file).use { it.write(bytes) }
                    }
                }
            reader.setOnImageAvailableListener(readerListener, mBackgroundHandler)

            val captureListener =
                object : CameraCaptureSession.CaptureCallback() {
                    // Runs on the background handler when the capture result arrives, separately
                    // from the reader listener that writes the file.
                    override fun onCaptureCompleted(
                        session: CameraCaptureSession,
                        request: CaptureRequest,
                        result: TotalCaptureResult,
                    ) {
                        super.onCaptureCompleted(session, request, result)
                    }
                }
            // The session uses the background handler, so onConfigured and the capture run off the
            // main thread.
            cameraDevice!!.createCaptureSession(
                surfaces,
                object : CameraCaptureSession.StateCallback() {
                    override fun onConfigured(session: CameraCaptureSession) {
                        try {
                            session.capture(captureBuilder.build(), captureListener, mBackgroundHandler)
                        } catch (e: CameraAccessException) {
                            e.printStackTrace()
                        }
                    }

                    override fun onConfigureFailed(session: CameraCaptureSession) = Unit
                },
                mBackgroundHandler,
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Decodes the JPEG, rotates it by degrees, and mirrors it horizontally for front cameras
     * around the frame view's centre. It then re-encodes at quality 100. Only the decoded source
     * bitmap is recycled.
     */
    private fun fixOrientation(
        data: ByteArray,
        degrees: Float,
        isFront: Boolean,
    ): ByteArray {
        val bitmap = BitmapFactory.decodeByteArray(data, 0, data.size)

        val matrix = Matrix().apply { postRotate(degrees) }
        if (isFront) matrix.postScale(-1f, 1f, binding.cameraFrame.width / 2f, binding.cameraFrame.height / 2f)

        val dst = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)

        val outputStream = ByteArrayOutputStream()
        dst.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)

        val outByteArray = outputStream.toByteArray()
        bitmap.recycle()
        return outByteArray
    }

    /**
     * Auto enables auto-flash exposure, while off keeps auto exposure with no flash. On only sets
     * a single flash and leaves the exposure mode from the still-capture template.
     */
    private fun applyFlashMode(captureBuilder: CaptureRequest.Builder) {
        when (currentFlashMode) {
            "auto" -> {
                captureBuilder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH)
                captureBuilder.set(CaptureRequest.FLASH_MODE, CameraMetadata.FLASH_MODE_OFF)
            }
            "on" -> {
                captureBuilder.set(CaptureRequest.FLASH_MODE, CameraMetadata.FLASH_MODE_SINGLE)
            }
            "off" -> {
                captureBuilder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON)
                captureBuilder.set(CaptureRequest.FLASH_MODE, CameraMetadata.FLASH_MODE_OFF)
            }
        }
    }

    companion object {
        /**
         * Matched in onRequestPermissionsResult to decide whether to retry opening the camera.
         */
        private const val REQUEST_CAMERA_PERMISSION = 42

        val TAG = "javaClass"
        /**
         * Maps each Surface rotation constant to a degree offset that takePicture adds to the
         * sensor orientation.
         */
        private val ORIENTATIONS =
            android.util.SparseIntArray().apply {
                append(Surface.ROTATION_0, 90)
                append(Surface.ROTATION_90, 0)
                append(Surface.ROTATION_180, 270)
                append(Surface.ROTATION_270, 180)
            }

        /**
         * Creates the fragment with an empty arguments bundle.
         */
        fun newInstance() =
            PhotoboothCameraFragmentV2().apply {
                arguments = Bundle().apply { }
            }
    }
}
