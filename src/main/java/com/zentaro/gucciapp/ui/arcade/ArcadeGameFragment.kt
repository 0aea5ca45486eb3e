/*
 * Hosts a web-based arcade game in a WebView and bridges its requests to native code. The caller
 * builds it with newInstance, whose arguments hold the game URL and an optional purchase token.
 * onViewCreated adds language and profile parameters to the URL, enables JavaScript and storage,
 * loads the page and keeps the consent script that the client injects after each finished page.
 * The page asks for native actions by navigating to URLs whose host is share, verify or haptic.
 * The client intercepts these and routes them to image sharing, token evaluation or haptic
 * feedback, while WebView pause and resume follow the fragment lifecycle.
 */
package com.zentaro.gucciapp.ui.arcade

import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.core.content.FileProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zentaro.core_common.Constants
import com.zentaro.gucciapp.R
import com.zentaro.gucciapp.composeElements.components.FloatingRoundButton
import com.zentaro.gucciapp.composeElements.theme.Dimension
import com.zentaro.gucciapp.core_language.getLocalized
import com.zentaro.gucciapp.core_language.getRemoteLocalized
import com.zentaro.gucciapp.databinding.FragmentArcadeGameBinding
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
class ArcadeGameFragment: Hilt_ArcadeGameFragment() {
    /**
     * Navigations are intercepted here. A host of share, verify or haptic is handled natively and
     * consumed by returning true, even when its parameter is missing. Any other host falls to the
     * default handling, so the WebView loads it.
     */
    private val client: WebViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            if(request != null) {
                request.url?.let { uri ->
                    uri.host?.let {
                        when (it) {
                            "share" -> {
                                val query = getQuery(uri)
                                query["url"]?.let { url -> shareImage(url) }
                                return true
                            }
                            "verify" -> { verifyPurchaseToken(); return true }
                            "haptic" -> {
                                val query = getQuery(uri)
                                // Unknown or missing type values trigger nothing. The flag asks
                                // for feedback regardless of the system haptic setting.
                                query["type"]?.let { type ->
                                    when (type) {
                                        "success" -> view?.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING)
                                        "selection" -> view?.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING)
                                        "error" -> view?.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING)
                                    }
                                }
                                return true
                            }
                        }
                    }
                }
            }
            return super.shouldOverrideUrlLoading(view, request)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // Runs after every finished load, so the consent script is applied again on later
            // navigations too; it does nothing while consentJs is still null.
            consentJs?.let { view?.evaluateJavascript("javascript:" + it, null) }
        }
    }

    private lateinit var binding: FragmentArcadeGameBinding

    /**
     * Written in onViewCreated after loadUrl is queued, and read by the client's onPageFinished.
     */
    private var consentJs: String? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentArcadeGameBinding.inflate(inflater, container, false)
        binding.closeButton.addSystemBarsMargin(true)
        // closeButton is a Compose host; tapping it does nothing until the owner assigns onClose.
        binding.closeButton.setContent {
            FloatingRoundButton(
                modifier = Modifier.padding(top = Dimension.M.value, end = Dimension.S.value),
                iconSize = Dimension.XL.value,
                id = R.drawable.ic_gray_alpha_close_button,
                contentDescription = getRemoteLocalized("close_accessibility_label"),
                onClick = { onClose?.invoke() },
            )
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.webView.webViewClient = client

        arguments?.getString(ARGUMENT_URL)?.let { url ->
            var modifiedUrl = url + "?lang=${getLocalized("lang")}"

            val userId = MyAccountUtils.shared.loadUserProfile()?.customerId
            val userNameEncoded = MyAccountUtils.shared.loadUserProfile()?.firstName?.let { URLEncoder.encode(it, "utf-8") }

            if (userId != null) {
                modifiedUrl += "&userId=$userId"
            }

            if (userNameEncoded != null) {
                modifiedUrl += "&userName=$userNameEncoded"
            }

            binding.webView.apply {
                settings.javaScriptEnabled = true
                settings.databaseEnabled = true
                settings.domStorageEnabled = true


                //Getting Consent javascript from SDK
                try {
                    // If building the SDK or reading its script throws, loadUrl is not reached and
                    // nothing loads; the exception is only printed.
                    val otPublishersHeadlessSDK = OTPublishersHeadlessSDK(requireContext())
                    val js = otPublishersHeadlessSDK.otConsentJSForWebView
                    loadUrl(modifiedUrl)
                    consentJs = js

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
            // The broadcast is sent 500 ms later on the main thread. context is checked at that
            // moment because the fragment may have been detached in the meantime.
            Handler(Looper.getMainLooper()).postDelayed({
                context?.let { LocalBroadcastManager.getInstance(it).sendBroadcast(Intent(Constants.Actions.HIDE_HUB_BAR)) }
            }, 500)
    }

    override fun onPause() {
        super.onPause()
        binding.webView.onPause()
    }

    /**
     * Splits the raw query on & and then on =, keeping the first two pieces. Values are not
     * URL-decoded, pieces without = are dropped, and a repeated key keeps its last value. Example:
     * type=success&x&a=1=2 gives {type=success, a=1}.
     */
    private fun getQuery(uri: Uri): Map<String, String> {
        val query = uri.query?.split("&") ?: emptyList()
        val params = mutableMapOf<String, String>()
        query.forEach {
            val keyValue = it.split("=")
            if (keyValue.size >= 2) {
                params[keyValue[0]] = keyValue[1]
            }
        }
        return params
    }

    /**
     * Expects a data URL such as data:image/png;base64,<data> and decodes the piece after the
     * first comma. The bitmap is written to a temporary file and shared as a content URI through a
     * chooser, with the progress indicator shown from the start.
     */
    private fun shareImage(base64: String) {
        context?.let { ctx ->
            binding.progress.visible()

            val parts = base64.split(",")
            if (parts.count() > 1) {
                val base64Data = parts[1]
                val imageData = try {
                    Base64.decode(base64Data, Base64.DEFAULT)
                } catch (e: Exception) {
                    println("Base64 data not valid")
                    binding.progress.gone()
                    null
                }
                imageData?.let {
                    val image = BitmapFactory.decodeByteArray(imageData, 0, imageData.size)
                    if (null != image) {
                        try {
                            val pathofBmp =
                                Utils.saveTempBitmap(ctx, image, "gucci")
                            val shareIntent = Intent(Intent.ACTION_SEND)
                            shareIntent.type = "image/png"
                            // The authority has to match a FileProvider declared in the manifest,
                            // otherwise getUriForFile throws and the catch below only prints the
                            // exception.
                            shareIntent.putExtra(
                                Intent.EXTRA_STREAM,
                                FileProvider.getUriForFile(
                                    ctx,
                                    "com.zentaro.gucciapp.provider",
                                    File(pathofBmp)
                                )
                            )


                            startActivity(Intent.createChooser(shareIntent, "Share to"));
                            binding.progress.gone()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        println("Base64 conversion failed")
                        binding.progress.gone()
                    }
                }
            } else {
                println("Base64 format not valid")
                binding.progress.gone()
            }
        }
    }

    /**
     * Runs the stored purchase token as JavaScript in the page and prints the result. A missing or
     * empty token does nothing.
     */
    private fun verifyPurchaseToken() {
        val token = arguments?.getString(ARGUMENT_PURCHASE_TOKEN) ?: ""
        if(token.isNotEmpty()) {
            binding.webView.evaluateJavascript(token) { result -> println("JS eval: $result") }
        }
    }

    /**
     * Set by the owner of the fragment and invoked by the close button.
     */
    var onClose: (() -> Unit)? = null

    companion object {
        val TAG = "javaClass"

        private val ARGUMENT_URL = "javaClass" + ".args.URL"
        private val ARGUMENT_PURCHASE_TOKEN = "javaClass" + ".args.PURCHASE_TOKEN"

        /**
         * A null purchaseToken is stored as null and later read as an empty string, so verify
         * requests are then ignored.
         */
        fun newInstance(url: String,  purchaseToken: String? = null): ArcadeGameFragment {
            val bundle = Bundle().apply {
                putString(ARGUMENT_URL, url)
                putString(ARGUMENT_PURCHASE_TOKEN, purchaseToken)
            }
            return ArcadeGameFragment().apply { arguments = bundle }
        }
    }
}
