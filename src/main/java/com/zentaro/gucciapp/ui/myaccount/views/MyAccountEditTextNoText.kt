/*
 * A form field built around an EditText that the caller assigns after inflation. This view ties
 * the EditText to a label that scales, a separator whose colour changes, and trailing icons.
 * Assigning editText installs text, focus and click listeners that forward to the on-callbacks.
 * Focus changes set the private editing flag, which recolours the separator and drives
 * focusChanged. onFinishInflate must run before error, okIconVisibility or isDropdownIconVisible
 * can have any effect, because it looks up the icon and separator views they act on.
 * updateInputType alone picks password, email or plain input from isSecureText, isEmailField and
 * the eye toggle.
 */
package com.zentaro.gucciapp.ui.myaccount.views

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.zentaro.gucciapp.MainActivity
import com.zentaro.gucciapp.R
import com.zentaro.gucciapp.databinding.ViewMyAccountEditTextNoTextBinding
import com.zentaro.gucciapp.utils.Utils
import com.zentaro.gucciapp.utils.extensions.gone
import com.zentaro.gucciapp.utils.extensions.visible
import com.zentaro.gucciapp.view.ClickAlphaAnimation

open class MyAccountEditTextNoText : RelativeLayout {

    var animationsEnabled = true
    /**
     * The setter attaches its listeners to whichever EditText is assigned. It ends with
     * updateInputType, so secure or email flags set before the assignment still apply.
     */
    var editText: EditText? = null
        set(value) {
            field = value
            field?.typeface = Utils.getGucciSansBook(context)
            field?.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    onTextChanged?.invoke()
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }
            })

            field?.onFocusChangeListener = OnFocusChangeListener { v, hasFocus ->
                if (hasFocus)
                    onEditBegin?.invoke()
                else
                    onEditEnd?.invoke()
                // editing must be updated before focusChanged, because focusChanged reads it to
                // decide on the eye icon and the label animation.
                editing = hasFocus
                focusChanged()
            }

            field?.setOnClickListener {
                onEditTextTap?.invoke()
            }

            updateInputType()
        }
    /**
     * An error takes priority over editing in the separator colour. Showing the error drawable
     * goes through okIconVisibility, so the dropdown and eye icons are re-anchored as well.
     */
    open var error = false
        set(value) {
            field = value
            updateSeparatorColor()
            if (value) {
                okIcon?.setImageResource(R.drawable.my_account_form_error)
                okIconVisibility = View.VISIBLE
            } else {
                okIcon?.setImageDrawable(null)
                okIconVisibility = View.GONE
            }
        }
    var label: TextView? = null
    /**
     * The getter always returns null. The setter only swaps the image and leaves visibility to
     * okIconVisibility.
     */
    var okIconImageResId: Int?
        get() = null
        set(value) {
            if (value != null)
                okIcon?.setImageResource(value)
            else
                okIcon?.setImageDrawable(null)
        }
    var onTextChanged: (() -> Unit)? = null
    var onEditEnd: (() -> Unit)? = null
    var onEditBegin: (() -> Unit)? = null
    var onNext: (() -> Unit)? = null
    var onEditTextTap: (() -> Unit)? = null
    /**
     * The getter reads the live EditText content, trimmed, and never the backing field, so "  ab "
     * reads back as "ab". The setter calls focusChanged so the label takes its small size when the
     * new text is non-empty.
     */
    var text: String? = null
        get() {
            return editText?.text?.toString()?.trim()
        }
        set(value) {
            field = value
            editText?.setText(value, TextView.BufferType.EDITABLE)
            focusChanged()
        }
    /**
     * Showing the dropdown reserves a 10 dp end margin on the EditText. The layout params are
     * reassigned so the margin change takes effect.
     */
    var isDropdownIconVisible = false
        set(value) {
            field = value
            dropdownIcon?.visibility = if (value) View.VISIBLE else View.GONE
            val layoutParams = editText?.layoutParams as? RelativeLayout.LayoutParams
            if (value) {
                layoutParams?.marginEnd = Utils.dpToPx(10f,context)
            } else {
                layoutParams?.marginEnd = 0
            }
            editText?.layoutParams = layoutParams
        }
    var isSecureText = false
        set(value) {
            field = value
            updateInputType()
        }
    var isEmailField = false
        set(value) {
            field = value
            updateInputType()
        }
    /**
     * Only focusability is toggled. The EditText is not disabled.
     */
    var isEditTextEnabled = true
        set(value) {
            field = value
            editText?.isFocusable = value
            editText?.isFocusableInTouchMode = value
        }
    /**
     * Any value other than GONE, including INVISIBLE, anchors the dropdown and eye icons to the
     * start of okIcon. GONE returns them to the parent's end edge.
     */
    var okIconVisibility = View.GONE
        set(value) {
            field = value
            okIcon?.visibility = value
            if (value != View.GONE) {
                val dropdownLayoutParams = dropdownIcon?.layoutParams as? RelativeLayout.LayoutParams
                dropdownLayoutParams?.removeRule(ALIGN_PARENT_END)
                dropdownLayoutParams?.addRule(START_OF, R.id.okIcon)
                dropdownLayoutParams?.let { dropdownIcon?.layoutParams = it }

                val eyeIconLayoutParams = eyeIcon?.layoutParams as? RelativeLayout.LayoutParams
                eyeIconLayoutParams?.removeRule(ALIGN_PARENT_END)
                eyeIconLayoutParams?.addRule(START_OF, R.id.okIcon)
                eyeIconLayoutParams?.let { eyeIcon?.layoutParams = it }
            } else {
                val dropdownLayoutParams = dropdownIcon?.layoutParams as? RelativeLayout.LayoutParams
                dropdownLayoutParams?.removeRule(START_OF)
                dropdownLayoutParams?.addRule(ALIGN_PARENT_END)
                dropdownLayoutParams?.let { dropdownIcon?.layoutParams = it }

                val eyeIconLayoutParams = eyeIcon?.layoutParams as? RelativeLayout.LayoutParams
                eyeIconLayoutParams?.removeRule(START_OF)
                eyeIconLayoutParams?.addRule(ALIGN_PARENT_END)
                eyeIconLayoutParams?.let { eyeIcon?.layoutParams = it }
            }
        }

    private var animator: ValueAnimator? = null
    private var dropdownIcon: ImageView? = null
    private var separator: View? = null
    private var okIcon: ImageView? = null
    private var eyeIcon: ImageView? = null
    /**
     * When true, the password is shown as plain text, because updateInputType skips the password
     * variation.
     */
    private var eyeSelected = false

    /**
     * Private
     */

    private var empty = true
    /**
     * Together with empty, which is true while the label is at full scale, this flag decides which
     * label animation focusChanged runs.
     */
    private var editing = false
        set(value) {
            field = value
            updateSeparatorColor()
        }

    /**
     * Building
     */

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * The icon and separator lookups assume these ids are present in the inflated layout; a
     * missing or mistyped view leaves the field null, and later calls on it do nothing.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        okIcon =
            findViewById<View>(R.id.okIcon) as? ImageView
        okIcon.gone()
        eyeIcon = findViewById<View>(R.id.eyeIcon) as? ImageView
        eyeIcon.gone()
        // Tapping the eye flips eyeSelected, swaps the icon and reapplies the input type. The
        // cursor is then placed at the end of the text.
        eyeIcon?.setOnTouchListener(ClickAlphaAnimation(View.OnClickListener {
            eyeSelected = !eyeSelected

            if (!eyeSelected)
                eyeIcon?.setImageResource(R.drawable.my_account_unsee)
            else
                eyeIcon?.setImageResource(R.drawable.my_account_see)

            updateInputType()

            editText?.setSelection(editText?.text?.length ?: 0)
        }))
        dropdownIcon =
            findViewById<View>(R.id.dropdownIcon) as? ImageView
        dropdownIcon.gone()
        separator = findViewById(R.id.separator)
    }

    /**
     * Private
     */

    private fun focusChanged() {
        // The eye icon is visible only while a secure field has focus.
        if (isSecureText) {
            if (editing) {
                eyeIcon.visible()
            } else {
                eyeIcon.gone()
            }
        }

        // The label is shrunk while the field has focus or holds text, and restored when it loses
        // focus with no text. The empty flag stops the same transition from running twice. Unlike
        // the text getter, this check does not trim, so text made only of spaces counts as
        // non-empty.
        if ((!editing && editText?.text.toString().length == 0) && !empty) {
            empty = true
            if (animationsEnabled) {
                // The animated value goes from 0 to 1 over 200 ms, which maps the scale from 0.9
                // to 1.0. For example, a value of 0.5 gives a scale of 0.95.
                animator = ValueAnimator.ofFloat(0f, 1f)
                animator?.duration = 200
                animator?.addUpdateListener { animation ->
                    val value = animation.animatedValue as? Float
                    value?.let {
                        label?.scaleX = 0.9f + it * 0.1f
                        label?.scaleY = 0.9f + it * 0.1f
                    }
                }
                animator?.start()
            } else {
                label?.scaleX = 1f
                label?.scaleY = 1f
            }
        } else if ((editing || editText?.text.toString().let { enteredText ->
                enteredText.length > 0
            }) && empty) {
            empty = false
            if (animationsEnabled) {
                // This is the reverse run, from 1 to 0, which shrinks the label from 1.0 to 0.9.
                animator = ValueAnimator.ofFloat(1f, 0f)
                animator?.duration = 200
                animator?.addUpdateListener { animation ->
                    val value = animation.animatedValue as? Float
                    value?.let {
                        label?.scaleX = 0.9f + it * 0.1f
                        label?.scaleY = 0.9f + it * 0.1f
                    }
                }
                animator?.start()
            } else {
                label?.scaleX = 0.9f
                label?.scaleY = 0.9f
            }
        }
    }

    /**
     * Priority: a secure field that is not revealed gets the password type, then an email field
     * gets the email type, and everything else gets plain text. A revealed secure field that is
     * also an email field therefore gets the email type.
     */
    private fun updateInputType() {
        if (isSecureText && !eyeSelected) {
            editText?.inputType =
                InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
        } else if (isEmailField) {
            editText?.inputType =
                InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS or InputType.TYPE_CLASS_TEXT
        } else {
            editText?.inputType = InputType.TYPE_CLASS_TEXT
        }

        // The listener is installed again on every call. It always returns true, so every editor
        // action is consumed, including ones it ignores.
        editText?.setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_NEXT -> {
                    onNext?.invoke()
                }

                // The keyboard is hidden using the window token of the view that currently has
                // focus in MainActivity.getInstance().
                EditorInfo.IME_ACTION_DONE -> {
                    val imm =
                        context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager

                    imm?.hideSoftInputFromWindow(
                        MainActivity.getInstance()?.currentFocus?.windowToken, 0
                    )
                }
            }
            true
        }
    }

    /**
     * An error overrides editing. Editing uses the darker grey, and the idle state uses the
     * lighter one.
     */
    private fun updateSeparatorColor() {
        when {
            error -> separator?.setBackgroundResource(R.color.my_account_error_color)
            editing -> separator?.setBackgroundColor(Color.parseColor("#515151"))
            else -> separator?.setBackgroundColor(Color.parseColor("#676666"))
        }
    }

    /**
     * Statics
     */

    companion object {

        /**
         * View
         */

        fun view(ctx: Context, parent: ViewGroup?): MyAccountEditTextNoText {
            // The binding is inflated with attachToRoot false, so the caller must add the view to
            // a parent. The binding's root must be this class for the return type to hold.
            return ViewMyAccountEditTextNoTextBinding.inflate(
                LayoutInflater.from(ctx),
                parent,
                false
            ).root
        }
    }
}
