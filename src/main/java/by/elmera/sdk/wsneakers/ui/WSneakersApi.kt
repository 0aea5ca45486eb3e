/*
 * Declares the public contract of a camera-based rendering SDK and a lazily created process-wide
 * instance that backs it. A caller first runs initialize with a config string and a cache
 * directory, and destroy undoes that state. It then binds a SurfaceView with openCamera or
 * prepareSurfaceView and prepares a session, whose progress arrives through callbacks. Models are
 * then loaded into the scene from a path or by download. Long-running calls report through Action
 * callbacks, and the cancellable ones return a Cancellable so the caller can abort them.
 */
package by.elmera.sdk.wsneakers.ui

import android.content.Context
import android.graphics.Bitmap
import android.util.Size
import android.view.Surface
import android.view.SurfaceView
import by.elmera.sdk.wsneakers.ui.utils.Action0
import by.elmera.sdk.wsneakers.ui.utils.Action1
import by.elmera.sdk.wsneakers.ui.utils.Cancellable
import by.elmera.wsneakers.sdk.WsneakersCoreSDK
import java.io.File
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.spec.InvalidKeySpecException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import wannasdk.impl.WSneakersApiImpl

interface WSneakersApi {

    /**
     * The outcome half of the pair that initialize returns; the String half carries the matching
     * error message.
     */
    enum class InitResult { OK, EXCEPTION_THROWN, LIBRARY_NOT_FOUND, DEVICE_UNSUPPORTED }

    // <editor-fold desc="capture control methods">
    // ----------------------- //
    // "capture control" block //
    // ----------------------- //

    val fpsCount: Int

    /**
     * Reports the underlying core SDK's version, which is separate from the companion's
     * sdkVersion, a fixed string.
     */
    fun coreSdkVersion(): String

    /**
     * Checks if current session is alive.
     */
    val isSessionAlive: Boolean

    /**
     * Nullable, so callers must handle the case where no input surface exists.
     */
    val inputSurface: Surface?

    /**
     * Initializes [WSneakersApi].
     *
     * @param context context used to access asset files.
     * @param clientConfig client configuration.
     * @param cachePath directory used by the SDK as its cache.
     * @param cacheSizeInBytes size of the cache in bytes.
     *
     * @return pair of initialization result and error message
     */
    @Throws(
        IOException::class,
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        InvalidKeySpecException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class,
    )
    fun initialize(
        context: Context,
        clientConfig: String,
        cachePath: File,
        cacheSizeInBytes: Long,
    ): Pair<InitResult, String>

    /**
     * Destroys current Initialized state, so one have to work with [WSneakersApi.initialize] once again.
     */
    fun destroy()

    /**
     * Enables camera in [surfaceView].
     * @param surfaceView [SurfaceView] instance to render in.
     * @param errorHandler called when an error occurs.
     * @param onHasVisibleFeet called whenever visibility of feet recognized on camera feed differs from previous known one.
     */
    fun openCamera(surfaceView: SurfaceView, errorHandler: Action1<WSException>, onHasVisibleFeet: Action1<Boolean>)

    /**
     * Prepares [outputView] for rendering.
     * @param outputView [SurfaceView] instance to render in.
     * @param errorHandler called when an error occurs.
     * @param onHasVisibleFeet called whenever visibility of feet recognized on camera feed differs from previous known one.
     */
    fun prepareSurfaceView(outputView: SurfaceView, errorHandler: Action1<WSException>, onHasVisibleFeet: Action1<Boolean>)

    /**
     * Closes camera provided via [WSneakersApi.openCamera] method.
     */
    fun closeCamera()

    /**
     * Captures and returns bitmap. Supposed to be called after camera is successfully opened.
     * @return [Bitmap] of current camera frame
     */
    fun captureBitmap(): Bitmap

    /**
     * The counterpart of initializeSession.
     */
    fun destroySession()

    /**
     * Overload with no pipeline quality; progress arrives as a Float, and the returned Cancellable
     * can abort the preparation before onComplete or onError fires.
     */
    fun initializeSession(
        context: Context,
        onComplete: Action0,
        onError: Action1<Throwable>,
        onProgress: Action1<Float>
    ): Cancellable

    /**
     * Same as the shorter overload, but the caller picks the core SDK's pipeline quality.
     */
    fun initializeSession(
        context: Context,
        pipelineQuality: WsneakersCoreSDK.PipelineQuality,
        onComplete: Action0,
        onError: Action1<Throwable>,
        onProgress: Action1<Float>
    ): Cancellable
    // </editor-fold>

    // <editor-fold desc="scene management (models/mats) methods">
    // ---------------------------------- //
    // "scene management functions" block //
    // ---------------------------------- //
    fun clearScene()
    /**
     * Loads a model from a local path with completion callbacks only; unlike downloadAndSetModel
     * it returns no Cancellable and reports no progress.
     */
    fun loadFromPathAndSetModel(
        modelPath: String,
        modelId: String,
        onComplete: Action0,
        onError: Action1<Throwable>
    )
    /**
     * Downloads by id, reporting Float progress; the returned Cancellable aborts the download.
     */
    fun downloadAndSetModel(
        modelId: String,
        onComplete: Action0,
        onError: Action1<Throwable>,
        onProgress: Action1<Float>
    ): Cancellable
    /**
     * Asynchronously hands a list of strings to onSuccess, or the failure to onError.
     */
    fun requestRenderModelCollection(
        onSuccess: Action1<List<String>>,
        onError: Action1<Throwable>
    )
    // </editor-fold>

    @Deprecated(message = "Stub. This method is no longer required")
    fun setHasCameraPermission(hasPermission: Boolean)

    /**
     * Holds the single shared instance and constants that need no instance.
     */
    companion object {
        // @Volatile is what makes the double-checked locking below correct: a thread reading
        // sInstance outside the lock sees a fully published reference.
        @Volatile
        private var sInstance: WSneakersApi? = null

        // A dedicated private monitor, so outside code cannot lock on it.
        private val sLock = Object()

        @JvmStatic
        fun getInstance(): WSneakersApi {
            // The unlocked first check avoids synchronising on every call once the instance
            // exists.
            if (sInstance == null) {
                synchronized(sLock) {
                    // The re-check inside the lock ensures that two threads which both passed the
                    // first check create only one instance.
                    if (sInstance == null) {
                        sInstance = WSneakersApiImpl()
                    }
                }
            }
            // sInstance is private and is only ever assigned a new instance above, so it cannot be
            // null here.
            return sInstance!!
        }

        // @JvmStatic lets Java call this as a static method on the interface's companion.
        @JvmStatic
        fun sdkVersion() = "4.2.0.0-dev"

        // Width 720 and height 1280, so the preview size is portrait.
        val PREVIEW_SIZE = Size(720, 1280)
    }
}
