package com.zentaro.gucciapp.ui.memoire

import android.Manifest
import android.content.Intent
import android.hardware.Camera
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import com.zentaro.gucciapp.MainScreenTest
import com.zentaro.gucciapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCamera
import java.io.File
import java.lang.reflect.Proxy
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10

/** The memoire camera as a link opens it: a shot, framed, shared through the file provider (Robolectric's camera). */
class MemoireTest : MainScreenTest() {
    @Test
    fun aShotIsFramedAndSharedThroughTheFileProvider() {
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo())
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        openLink("exampleapp://open?type=native&contentId=memoire")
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
        // its file written (Robolectric's legacy graphics write the empty shot's JPEG empty: its size unchecked)
        assertTrue(File(app.getExternalFilesDir(null), "gucci.jpg").exists())
    }

    @Test
    fun leavingTheScreenReleasesTheCameraAndComingBackOpensAnother() {
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo())
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        openLink("exampleapp://open?type=native&contentId=memoire")
        val box = center<MemoireShootFragment>().requireView().findViewById<ViewGroup>(R.id.cameraBox)
        waitUntil { box.childCount > 0 }
        val renderer = box.getChildAt(0) as CameraRenderer
        val gl = Proxy.newProxyInstance(GL10::class.java.classLoader, arrayOf(GL10::class.java)) { _, _, _ -> null } as GL10
        renderer.onSurfaceCreated(gl, object : EGLConfig() {})
        renderer.onSurfaceChanged(gl, 480, 640)
        val camera = renderer.mCamera!!
        main.pause()
        assertTrue(shadowOf(camera).isReleased)
        main.resume()
        waitUntil { box.childCount > 0 }
        assertNotSame(renderer, box.getChildAt(0))
        // its new renderer, left before its surface came, lets go of it too
        main.pause().resume()
    }
}
