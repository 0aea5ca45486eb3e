/*
 * Stand-in for the wsneakers try-on SDK's implementation of the project's WSneakersApi (no registry
 * serves that SDK, whose real work is a native camera and shoe renderer). It initialises from the
 * client config string (any non-blank config is accepted), prepares a session, shows a preview of
 * plain colour on the given SurfaceView, reports feet as visible once the camera is open, "loads"
 * models without rendering them, and captures a picture of plain colour in PREVIEW_SIZE, so the
 * app's shoot, save and share code runs. Every callback arrives on the main thread.
 */
package wannasdk.impl

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.Surface
import android.view.SurfaceView
import by.elmera.sdk.wsneakers.ui.WSException
import by.elmera.sdk.wsneakers.ui.WSneakersApi
import by.elmera.sdk.wsneakers.ui.WSneakersApi.InitResult
import by.elmera.sdk.wsneakers.ui.utils.Action0
import by.elmera.sdk.wsneakers.ui.utils.Action1
import by.elmera.sdk.wsneakers.ui.utils.Cancellable
import by.elmera.wsneakers.sdk.WsneakersCoreSDK
import java.io.File
import java.io.FileNotFoundException

class WSneakersApiImpl : WSneakersApi {
    private val main = Handler(Looper.getMainLooper())

    @Volatile
    private var clientConfig: String? = null

    @Volatile
    private var sessionAlive = false

    @Volatile
    private var surfaceView: SurfaceView? = null

    @Volatile
    private var modelId: String? = null

    override val fpsCount: Int
        get() = if (surfaceView != null) PREVIEW_FPS else 0

    override fun coreSdkVersion(): String = WsneakersCoreSDK.VERSION

    override val isSessionAlive: Boolean
        get() = sessionAlive

    override val inputSurface: Surface?
        get() = surfaceView?.holder?.surface

    override fun initialize(
        context: Context,
        clientConfig: String,
        cachePath: File,
        cacheSizeInBytes: Long,
    ): Pair<InitResult, String> {
        if (clientConfig.isBlank()) return InitResult.EXCEPTION_THROWN to "the client config is empty"
        if (!cachePath.isDirectory && !cachePath.mkdirs()) {
            return InitResult.EXCEPTION_THROWN to "cannot create the cache directory $cachePath"
        }
        this.clientConfig = clientConfig
        return InitResult.OK to ""
    }

    override fun destroy() {
        closeCamera()
        destroySession()
        clientConfig = null
    }

    override fun openCamera(surfaceView: SurfaceView, errorHandler: Action1<WSException>, onHasVisibleFeet: Action1<Boolean>) {
        if (!sessionAlive) {
            main.post { errorHandler.call(WSException("no session is alive: call initializeSession first")) }
            return
        }
        prepareSurfaceView(surfaceView, errorHandler, onHasVisibleFeet)
    }

    override fun prepareSurfaceView(outputView: SurfaceView, errorHandler: Action1<WSException>, onHasVisibleFeet: Action1<Boolean>) {
        surfaceView = outputView
        main.post {
            if (surfaceView === outputView) {
                outputView.setBackgroundColor(PREVIEW_COLOR)
                onHasVisibleFeet.call(true)
            }
        }
    }

    override fun closeCamera() {
        val view = surfaceView ?: return
        surfaceView = null
        main.post { view.background = null }
    }

    override fun captureBitmap(): Bitmap {
        val size = WSneakersApi.PREVIEW_SIZE
        return Bitmap.createBitmap(size.width, size.height, Bitmap.Config.ARGB_8888).apply { eraseColor(PREVIEW_COLOR) }
    }

    override fun destroySession() {
        sessionAlive = false
        modelId = null
    }

    override fun initializeSession(
        context: Context,
        onComplete: Action0,
        onError: Action1<Throwable>,
        onProgress: Action1<Float>
    ): Cancellable = initializeSession(context, WsneakersCoreSDK.PipelineQuality.MEDIUM, onComplete, onError, onProgress)

    override fun initializeSession(
        context: Context,
        pipelineQuality: WsneakersCoreSDK.PipelineQuality,
        onComplete: Action0,
        onError: Action1<Throwable>,
        onProgress: Action1<Float>
    ): Cancellable {
        if (clientConfig == null) {
            return steps(listOf { onError.call(IllegalStateException("the SDK is not initialized")) })
        }
        return steps(listOf({ onProgress.call(0.5f) }, { onProgress.call(1f) }, {
            sessionAlive = true
            onComplete.call()
        }))
    }

    override fun clearScene() {
        modelId = null
    }

    override fun loadFromPathAndSetModel(modelPath: String, modelId: String, onComplete: Action0, onError: Action1<Throwable>) {
        if (File(modelPath).isFile) {
            steps(listOf {
                this.modelId = modelId
                onComplete.call()
            })
        } else {
            steps(listOf { onError.call(FileNotFoundException(modelPath)) })
        }
    }

    override fun downloadAndSetModel(
        modelId: String,
        onComplete: Action0,
        onError: Action1<Throwable>,
        onProgress: Action1<Float>
    ): Cancellable {
        if (!sessionAlive) return steps(listOf { onError.call(IllegalStateException("no session is alive")) })
        return steps(listOf({ onProgress.call(0.5f) }, { onProgress.call(1f) }, {
            this.modelId = modelId
            onComplete.call()
        }))
    }

    /** There is no model catalogue without the SDK's servers. */
    override fun requestRenderModelCollection(onSuccess: Action1<List<String>>, onError: Action1<Throwable>) {
        steps(listOf { onSuccess.call(emptyList()) })
    }

    @Deprecated(message = "Stub. This method is no longer required")
    override fun setHasCameraPermission(hasPermission: Boolean) {
    }

    /** Posts [actions] to the main thread one after another; cancelling drops those not yet run. */
    private fun steps(actions: List<() -> Unit>): Cancellable {
        val runnables = actions.map { Runnable(it) }
        runnables.forEach { main.post(it) }
        return Cancellable { runnables.forEach { main.removeCallbacks(it) } }
    }

    private companion object {
        const val PREVIEW_FPS = 30
        val PREVIEW_COLOR = Color.rgb(128, 128, 128)
    }
}
