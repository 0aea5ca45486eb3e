/*
 * The stand-alone edit field of the password-reset screens: a MyAccountEditTextNoText whose own
 * layout brings the EditText, the title label above it and an error label below it. title fills
 * the label, isSecureText makes it a password field, and error shows errorMessage under the field.
 */
package com.zentaro.gucciapp.ui.myaccount.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zentaro.gucciapp.R
import com.zentaro.gucciapp.databinding.ViewMyAccountEditTextBinding
import com.zentaro.gucciapp.utils.Utils
import com.zentaro.gucciapp.utils.extensions.gone
import com.zentaro.gucciapp.utils.extensions.visible

class MyAccountEditText : MyAccountEditTextNoText {

    var title: String?
        get() = label?.text?.toString()
        set(value) {
            label?.text = value
        }

    var errorMessage: String?
        get() = errorLabel?.text?.toString()
        set(value) {
            errorLabel?.text = value
        }

    /**
     * The error label shows only while the field is in error, and only when it has a message.
     */
    override var error: Boolean
        get() = super.error
        set(value) {
            super.error = value
            if (value && !errorMessage.isNullOrEmpty()) errorLabel.visible() else errorLabel.gone()
        }

    private var errorLabel: TextView? = null

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onFinishInflate() {
        super.onFinishInflate()
        label = findViewById<TextView>(R.id.label)?.also {
            it.typeface = Utils.getGucciSansLight(context)
            it.pivotX = 0f
        }
        errorLabel = findViewById<TextView>(R.id.errorLabel)?.also {
            it.typeface = Utils.getGucciSansBook(context)
            it.setTextColor(ContextCompat.getColor(context, R.color.my_account_error_color))
        }
        errorLabel.gone()
        editText = findViewById(R.id.editText)
    }

    fun blur() {
        editText?.clearFocus()
    }

    companion object {
        /**
         * Inflated without attaching, so the caller adds it; no context gives no view.
         */
        fun view(ctx: Context?, parent: ViewGroup?): MyAccountEditText? {
            val context = ctx ?: return null
            return ViewMyAccountEditTextBinding.inflate(LayoutInflater.from(context), parent, false).root
        }
    }
}
