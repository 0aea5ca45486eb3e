/*
 * Base class for account form field views. Its value, error and validation hooks do nothing or
 * report valid until subclasses override them, and fields link through nextView into a chain.
 */
package com.zentaro.gucciapp.ui.myaccount.views

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

import com.zentaro.gucciapp.data.models.FormField

open class MyAccountBaseFieldView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {

    open var content: FormField? = null

    /**
     * Stores what it is given but reads back null until a subclass overrides it.
     */
    open var value: Any? = null
        get() = null
    var shouldValidate = true
    var id = ""

    var error = false

    open fun showError(message: String) {}

    open fun setDefault(defaultValue: Any?) {}

    open fun clearError() {}

    var onSelected: (() -> Unit)? = null

    var onChange: (() -> Unit)? = null

    /**
     * Accepts every field by default and ignores shouldShowError.
     */
    open fun isValid(shouldShowError: Boolean = true): Boolean {
        return true
    }

    var nextView: MyAccountBaseFieldView? = null

    open fun blur() {

    }

    /**
     * Walks the nextView chain. It returns false when there is no next view or when the chain ends
     * in this default.
     */
    open operator fun next(): Boolean {
        return nextView?.next() ?: false
    }
}
