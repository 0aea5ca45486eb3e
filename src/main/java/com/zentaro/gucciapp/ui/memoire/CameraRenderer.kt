/*
 * Shows the live camera preview on a GL surface and turns captured pictures into sepia JPEG files.
 * The view creates its own renderer; when the surface is sized, initCamera opens the camera,
 * routes its frames into an external texture and works out the rotation and aspect ratios the
 * shader uses. Each frame from the camera sets a flag and requests a render, and onDrawFrame then
 * latches the frame and draws it on a full-screen quad. A picture taken through shoot arrives in
 * onPictureTaken and is scaled, rotated, mirrored for the front camera, sepia-toned and written to
 * disk on a worker thread. Listener callbacks report when the camera is open and when a file has
 * been written.
 */
package com.zentaro.gucciapp.ui.memoire

import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.SurfaceTexture
import android.hardware.Camera
import android.opengl.GLES11Ext
import android.opengl.GLES20
import android.opengl.GLException
import android.opengl.GLSurfaceView
import android.opengl.Matrix
import android.util.AttributeSet
import android.util.Log
import android.widget.Toast

import com.zentaro.gucciapp.R

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.IntBuffer

import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10

/**
 * A view containing a GL surface rendering the camera preview
 */
class CameraRenderer : GLSurfaceView, GLSurfaceView.Renderer,
    SurfaceTexture.OnFrameAvailableListener, Camera.PictureCallback {

    /**
     * Opened in initCamera and released there or in onDestroy; startPreview and the !! calls
     * assume it is non-null.
     */
    var mCamera: Camera? = null
    private val mCameraTexture = OESTexture()
    private val mOffscreenShader = Shader()
    /**
     * Texture-coordinate transform that SurfaceTexture supplies for the latest frame, refreshed on
     * every latched frame.
     */
    private val mTransformM = FloatArray(16)
    /**
     * Rotation about Z applied to the quad: 90 degrees in portrait, 0 otherwise.
     */
    private val mOrientationM = FloatArray(16)
    /**
     * Preview-to-surface size ratios passed to the shader as the ratios uniform, x in index 0 and
     * y in index 1.
     */
    private val mRatio = FloatArray(2)
    /**
     * Degrees applied to saved pictures: always 90 for the back camera, otherwise 90 or 270 from
     * the sensor orientation.
     */
    private var orientationToApply = 90
    private var mWidth = 0
    private var mHeight = 0
    private var mSurfaceTexture: SurfaceTexture? = null
    private lateinit var mFullQuadVertices: ByteBuffer
    /**
     * Set by onFrameAvailable and cleared by onDrawFrame; both are synchronized, so the handoff
     * between the two threads stays consistent.
     */
    private var updateTexture = false
    /**
     * When true, the next onDrawFrame reads back the framebuffer and saves it.
     */
    private var mustShoot = false
    private var mIsFrontCamera = false

    private lateinit var mContext: Context
    /**
     * Id passed to Camera.open; the attribute-set constructor leaves it at 0.
     */
    private var currentCameraId = 0

    private var mListener: Listener? = null

    /*
     * #################################################
     * #               CONSTRUCTORS                  #
     * #################################################
     */

    constructor(context: Context, cameraId: Int) : super(context) {
        mContext = context
        currentCameraId = cameraId
        init()
    }

    /**
     * Constructor used when the view is inflated from a layout.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        mContext = context
        init()
    }

    /*
     * #################################################
     * #                  PRIVATE                      #
     * #################################################
     */

    /**
     * Initialize the full screen quad
     */
    private fun init() {
        // Holds four 2D vertices of one signed byte each, eight bytes in all.
        mFullQuadVertices = ByteBuffer.allocateDirect(4 * 2)
        mFullQuadVertices
            .put(byteArrayOf(-1, 1, -1, -1, 1, 1, 1, -1))
            .position(0)
        // Setting the client version before setRenderer is required by GLSurfaceView, and the
        // render mode can only be set once a renderer exists.
        preserveEGLContextOnPause = true
        setEGLContextClientVersion(2)
        setRenderer(this)
        // Frames are drawn only when requestRender is called, which onFrameAvailable and
        // initCamera do.
        renderMode = RENDERMODE_WHEN_DIRTY
    }

    fun startPreview() {
        // Throws if called before initCamera has opened a camera.
        mCamera!!.startPreview()
    }

    /*
     * #################################################
     * #               SETTERS / GETTERS               #
     * #################################################
     */

    fun setListener(listener: Listener) {
        mListener = listener
    }

    /*
     * #################################################
     * #              IMPLEMENTS GLSURFACEVIEW.RENDERER    #
     * #################################################
     */

    @Synchronized
    override fun onSurfaceCreated(gl: GL10, config: EGLConfig) {
        // A failure to load or compile the shaders is only logged, so later draws run with
        // whatever program state Shader holds.
        try {
            // Vertex and fragment shaders
            mOffscreenShader.setProgram(R.raw.vshader, R.raw.fshader, mContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Synchronized
    override fun onSurfaceChanged(gl: GL10, width: Int, height: Int) {
        mWidth = width
        mHeight = height
        // Runs on the GL thread, so the texture and SurfaceTexture it creates belong to the
        // current context; every size change reopens the camera.
        initCamera()
    }

    @Synchronized
    override fun onDrawFrame(gl: GL10) {
        // The screen is cleared on every call, including those triggered only by initCamera or a
        // pending shot.
        GLES20.glClearColor(0f, 0f, 0f, 0f)
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)
        if (updateTexture) {
            // Latches the newest camera frame into the texture; this must happen on the GL thread
            // before the matrix is read.
            mSurfaceTexture!!.updateTexImage()
            mSurfaceTexture!!.getTransformMatrix(mTransformM)
            updateTexture = false

            // Draw the camera texture
            GLES20.glViewport(0, 0, mWidth, mHeight)
            // Uniform handles are looked up again on every frame rather than cached.
            mOffscreenShader.useProgram()
            val transformMHandler = mOffscreenShader.getHandle("uTransformM")
            val orientationHandler = mOffscreenShader.getHandle("uOrientationM")
            val ratioHandler = mOffscreenShader.getHandle("ratios")
            GLES20.glUniformMatrix4fv(transformMHandler, 1, false, mTransformM, 0)
            GLES20.glUniformMatrix4fv(orientationHandler, 1, false, mOrientationM, 0)
            GLES20.glUniform2fv(ratioHandler, 1, mRatio, 0)
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
            GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, mCameraTexture.getTextureId())
            // The quad covers all of clip space, so the frame fills the viewport before the
            // shader's ratios are applied.
            renderQuad(mOffscreenShader.getHandle("aPosition"))
        }

        // Shoot a new photo if previously requested
        if (mustShoot) {
            // Cleared first, so one request produces exactly one capture.
            mustShoot = false
            // Reads the framebuffer right after drawing, so the capture shows this frame's quad.
            val snapShoot = createBitmapFromGLSurface(0, 0, mWidth, mHeight, gl)
            Thread { save(snapShoot!!) }.start()
        }
    }

    /*
     * #################################################
     * #         IMPLEMENTS SURFACETEXTURE                #
     * #################################################
     */

    /**
     * Starts the camera capture, initialize the SurfaceTexture and the preview
     */
    private fun initCamera() {
        // Setup the texture to render the camera preview
        mCameraTexture.init()

        // Get previous surface texture if exists
        val previousSurfaceTexture = mSurfaceTexture

        // Create the new surface texture
        mSurfaceTexture = SurfaceTexture(mCameraTexture.getTextureId())
        // Frames arrive through onFrameAvailable on this view.
        mSurfaceTexture!!.setOnFrameAvailableListener(this)

        // Release the old surface texture
        previousSurfaceTexture?.release()

        // Release the previous camera and open the requested one
        if (mCamera != null) {
            // Any previously opened camera is stopped and released first, because Camera.open
            // fails while the device is still held.
            mCamera!!.stopPreview()
            mCamera!!.release()
            mCamera = null
        }
        // If the open fails, the exception leaves initCamera, so the steps below never run.
        mCamera = Camera.open(currentCameraId)

        // Init orientation to apply
        if (currentCameraId == Camera.CameraInfo.CAMERA_FACING_BACK) {
            // mIsFrontCamera is assigned only in the else branch, so on this path it keeps its
            // previous value.
            orientationToApply = 90
        } else {
            val info = android.hardware.Camera.CameraInfo()
            android.hardware.Camera.getCameraInfo(currentCameraId, info)
            mIsFrontCamera =
                info.facing == android.hardware.Camera.CameraInfo.CAMERA_FACING_FRONT
            // Sensor orientation 90 keeps 90; any other value, such as 270, gives 270.
            if (info.orientation == 90) {
                orientationToApply = 90
            } else {
                orientationToApply = 270
            }
        }

        // Update the surface texture with the new surface texture
        try {
            mCamera!!.setPreviewTexture(mSurfaceTexture)
        } catch (e: IOException) {
            e.printStackTrace()
        }

        // Configure the camera object with proper preview and picture sizes
        val parameters = mCamera!!.parameters
        // A second Parameters object; only parameters is written back to the camera, and
        // pictureParameters is used to find the largest picture size.
        val pictureParameters = mCamera!!.parameters
        var maxPictureSize: Camera.Size? = null
        // Picks the widest supported picture size, keeping the first one seen when widths tie.
        for (cSize in pictureParameters.supportedPictureSizes) {
            if (maxPictureSize == null || cSize.width > maxPictureSize.width) {
                maxPictureSize = cSize
            }
        }
        // Throws if the camera reports no picture sizes.
        parameters.setPictureSize(maxPictureSize!!.width, maxPictureSize.height)
        var pw = 0
        var ph = 0
        // Walks the list while each size covers the surface in both dimensions, then steps back
        // one, landing on the last covering size of that leading run, or index 0 if the first
        // entry already fails. With sizes 1920x1080, 1280x720 and a 1920x1080 surface, i stops at
        // 1 and ends at 0.
        if (parameters.supportedPreviewSizes.size > 0) {
            var i = 0
            while (i < parameters.supportedPreviewSizes.size &&
                parameters.supportedPreviewSizes[i].width >= mWidth &&
                parameters.supportedPreviewSizes[i].height >= mHeight
            ) {
                i++
            }
            if (i > 0) {
                i--
            }
            ph = parameters.supportedPreviewSizes[i].height
            // Width is taken from the same supported preview size as the height.
            pw = parameters.supportedPreviewSizes[i].width
            parameters.setPreviewSize(pw, ph)
        }

        // If you want to set any other param to the camera (e.g. flash) do it here
        when (mContext.resources.configuration.orientation) {
            // In portrait the preview is rotated, so its width is compared with the surface
            // height: for pw 1440, ph 1080 on a 1080x1920 surface, mRatio is [1.0, 0.75].
            Configuration.ORIENTATION_PORTRAIT -> {
                Matrix.setRotateM(mOrientationM, 0, 90f, 0f, 0f, 1f)
                mRatio[1] = 1.0f * (pw.toFloat() / mHeight)
                mRatio[0] = 1.0f * (ph.toFloat() / mWidth)
            }
            else -> {
                // If no preview size was found, pw and ph stay 0 and both ratios become 0.
                Matrix.setRotateM(mOrientationM, 0, 0f, 0f, 0f, 1f)
                mRatio[1] = 1.0f * (ph.toFloat() / mHeight)
                mRatio[0] = 1.0f * (pw.toFloat() / mWidth)
            }
        }

        // Set the camera parameters
        try {
            // Setting parameters or starting the preview can fail for some size combinations; the
            // error is only logged.
            mCamera!!.parameters = parameters
            // Start the camera preview
            mCamera!!.startPreview()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Force the render to create the texture from the SurfaceTexture
        requestRender()
        // Called on the GL thread, not the UI thread.
        if (mListener != null) {
            mListener!!.onCameraOpened()
        }
    }

    /**
     * Called when a new camera frame is available; marks the texture for update
     * and requests a render.
     */
    @Synchronized
    override fun onFrameAvailable(surfaceTexture: SurfaceTexture) {
        // May run on any thread; only the flag is set here and the texture update waits for
        // onDrawFrame.
        updateTexture = true
        requestRender()
    }

    /**
     * Renders the full screen quad
     */
    private fun renderQuad(aPosition: Int) {
        // Reads vertices straight from the byte buffer as two signed bytes each, unnormalized, so
        // -1 and 1 stay clip-space edges.
        GLES20.glVertexAttribPointer(
            aPosition,
            2,
            GLES20.GL_BYTE,
            false,
            0,
            mFullQuadVertices
        )
        GLES20.glEnableVertexAttribArray(aPosition)
        // Four strip vertices ordered top-left, bottom-left, top-right, bottom-right give two
        // triangles covering the screen.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
    }

    fun onDestroy() {
        // Clearing the flag stops a later draw from latching a frame after release.
        updateTexture = false

        // Stop capturing frames
        mSurfaceTexture?.release()

        // Close camera
        if (mCamera != null) {
            // Preview is stopped and callbacks detached before release so no frame reaches a
            // released camera.
            mCamera!!.stopPreview()
            mCamera!!.setPreviewCallback(null)
            mCamera!!.release()
        }
        mCamera = null
    }

    /**
     * Shoot a new photo
     */
    fun shoot() {
        // Does nothing when no camera is open.
        if (null != mCamera) {
            try {
                // Only the JPEG callback is given, so this view's onPictureTaken receives
                // compressed bytes.
                mCamera!!.takePicture(null, null, this)
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(context, "Photo shoot failed", Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Creates a Bitmap from GL capture and returns it.
     *
     * @param x      X start position.
     * @param y      Y start position.
     * @param width  Width of the area to save.
     * @param height Height of the area to save.
     * @param gl     GL instance.
     * @return Bitmap instance containing GL viewport area.
     */
    private fun createBitmapFromGLSurface(x: Int, y: Int, width: Int, height: Int, gl: GL10): Bitmap? {
        // One int per pixel; a 1080x1920 area needs two arrays of 2,073,600 ints each.
        val bitmapBuffer = IntArray(width * height)
        val bitmapSource = IntArray(width * height)
        val intBuffer = IntBuffer.wrap(bitmapBuffer)
        intBuffer.position(0)
        try {
            // GL returns rows from the bottom-left origin, hence the vertical flip below.
            gl.glReadPixels(x, y, width, height, GLES20.GL_RGBA,
                GLES20.GL_UNSIGNED_BYTE, intBuffer)
            var offset1: Int
            var offset2: Int
            // Row i of the readback goes to row height-i-1, so the top row of the image comes
            // first.
            for (i in 0 until height) {
                offset1 = i * width
                offset2 = (height - i - 1) * width
                for (j in 0 until width) {
                    val texturePixel = bitmapBuffer[offset1 + j]
                    // Swaps the bytes at bits 0-7 and 16-23 and keeps alpha and green: a read
                    // value 0xAABBGGRR becomes 0xAARRGGBB, the ARGB layout Bitmap expects.
                    val blue = texturePixel shr 16 and 0xff
                    val red = texturePixel shl 16 and 0x00ff0000
                    val pixel = texturePixel and -0xff0100 or red or blue
                    bitmapSource[offset2 + j] = pixel
                }
            }
        } catch (e: GLException) {
            return null
        }
        // Not reached when glReadPixels throws GLException; the caller then gets null.
        return Bitmap.createBitmap(bitmapSource, width, height, Bitmap.Config.ARGB_8888)
    }

    /**
     * Handles data for jpeg picture when the shoot is completed
     */
    override fun onPictureTaken(data: ByteArray, camera: Camera) {
        // Called by the camera after takePicture; decoding and saving run on a new thread so this
        // callback returns quickly.
        var takenBitmap = BitmapFactory.decodeByteArray(data, 0, data.size)
        Thread { save(takenBitmap!!) }.start()
    }

    /**
     * Scales, rotates and filters the picture, then saves it as a JPEG
     */
    private fun save(takenBitmap: Bitmap) {
        // Rebound to the scaled copy and then to the toned copy as the steps proceed.
        var takenBitmap = takenBitmap

        // Scale so that the smaller side becomes 1600 pixels
        val min = if (takenBitmap.height < takenBitmap.width) {
            takenBitmap.height
        } else {
            takenBitmap.width
        }

        // Rotate the picture 90 (or 270) degrees and mirror it for the front camera
        val matrix = android.graphics.Matrix()
        // Same factor on both axes keeps the aspect ratio: 4000x3000 has min 3000, factor 0.533,
        // giving 2133x1600 before rotation.
        val h = 1600f / min
        val w = 1600f / min
        matrix.postScale(h, w)
        // Rotation after scaling; 90 or 270 degrees swaps width and height.
        matrix.postRotate(orientationToApply.toFloat())
        if (mIsFrontCamera) {
            // Mirrors horizontally after rotation, so the flip acts on the already upright
            // picture.
            matrix.postScale(-1f, 1f)
        }
        takenBitmap = Bitmap.createBitmap(takenBitmap,
            0, 0, takenBitmap.width, takenBitmap.height, matrix, true)

        // Apply the sepia filter
        try {
            // On failure the rotated picture is saved without toning.
            takenBitmap = createSepiaToningEffect(takenBitmap, 0, 0.0, 0.0, 0.0)
        } catch (ex: Exception) {
            Log.e("CameraRenderer", "error", ex)
        }
        // App-specific external directory; the !! throws if it is unavailable.
        val folder = context.getExternalFilesDir(null)
        // Same file name on every save, so each picture overwrites the previous one.
        val filepath = folder!!.getAbsolutePath() + "/" + "gucci.jpg"
        val myFile = File(filepath)
        try {
            // If compress or close throws, the listener is not called.
            FileOutputStream(myFile).use { out ->
                takenBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)
            }
            // Runs on the worker thread that save was started on.
            if (mListener != null) {
                mListener!!.onPictureTaken()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {

        /**
         * Builds a new bitmap and leaves src unchanged; the depth and color arguments do not enter
         * the computation.
         */
        fun createSepiaToningEffect(
            src: Bitmap,
            depth: Int,
            red: Double,
            green: Double,
            blue: Double
        ): Bitmap {
            // image size
            val width = src.width
            val height = src.height
            // color information
            var r: Int
            var g: Int
            var b: Int
            var r2: Float
            var g2: Float
            var b2: Float

            var rl: Float
            var gl: Float
            var bl: Float
            val pixels = IntArray(width * height)
            // Reads every pixel as packed ARGB ints, with stride equal to width.
            src.getPixels(pixels, 0, width, 0, 0, width, height)

            for (y in 0 until height) {
                for (x in 0 until width) {
                    // get current index in 2D-matrix
                    val index = y * width + x
                    // Alpha is read from no channel here; the output is always fully opaque.
                    r = pixels[index] shr 16 and 0xFF
                    g = pixels[index] shr 8 and 0xFF
                    b = pixels[index] shr 0 and 0xFF

                    // get color on each channel
                    rl = 0.393f * r + 0.769f * g + 0.189f * b
                    gl = 0.349f * r + 0.686f * g + 0.168f * b
                    bl = 0.272f * r + 0.534f * g + 0.131f * b
                    // Stretches each weighted channel away from mid-grey 128 by a fixed factor and
                    // clamps to 0..255. For r=g=b=100: rl 135.1 gives 138, gl 120.3 gives 116, bl
                    // 93.7 gives 77.
                    r2 = (rl - 128f) * 1.4822216f + 128f
                    g2 = (gl - 128f) * 1.4822216f + 128f
                    b2 = 1.4822216f * (bl - 128f) + 128f
                    if (r2 < 0f) {
                        r2 = 0f
                    }
                    if (r2 > 255f) {
                        r2 = 255f
                    }
                    if (g2 < 0f) {
                        g2 = 0f
                    }
                    if (g2 > 255f) {
                        g2 = 255f
                    }
                    if (b2 < 0f) {
                        b2 = 0f
                    }
                    if (b2 > 255f) {
                        b2 = 255f
                    }
                    // Float-to-int conversion truncates, and the top byte forces alpha to 255.
                    pixels[index] = -0x1000000 or (r2.toInt() shl 16) or (g2.toInt() shl 8) or b2.toInt()
                }
            }

            // Keeps the source config, falling back to ARGB_8888 when the source reports none.
            val outBitmap = Bitmap.createBitmap(width, height, src.config ?: Bitmap.Config.ARGB_8888)
            outBitmap.setPixels(pixels, 0, width, 0, 0, width, height)

            // return final image
            return outBitmap
        }
    }

    /**
     * Callbacks from this view; neither is delivered on the UI thread.
     */
    interface Listener {
        /**
         * Sent at the end of initCamera, after every camera open including reopenings on resize.
         */
        fun onCameraOpened()

        /**
         * Sent only after the JPEG has been written and the stream closed.
         */
        fun onPictureTaken()
    }
}
