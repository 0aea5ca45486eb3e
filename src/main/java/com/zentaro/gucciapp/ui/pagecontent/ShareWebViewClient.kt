/*
 * Intercepts navigations inside a WebView and turns custom-scheme URLs into native actions: deep
 * links, AR model viewing, haptics, opening a child web view, app-supplied custom actions, and
 * sharing images, videos or arbitrary files. shouldOverrideUrlLoading checks the URL prefix and
 * suffix first, then dispatches on the host, and reads arguments through getQuery. Each share path
 * sends SHOW_GLOBAL_PROGRESS first and should send HIDE_GLOBAL_PROGRESS on the way out. The
 * URL-based shares download into the external files directory on a GlobalScope coroutine, then
 * post the chooser back to the main looper. The three mutable properties are read at navigation
 * time, so a caller sets them before pages start issuing these URLs.
 */
package com.zentaro.gucciapp.ui.pagecontent

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.view.HapticFeedbackConstants
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.zentaro.core_common.Constants
import com.zentaro.gucciapp.MainActivity
import com.zentaro.gucciapp.utils.DownloadManager
import com.zentaro.gucciapp.utils.Utils

import java.io.File
import java.io.FileOutputStream
import java.io.Serializable
import java.net.URLDecoder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class ShareWebViewClient(private val context: Context) : WebViewClient() {

    /**
     * Forwarded as a nullable Serializable extra on the open-internal broadcast. Null is sent
     * as-is.
     */
    var globalChildBackgroundColor: Int? = null
    /**
     * Forwarded unchanged as WEBVIEW_START_HIDDEN whenever an open-internal URL is handled.
     */
    var globalChildStartHidden: Boolean = false
    /**
     * Maps a URL host to a callback. It is consulted only for hosts not matched by the fixed
     * branches below, so a key such as "share" can never fire.
     */
    var customActions: Map<String?, (() -> Unit)>? = null

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // A null request falls straight back to the default WebView behavior.
        val url = request?.url ?: return super.shouldOverrideUrlLoading(view, request)

        // Deep links are consumed even when MainActivity.instance is null, in which case nothing
        // happens and the page does not navigate.
        if (url.toString().startsWith("gucciapp://open")) {
            MainActivity.instance?.loadContentFromDeepLinking(url)
            return true
        }

        // special case for AR files
        if (url.toString().endsWith(".gltf")) {
            // Hands the model URL to one fixed external package with ACTION_VIEW instead of
            // loading it in the WebView.
            Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(url.toString())
                `package` = "com.google.android.googlequicksearchbox"
                ContextCompat.startActivity(context, this, null)
            }
            return true
        }

        // Every branch below returns true once its host matches, even if the expected query key is
        // missing. Missing keys make the URL a silent no-op rather than a page load.
        // A host never holds a slash, so the base64 video share arrives as host "video" with path
        // "/webm" and is matched here as "video/webm".
        when (if (url.host == "video" && url.path == "/webm") "video/webm" else url.host) {
            "generic-share" -> {
                val query = getQuery(url)
                query["url"]?.let { shareGenericAsset(it) }
                return true
            }
            "share" -> {
                val query = getQuery(url)
                query["url"]?.let { shareImageBase64(it) }
                return true
            }
            "image" -> {
                val query = getQuery(url)
                query["url"]?.let { shareImageUrl(it) }
                return true
            }
            "video/webm" -> {
                val query = getQuery(url)
                query["url"]?.let { shareVideoBase64(it) }
                return true
            }
            "video" -> {
                val query = getQuery(url)
                query["url"]?.let { shareVideoUrl(it) }
                return true
            }
            "open-internal" -> {
                val query = getQuery(url)
                query["url"]?.let {
                    val intent = Intent(Constants.Actions.OPEN_WEBVIEW)
                    intent.putExtra(Constants.Extras.URL, it)
                    intent.putExtra(Constants.Extras.BACKGROUND_COLOR, globalChildBackgroundColor as Serializable?)
                    intent.putExtra(Constants.Extras.WEBVIEW_START_HIDDEN, globalChildStartHidden)
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
                }
                return true
            }
            "haptic" -> {
                val query = getQuery(url)
                query["type"]?.let {
                    // Unknown type values, or a missing view, produce no feedback, but the URL is
                    // still consumed. FLAG_IGNORE_GLOBAL_SETTING asks for feedback regardless of
                    // the user's system haptic preference.
                    when(it) {
                        "error" -> view?.performHapticFeedback(
                            HapticFeedbackConstants.KEYBOARD_TAP,
                            HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
                        )
                        "success" -> view?.performHapticFeedback(
                            HapticFeedbackConstants.LONG_PRESS,
                            HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
                        )
                        "selection" -> view?.performHapticFeedback(
                            HapticFeedbackConstants.VIRTUAL_KEY,
                            HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
                        )
                    }
                }
                return true
            }
            else -> {
                if(customActions?.containsKey(url.host) == true) {
                    customActions?.get(url.host)?.invoke()
                    return true
                }
            }
        }

        // Hosts that are neither built in nor in customActions get the default handling, so the
        // WebView loads them normally.
        return super.shouldOverrideUrlLoading(view, request)
    }

    /**
     * Values stay percent-encoded because the encoded query is split without decoding. Pieces
     * without "=" are dropped, a later duplicate key overwrites an earlier one, and only the text
     * between the first and second "=" becomes the value. Example: "a=1&b&a=2" yields {a=2}.
     */
    private fun getQuery(uri: Uri): Map<String, String> {
        val queryMap = mutableMapOf<String, String>()
        uri.encodedQuery?.split("&","?")?.forEach {
            val split = it.split("=")
            if (split.count() < 2) return@forEach
            queryMap[split[0]] = split[1]
        }
        return queryMap
    }

    /**
     * lastPathSegment is already decoded, so an encoded slash can reappear inside it. Wrapping it
     * in File and taking name keeps only the final component. Example: a segment decoding to
     * "../y.png" gives "y.png". Empty, "." and ".." are rejected so the download target cannot be
     * the directory itself or its parent.
     */
    private fun fileNameOf(uri: Uri): String? {
        val name = uri.lastPathSegment?.let { File(it).name } ?: return null
        return if (name.isEmpty() || name == "." || name == "..") null else name
    }

    private fun shareImageBase64(base64: String) {
        LocalBroadcastManager.getInstance(context)
            .sendBroadcast(Intent(Constants.Actions.SHOW_GLOBAL_PROGRESS))

        // Expects a data URL such as "data:image/png;base64,<payload>". Index 1 is the payload
        // after the first comma, and input without a comma is rejected.
        val base64Image = base64.split(",")
        if (base64Image.count() <= 1) {
            println("Base64 format not valid")
            LocalBroadcastManager.getInstance(context)
                .sendBroadcast(Intent(Constants.Actions.HIDE_GLOBAL_PROGRESS))
            return
        }
        // A decode failure leaves byteArray null, so the let block below is skipped after progress
        // has already been hidden.
        var byteArray: ByteArray? = null
        try {
            byteArray = Base64.decode(base64Image[1], Base64.DEFAULT)
        } catch (e: Exception) {
            println("Base64 data not valid")
            LocalBroadcastManager.getInstance(context)
                .sendBroadcast(Intent(Constants.Actions.HIDE_GLOBAL_PROGRESS))
        }
        byteArray?.let {
            val bitmap = BitmapFactory.decodeByteArray(it, 0, it.size)
            if (bitmap == null) {
                println("Base64 conversion failed")
                LocalBroadcastManager.getInstance(context)
                    .sendBroadcast(Intent(Constants.Actions.HIDE_GLOBAL_PROGRESS))
                return
            }
            try {
                // Writes the bitmap to a temporary file through Utils. The returned path must lie
                // under a directory exposed by the FileProvider, or getUriForFile throws and the
                // catch below swallows it.
                val path: String = Utils.saveTempBitmap(context, bitmap, "gucci")
                val share = Intent(Intent.ACTION_SEND)
                share.type = "image/png"

                val imageFileToShare = File(path)
                val uri = FileProvider.getUriForFile(
                    context,
                    "com.zentaro.gucciapp.provider",
                    imageFileToShare
                )
                share.putExtra(Intent.EXTRA_STREAM, uri)
                // The content URI from FileProvider is what the receiving app reads, so the raw
                // file path is never exposed in the Intent.
                context.startActivity(Intent.createChooser(share, "Share to"))
                LocalBroadcastManager.getInstance(context)
                    .sendBroadcast(Intent(Constants.Actions.HIDE_GLOBAL_PROGRESS))
            } catch (e: Exception) {
                e.printStackTrace()
                LocalBroadcastManager.getInstance(context)
                    .sendBroadcast(Intent(Constants.Actions.HIDE_GLOBAL_PROGRESS))
            }
        }
    }

    private fun shareImageUrl(url: String) {
        LocalBroadcastManager.getInstance(context)
            .sendBroadcast(Intent(Constants.Actions.SHOW_GLOBAL_PROGRESS))
        // The raw query value is parsed without URL-decoding, unlike the video and generic paths.
        val filename = fileNameOf(Uri.parse(url))
        if (filename == null) {
            LocalBroadcastManager.getInstance(context)
                .sendBroadcast(Intent(Constants.Actions.HIDE_GLOBAL_PROGRESS))
            return
        }
        val pathToFile = File(context.getExternalFilesDir(null), filename).path
        val file = File(pathToFile)

        GlobalScope.launch {
            // Any result from spotDownload is ignored, and success is judged only by the file
            // length below.
            DownloadManager.shared.spotDownload(url, file)
            LocalBroadcastManager.getInstance(context)
                .sendBroadcast(Intent(Constants.Actions.HIDE_GLOBAL_PROGRESS))

            // An empty or absent file is treated as a failed download and removed, and no chooser
            // is shown.
            if (file.length() > 0) {
                // The coroutine runs off the main thread, so the chooser is started from a
                // main-looper post.
                Handler(Looper.getMainLooper()).post {
                    val share = Intent(Intent.ACTION_SEND)
                    share.type = "image/png"

                    val imageFileToShare = File(pathToFile)
                    val uri = FileProvider.getUriForFile(
                        context,
                        "com.zentaro.gucciapp.provider",
                        imageFileToShare
                    )
                    share.putExtra(Intent.EXTRA_STREAM, uri)
                    context.startActivity(Intent.createChooser(share, "Share to"))
                }
            } else {
                file.delete()
            }

        }
    }

    /**
     * Mirrors shareImageBase64 but skips bitmap validation. The decoded bytes are written as-is
     * and shared as video/webm.
     */
    fun shareVideoBase64(base64: String) {
        LocalBroadcastManager.getInstance(context)
            .sendBroadcast(Intent(Constants.Actions.SHOW_GLOBAL_PROGRESS))
        val base64Video = base64.split(",")
        if (base64Video.count() <= 1) {
            println("Base64 format not valid")
            LocalBroadcastManager.getInstance(context)
                .sendBroadcast(Intent(Constants.Actions.HIDE_GLOBAL_PROGRESS))
            return
        }
        var byteArray: ByteArray? = null
        try {
            byteArray = Base64.decode(base64Video[1], Base64.DEFAULT)
        } catch (e: Exception) {
            println("Base64 data not valid")
            LocalBroadcastManager.getInstance(context)
                .sendBroadcast(Intent(Constants.Actions.HIDE_GLOBAL_PROGRESS))
        }
        byteArray?.let {
            // Uses one fixed file name, so each call overwrites the previous video before sharing
            // it.
            val pathToFile = context.getExternalFilesDir(null)?.absolutePath + "/GucciApp.webm"
            try {
                // If the write fails, progress is hidden and nothing is shared.
                FileOutputStream(pathToFile).use { stream -> stream.write(it) }
            } catch (e: Exception) {
                e.printStackTrace()
                LocalBroadcastManager.getInstance(context)
                    .sendBroadcast(Intent(Constants.Actions.HIDE_GLOBAL_PROGRESS))
                return@let
            }
            try {
                val share = Intent(Intent.ACTION_SEND)
                share.type = "video/webm"

                val videoFileToShare = File(pathToFile)
                val uri = FileProvider.getUriForFile(
                    context,
                    "com.zentaro.gucciapp.provider",
                    videoFileToShare
                )
                share.putExtra(Intent.EXTRA_STREAM, uri)
                context.startActivity(Intent.createChooser(share, "Share to"))
                LocalBroadcastManager.getInstance(context)
                    .sendBroadcast(Intent(Constants.Actions.HIDE_GLOBAL_PROGRESS))
            } catch (e: Exception) {
                e.printStackTrace()
                LocalBroadcastManager.getInstance(context)
                    .sendBroadcast(Intent(Constants.Actions.HIDE_GLOBAL_PROGRESS))
            }
        }
    }

    private fun shareVideoUrl(url: String) {
        LocalBroadcastManager.getInstance(context)
            .sendBroadcast(Intent(Constants.Actions.SHOW_GLOBAL_PROGRESS))
        // The URL arrives percent-encoded in the query and is decoded once here. The decoded form
        // is used both for the file name and for the download.
        val decodedUrl = URLDecoder.decode(url, Charsets.UTF_8.name())
        val filename = fileNameOf(Uri.parse(decodedUrl))
        if (filename == null) {
            LocalBroadcastManager.getInstance(context)
                .sendBroadcast(Intent(Constants.Actions.HIDE_GLOBAL_PROGRESS))
            return
        }
        // Unlike the image and generic paths, a "/" is inserted between the directory and the file
        // name.
        val pathToFile = context.getExternalFilesDir(null)?.absolutePath + "/" + filename
        val file = File(pathToFile)

        GlobalScope.launch {
            // The download runs on the IO dispatcher, and its Boolean result decides whether the
            // file is kept.
            val result = withContext(Dispatchers.IO) {
                DownloadManager.shared.spotDownload(decodedUrl, file)
            }

            if (result) {
                // Progress is hidden here on a successful download result. A false result deletes
                // the file and hides progress in the else branch.
                LocalBroadcastManager.getInstance(context)
                    .sendBroadcast(Intent(Constants.Actions.HIDE_GLOBAL_PROGRESS))
                if (file.length() > 0) {
                    Handler(Looper.getMainLooper()).post {
                        val share = Intent(Intent.ACTION_SEND)
                        // Sent as video/mp4 whatever the downloaded file's real format.
                        share.type = "video/mp4"

                        val videoFileToShare = File(pathToFile)
                        val uri = FileProvider.getUriForFile(
                            context,
                            "com.zentaro.gucciapp.provider",
                            videoFileToShare
                        )
                        share.putExtra(Intent.EXTRA_STREAM, uri)
                        context.startActivity(Intent.createChooser(share, "Share to"))
                    }
                } else {
                    file.delete()
                }
            } else {
                LocalBroadcastManager.getInstance(context)
                    .sendBroadcast(Intent(Constants.Actions.HIDE_GLOBAL_PROGRESS))
                file.delete()
            }
        }
    }

    /**
     * Follows the same decode, name-check and download flow as shareVideoUrl, but uses the
     * directory-concatenation style of shareImageUrl and ignores the download result.
     */
    private fun shareGenericAsset(urlStr: String) {
        LocalBroadcastManager.getInstance(context)
            .sendBroadcast(Intent(Constants.Actions.SHOW_GLOBAL_PROGRESS))
        val decodedUrl = URLDecoder.decode(urlStr, Charsets.UTF_8.name())
        val filename = fileNameOf(Uri.parse(decodedUrl))
        if (filename == null) {
            LocalBroadcastManager.getInstance(context)
                .sendBroadcast(Intent(Constants.Actions.HIDE_GLOBAL_PROGRESS))
            return
        }
        val pathToFile = File(context.getExternalFilesDir(null), filename).path
        val file = File(pathToFile)

        GlobalScope.launch {
            DownloadManager.shared.spotDownload(decodedUrl, file)
            LocalBroadcastManager.getInstance(context)
                .sendBroadcast(Intent(Constants.Actions.HIDE_GLOBAL_PROGRESS))

            if (file.length() > 0) {
                Handler(Looper.getMainLooper()).post {
                    val share = Intent(Intent.ACTION_SEND)
                    // A wildcard MIME type lets the chooser offer any app that accepts ACTION_SEND
                    // streams.
                    share.type = "*/*"

                    val fileToShare = File(pathToFile)
                    val uri = FileProvider.getUriForFile(
                        context,
                        "com.zentaro.gucciapp.provider",
                        fileToShare
                    )
                    share.putExtra(Intent.EXTRA_STREAM, uri)
                    context.startActivity(Intent.createChooser(share, "Share to"))
                }
            } else {
                // Deletes the empty or failed download so a stale zero-length file does not remain
                // under that name.
                file.delete()
            }

        }
    }

}
