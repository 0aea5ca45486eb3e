/*
 * Renders a boolean form field as a tappable check box with a rich-text label and an error line.
 * The layout is inflated through the companion factory, and onFinishInflate then wires the child
 * views. Assigning content rebuilds the label, turning parsed intervals into clickable link spans
 * that forward to onUrlSelected. Every state change from a tap, select, deselect, value or
 * setDefault goes through selected(). That method flips active, animates the inner check, fires
 * the enabling or disabling callback and then onChange. A read-more toggle switches the label
 * between two lines and unlimited lines.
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
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.zentaro.gucciapp.R
import com.zentaro.gucciapp.core_language.localized
import com.zentaro.gucciapp.data.models.FormField
import com.zentaro.gucciapp.databinding.ViewMyAccountBoolBinding
import com.zentaro.gucciapp.ui.myaccount.utils.MyAccountStringParser
import com.zentaro.gucciapp.ui.myaccount.utils.MyAccountURLSpan
import com.zentaro.gucciapp.utils.CustomTypefaceSpan
import com.zentaro.gucciapp.utils.Utils
import com.zentaro.gucciapp.utils.extensions.gone
import com.zentaro.gucciapp.utils.extensions.isGone
import com.zentaro.gucciapp.utils.extensions.visible

class MyAccountBoolView: MyAccountBaseFieldView {
    companion object {
        /**
         * Inflates without attaching to root, so the caller must add the returned view. The
         * returned root must be a MyAccountBoolView, so the layout's top element has to be this
         * class.
         */
        fun view(context: Context, root: ViewGroup?): MyAccountBoolView {
            val binding = ViewMyAccountBoolBinding.inflate(LayoutInflater.from(context), root, false)
            return binding.root
        }
    }

    /**
     * Every assignment calls updateContent; a null value leaves the current label untouched.
     */
    override var content: FormField? = null
        set(value) {
            field = value
            updateContent()
        }

    var onUrlSelected: ((String) -> Unit)? = null

    var atEnablingTap: (() -> Unit)? = null
    var atDisablingTap: (() -> Unit)? = null

    /**
     * Changed only inside selected(); the public setters call it only when the requested state
     * differs, so they never toggle twice.
     */
    private var active = false

    private var readMoreLabel: TextView? = null
    private var arrowImage: ImageView? = null
    private var checkView: View? = null
    private var internalCheckView: View? = null
    private var label: TextView? = null
    private var errorLabel: TextView? = null

    constructor(context: Context): super(context)
    constructor(context: Context, attrs: AttributeSet): super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int): super(context, attrs, defStyle)

    override fun onFinishInflate() {
        super.onFinishInflate()

        // A tap on the outer check always toggles, firing the callbacks each time.
        this.checkView = findViewById<View>(R.id.checkView)?.also {
            it.setOnClickListener { selected() }
        }
        this.internalCheckView = findViewById(R.id.internalCheckView)
        this.label = findViewById<TextView?>(R.id.label)?.also {
            it.typeface = Utils.getGucciSansBook(context)
        }
        this.label?.ellipsize = TextUtils.TruncateAt.END
        // Lets the URL spans added in updateContent receive clicks.
        this.label?.movementMethod = LinkMovementMethod()
        // Hide the "read more" toggle when the label fits in two lines
        this.label?.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            if ((this.label?.lineCount ?: 0) <= 2) findViewById<View>(R.id.readMoreLayout).gone()
        }
        this.readMoreLabel = findViewById<TextView?>(R.id.readMoreLabel)?.also {
            it.typeface = Utils.getGucciSansMedium(context)
        }
        this.readMoreLabel?.text = "my_account_field_readmore".localized
        this.arrowImage = findViewById(R.id.arrowImage)
        this.errorLabel = findViewById<TextView?>(R.id.errorLabel)?.also {
            it.typeface = Utils.getGucciSansBook(context)
        }
        this.errorLabel?.setTextColor(ContextCompat.getColor(context, R.color.my_account_error_color))

        // The result is used without a null check, so the layout must contain readMoreLayout.
        findViewById<LinearLayout>(R.id.readMoreLayout).setOnClickListener {
            tapped()
        }
    }

    fun select() {
        if (!active) this.selected()
    }

    fun deselect() {
        if (active) this.selected()
    }

    /**
     * Assigning a value that differs from the current state toggles it through selected().
     */
    override var value: Any?
        get() {
            return active
        }
        set(value) {
            if (value != active) this.selected()
        }

    /**
     * Non-Boolean defaults are ignored. A Boolean that differs is applied via selected(), so it
     * also fires the tap callbacks and onChange.
     */
    override fun setDefault(defaultValue: Any?) {
        if (defaultValue is Boolean && defaultValue != active) this.selected()
    }

    /**
     * A mandatory field is valid only when checked, and a field with no content or a non-mandatory
     * one is always valid. The error line is shown or cleared only when shouldShowError is true.
     */
    override fun isValid(shouldShowError: Boolean): Boolean {
        content?.also {
            if (it.mandatory && !active) {
                if (shouldShowError) {
                    this.showError("my_account_field_mandatory".localized)
                }
                return false
            }
            if (shouldShowError) this.clearError()
            return true
        }
        if (shouldShowError) this.clearError()
        return true
    }

    override fun showError(message: String) {
        this.error = true
        errorLabel?.text = message
        this.errorLabel.visible()
    }

    override fun clearError() {
        this.error = false
        this.errorLabel.gone()
    }

    private fun updateContent() {
        content?.also {
            // A null label for the current language skips the whole update, keeping the earlier
            // text and visibility.
            val text = it.getLabel("lang".localized) ?: return@also
            if (text.trim().isEmpty()) {
                this.label.gone()
            } else {
                this.label.visible()
            }
            val links = this.content?.getLinks("lang".localized) ?: emptyList()
            val parser = MyAccountStringParser()
            // Returns the display text plus intervals whose offsets index that text and whose
            // linkIndex selects an entry in links.
            val (filteredText, intervals) = parser.parse(text)
            val font = CustomTypefaceSpan("", Utils.getGucciSansBook(context))
            font.setFontSize(12)
            val mutatingString = SpannableStringBuilder(filteredText)
            // The base font and grey colour cover the whole text; link colour spans added later
            // take precedence on their ranges.
            mutatingString.setSpan(font, 0, mutatingString.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            mutatingString.setSpan(ForegroundColorSpan(Color.parseColor("#999999")), 0, mutatingString.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            intervals.forEach { interval ->
                if (interval.linkIndex < links.size) {
                    val span = MyAccountURLSpan(links[interval.linkIndex])
                    span.onUrlSelected = { url ->
                        onUrlSelected?.invoke(url)
                    }
                    mutatingString.setSpan(span, interval.startIndex, interval.startIndex + interval.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    mutatingString.setSpan(ForegroundColorSpan(Color.parseColor("#313131")), interval.startIndex, interval.startIndex + interval.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            }
            this.label?.apply {
                this.text = mutatingString
            }
        }
    }

    private fun tapped() {
        // Does nothing while the label is hidden. With no label at all, it falls through and only
        // the arrow and toggle text change.
        if (this.label != null && this.label!!.isGone()) return
        // Unlimited lines means expanded, so this collapses back to two; any other maxLines value
        // expands.
        if (this.label?.maxLines == Int.MAX_VALUE) {
            this.label?.maxLines = 2
            this.label?.ellipsize = TextUtils.TruncateAt.END
            this.arrowImage?.rotation = 0f
            this.readMoreLabel?.text = "my_account_field_readmore".localized
        } else {
            this.label?.maxLines = Int.MAX_VALUE
            this.arrowImage?.rotation = 180f
            this.readMoreLabel?.text = "my_account_field_readless".localized
        }
    }

    /**
     * Animates internalCheckView over 350 ms. Because fillAfter is false, each end listener sets
     * the final alpha explicitly: 0 when unchecking and 1 when checking.
     */
    private fun selected() {
        if (active) {
            this.active = false
            val alpha = AlphaAnimation(1f, 0f).also {
                it.duration = 350
                it.fillAfter = false
                it.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {
                    }

                    override fun onAnimationRepeat(animation: Animation?) {

                    }

                    override fun onAnimationEnd(animation: Animation?) {
                        internalCheckView?.apply {
                            this.alpha = 0f
                        }
                        internalCheckView?.clearAnimation()
                    }

                })
            }
            internalCheckView?.startAnimation(alpha)
            atDisablingTap?.invoke()
        } else {
            this.active = true
            // The animation's alpha multiplies the view's own alpha. The view must be at 1 first,
            // or the fade-in would stay invisible after an earlier fade-out left it at 0.
            internalCheckView?.apply {
                this.alpha = 1f
            }
            val alpha = AlphaAnimation(0f, 1f).also {
                it.duration = 350
                it.fillAfter = false
                it.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {
                    }

                    override fun onAnimationRepeat(animation: Animation?) {

                    }

                    override fun onAnimationEnd(animation: Animation?) {
                        internalCheckView?.apply {
                            this.alpha = 1f
                        }
                        internalCheckView?.clearAnimation()
                    }

                })
            }
            internalCheckView?.startAnimation(alpha)
            atEnablingTap?.invoke()
        }
        // Fires on every toggle, after the enabling or disabling callback.
        onChange?.invoke()
    }
}
