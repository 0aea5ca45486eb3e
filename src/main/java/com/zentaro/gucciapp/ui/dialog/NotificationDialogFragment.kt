/*
 * Shows a push notification as a blurred full-screen dialog with an optional image, a styled
 * message and a call-to-action button, then routes a tap to in-app or external content. The
 * notification is stored as a JSON string in the fragment arguments and is decoded again each time
 * it is read. The host sets the callbacks. Tapping the button closes the dialog and opens content
 * on a later main-loop turn, while tapping the background only closes it.
 */
package com.zentaro.gucciapp.ui.dialog

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.google.gson.GsonBuilder
import com.zentaro.core_common.interfaces.SharedModuleMediator
import com.zentaro.gucciapp.core_language.getLocalized
import com.zentaro.gucciapp.databinding.FragmentNotificationDialogBinding
import com.zentaro.gucciapp.utils.StringParser
import com.zentaro.gucciapp.utils.UrlManager
import com.zentaro.push_notifications.NotificationModel
import dagger.hilt.android.AndroidEntryPoint
import eightbitlab.com.blurview.RenderScriptBlur
import javax.inject.Inject

@AndroidEntryPoint
class NotificationDialogFragment : Hilt_NotificationDialogFragment() {

    companion object {
        val TAG = NotificationDialogFragment::class.java.name
        private val ARGUMENT_NOTIFICATION = "$TAG.args.NOTIFICATION"

        /**
         * Serializes the model with Gson into the arguments so it lasts through fragment
         * re-creation, and the getter below reverses this.
         */
        fun newInstance(notification: NotificationModel) = NotificationDialogFragment().apply {
            arguments = Bundle().apply {
                val stringNotification = GsonBuilder().create().toJson(notification)
                putString(ARGUMENT_NOTIFICATION, stringNotification)
            }
        }
    }

    private lateinit var binding: FragmentNotificationDialogBinding

    @Inject
    lateinit var moduleMediator: SharedModuleMediator

    /**
     * Host-supplied callbacks; when one is null, its action is skipped.
     */
    var onClose: (() -> Unit)? = null
    var onInternalCategoryOpenRequired: ((String) -> Unit)? = null
    var onInternalContentOpenRequired: ((String, String, Map<String, Any?>) -> Unit)? = null

    /**
     * Returns a fresh decoded copy on every read, or null when no argument was set.
     */
    private val notification: NotificationModel? get() {
        val stringNotification = arguments?.getString(ARGUMENT_NOTIFICATION) ?: return null
        return GsonBuilder().create().fromJson(stringNotification, NotificationModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNotificationDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.blurView
            .setupWith(binding.root)
            .setBlurAlgorithm(RenderScriptBlur(context))
            .setBlurRadius(25f)
            .setHasFixedTransformationMatrix(true)

        binding.centerLayout.clipToOutline = true

        val image = notification?.image
        if (image != null) {
            // An image object without a URL still reaches Glide, with a null model; otherwise the
            // URL goes through UrlManager.getSafeUrl first.
            Glide.with(binding.imageView.context).load(image.url?.let { UrlManager.getSafeUrl(it) }).into(binding.imageView)
        } else {
            binding.imageView.setImageDrawable(null)
        }

        setupTitle()
        setupCta()

        // Posting defers openContent until the current click handling and the close callback have
        // returned.
        binding.linkButton.setOnClickListener {
            onClose?.invoke()
            Handler(Looper.getMainLooper()).post {
                openContent()
            }
        }

        binding.root.setOnClickListener {
            onClose?.invoke()
        }
    }

    private fun setupTitle() {
        // Leaves the layout's text unchanged when detached or when there is no localized content.
        val context = context ?: return
        val localizedContent = notification?.localizedContent ?: return

        val state = StringParser.State().apply {
            kerning = 0.001f
            fontType = "book"
            fontSize = 13
            fgColor = Color.BLACK
        }
        val parser = StringParser(state, context)

        this.binding.text.text = parser.parse(localizedContent.readableMessage)
    }

    private fun setupCta() {
        val context = context ?: return
        // Same parser settings as the title except the bold font.
        val state = StringParser.State().apply {
            kerning = 0.001f
            fontType = "bold"
            fontSize = 13
            fgColor = Color.BLACK
        }
        val parser = StringParser(state, context)

        this.binding.linkButton.text = parser.parse(getLocalized("discover_now").uppercase())
    }

    private fun openContent() {
        val localizedContent = notification?.localizedContent ?: return

        // A "category" type opens the category callback with the element, and any other non-null
        // type passes element, type and an empty map. If either is missing, the method returns and
        // opens nothing, not even the news link. After an internal callback the method also returns,
        // so the news-link checks below do not run.
        if (localizedContent.openInternal == true && localizedContent.internalContent != null) {
            val element = localizedContent.internalContent?.element
            val type = localizedContent.internalContent?.type

            if (type == "category" && element != null) {
                onInternalCategoryOpenRequired?.invoke(element)
            } else if (element != null && type != null) {
                onInternalContentOpenRequired?.invoke(element, type, mapOf<String, Any>())
            } else {
                return
            }
            return
        }

        val newsLink = localizedContent.newsLink

        // A non-empty link opens in the in-app webview through the content callback with a "url"
        // parameter when openExternal is false, or goes to the mediator when it is true. A null or
        // empty link opens nothing.
        if (!newsLink.isNullOrEmpty() && !localizedContent.openExternal) {
            val params = mapOf("url" to localizedContent.newsLink)

            onInternalContentOpenRequired?.invoke("webview", "native", params)
        } else if (!newsLink.isNullOrEmpty() && localizedContent.openExternal) {
            newsLink?.let {
                moduleMediator.openUrl(it)
            }
        }

    }

}
