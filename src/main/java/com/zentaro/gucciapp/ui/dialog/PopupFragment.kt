/*
 * Shows a simple dialog with text, an optional image and an optional link button, all read from
 * string arguments. The shorter newInstance overloads fill every omitted argument with null. The
 * link button dismisses the dialog and then calls onLinkClicked, so the host decides what the link
 * does.
 */
package com.zentaro.gucciapp.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.zentaro.gucciapp.R
import com.zentaro.gucciapp.core_language.Language
import com.zentaro.gucciapp.utils.UrlManager
import com.zentaro.gucciapp.utils.Utils
import com.zentaro.gucciapp.utils.extensions.gone

class PopupFragment: DialogFragment() {

    /**
     * Called after dismissing when the link button is tapped; it receives no arguments, so the
     * stored url is not passed.
     */
    var onLinkClicked: (() -> Unit)? = null

    companion object {
        val TAG = PopupFragment::class.java.name

        fun newInstance(text: String) = newInstance(text, null, null)

        fun newInstance(text: String, url: String?, imageUrl: String?) = newInstance(text, url, imageUrl, null)

        fun newInstance(text: String, url: String?, imageUrl: String?, buttonText: String?) = PopupFragment().apply {
            arguments = Bundle().apply {
                putString("text", text)
                putString("url", url)
                putString("imageUrl", imageUrl)
                putString("buttonText", buttonText)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: android.view.ViewGroup?,
        savedInstanceState: android.os.Bundle?
    ): android.view.View? {

        setStyle(STYLE_NO_TITLE, 0)

        val view = inflater.inflate(R.layout.fragment_popup, container, false)

        val text = view.findViewById<TextView>(R.id.text)
        val textContent = arguments?.getString("text", "")
        // Text containing a closing tag "</" is parsed as HTML, so "<b>Hi</b>" renders bold while
        // "a < b" stays plain.
        if (textContent?.contains("</") == true) {
            text.text = Html.fromHtml(textContent)
        } else {
            text.text = textContent
        }
        text.typeface = Utils.getGucciSansLight(activity)
        val imageView = view.findViewById<ImageView>(R.id.image_view)
        val imageURL = arguments?.getString("imageUrl", null)
        // Only a missing imageUrl hides the image; an empty string is still handed to Glide.
        if (imageURL == null) {
            imageView.gone()
        } else {
            context?.let { Glide.with(it).load(UrlManager.getSafeUrl(imageURL)).into(imageView) }
        }
        val linkButton: Button = view.findViewById(R.id.link_button)

        val buttonText = arguments?.getString("buttonText", null)
        // Custom button text takes precedence; otherwise the localized "notification_open_link"
        // label is used.
        if (buttonText != null) {
            linkButton.text = buttonText
        } else {
            linkButton.text = Language.getLocalizedString("notification_open_link")
        }
        linkButton.typeface = Utils.getGucciSansHeavy(activity)

        val url = arguments?.getString("url", null)
        // The button stays visible when either a url or a button text was given, so button text
        // alone is enough to show it.
        if (url == null && buttonText == null) {
            linkButton.gone()
        } else {
            linkButton.setOnClickListener {
                dismiss()
                onLinkClicked?.invoke()
            }
        }

        val closeButton = view.findViewById<ImageView>(R.id.close_button)
        closeButton.setOnClickListener { dismiss() }

        // A transparent window background means only the inflated layout draws around the content.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        return view
    }

}
