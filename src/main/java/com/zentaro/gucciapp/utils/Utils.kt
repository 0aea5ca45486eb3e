/*
 * View helpers shared by the screens: dp conversion, the app's typefaces and text appearances,
 * rect and point mapping between views, bitmap loading and saving, and a main-thread runner. The
 * top-level functions beside it set the screen orientation, tell whether the phone has NFC and
 * format dates for the web services.
 */
package com.zentaro.gucciapp.utils

import android.app.Activity
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Point
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.TypedValue
import android.view.View
import android.view.ViewParent
import androidx.annotation.StyleRes
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.Glide
import com.zentaro.gucciapp.R
import java.io.File
import java.io.FileOutputStream
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object Utils {

    /** A text appearance and whether the text is underlined on top of it. */
    data class FontTheme(@StyleRes val fontStyleRes: Int, val isUnderlined: Boolean = false)

    /** Truncates like the extensions: 3 dp at density 2.625 gives 7 px; a null context gives 0. */
    fun dpToPx(value: Float, context: Context?): Int = context?.let {
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, it.resources.displayMetrics).toInt()
    } ?: 0

    fun getGucciSansLight(context: Context?): Typeface? = font(context, R.font.guccisanspro_light)

    fun getGucciSansBook(context: Context?): Typeface? = font(context, R.font.guccisanspro_book)

    fun getGucciSansMedium(context: Context?): Typeface? = font(context, R.font.guccisanspro_medium)

    fun getGucciSansHeavy(context: Context?): Typeface? = font(context, R.font.guccisanspro_heavy)

    private fun font(context: Context?, id: Int): Typeface? = context?.let { ResourcesCompat.getFont(it, id) }

    /**
     * The text appearance of a font style name (the raw values of core_common.Font) in the Gucci
     * Sans family; other names read as bodyLight.
     */
    fun getGucciStyle(value: String): FontTheme = when (value) {
        "hs" -> FontTheme(R.style.GucciText_HS)
        "h1" -> FontTheme(R.style.GucciText_H1)
        "h2" -> FontTheme(R.style.GucciText_H2)
        "h3" -> FontTheme(R.style.GucciText_H3)
        "h4" -> FontTheme(R.style.GucciText_H4)
        "h5" -> FontTheme(R.style.GucciText_H5)
        "h6" -> FontTheme(R.style.GucciText_H6)
        "h6StrikeThrough" -> FontTheme(R.style.GucciText_H6)
        "body1" -> FontTheme(R.style.GucciText_Body1)
        "textCTA" -> FontTheme(R.style.GucciText_TextCTA)
        "textInput" -> FontTheme(R.style.GucciText_TextInput)
        "textInputMedium" -> FontTheme(R.style.GucciText_TextInputMedium)
        "textDetails" -> FontTheme(R.style.GucciText_TextDetails)
        "bodyXLLight" -> FontTheme(R.style.GucciText_BodyXLLight)
        "bodyXLMedium" -> FontTheme(R.style.GucciText_BodyXLMedium)
        "bodyMedium" -> FontTheme(R.style.GucciText_BodyMedium)
        "bodyMediumUnderlined" -> FontTheme(R.style.GucciText_BodyMedium, true)
        "bodySBook" -> FontTheme(R.style.GucciText_BodySBook)
        "bodySMedium" -> FontTheme(R.style.GucciText_BodySMedium)
        "bodySMediumUnderlined" -> FontTheme(R.style.GucciText_BodySMedium, true)
        else -> FontTheme(R.style.GucciText_BodyLight)
    }

    /** The same lookup as [getGucciStyle] in the Noto Sans family, used for Chinese. */
    fun getNotoSansStyle(value: String): FontTheme = when (value) {
        "hs" -> FontTheme(R.style.NotoText_HS)
        "h1" -> FontTheme(R.style.NotoText_H1)
        "h2" -> FontTheme(R.style.NotoText_H2)
        "h3" -> FontTheme(R.style.NotoText_H3)
        "h4" -> FontTheme(R.style.NotoText_H4)
        "h5" -> FontTheme(R.style.NotoText_H5)
        "h6" -> FontTheme(R.style.NotoText_H6)
        "h6StrikeThrough" -> FontTheme(R.style.NotoText_H6)
        "body1" -> FontTheme(R.style.NotoText_Body1)
        "textCTA" -> FontTheme(R.style.NotoText_TextCTA)
        "textInput" -> FontTheme(R.style.NotoText_TextInput)
        "textInputMedium" -> FontTheme(R.style.NotoText_TextInputMedium)
        "textDetails" -> FontTheme(R.style.NotoText_TextDetails)
        "bodyXLLight" -> FontTheme(R.style.NotoText_BodyXLLight)
        "bodyXLMedium" -> FontTheme(R.style.NotoText_BodyXLMedium)
        "bodyMedium" -> FontTheme(R.style.NotoText_BodyMedium)
        "bodyMediumUnderlined" -> FontTheme(R.style.NotoText_BodyMedium, true)
        "bodySBook" -> FontTheme(R.style.NotoText_BodySBook)
        "bodySMedium" -> FontTheme(R.style.NotoText_BodySMedium)
        "bodySMediumUnderlined" -> FontTheme(R.style.NotoText_BodySMedium, true)
        else -> FontTheme(R.style.NotoText_BodyLight)
    }

    /** The full URL of a file in the remote contents folder (RemoteContentManager's), e.g. "ace/info1.gif". */
    fun getS3ContentUrl(path: String): String = "https://storage.example/app/contents/$path"

    /** Try-on sections run by the Wannaby SDK name it in their implementation. */
    fun isWannaSection(implementation: String, type: String): Boolean =
        implementation.contains("wanna", ignoreCase = true) || type.contains("wanna", ignoreCase = true)

    /**
     * Maps [rect], given in the coordinates of [from], into the coordinates of [to] through their
     * positions on screen. A [from] that is not a View leaves the rect where it is.
     */
    fun convertRect(rect: Rect, from: ViewParent?, to: View): Rect {
        val fromView = from as? View ?: return Rect(rect)
        val (dx, dy) = offset(fromView, to)
        return Rect(rect.left + dx, rect.top + dy, rect.right + dx, rect.bottom + dy)
    }

    fun convertPoint(point: Point, from: View, to: View): Point {
        val (dx, dy) = offset(from, to)
        return Point(point.x + dx, point.y + dy)
    }

    private fun offset(from: View, to: View): Pair<Int, Int> {
        val fromLocation = IntArray(2).also { from.getLocationOnScreen(it) }
        val toLocation = IntArray(2).also { to.getLocationOnScreen(it) }
        return Pair(fromLocation[0] - toLocation[0], fromLocation[1] - toLocation[1])
    }

    /** Loads a bitmap through Glide, blocking; call it off the main thread. Null for no URL or a failed load. */
    fun getBitmapFrom(url: String?, context: Context): Bitmap? {
        url ?: return null
        return try {
            Glide.with(context.applicationContext).asBitmap().load(url).submit().get()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Scales [source] to [width] x [height] and stores it as the thumbnail of kind [kind] for the
     * gallery image [id]; returns the thumbnail, or null when it could not be written.
     */
    fun storeThumbnail(
        contentResolver: ContentResolver,
        source: Bitmap,
        id: Long,
        width: Float,
        height: Float,
        kind: Int
    ): Bitmap? {
        val matrix = Matrix().apply { setScale(width / source.width, height / source.height) }
        val thumb = Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
        val values = ContentValues(4).apply {
            put(MediaStore.Images.Thumbnails.KIND, kind)
            put(MediaStore.Images.Thumbnails.IMAGE_ID, id.toInt())
            put(MediaStore.Images.Thumbnails.HEIGHT, thumb.height)
            put(MediaStore.Images.Thumbnails.WIDTH, thumb.width)
        }
        return try {
            val uri = contentResolver.insert(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, values) ?: return null
            contentResolver.openOutputStream(uri)?.use { thumb.compress(Bitmap.CompressFormat.JPEG, 100, it) }
            thumb
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /** Writes [bitmap] as PNG to the cache folder (shared by the file provider) and returns its path. */
    fun saveTempBitmap(context: Context, bitmap: Bitmap, name: String): String {
        val file = File(context.cacheDir, "$name.png")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file.absolutePath
    }

    fun runOnMainThread(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else Handler(Looper.getMainLooper()).post(block)
    }
}

/** Phones keep portrait; tablets turn with the device. */
fun Activity.setupOrientation() {
    requestedOrientation = if (resources.getBoolean(R.bool.isTablet)) {
        ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    } else {
        ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }
}

fun doesPhoneSupportNfc(context: Context): Boolean =
    context.packageManager.hasSystemFeature(PackageManager.FEATURE_NFC)

/** UTC with milliseconds, e.g. 2024-05-01T10:00:00.000Z. */
fun Date.getIso8601(): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
    .apply { timeZone = TimeZone.getTimeZone("UTC") }
    .format(this)

val Date.iso8601: String
    @JvmName("iso8601") get() = getIso8601()

/** The account web service keeps birthdays as yyyy-MM-dd. */
private fun keringWsBirthdateFormat() = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { isLenient = false }

fun String.getBirthdayFromKeringWs(): Date? = try {
    keringWsBirthdateFormat().parse(this)
} catch (e: ParseException) {
    null
}

fun Date.getKeringWsBirthdate(): String = keringWsBirthdateFormat().format(this)
