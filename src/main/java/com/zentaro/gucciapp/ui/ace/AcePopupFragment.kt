/*
 * Shows an informational popup with a remotely localized title and text and an animated GIF cached
 * in app-private storage. On first display the cache file is created empty. That triggers a
 * background download from the content URL, and the image update is then posted to the main
 * thread. Later displays load the cached file directly. The popup is dismissed through the onClose
 * callback, which the skip button calls, and so does a tap released outside the inner content.
 */
package com.zentaro.gucciapp.ui.ace

import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.zentaro.gucciapp.core_language.getLocalized
import com.zentaro.gucciapp.core_language.getRemoteLocalized
import com.zentaro.gucciapp.databinding.FragmentAcePopupBinding
import com.zentaro.gucciapp.utils.Utils
import com.zentaro.gucciapp.view.ClickAlphaAnimation

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.net.URL

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AcePopupFragment : Fragment() {

    companion object {
        val TAG = AcePopupFragment::class.java.name

        fun newInstance(): AcePopupFragment {
            return AcePopupFragment()
        }
    }

    private lateinit var binding: FragmentAcePopupBinding

    /**
     * Set by the host to remove the popup; if it is null, both dismissal paths do nothing.
     */
    var onClose: (() -> Unit)? = null

    private fun getGifFile(): File? {
        return context?.getFileStreamPath("ace_gif")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAcePopupBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            titleLabel.text = getRemoteLocalized("ace_info_title")
            textLabel.text = getRemoteLocalized("ace_info_1")

            val url = Utils.getS3ContentUrl("ace/info1.gif")

            // GIF
            var gifFile = getGifFile()
            // A file created here is empty and has length zero, so the check below still starts a
            // download.
            if (gifFile?.exists() == false) gifFile?.createNewFile()

            // Show local gif file else download from internet
            if (gifFile != null && gifFile.length() > 0) {
                gif.setImageURI(Uri.fromFile(gifFile))
            } else {
                GlobalScope.launch {
                    downloadGif(url)
                    val handler = Handler(Looper.getMainLooper())
                    // Image views may only be changed on the main thread, so the update is posted
                    // to the main looper once the download returns.
                    handler.post {
                        gif.setImageURI(Uri.fromFile(gifFile!!))
                    }
                }
            }

            // Listeners
            close.apply {
                text = getLocalized("skip")
                setOnTouchListener(ClickAlphaAnimation { onClose?.invoke() })
            }
            view.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    val rect = Rect()
                    innerContentView.getHitRect(rect)
                    if (!rect.contains(event.x.toInt(), event.y.toInt())) onClose?.invoke()
                }
                // Returning true consumes every touch, so nothing behind the popup receives it.
                true
            }
        }
    }

    /**
     * Copies the URL's response body into the cache file in 4096-byte chunks until read reports
     * zero or end of stream. Any exception is printed and the partial file deleted, and both
     * streams are closed in finally.
     */
    private fun downloadGif(url: String) {
        val gifFile = getGifFile()
        var input: InputStream? = null
        var output: OutputStream? = null
        try {
            output = if (gifFile != null) FileOutputStream(gifFile) else null
            input = URL(url).openConnection().getInputStream()
            val buffer = ByteArray(4096)
            var read: Int
            do {
                read = input?.read(buffer) ?: 0
                if (read >= 0) {
                    output?.write(buffer, 0, read)
                }
            } while (read > 0)
        } catch (e: Exception) {
            e.printStackTrace()
            gifFile?.delete()
        } finally {
            try {
                input?.close()
                output?.close()
            } catch (ignored: Exception) {
            }
        }
    }
}
