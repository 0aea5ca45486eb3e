/*
 * Hosts a web game in a WebView and answers requests the page makes by navigating to URLs whose
 * host is share, verify or haptic. onCreate configures the WebView and builds the start URL from
 * the EXTRA_URL extra plus the language and the stored profile's customer id and encoded first
 * name. The WebViewClient routes those navigations: share turns a base64 image into a file and
 * opens the system share sheet, verify runs the EXTRA_PURCHASE_TOKEN extra as script in the page,
 * and haptic maps a type to a feedback constant. After each page load the consent SDK's script is
 * injected, and onResume and onPause forward the lifecycle to the WebView.
 */
package com.zentaro.gucciapp.ui.arcade

import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.view.HapticFeedbackConstants
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.core.content.FileProvider
import com.zentaro.gucciapp.core_language.getLocalized
import com.zentaro.gucciapp.databinding.ActivityArcadeGameBinding
import com.zentaro.gucciapp.legacy.data.core.MyAccountUtils
import com.zentaro.gucciapp.utils.Utils
import com.zentaro.gucciapp.utils.extensions.addSystemBarsMargin
import com.zentaro.gucciapp.utils.extensions.gone
import com.zentaro.gucciapp.utils.extensions.visible
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.net.URLEncoder

@AndroidEntryPoint
class ArcadeGameActivity : Hilt_ArcadeGameActivity() {

    private lateinit var binding: ActivityArcadeGameBinding

    // Intercepts the share, verify and haptic requests sent by the web game.
    private val client = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            request?.url?.host?.let { host ->
                val components = request.url!!
                when (host) {
                    "share" -> {
                        // A share request with no url parameter is still consumed, so the WebView
                        // never navigates to it.
                        getQuery(components)["url"]?.let { url ->
                            shareImage(url)
                        }
                        return true
                    }
                    "verify" -> {
                        verifyPurchaseToken()
                        return true
                    }
                    "haptic" -> {
                        // A missing or unknown type gives no feedback, but the request is still
                        // consumed.
                        getQuery(components)["type"]?.let {
                            when (it) {
                                "success" -> {
                                    // FLAG_IGNORE_GLOBAL_SETTING lets the feedback play even when
                                    // haptic feedback is turned off in the system settings.
                                    view?.performHapticFeedback(
                                        HapticFeedbackConstants.LONG_PRESS,
                                        HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
                                    )
                                }
                                "selection" -> {
                                    view?.performHapticFeedback(
                                        HapticFeedbackConstants.VIRTUAL_KEY,
                                        HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
                                    )
                                }
                                "error" -> {
                                    view?.performHapticFeedback(
                                        HapticFeedbackConstants.KEYBOARD_TAP,
                                        HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
                                    )
                                }
                            }
                        }
                        return true
                    }
                }
            }

            return super.shouldOverrideUrlLoading(view, request)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // This runs after every finished load, reloads included, so the consent script is
            // injected again each time. An SDK failure is only logged and leaves the page as
            // loaded.
            try {
                val OTconsentUILoggingURL =
                    OTPublishersHeadlessSDK(this@ArcadeGameActivity).oTConsentJSForWebView
                view?.evaluateJavascript(
                    "javascript:$OTconsentUILoggingURL",
                    null
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityArcadeGameBinding.inflate(layoutInflater)
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.dark(Color.TRANSPARENT),
        )
        setContentView(binding.root)

        binding.webView.webViewClient = client
        binding.closeOriginalBlurView.clipToOutline = true
        // The transparent edge-to-edge status bar lets content draw under it, so the close button
        // is pushed down by the top system-bar inset.
        binding.closeButton.addSystemBarsMargin(top = true)
        binding.closeContainer.setBackgroundColor(Color.parseColor("#66ffffff"))
        binding.closeButton.setOnClickListener {
            onBackPressed()
        }

        binding.webView.isVerticalScrollBarEnabled = false
        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        // JavaScript must be on for the page to send its command navigations and for the
        // evaluateJavascript calls in this class to run.
        binding.webView.settings.apply {
            javaScriptEnabled = true
            databaseEnabled = true
            domStorageEnabled = true
            setRenderPriority(WebSettings.RenderPriority.HIGH)
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
            javaScriptCanOpenWindowsAutomatically = true
        }

        intent.extras?.let {
            it.getString(EXTRA_URL)?.let { url ->
                val language = getLocalized("lang")
                var finalUrl = "$url?lang=$language&androidApp=1"
                // If there is no profile, or a field is null, that parameter is left out of the
                // URL.
                val customerId = MyAccountUtils.shared.loadUserProfile()?.customerId
                val username = MyAccountUtils.shared.loadUserProfile()?.firstName
                    ?.let {
                        URLEncoder.encode(it, "utf-8")
                    }
                customerId?.let {
                    finalUrl += "&userId=$customerId"
                }
                username?.let {
                    finalUrl += "&userName=$username"
                }
                try {
                    binding.webView.loadUrl(finalUrl)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }

    /**
     * This pauses the page's animations and similar work while the activity is not in the
     * foreground. onResume starts them again.
     */
    override fun onPause() {
        super.onPause()
        binding.webView.onPause()
    }

    /**
     * Only key=value pairs are kept, and a piece with no = is dropped. A repeated key keeps its
     * last value, so type=a&type=b&x gives {type=b}.
     */
    private fun getQuery(uri: Uri): Map<String, String> {
        val map = LinkedHashMap<String, String>()
        uri.query?.split("&")?.forEach {
            val parts = it.split("=")
            if (parts.size >= 2) {
                map[parts[0]] = parts[1]
            }
        }
        return map
    }

    /**
     * This expects a data URL such as data:image/png;base64,AAAA and decodes the part after the
     * first comma. Each failed step hides the progress indicator and returns without sharing.
     */
    private fun shareImage(base64: String) {
        binding.progress.visible()
        val split = base64.split(",")
        if (split.size <= 1) {
            println("Base64 format not valid")
            binding.progress.gone()
            return
        }
        val decodedString = try {
            Base64.decode(split[1], Base64.DEFAULT)
        } catch (e: Exception) {
            println("Base64 data not valid")
            binding.progress.gone()
            null
        }
        // The catch has already hidden the progress indicator, so a null result only returns.
        decodedString ?: return
        val bitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
        if (bitmap == null) {
            println("Base64 conversion failed")
            binding.progress.gone()
            return
        }
        try {
            val path = Utils.saveTempBitmap(this, bitmap, "gucci")
            val sharingIntent = Intent(Intent.ACTION_SEND)
            sharingIntent.type = "image/png"
            // The authority must match the app's declared FileProvider, and the file must lie in
            // one of its configured paths. Otherwise this throws, and the catch hides the progress
            // indicator.
            val screenshotUri = FileProvider.getUriForFile(
                this,
                "com.zentaro.gucciapp.provider",
                File(path)
            )
            sharingIntent.putExtra(Intent.EXTRA_STREAM, screenshotUri)
            startActivity(Intent.createChooser(sharingIntent, "Share to"))
            // The progress indicator hides once the chooser is started, without waiting for the
            // user to choose.
            binding.progress.gone()
        } catch (e: Exception) {
            e.printStackTrace()
            binding.progress.gone()
        }
    }

    /**
     * The purchase token extra is evaluated as JavaScript in the current page, and its result is
     * only printed. An absent or empty extra does nothing.
     */
    private fun verifyPurchaseToken() {
        val token = intent
            ?.getStringExtra(EXTRA_PURCHASE_TOKEN) ?: ""
        if (token.isNotEmpty()) {
            binding.webView.evaluateJavascript(token) {
                println("JS eval: $it")
            }
        }
    }

    /**
     * Callers pass the game URL and purchase token through the EXTRA_URL and EXTRA_PURCHASE_TOKEN
     * intent extra keys.
     */
    companion object {
        private const val CENTER_FRAGMENT_TAG = "center"
        const val EXTRA_URL = "com.zentaro.gucciapp.ui.arcade.ArcadeGameActivity.extra.URL"
        const val EXTRA_PURCHASE_TOKEN =
            "com.zentaro.gucciapp.ui.arcade.ArcadeGameActivity.extra.PURCHASE_TOKEN"
    }
}
