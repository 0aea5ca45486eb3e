/*
 * Opens the photobooth from the home feed and runs one editor screen through its features in
 * order. First a gallery pick through the Media provider under the "media" authority loads a
 * picture, which share and save need. Sharing is then checked through the app's file provider, and
 * saving through new Media rows. Next come a two-finger sticker rotation, a refused drag onto the
 * trash, and a second save with storage write permission. Media.files fills up in that order:
 * index 0 is the picked file, 1 the first save, 2 the second.
 */
package com.zentaro.gucciapp.ui.photobooth

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Point
import android.os.Looper
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.view.InputDevice
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.zentaro.gucciapp.MainScreenTest
import com.zentaro.gucciapp.R
import com.zentaro.gucciapp.ui.dialog.AlertFragment
import com.zentaro.gucciapp.ui.home.list.HomeListFragment
import com.zentaro.gucciapp.utils.Utils
import com.zentaro.gucciapp.view.draganddrop.DragLayout
import com.zentaro.gucciapp.view.draganddrop.ScaleRotateDroppableArea
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration
import kotlin.math.cos
import kotlin.math.sin

/** The photobooth as the home feed opens it: a picture from the gallery, shared through the app's file provider and saved to the gallery. */
class PhotoboothTest : MainScreenTest() {
    /** The device's MediaStore: row n is files[n] (its DATA column), an insert adds a row. */
    class Media : ContentProvider() {
        /**
         * Row n of the provider is files[n], addressed by the URI's last path segment.
         */
        val files = mutableListOf<File>()
        override fun onCreate() = true
        /**
         * Projection, selection and order are ignored: the cursor has one row whose DATA column is
         * the file's path, and an index outside files throws.
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            MatrixCursor(arrayOf(MediaStore.Images.Media.DATA)).apply { addRow(arrayOf(files[uri.lastPathSegment!!.toInt()].path)) }
        /**
         * The new row's number is the size before adding, so an insert after the picked file
         * returns .../1 and appends files[1].
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri =
            Uri.withAppendedPath(uri, "${files.size}").also { files += File.createTempFile("media", ".jpg") }
        /**
         * Opens the row's temp file in the caller's mode, so a save's writes land in files[n].
         */
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(files[uri.lastPathSegment!!.toInt()], ParcelFileDescriptor.parseMode(mode))
        override fun getType(uri: Uri): String? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    /**
     * Checks for the JPEG start-of-image bytes FF D8 at the front.
     */
    private fun isJpeg(bytes: ByteArray) = bytes.size > 2 && bytes[0] == 0xFF.toByte() && bytes[1] == 0xD8.toByte()

    @Test
    fun aPickedPictureIsSharedThroughTheFileProviderAndSaved() {
        open()
        val feed = center<HomeListFragment>().requireView()
        waitUntil({ texts(feed) }) { "PHOTOBOOTH" in texts(feed) }
        tapText(feed, "PHOTOBOOTH")
        val booth = center<PhotoboothFragment>()
        var editor: PhotoboothDDFragment? = null
        // The editor is a child fragment added later, so it is looked up again on each poll until
        // its view exists.
        waitUntil { editor = booth.childFragmentManager.findFragmentByTag(PhotoboothDDFragment.TAG) as PhotoboothDDFragment?; editor?.view != null }
        val screen = editor!!.requireView()
        val (share, save) = listOf(R.id.shareButton, R.id.saveButton).map { screen.findViewById<View>(it) }
        // share and save come with a picture
        assertFalse(share.isShown || save.isShown)

        // the gallery hands back a picture of the device's MediaStore
        val media = Robolectric.setupContentProvider(Media::class.java, "media")
        // A real 60 by 80 JPEG at quality 90, so the editor has an image to decode.
        media.files += File.createTempFile("picked", ".jpg").apply {
            outputStream().use { Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        tap(screen.findViewById(R.id.galleryButton))
        val pick = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_PICK, pick.action)
        // The result points at pick.data plus "/0", which the provider resolves to files[0].
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.withAppendedPath(pick.data, "0")))
        // shown, once the screen has laid it out
        waitUntil { editor!!.hasImage() && screen.findViewById<View>(R.id.dropAreaImage).height > 0 }
        assertTrue(share.isShown && save.isShown)

        tap(screen.findViewById(R.id.shareButton))
        var chooser: Intent? = null
        // Other started activities are skipped until the share chooser appears.
        waitUntil { chooser = shadowOf(activity).nextStartedActivity; chooser?.action == Intent.ACTION_CHOOSER }
        val send = chooser!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val shared = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals("com.zentaro.gucciapp.provider", shared.authority)
        // The shared URI is read back through the content resolver, which proves the provider
        // serves real JPEG bytes.
        assertTrue(isJpeg(app.contentResolver.openInputStream(shared)!!.use { it.readBytes() }))

        // saved: a new gallery row holds the picture, and the screen says so
        tap(screen.findViewById(R.id.saveButton))
        // The alert fragment appearing marks the save as finished.
        waitUntil { booth.childFragmentManager.findFragmentByTag(AlertFragment.TAG) != null }
        assertTrue(isJpeg(media.files[1].readBytes()))

        // a sticker turned by two fingers held 30 degrees round from where they landed stays turned 30 degrees
        val stickers = screen.findViewById<ViewGroup>(R.id.stickersLayout)
        waitUntil { stickers.childCount > 0 }
        stickers.getChildAt(0).performClick()
        val area = screen.findViewById<ScaleRotateDroppableArea>(R.id.dropView)
        waitUntil { (area.getSprites().firstOrNull()?.width ?: 0) > 0 }
        val sprite = area.getSprites().first()
        // The sprite's centre in the drop area's coordinates.
        val (cx, cy) = (sprite.left + sprite.right) / 2f to (sprite.top + sprite.bottom) / 2f
        // Pointer i sits 50 px from the centre along the angle, on the side given by 2i-1. At 0
        // degrees the two fingers are at (cx-50, cy) and (cx+50, cy); at 30 degrees the offset is
        // about (43.3, 25). With count 1 only pointer 0 exists.
        fun fingers(action: Int, degrees: Double, count: Int = 2): MotionEvent {
            val (dx, dy) = 50 * cos(Math.toRadians(degrees)).toFloat() to 50 * sin(Math.toRadians(degrees)).toFloat()
            val properties = Array(count) { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } }
            val coords = Array(count) { i -> MotionEvent.PointerCoords().apply { x = cx + (2 * i - 1) * dx; y = cy + (2 * i - 1) * dy; pressure = 1f; size = 1f } }
            return MotionEvent.obtain(0, 0, action, count, properties, coords, 0, 0, 1f, 1f, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0)
        }
        area.dispatchTouchEvent(fingers(MotionEvent.ACTION_DOWN, 0.0, 1))
        // The second finger's index, 1, is shifted into the action's pointer-index bits.
        area.dispatchTouchEvent(fingers(MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 0.0))
        // The same 30-degree move is sent three times, and the rotation must stay at 30 rather
        // than add up per event.
        repeat(3) { area.dispatchTouchEvent(fingers(MotionEvent.ACTION_MOVE, 30.0)) }
        assertEquals(30f, sprite.rotation, 0.5f)
        // Cancel ends the gesture so the drag below starts fresh.
        area.dispatchTouchEvent(fingers(MotionEvent.ACTION_CANCEL, 30.0))

        // set to return back, a sticker dragged onto the trash (which refuses it) goes back to its place
        val drag = screen.findViewById<DragLayout>(R.id.dragLayout).apply { setDragFailBehavior(DragLayout.DragFailBehavior.RETURN_BACK) }
        val trash = screen.findViewById<View>(R.id.trashArea)
        val children = drag.childCount
        // Both points are mapped into the drag layout's coordinates, since that layout receives
        // the touch events.
        val from = Utils.convertPoint(Point(cx.toInt(), cy.toInt()), area, drag)
        val to = Utils.convertPoint(Point(trash.width / 2, trash.height / 2), trash, drag)
        fun finger(action: Int, at: Point) = drag.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at.x.toFloat(), at.y.toFloat(), 0))
        finger(MotionEvent.ACTION_DOWN, from)
        // The looper's clock and the real clock are both moved on by 100 ms before the first move.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(100)
        listOf(from, to).forEach { finger(MotionEvent.ACTION_MOVE, it) }
        finger(MotionEvent.ACTION_UP, to)
        // After the trash refuses the drop, the sprite is still in the drop area.
        assertTrue(sprite in area.getSprites())
        // the floating copy is gone once it has slid back
        waitUntil { drag.childCount == children }

        // with storage write allowed too, a save still adds a gallery row holding the picture
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The permission grant changes only the conditions; the same save must still add a row.
        tap(screen.findViewById(R.id.saveButton))
        // The second save is the third row, files[2].
        waitUntil { media.files.size > 2 && isJpeg(media.files[2].readBytes()) }
    }
}
