/*
 * Presents one account form field that either picks a value from a list or picks a date (whole
 * date, day, month or year), depending on its type, behind a read-only text field with a dropdown
 * icon. Taps never edit the text directly: they are forwarded through onTap or onDateTap, and the
 * caller reports the choice back through selectValue, selectedDate or setValue. Setting content
 * loads the title and, for the list type, the choices. Validation state is shown in two ways: list
 * fields use the error label, while date fields send their messages out through onDateError.
 */
package com.zentaro.gucciapp.ui.myaccount.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zentaro.gucciapp.R
import com.zentaro.gucciapp.core_language.getLocalized
import com.zentaro.gucciapp.data.models.FormField
import com.zentaro.gucciapp.data.models.FormFieldValue
import com.zentaro.gucciapp.databinding.ViewMyAccountComboBinding
import com.zentaro.gucciapp.utils.StringParser
import com.zentaro.gucciapp.utils.Utils
import com.zentaro.gucciapp.utils.extensions.gone
import com.zentaro.gucciapp.utils.extensions.visible
import com.zentaro.gucciapp.utils.getBirthdayFromKeringWs
import com.zentaro.gucciapp.utils.getKeringWsBirthdate
import java.util.Calendar
import java.util.Date
import java.util.Locale

class MyAccountComboView : MyAccountBaseFieldView {

    companion object {
        /**
         * The inflated root is this class itself, so the type is set on it before returning. The
         * type has a private setter, so this factory is the only way to get a non-list type.
         */
        fun view(context: Context, root: ViewGroup?, type: MyAccountComboViewType = MyAccountComboViewType.COMBO): MyAccountComboView {
            val binding = ViewMyAccountComboBinding.inflate(LayoutInflater.from(context), root, false)
            binding.root.type = type
            return binding.root
        }
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private val values: MutableList<FormFieldValue> = mutableListOf()
    private var selectedValue: FormFieldValue? = null
    /**
     * A non-null date is formatted by updateDate, and null clears the text. Every assignment then
     * runs onChange and revalidates, and it always leaves the valid or error icon showing.
     */
    var selectedDate: Date? = null
        set(value) {
            field = value
            if (value != null) updateDate()
            else textField?.text = null
            onChange?.invoke()

            val valid = isValid()
            textField?.error = !valid
            if (valid) {
                textField?.okIconImageResId = R.drawable.my_account_form_valid
            } else {
                textField?.okIconImageResId = R.drawable.my_account_form_error
            }
            textField?.okIconVisibility = View.VISIBLE
        }

    private var textField: MyAccountEditTextNoText? = null
    private var textFieldContainer: RelativeLayout? = null
    private var errorLabel: TextView? = null
    var type: MyAccountComboViewType = MyAccountComboViewType.COMBO
        private set
    var firstEdit: Boolean = true
    private var editable: Boolean = false

    var onTap: ((List<FormFieldValue>, FormFieldValue?) -> Unit)? = null
    var onDateTap: ((Date?) -> Unit)? = null
    var onDateError: ((message: String?) -> Unit)? = null

    override var content: FormField? = null
        set(value) {
            field = value
            updateContent()
        }

    /**
     * Indexes outside the list are ignored, including every index when the list is empty. Unlike
     * setValue, this path fires onChange and refreshes the icon.
     */
    fun selectValue(position: Int) {
        if (position >= 0 && position < values.size) {
            selectedValue = values[position]
            val editText: EditText = findViewById(R.id.editText)
            editText.inputType = InputType.TYPE_TEXT_VARIATION_FILTER or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
            textField?.text = selectedValue?.label
            onChange?.invoke()

            val valid = isValid()
            textField?.error = !valid
            if (valid) {
                textField?.okIconImageResId = R.drawable.my_account_form_valid
            } else {
                textField?.okIconImageResId = R.drawable.my_account_form_error
            }
            textField?.okIconVisibility = View.VISIBLE
        }
    }

    /**
     * Animations are switched off only for the setter's text update and are restored straight
     * after it.
     */
    fun setDateWithoutAnimation(date: Date?) {
        textField?.animationsEnabled = false
        selectedDate = date
        textField?.animationsEnabled = true
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // The wrapper is created in code and takes over the layout's existing editText. Editing is
        // disabled on it so that touches reach onEditTextTap instead of the keyboard.
        textFieldContainer = findViewById(R.id.textFieldContainer)
        textField = MyAccountEditTextNoText.view(context, textFieldContainer)
        textField?.editText = findViewById(R.id.editText)
        textField?.isEditTextEnabled = false
        textField?.isDropdownIconVisible = true
        textFieldContainer?.addView(textField)

        errorLabel = findViewById(R.id.errorLabel)
        errorLabel?.typeface = Utils.getGucciSansBook(context)
        errorLabel?.setTextColor(ContextCompat.getColor(context, R.color.my_account_error_color))

        setOnClickListener {
            if (content?.readonly != true) {

                // The focus change is posted so it runs after the click is handled. It clears
                // focus anywhere under the grandparent view before focusing this field.
                textField?.post {
                    val grandparent: ViewParent? = parent.parent

                    (grandparent as? View)?.findFocus()?.clearFocus()
                    textField?.requestFocus()
                }

                if (type == MyAccountComboViewType.COMBO) {
                    // With nothing chosen yet, the first entry is preselected before the picker
                    // opens. On an empty list selectedValue stays null, and onTap receives an
                    // empty list.
                    if (selectedValue == null) selectValue(0)
                    onTap?.invoke(values, selectedValue)
                } else onDateTap?.invoke(selectedDate)
            }
        }

        textField?.onEditTextTap = {
            if (content?.readonly != true || editable) {

                textField?.post {
                    val grandparent: ViewParent? = parent.parent

                    (grandparent as? View)?.findFocus()?.clearFocus()
                    textField?.requestFocus()
                }

                if (type == MyAccountComboViewType.COMBO) {
                    if (selectedValue == null) selectValue(0)
                    onTap?.invoke(values, selectedValue)
                } else onDateTap?.invoke(selectedDate)
            }
        }
    }

    override var value: Any?
        get() {
            // List fields report the raw value of the chosen entry. Date fields report the date
            // converted to string form by the imported extension.
            return if (type == MyAccountComboViewType.COMBO) selectedValue?.value
            else selectedDate?.getKeringWsBirthdate()
        }
        set(value) {
            // The matching entry's label is shown without animation. If several entries share the
            // value, the last one wins. This branch does not call onChange or validate.
            if (type == MyAccountComboViewType.COMBO && value is String) {
                for (comboValue in values) {
                    if (comboValue.value == value) {
                        selectedValue = comboValue
                        textField?.animationsEnabled = false
                        textField?.text = comboValue.label
                        textField?.animationsEnabled = true
                    }
                }
            } else if (value is Date) {
                textField?.animationsEnabled = false
                selectedDate = value
                textField?.animationsEnabled = true
            } else if (value is String) {
                textField?.animationsEnabled = false
                selectedDate = value.getBirthdayFromKeringWs()
                textField?.animationsEnabled = true
            }
        }

    override fun setDefault(defaultValue: Any?) {
        if (defaultValue is String) {
            for (comboValue in values) {
                // A default is applied only while the field text is still empty, so it never
                // overwrites a value that is already shown.
                if (comboValue.value == defaultValue && textField?.text?.isEmpty() == true) {
                    selectedValue = comboValue
                    textField?.animationsEnabled = false
                    textField?.text = comboValue.label
                    textField?.animationsEnabled = true
                }
            }
        }

        //Handles cases when the field is readonly but editableIfEmpty is true
        if (content?.readonly == true) {
            // A read-only field becomes editable only when editableIfEmpty is set and the default
            // is an empty string. Otherwise it stays locked.
            editable = if (content?.editableIfEmpty == true) defaultValue == "" else false
        }
    }

    override fun isValid(shouldShowError: Boolean): Boolean {
        if (content == null) {
            if (shouldShowError) clearError()
            return true
        }

        // Locked read-only fields always pass, because the user cannot change them.
        if (content?.readonly == true && content?.editableIfEmpty != true) return true

        if (content?.readonly == true && content?.editableIfEmpty == true && !editable) return true

        if (type == MyAccountComboViewType.COMBO) {
            if (content?.mandatory == true && selectedValue == null) {
                if (shouldShowError) showError(getLocalized("my_account_field_mandatory"))
                return false
            }
            if (shouldShowError) clearError()
            return true
        } else {
            // The field's own validation message for the current two-letter language is preferred.
            // The generic adult message is used only when that is null. Either way the result is
            // false.
            if (selectedDate == null || textField?.text.isNullOrEmpty()) {
                if (shouldShowError) {
                    content?.getFieldValidationMessage(getLocalized("lang").substring(0, 2))?.let {
                        onDateError?.invoke(it) ?: return false
                        return false
                    }
                    onDateError?.invoke(getLocalized("my_account_field_adult"))
                }
                return false
            }

            // fieldValidation is read as a minimum age in years. A value that is not numeric
            // disables the age check, and with it the mandatory check below.
            val minimumYears: Int? = try {
                content?.fieldValidation?.toInt()
            } catch (e: NumberFormatException) {
                null
            }

            if (minimumYears != null) {
                // For example, if fieldValidation is "18" the cutoff is now minus 18 years. Any
                // selected date later than that cutoff is too recent and fails.
                val maximumDate: Calendar = Calendar.getInstance()
                maximumDate.add(Calendar.YEAR, -minimumYears)
                if (selectedDate!! > maximumDate.time) {
                    if (shouldShowError) {
                        content?.getFieldValidationMessage(getLocalized("lang").substring(0, 2))?.let {
                            onDateError?.invoke(it) ?: return false
                            return false
                        }
                        onDateError?.invoke(getLocalized("my_account_field_adult"))
                    }
                    return false
                }

                if (content?.mandatory == true && textField?.text?.trim()?.isEmpty() == true) {
                    if (shouldShowError) onDateError?.invoke(getLocalized("my_account_field_mandatory"))
                    return false
                }
            }

            // A null message tells the listener to clear any date error it is showing.
            if (shouldShowError) onDateError?.invoke(null)
            return true
        }
    }

    /**
     * Only list fields display errors through this label. Date validation reports through
     * onDateError instead.
     */
    override fun showError(message: String) {
        error = true
        errorLabel?.setText(message)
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

    private fun setupTitle(title: String) {
        // The title is styled through a parser state (light font, size 20, grey, slight kerning).
        // The resulting TextView is handed to the text field as its label.
        context?.let { context ->
            val state: StringParser.State = StringParser.State()
            state.kerning = 0.001f
            state.fontType = "light"
            state.fontSize = 20
            state.fgColor = Color.parseColor("#676666")
            val parser = StringParser(state, context)

            val textView: TextView? = findViewById(R.id.titleLabel)
            textView?.let {
                it.text = parser.parse(title)
                it.pivotX = 0f
                textField?.label = it
            }
        }
    }

    private fun updateContent() {
        // The raw title label is hidden from accessibility services. The same text is given to the
        // edit text as its content description, so the field is announced once.
        val title: String? = content?.getLabel(getLocalized("lang"))
        setupTitle(title ?: "")
        findViewById<TextView>(R.id.titleLabel)?.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        textField?.editText?.contentDescription = title

        if (type == MyAccountComboViewType.COMBO) {
            // Choices are only loaded for the list type. When content has no values for the
            // language, the choices and the selection are cleared.
            content?.getValues(getLocalized("lang"))?.let {
                values.clear()
                values.addAll(it)
            } ?: run {
                values.clear()
                selectedValue = null
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateDate() {
        selectedDate?.let {
            val calendar = Calendar.getInstance()
            calendar.time = it
            // Day fields are padded to two digits, so the 7th shows as "07".
            if (type == MyAccountComboViewType.DATEDAY) {
                val day = calendar.get(Calendar.DAY_OF_MONTH)
                if (day < 10) textField?.text = "0$day"
                else textField?.text = day.toString()
                // On a read-only field, editable is left unchanged while firstEdit is true. After
                // that, showing a date locks the field again.
                if (content?.readonly == true) {
                    if (firstEdit) {
                        return
                    } else editable = false
                }
            } else if (type == MyAccountComboViewType.DATEMONTH) {
                // The month is shown as its full display name in the default locale, capitalized.
                val month: String? = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault())
                textField?.text = month?.capitalize()
                if (content?.readonly == true) {
                    if (firstEdit) {
                        return
                    } else editable = false
                }
            } else if (type == MyAccountComboViewType.DATEYEAR) {
                val year = calendar.get(Calendar.YEAR)
                textField?.text = year.toString()
                if (content?.readonly == true) {
                    if (firstEdit) {
                        return
                    } else editable = false
                }
            } else if (type == MyAccountComboViewType.DATE) {
                // DATE uses the device's short date format from the context.
                val date = android.text.format.DateFormat.getDateFormat(context).format(calendar.time)
                textField?.text = date
                if (content?.readonly == true) {
                    if (firstEdit) {
                        return
                    } else editable = false
                }
            } else {
                textField?.text = null
            }
        } ?: run {
            textField?.text = null
        }
    }
}
