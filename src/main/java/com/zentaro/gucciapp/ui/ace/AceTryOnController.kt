/*
 * Connects a try-on view to the sneakers SDK. When the view attaches and the SDK is usable, it
 * requests the render-model list and starts a session. When the session is up it opens the camera
 * on the view's surface, and when the camera is ready it tells the view and applies any model
 * chosen earlier. SDK callbacks that touch the view are posted to the main thread. Failures show a
 * localized toast, log the error and mostly close the view. Detaching drops the view, then closes
 * the camera before destroying the session.
 */
package com.zentaro.gucciapp.ui.ace

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.SurfaceView
import android.widget.Toast

import by.elmera.sdk.wsneakers.ui.WSneakersApi

import com.zentaro.gucciapp.GucciApplication
import com.zentaro.gucciapp.MainActivity
import com.zentaro.gucciapp.core_language.getRemoteLocalized
import com.zentaro.gucciapp.utils.extensions.permissionsGranted

import java.util.TimerTask

class AceTryOnController {
    /**
     * Bound to the main looper, so posted SDK callbacks run their view calls on the UI thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    private var tryOnView: TryOnView? = null
    /**
     * Last requested model id. It is kept even while no session is alive, so the camera-ready
     * callback can apply it later.
     */
    private var modelId: String? = null
    private var fpsTimerTask: TimerTask? = null

    // Null when the try-on SDK is not usable on this device
    private val sneakersApi: WSneakersApi? by lazy {
        val instance = GucciApplication.getInstance()
        // Evaluated once on first access, so the result of isSneakersApiOk is fixed from then on.
        when (instance.isSneakersApiOk) {
            true -> instance.sneakersApi
            else -> null
        }
    }

    fun onViewAttached(view: TryOnView) {
        // Stored first because both getRenderModelList and initialize read tryOnView.
        this.tryOnView = view
        val instance = GucciApplication.getInstance()
        when (instance.isSneakersApiOk) {
            true -> {
                this.getRenderModelList()
                try {
                    this.initialize()
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
            else -> {
                try {
                    // Uses the application context, so this branch does not depend on the view.
                    val context: Context = instance
                    Toast.makeText(context, getRemoteLocalized("message_wannaby_unsupported_device"), Toast.LENGTH_LONG).show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    // -----------------------------------------------------------------------------------------------------
    // region SDK METHODS ON MAIN THREAD

    fun setPermissionGranted() {
        // Reports false when no MainActivity instance is available.
        this.sneakersApi?.setHasCameraPermission(MainActivity.getInstance()?.permissionsGranted(Manifest.permission.CAMERA)
                ?: false)
    }

    private fun getRenderModelList() {
        this.sneakersApi?.requestRenderModelCollection({ list ->
            this.mainHandler.post {
                this.tryOnView?.setRenderModelCollection(list)
            }
        }, { e ->
            this.mainHandler.post {
                // If the view has already been detached, the failure is dropped without a toast or
                // log.
                this.tryOnView?.let { view ->
                    try {
                        val context: Context = view.getViewContext()!!
                        Toast.makeText(context, getRemoteLocalized("message_wannaby_get_list_failed"), Toast.LENGTH_LONG).show()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    Log.e(AceTryOnController.TAG, e.message, e)
                    view.close()
                }
            }
        })
    }

    private fun initialize() {
        // Returns silently when no view is attached.
        val context: Context = tryOnView?.getViewContext() ?: return
        val surface: SurfaceView = tryOnView?.getSurfaceView() ?: return

        this.sneakersApi?.initializeSession(context, {
            // Ignores session success unless the SDK still reports the session alive.
            if (this.sneakersApi?.isSessionAlive != true) return@initializeSession
            Log.d(AceTryOnController.TAG, "session initialized")

            sneakersApi?.openCamera(surface, { throwable ->
                this@AceTryOnController.mainHandler.post {
                    this@AceTryOnController.tryOnView?.let { view ->
                        try {
                            Toast.makeText(context, getRemoteLocalized("message_wannaby_session_running_error"), Toast.LENGTH_LONG).show()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        Log.e(AceTryOnController.TAG, throwable.message, throwable)
                        view.close()
                    }
                }

            }, {
                Log.d(AceTryOnController.TAG, "camera ready")
                // Replays a model selected before the camera was ready, because selectRenderModel
                // only downloads while the session is alive.
                tryOnView?.onReady()
                modelId?.let {
                    selectRenderModel(it)
                }
            })
        }, { e ->
            this.mainHandler.post {
                this.tryOnView?.let { view ->
                    try {
                        Toast.makeText(context, getRemoteLocalized("message_wannaby_session_creation_failed"), Toast.LENGTH_LONG).show()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    Log.e(AceTryOnController.TAG, e.message, e)
                    view.close()
                }
            }
        }, {
            // Session progress is only logged and never reaches the view.
            Log.d(AceTryOnController.TAG, "Session progress $it")
        })
    }

    fun selectRenderModel(modelId: String) {
        // Saved before the alive check, so an early call is not lost but deferred to camera-ready.
        this.modelId = modelId
        if (this.sneakersApi?.isSessionAlive != true) return
        this.sneakersApi?.downloadAndSetModel(modelId, {
            this@AceTryOnController.mainHandler.post {
                // The first callback resets the view's progress to 0f before any progress states
                // arrive.
                this@AceTryOnController.tryOnView?.onDownloadProgress(0f)
            }
        }, { e ->
            this@AceTryOnController.mainHandler.post {

                this@AceTryOnController.tryOnView?.let { view ->
                    try {
                        val context: Context = view.getViewContext()!!
                        Toast.makeText(context, getRemoteLocalized("message_wannaby_render_download_failed"), Toast.LENGTH_LONG).show()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // Unlike the session and camera failures, a download failure leaves the view
                    // open.
                    Log.e(AceTryOnController.TAG, e.message, e)

                }
            }
        }, { state ->
            Log.d(AceTryOnController.TAG, "Model $modelId download progress: $state")
            this@AceTryOnController.mainHandler.post {
                this@AceTryOnController.tryOnView?.onDownloadProgress(state)
            }
        })
    }

    fun onViewDetached() {
        this.fpsTimerTask?.cancel()
        // Clearing the view makes later posted callbacks find null and do nothing.
        this.tryOnView = null
        // The camera is closed before the session is destroyed.
        this.sneakersApi?.closeCamera()
        this.sneakersApi?.destroySession()
    }

    fun capturePhoto(): Bitmap? {
        // Null when the SDK is unavailable on this device.
        return this.sneakersApi?.captureBitmap()
    }

    //endregion SDK METHODS ON MAIN THREAD
    // -----------------------------------------------------------------------------------------------------
    companion object {
        const val TAG = "AceTryOnController"
    }
}
