/*
 * Shows a live Android Camera preview on a SurfaceView by registering itself as its holder's
 * callback. The camera passed in is bound to the surface when it is created, where the preview and
 * one autofocus pass start. It is stopped and rebound whenever the surface changes, and errors are
 * logged at debug level rather than thrown.
 */
package com.zentaro.gucciapp.ui.photobooth

import android.content.Context
import android.hardware.Camera
import android.util.AttributeSet
import android.util.Log
import android.view.SurfaceHolder
import android.view.SurfaceView
import java.io.IOException

/**
 * @brief Camera preview.
 *
 */
class CameraPreview : SurfaceView, SurfaceHolder.Callback {

    /**
     * Assigned only by the camera constructor; the layout constructors leave it unset and register
     * no callback.
     */
    private lateinit  var camera:Camera;

    /**
     * @brief CameraPreview layout constructor.
     * @param context
     * @param attrs
     */
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
    }

    /**
     * @brief CameraPreview constructor that shows the given camera.
     * @param context
     * @param camera
     */
    constructor(context: Context?, camera: Camera) : super(context) {
        this.camera = camera;
        holder.addCallback(this);
    }

    /**
     * @brief CameraPreview layout constructor with a default style.
     * @param context
     * @param attrs
     * @param defStyleAttr
     */
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    }

    /**
     * @brief Method called when the surface changes; restarts the preview.
     * @param holder
     * @param format
     * @param width
     * @param height
     */
    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        try {
            // Stopping first lets the display be rebound after a size or format change; any
            // failure is ignored so the restart below still runs.
            camera.stopPreview();
        } catch (e:Exception) {
            // Do Nothing.
        }

        try {
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (e:Exception) {
            Log.d(TAG, "Error starting camera preview: ${e.message}");
        }
    }

    /**
     * @brief Method called when the surface is created; starts the preview and autofocus.
     * @param holder
     */
    override fun surfaceCreated(holder: SurfaceHolder) {
        try {
            camera.setPreviewDisplay(holder);
            camera.startPreview();
            // The autofocus callback is empty, so the focus result is ignored.
            camera.autoFocus{_,_ -> }
        } catch (e:Exception) {
            Log.d(TAG,"Error setting camera preview: ${e.message}");
        }
    }

    /**
     * Nothing is stopped or released here.
     */
    override fun surfaceDestroyed(holder: SurfaceHolder) {
        // Do Nothing.
    }

    companion object {
        /**
         * Log tag shared by both preview error messages.
         */
        private const val TAG:String = "javaClass";
    }
}
