/*
 * Renders a form field's localized label as a grey text block with clickable links, which can be
 * collapsed to two lines behind a read-more toggle. Assigning content calls updateContent, which
 * parses the label into display text plus link intervals. It then styles the whole text and
 * overlays link spans whose taps are forwarded to onUrlSelected. The child views are bound in
 * onFinishInflate, and before that every update is skipped through safe calls. Tapping the toggle
 * row switches between two lines and unlimited lines, and the label's maxLines value is the only
 * record of whether it is expanded.
 */
package com.zentaro.gucciapp.ui.myaccount.views

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.zentaro.gucciapp.R
import com.zentaro.gucciapp.core_language.getLocalized
import com.zentaro.gucciapp.data.models.FormField
import com.zentaro.gucciapp.databinding.ViewMyAccountStringBinding
import com.zentaro.gucciapp.ui.myaccount.utils.MyAccountStringParser
import com.zentaro.gucciapp.ui.myaccount.utils.MyAccountURLSpan
import com.zentaro.gucciapp.utils.CustomTypefaceSpan
import com.zentaro.gucciapp.utils.Utils
import com.zentaro.gucciapp.utils.extensions.gone
import com.zentaro.gucciapp.utils.extensions.isGone
import com.zentaro.gucciapp.utils.extensions.visible

class MyAccountStringView : MyAccountBaseFieldView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * These stay null until onFinishInflate binds them, so every access uses a safe call.
     */
    private var label: TextView? = null
    private var readMoreLabel: TextView? = null
    private var readMoreLayout: LinearLayout? = null
    private var arrowImage: ImageView? = null

    /**
     * Each link span looks up this property at tap time, so a callback assigned after the content
     * is set still receives the URL.
     */
    var onUrlSelected: ((String) -> Unit)? = null
    /**
     * Assigning content again, even the same value, reruns updateContent and puts a collapsible
     * block back into its two-line state.
     */
    override var content: FormField? = null
        set(value) {
            field = value
            updateContent()
        }

    override fun onFinishInflate() {
        super.onFinishInflate()
        label = findViewById(R.id.label)
        label?.typeface = Utils.getGucciSansBook(context)
        // Clickable spans only receive taps when the TextView has a LinkMovementMethod.
        label?.movementMethod = LinkMovementMethod()
        label?.ellipsize = TextUtils.TruncateAt.END
        // Hide the read-more toggle when a collapsible text fits in two lines
        label?.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            val layout = label?.layout
            if (content?.collapse == true && layout != null && layout.lineCount <= 2 &&
                (layout.lineCount == 0 || layout.getEllipsisCount(layout.lineCount - 1) == 0)) {
                readMoreLayout.gone()
            }
        }

        readMoreLabel = findViewById(R.id.readMoreLabel)
        readMoreLabel?.typeface = Utils.getGucciSansMedium(context)
        readMoreLabel?.text = "my_account_field_readmore".getLocalized()

        arrowImage = findViewById(R.id.arrowImage)

        readMoreLayout = findViewById(R.id.readMoreLayout)
        readMoreLayout?.setOnClickListener { tapped() }
    }

    private fun updateContent() {
        // If there is no label for the current language, nothing is changed, and the previous text
        // and toggle state remain.
        content?.getLabel("lang".getLocalized())?.let {
            val links = content?.getLinks("lang".getLocalized()) ?: listOf()
            val collapse = content?.collapse == true

            // The parse result's first value is the display text, and its second value is a list
            // of intervals, each with a start, a length and a link index.
            val labelParserResult = MyAccountStringParser().parse(it)

            val spannableString = SpannableStringBuilder(labelParserResult.first)
            val typefaceSpan = CustomTypefaceSpan("", Utils.getGucciSansBook(context))
            typefaceSpan.setFontSize(12)
            // The font and the grey color cover the whole text, and the link ranges get an
            // additional darker color span below.
            spannableString.setSpan(
                typefaceSpan,
                0,
                spannableString.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                ForegroundColorSpan(Color.parseColor("#999999")),
                0,
                spannableString.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )

            labelParserResult.second.forEach { interval ->
                if (interval.linkIndex < links.size) {
                    val myAccountUrlSpan = MyAccountURLSpan(links[interval.linkIndex])
                    myAccountUrlSpan.onUrlSelected = { url ->
                        onUrlSelected?.invoke(url)
                    }
                    spannableString.setSpan(
                        myAccountUrlSpan,
                        interval.startIndex,
                        interval.startIndex + interval.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    spannableString.setSpan(
                        ForegroundColorSpan(Color.parseColor("#313131")),
                        interval.startIndex,
                        interval.startIndex + interval.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            }

            // Each content update starts a collapsible field collapsed, with the arrow and the
            // read-more text reset.
            if (collapse) {
                label?.maxLines = 2
                label?.ellipsize = TextUtils.TruncateAt.END
                arrowImage?.rotation = 0f
                readMoreLabel?.text = "my_account_field_readmore".getLocalized()
                readMoreLayout.visible()
            } else {
                label?.maxLines = Integer.MAX_VALUE
                readMoreLayout.gone()
            }

            label?.text = spannableString
        }
    }

    private fun tapped() {
        if (label.isGone()) return

        // If maxLines is MAX_VALUE the label is expanded and this tap collapses it. Any other
        // value means it is collapsed, so the tap expands it.
        if (label?.maxLines == Integer.MAX_VALUE) {
            label?.maxLines = 2
            label?.ellipsize = TextUtils.TruncateAt.END
            arrowImage?.rotation = 0f
            readMoreLabel?.text = "my_account_field_readmore".getLocalized()
        } else {
            label?.maxLines = Integer.MAX_VALUE
            arrowImage?.rotation = 180f
            readMoreLabel?.text = "my_account_field_readless".getLocalized()
        }
    }

    companion object {

        fun view(context: Context, root: ViewGroup?): MyAccountStringView {
            // The layout's root element is this view class, so the binding root is returned
            // directly and its children are already bound by onFinishInflate. The view is not
            // attached to root.
            return ViewMyAccountStringBinding.inflate(LayoutInflater.from(context), root, false).root
        }

    }
}
