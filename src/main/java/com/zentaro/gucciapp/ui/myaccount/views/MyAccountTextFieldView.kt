/*
 * Presents one typed account form field (text, e-mail or password) the way MyAccountComboView
 * presents a list: a MyAccountEditTextNoText built in code takes over the layout's EditText, the
 * title label scales above it and the error label sits below. Edits report through onChange and
 * the keyboard's next action moves to the next field. A field is valid when it is not mandatory or
 * holds text, and when it matches the field's validation pattern, if it has one; errors show the
 * field's own validation message, else the generic mandatory one.
 */
package com.zentaro.gucciapp.ui.myaccount.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zentaro.gucciapp.R
import com.zentaro.gucciapp.core_language.getLocalized
import com.zentaro.gucciapp.data.models.FormField
import com.zentaro.gucciapp.databinding.ViewMyAccountTextFieldBinding
import com.zentaro.gucciapp.utils.StringParser
import com.zentaro.gucciapp.utils.Utils
import com.zentaro.gucciapp.utils.extensions.gone
import com.zentaro.gucciapp.utils.extensions.visible

class MyAccountTextFieldView : MyAccountBaseFieldView {

    companion object {
        /**
         * The inflated root is this class itself; the type is set on it before content arrives.
         */
        fun view(
            context: Context?,
            root: ViewGroup?,
            type: MyAccountTextFieldViewType = MyAccountTextFieldViewType.TEXT
        ): MyAccountTextFieldView? {
            val ctx = context ?: return null
            val binding = ViewMyAccountTextFieldBinding.inflate(LayoutInflater.from(ctx), root, false)
            binding.root.type = type
            return binding.root
        }
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    var type: MyAccountTextFieldViewType = MyAccountTextFieldViewType.TEXT
        private set(value) {
            field = value
            textField?.isSecureText = value == MyAccountTextFieldViewType.PASSWORD
        }

    private var textField: MyAccountEditTextNoText? = null
    private var errorLabel: TextView? = null

    override var content: FormField? = null
        set(value) {
            field = value
            updateContent()
        }

    override var value: Any?
        get() = textField?.text
        set(value) {
            textField?.animationsEnabled = false
            textField?.text = value as? String
            textField?.animationsEnabled = true
        }

    override fun onFinishInflate() {
        super.onFinishInflate()

        val container: RelativeLayout? = findViewById(R.id.textFieldContainer)
        textField = MyAccountEditTextNoText.view(context, container)
        textField?.editText = findViewById(R.id.editText)
        container?.addView(textField)

        errorLabel = findViewById(R.id.errorLabel)
        errorLabel?.typeface = Utils.getGucciSansBook(context)
        errorLabel?.setTextColor(ContextCompat.getColor(context, R.color.my_account_error_color))
        errorLabel.gone()

        textField?.onTextChanged = { onChange?.invoke() }
        textField?.onEditBegin = { onSelected?.invoke() }
        // Leaving the field shows what is wrong with it at once.
        textField?.onEditEnd = { isValid() }
        textField?.onNext = { if (nextView?.next() != true) blur() }
    }

    /**
     * Only a default that is text is shown, and only while the field is still empty.
     */
    override fun setDefault(defaultValue: Any?) {
        if (defaultValue is String && textField?.text.isNullOrEmpty()) value = defaultValue
    }

    override fun isValid(shouldShowError: Boolean): Boolean {
        val content = this.content
        if (content == null || !shouldValidate || content.readonly) {
            if (shouldShowError) clearError()
            return true
        }
        val text = textField?.text.orEmpty()
        val lang = getLocalized("lang")
        if (content.mandatory && text.isEmpty()) {
            if (shouldShowError) showError(getLocalized("my_account_field_mandatory"))
            return false
        }
        val pattern = content.fieldValidation
        if (text.isNotEmpty() && !pattern.isNullOrEmpty() && !Regex(pattern).matches(text)) {
            if (shouldShowError) {
                showError(content.getFieldValidationMessage(lang) ?: getLocalized("my_account_field_mandatory"))
            }
            return false
        }
        if (shouldShowError) clearError()
        return true
    }

    override fun showError(message: String) {
        error = true
        errorLabel?.text = message
        errorLabel.visible()
        textField?.error = true
    }

    override fun clearError() {
        error = false
        errorLabel.gone()
        textField?.error = false
    }

    override fun blur() {
        textField?.editText?.clearFocus()
    }

    /**
     * A text field takes the focus itself when the previous field moves on.
     */
    override fun next(): Boolean {
        return textField?.editText?.requestFocus() ?: false
    }

    private fun updateContent() {
        val content = this.content ?: return
        val title = content.getLabel(getLocalized("lang")) ?: ""
        val state = StringParser.State()
        state.kerning = 0.001f
        state.fontType = "light"
        state.fontSize = 20
        state.fgColor = Color.parseColor("#676666")
        findViewById<TextView>(R.id.titleLabel)?.let {
            it.text = StringParser(state, context).parse(title)
            it.pivotX = 0f
            it.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            textField?.label = it
        }
        textField?.editText?.contentDescription = title
        textField?.isSecureText = type == MyAccountTextFieldViewType.PASSWORD
        textField?.isEmailField = content.fieldId == "email"
        textField?.isEditTextEnabled = !content.readonly
    }
}
