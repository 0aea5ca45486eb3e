package com.zentaro.gucciapp.ui.memoire

import android.Manifest
import android.content.Intent
import android.hardware.Camera
import android.net.Uri
import android.provider.OpenableColumns
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.zentaro.gucciapp.MainScreenTest
import com.zentaro.gucciapp.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCamera
import java.lang.reflect.Proxy
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10

/** The memoire camera as a link opens it: a shot, framed, shared through the file provider (Robolectric's camera). */
class MemoireTest : MainScreenTest() {
    @Test
    fun aShotIsFramedAndSharedThroughTheFileProvider() {
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo())
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        open()
        main.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://open?type=native&contentId=memoire")))
        val screen = center<MemoireShootFragment>().requireView()
        val box = screen.findViewById<ViewGroup>(R.id.cameraBox)
        waitUntil { box.childCount > 0 }
        val camera = box.getChildAt(0) as CameraRenderer
        // Stands in for the GPU: its render thread needs native EGL, so its calls to the renderer come from here
        val gl = Proxy.newProxyInstance(GL10::class.java.classLoader, arrayOf(GL10::class.java)) { _, _, _ -> null } as GL10
        camera.onSurfaceCreated(gl, object : EGLConfig() {})
        camera.onSurfaceChanged(gl, 480, 640)
        tap(screen.findViewById(R.id.shootButton))
        waitUntil { screen.findViewById<View>(R.id.previewImage).visibility == View.VISIBLE }
        tap(screen.findViewById(R.id.shareButton))
        val uri = shadowOf(app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            .getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content://com.zentaro.gucciapp.provider/external_files/gucci.jpg", uri.toString())
        assertEquals("image/jpeg", app.contentResolver.getType(uri))
        // the provider resolves it to the shot's file (Robolectric's legacy graphics write its JPEG empty: size unchecked)
        val name = app.contentResolver.query(uri, null, null, null, null)!!.use { it.moveToFirst(); it.getString(it.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)) }
        assertEquals("gucci.jpg", name)
    }

    private fun tap(view: View) = listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)
        .forEach { view.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, 1f, 1f, 0)) }
}
