/*
 * Hosts a WebView that loads a URL taken from the fragment arguments, with an optional back
 * button, gray bar, background color and fade-in. newInstance packs these options into a Bundle,
 * and onViewCreated reads them back. onViewCreated then installs the clients, the JavaScript
 * bridge and the settings before it calls loadUrl. Each page start injects a consent script,
 * pop-up windows are routed to deep links or external apps, and camera or microphone requests from
 * the page are bridged to runtime permissions. Page script can also call Android.shareVideo to
 * save a base64 data URL as a webm file and open a share chooser.
 */
package com.zentaro.gucciapp.ui.web

import android.Manifest
import android.animation.ObjectAnimator
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Message
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zentaro.core_common.Constants
import com.zentaro.core_common.LocalServer
import com.zentaro.gucciapp.MainActivity
import com.zentaro.gucciapp.R
import com.zentaro.gucciapp.composeElements.components.FloatingRoundButton
import com.zentaro.gucciapp.composeElements.theme.Dimension
import com.zentaro.gucciapp.core_language.getRemoteLocalized
import com.zentaro.gucciapp.databinding.FragmentWebViewBinding
import com.zentaro.gucciapp.ui.pagecontent.ShareWebViewClient
import com.zentaro.gucciapp.utils.ContentFragment
import com.zentaro.gucciapp.utils.extensions.addSystemBarsMargin
import com.zentaro.gucciapp.utils.extensions.visible
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.atomic.AtomicBoolean

@AndroidEntryPoint
class WebViewFragment : Hilt_WebViewFragment(), ContentFragment {

    /**
     * Invoked by the close button, and by handleBack when the WebView has no history; while null,
     * both do nothing.
     */
    override var onClose: (() -> Unit)? = null
    override var nativeContentHandler: ((String, String, Map<String, Any?>) -> Unit)? = null
    /**
     * Set in onCreateView, so onResume, onPause and handleBack rely on the view having been
     * created first.
     */
    private lateinit var binding: FragmentWebViewBinding
    /**
     * Holds the page's pending media request from onPermissionRequest until
     * onRequestPermissionsResult answers it; reading it before any request has been parked throws,
     * because it is lateinit.
     */
    lateinit var webViewPermissions : PermissionRequest
    /**
     * Reset to false when a request is parked and set to true once that request has been granted
     * or denied, so a later result for the same request is ignored.
     */
    var granted = AtomicBoolean(false)

    /**
     * Returns the color only when the key was stored, because getInt alone gives 0 for a missing
     * key and 0 is a valid color int.
     */
    private fun getBackgroundColor(): Int? {
        if (arguments?.containsKey(ARGUMENT_BACKGROUND_COLOR) == true) {
            return arguments?.getInt(ARGUMENT_BACKGROUND_COLOR)
        }
        return null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentWebViewBinding.inflate(inflater, container, false)
        binding.closeButton.addSystemBarsMargin(top = true)
        binding.closeButton.setContent {
            FloatingRoundButton(
                modifier = Modifier.padding(
                    top = Dimension.M.value,
                    end = Dimension.S.value,
                ),
                iconSize = Dimension.XL.value,
                id = R.drawable.ic_gray_alpha_close_button,
                contentDescription = getRemoteLocalized("close_accessibility_label")
            ) {
                onClose?.invoke()
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The local val is what the client objects below capture.
        val binding = this.binding
        val backgroundColor = getBackgroundColor()
        if (backgroundColor != null) {
            view.setBackgroundColor(backgroundColor)
        }

        if (arguments?.getBoolean(ARGUMENT_SHOW_BACK, false) == true) {
            binding.backButtonContainer.clipToOutline = true
            binding.backButtonContainer.visible()
        }

        if (arguments?.getBoolean(ARGUMENT_WITH_GRAY_BAR, false) == true) {
            binding.grayBar.visible()
        }

        if (arguments?.getBoolean(ARGUMENT_START_HIDDEN, false) == true) {
            // Starts invisible; the "loaded" action below is what animates alpha back to 1.
            binding.webView.alpha = 0f
        }

        // On every page start, asks the consent SDK for its WebView script and evaluates it in the
        // page.
        binding.webView.webViewClient = object : ShareWebViewClient(requireContext()) {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Any failure while building the SDK or fetching the script is only logged, and
                // the page goes on loading without the script.
                try {
                    val oneTrustSdk =
                        OTPublishersHeadlessSDK(requireContext())
                    val otConsentJSForWebView = oneTrustSdk.otConsentJSForWebView
                    binding.webView.evaluateJavascript(
                        "javascript:$otConsentJSForWebView",
                        null
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }.apply {
            // Under the key "loaded", fades the WebView from alpha 0 to 1 over 500 ms; it only has
            // a visible effect when alpha was lowered, as startHidden does.
            customActions = mapOf("loaded" to {
                val endFadeIn =
                    ObjectAnimator.ofFloat(
                        binding.webView,
                        View.ALPHA, 0f, 1f
                    )
                endFadeIn.duration = 500
                endFadeIn.start()
            })
        }

        // Mandatory for Media captured support
        binding.webView.webChromeClient = object : WebChromeClient() {
            // Reached for window.open and target-blank links because multiple windows are enabled
            // below. No second window is ever shown: a throwaway WebView receives the request, and
            // its client redirects every URL it would load.
            override fun onCreateWindow(
                view: WebView?,
                isDialog: Boolean,
                isUserGesture: Boolean,
                resultMsg: Message?
            ): Boolean {
                val newWebview = WebView(view!!.context)
                newWebview.webViewClient = object : WebViewClient() {
                    override fun shouldOverrideUrlLoading(
                        view: WebView,
                        url: String
                    ): Boolean {
                        if (url.startsWith("gucciapp://open")) {
                            MainActivity.instance?.loadContentFromDeepLinking(Uri.parse(url))
                        } else {
                            // Any other URL is handed to an external app; if no app can handle it,
                            // the exception is only logged.
                            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            try {
                                startActivity(browserIntent)
                            } catch (e: ActivityNotFoundException) {
                                e.printStackTrace()
                            }
                        }
                        // Returning true stops the throwaway WebView from loading the URL itself.
                        return true
                    }
                }
                // Hands the new WebView back through the transport message; returning true tells
                // WebView that a window was created.
                val transport = resultMsg!!.obj as WebView.WebViewTransport
                transport.webView = newWebview
                resultMsg.sendToTarget()
                return true
            }

            override fun onPermissionRequest(request: PermissionRequest?) {
                request?.let { fragmentRequest ->
                    val requiredMediaPermissions = mutableListOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO
                    )
                    // Both CAMERA and RECORD_AUDIO must already be held; the first one missing
                    // stops the check.
                    var isGranted = true
                    for (mediaPermission in requiredMediaPermissions) {
                        if (ActivityCompat.checkSelfPermission(requireContext(), mediaPermission) != PackageManager.PERMISSION_GRANTED) {
                            isGranted = false
                            break
                        }
                    }

                    if (isGranted) {
                        (requireActivity() as MainActivity).runOnUiThread {
                            // Grants audio and video capture together, whatever resources the page
                            // asked for.
                            request.grant(
                                arrayOf(
                                    PermissionRequest.RESOURCE_AUDIO_CAPTURE,
                                    PermissionRequest.RESOURCE_VIDEO_CAPTURE
                                )
                            )
                        }
                    } else {
                        // Parks the request and asks the user; the answer comes back to
                        // onRequestPermissionsResult with request code 1.
                        granted.set(false)
                        webViewPermissions = request
                        requestPermissions(requiredMediaPermissions.toTypedArray(), 1)
                    }
                }
            }
        }

        // Exposes WebAppInterface to page scripts as window.Android; only its @JavascriptInterface
        // methods can be called.
        binding.webView.addJavascriptInterface(WebAppInterface(), "Android")
        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        // Without a URL argument, nothing is loaded and the settings stay at their defaults.
        arguments?.getString(ARGUMENT_URL)?.let { url ->
            binding.webView.settings.apply {
                javaScriptEnabled = true
                // Lets media start without a tap.
                mediaPlaybackRequiresUserGesture = false
                // Multiple windows and automatic window opening are what route pop-ups to
                // onCreateWindow above.
                setSupportMultipleWindows(true)
                javaScriptCanOpenWindowsAutomatically = true
                databaseEnabled = true
                domStorageEnabled = true
            }
            binding.webView.loadUrl(LocalServer.url(url))
        }

        binding.backButtonContainer.setOnClickListener {
            handleBack()
        }
    }

    /**
     * For request code 1: if the user grants both permissions, grantResults is [GRANTED, GRANTED]
     * and permissions.size is 2, so the parked request is granted only the resources it asked for.
     * An empty result or any denial denies it. Either branch runs at most once per parked request
     * because of the granted flag.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1) {
            if (grantResults.isNotEmpty() && PackageManager.PERMISSION_DENIED !in grantResults && permissions.size == 2) {
                if (!granted.get()) {
                    granted.set(true)
                    (requireActivity() as MainActivity).runOnUiThread {
                        webViewPermissions.grant(webViewPermissions.resources)
                    }
                }
            } else if (grantResults.isEmpty() || PackageManager.PERMISSION_DENIED in grantResults) {
                (requireActivity() as MainActivity).runOnUiThread {
                    if (!granted.get()) {
                        granted.set(true)
                        webViewPermissions.deny()
                    }
                }
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }
    override fun onResume() {
        super.onResume()
        // Keeps the WebView's pause and resume state in step with the fragment's.
        binding.webView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.webView.onPause()
    }

    /**
     * Walks back through the WebView's history first and closes the fragment only when no earlier
     * page remains.
     */
    private fun handleBack() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            onClose?.invoke()
        }
    }

    /**
     * WebView calls these methods from its own background thread, not the main thread.
     */
    inner class WebAppInterface {
        @JavascriptInterface
        fun shareVideo(base64: String) {
            shareVideoBase64(base64)
        }
    }

    /**
     * Expects a data URL such as "data:video/webm;base64,AAAA". Splitting on commas gives
     * ["data:video/webm;base64", "AAAA"], and only index 1 is decoded. Every branch below ends by
     * broadcasting HIDE_GLOBAL_PROGRESS, which pairs with the SHOW broadcast sent first.
     */
    fun shareVideoBase64(base64: String){
        val intent = Intent(Constants.Actions.SHOW_GLOBAL_PROGRESS)
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
        val strings = base64.split(",")
        if (strings.size > 1) {
            val videoBase64 = strings[1]
            var videoBytes: ByteArray? = null
            try {
                // Flag 0 is Base64.DEFAULT. When decoding fails, videoBytes stays null, so the
                // save and share steps are skipped.
                videoBytes = Base64.decode(videoBase64, 0)
            } catch (exception: java.lang.Exception) {
                println("Base64 data not valid")
                val intent = Intent(Constants.Actions.HIDE_GLOBAL_PROGRESS)
                LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
            }
            if (videoBytes != null) {
                // The file goes in the app-specific external files directory under one fixed name,
                // so each share overwrites the previous video.
                val externalPath = requireContext().getExternalFilesDir(null)?.absolutePath
                val filePath = "$externalPath/GucciApp.webm"
                try {
                    FileOutputStream(filePath).use { it.write(videoBytes) }
                } catch (exception: java.lang.Exception) {
                    exception.printStackTrace()
                    LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(Intent(Constants.Actions.HIDE_GLOBAL_PROGRESS))
                    return
                }
                try {
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.type = "video/webm"
                    val videoFile = File(filePath)
                    // The authority must match a FileProvider declared in the manifest whose paths
                    // cover this directory; otherwise getUriForFile throws, and the catch below
                    // hides the progress.
                    val uriToVideo =
                        FileProvider.getUriForFile(
                            requireContext(),
                            "com.zentaro.gucciapp.provider",
                            videoFile
                        )

                    intent.putExtra(Intent.EXTRA_STREAM, uriToVideo)
                    // Progress is hidden before the chooser opens, because the chooser leaves this
                    // screen.
                    val intent2 = Intent(Constants.Actions.HIDE_GLOBAL_PROGRESS)
                    LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent2)
                    requireContext().startActivity(
                        Intent.createChooser(
                            intent,
                            "Share to"
                        )
                    )
                } catch (exception: java.lang.Exception) {
                    exception.printStackTrace()
                    LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(Intent(Constants.Actions.HIDE_GLOBAL_PROGRESS))
                }
            }
        } else {
            println("Base64 format not valid")
            val intent = Intent(Constants.Actions.HIDE_GLOBAL_PROGRESS)
            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
        }
    }

    /**
     * Every argument key is prefixed with TAG, so each key is a distinct Bundle key.
     */
    companion object {
        val TAG = "javaClass"

        private val ARGUMENT_URL = "$TAG.args.URL"
        private val ARGUMENT_SHOW_BACK = "$TAG.args.SHOW_BACK"
        private val ARGUMENT_WITH_GRAY_BAR = "$TAG.args.WITH_GRAY_BAR"
        private val ARGUMENT_BACKGROUND_COLOR = "$TAG.args.BACKGROUND_COLOR"
        private val ARGUMENT_START_HIDDEN = "$TAG.args.ARGUMENT_START_HIDDEN"

        /**
         * backgroundColor is stored only when it is non-null, which lets getBackgroundColor tell
         * "no color" apart from 0.
         */
        fun newInstance(
            url: String,
            showBack: Boolean = false,
            withGrayBar: Boolean = false,
            backgroundColor: Int? = null,
            startHidden: Boolean = false
        ): WebViewFragment {
            val fragment = WebViewFragment()
            val bundle = Bundle()
            bundle.putString(ARGUMENT_URL, url)
            bundle.putBoolean(ARGUMENT_SHOW_BACK, showBack)
            bundle.putBoolean(ARGUMENT_WITH_GRAY_BAR, withGrayBar)
            if (backgroundColor != null) {
                bundle.putInt(ARGUMENT_BACKGROUND_COLOR, backgroundColor)
            }
            bundle.putBoolean(ARGUMENT_START_HIDDEN, startHidden)
            fragment.arguments = bundle
            return fragment
        }
    }
}
