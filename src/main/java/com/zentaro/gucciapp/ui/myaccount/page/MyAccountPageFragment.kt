/*
 * Builds one page of an account form from a FormPage, shows its fields as custom views in rows on
 * a 12-column grid, and hands the collected answers to onNext. The host sets page, values,
 * editingProfile, lastPage, confirmExtraText and the callbacks before the fragment starts. onStart
 * then builds the views once, pushes values into the matching fields and re-validates. Field views
 * report edits through onChange, which calls checkFields to refresh the call-to-action button.
 * A tap on that button runs goToNext, which validates with errors shown and then reaches
 * concludeValidation. Fields that are not shown still add to the result through hiddenValues and
 * referencedValues, which concludeValidation merges into the final map.
 */
package com.zentaro.gucciapp.ui.myaccount.page

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Point
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zentaro.gucciapp.R
import com.zentaro.gucciapp.core_language.Language
import com.zentaro.gucciapp.core_language.getLocalized
import com.zentaro.gucciapp.core_language.getRemoteLocalized
import com.zentaro.gucciapp.data.models.FormPage
import com.zentaro.gucciapp.databinding.FragmentMyAccountPageBinding
import com.zentaro.gucciapp.legacy.data.core.MyAccountUtils
import com.zentaro.gucciapp.ui.dialog.CountryData
import com.zentaro.gucciapp.ui.dialog.CountryPickerDialog
import com.zentaro.gucciapp.ui.dialog.DatePickerDialog
import com.zentaro.gucciapp.ui.myaccount.MyAccountMainFragment
import com.zentaro.gucciapp.ui.myaccount.views.MyAccountBaseFieldView
import com.zentaro.gucciapp.ui.myaccount.views.MyAccountBoolView
import com.zentaro.gucciapp.ui.myaccount.views.MyAccountComboView
import com.zentaro.gucciapp.ui.myaccount.views.MyAccountComboViewType
import com.zentaro.gucciapp.ui.myaccount.views.MyAccountStringView
import com.zentaro.gucciapp.ui.myaccount.views.MyAccountTextFieldView
import com.zentaro.gucciapp.ui.myaccount.views.MyAccountTextFieldViewType
import com.zentaro.gucciapp.ui.myaccount.views.MyAccountTitleView
import com.zentaro.gucciapp.utils.StringParser
import com.zentaro.gucciapp.utils.Utils
import com.zentaro.gucciapp.utils.extensions.dpToPx
import com.zentaro.gucciapp.utils.getBirthdayFromKeringWs
import com.zentaro.gucciapp.view.CtaView
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.Locale

/**
 * Hosts one form page whose field views are all created in code inside binding.scrollView, so all
 * rendering state lives in the fields below.
 */
class MyAccountPageFragment : Fragment() {

    /**
     * Assigned in onCreateView; because it is lateinit, any access before that, such as an early
     * call to refresh, throws.
     */
    private lateinit var binding: FragmentMyAccountPageBinding

    /**
     * Form description read by setupElements; when it is null no sections are built and only the
     * button area is added.
     */
    var page: FormPage? = null
    /**
     * Initial answers keyed by fieldId; updateValues copies each one into the field view whose
     * content has that fieldId.
     */
    var values: Map<String, Any> = HashMap()
    /**
     * True when editing an existing profile: defaults come from the saved user profile, the button
     * uses the save label and no sign-in link is added.
     */
    var editingProfile = false
    var confirmExtraText: String? = null
    /**
     * Only read when editingProfile is false, where it picks the create-account label instead of
     * the next label for the button.
     */
    var lastPage: Boolean = false

    /**
     * Receives the map built by concludeValidation: plain fieldId keys for ordinary values and
     * "consent|<fieldId>" keys for consent maps.
     */
    var onNext: ((Map<String, Any>) -> Unit)? = null
    var onLogin: (() -> Unit)? = null
    var onExistingEmail: ((email: String) -> Unit)? = null
    var onGenericError: (() -> Unit)? = null

    /**
     * Every rendered field view in creation order; this order drives validation, value collection
     * and the nextView chain.
     */
    private val allFields: MutableList<MyAccountBaseFieldView> = mutableListOf()
    /**
     * Values for fields that get no view, merged last in concludeValidation so they replace any
     * collected entry with the same key.
     */
    private var hiddenValues: MutableMap<String, Any> = mutableMapOf()
    /**
     * Keyed by the fieldId named in a hidden field's sameValueOf; each list entry is a
     * consent-style map for a hidden dependent whose value is copied from that field when answers
     * are collected.
     */
    private var referencedValues: MutableMap<String, MutableList<Map<String, Any>>> = mutableMapOf()
    /**
     * FieldIds of consent fields hidden because the saved profile already opted in;
     * concludeValidation sends their dependents as opted in.
     */
    private val alreadyCheckedFields: MutableList<String> = mutableListOf()
    /**
     * Maps a boolean fieldId to the fieldId it also selects or deselects when toggled; see
     * checkSetTrueAlso.
     */
    private val setSelectAlsoMap: MutableMap<String, String> = mutableMapOf()

    private var ctaView: CtaView? = null
    private var ctaContainer: RelativeLayout? = null
    private var signInButton: TextView? = null

    /**
     * Holds only the most recently created date error label, so showDateError writes to the label
     * under the last row that held a date part.
     */
    private var dateErrorLabel: TextView? = null

    /**
     * Pairs a field view with its column span, which setFieldsWidth reads as a share of 12.
     */
    private data class MyAccountPageFieldLength(val field: View, val length: Int)

    companion object {
        private val TAG = MyAccountPageFragment::class.java.name
        fun newInstance(): MyAccountPageFragment {
            return MyAccountPageFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMyAccountPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Views are built only while the scroll view is empty, so a fragment that starts again keeps
     * its existing views and typed input; values and button state are reapplied on every start.
     */
    override fun onStart() {
        super.onStart()
        if (binding.scrollView.childCount == 0) {
            // Setup UI Elements
            setupElements()
        }
        // Must run after setupElements so the field views exist to receive the values.
        updateValues()

        checkFields()
    }

    /**
     * Rebuilds the whole page from the current properties and discards the old field views
     * together with any input they held.
     */
    fun refresh() {
        binding.scrollView.removeAllViews()
        setupElements()
    }

    /**
     * Creates one vertical container per section with a title, adds rows of fields by position,
     * records values for hidden fields, prefills dates, and then adds the call-to-action button
     * and, for new accounts, a sign-in link.
     */
    private fun setupElements() {
        val context = requireContext()
        // Cleared so a rebuild does not keep views or hidden values from the previous build.
        allFields.clear()
        hiddenValues.clear()

        val horizontalMargin: Int = dpToPx(28)
        // Null when no profile is stored; then every profile-based prefill and hide rule below is
        // skipped.
        val userProfile = MyAccountUtils.shared.loadUserProfile()

        // Birthdays read from the profile, keyed by the fieldRef that the day, month and year
        // combos of one date share; they are applied once all views exist.
        val allDates = mutableMapOf<String, Date>()

        val baseLayoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        baseLayoutParams.marginStart = horizontalMargin
        baseLayoutParams.marginEnd = horizontalMargin
        val baseLayout = LinearLayout(requireContext())
        baseLayout.orientation = LinearLayout.VERTICAL
        baseLayout.gravity = Gravity.CENTER_HORIZONTAL
        baseLayout.layoutParams = baseLayoutParams
        binding.scrollView.addView(baseLayout)

        val fieldVerticalMargin = dpToPx(14)

        // The field loop only decides where a section starts. Leading boolean fields hidden by the
        // editing rules are skipped with continue. The first field that is not skipped builds the
        // whole section from all of its fields and then breaks. If every field of a section is
        // skipped, that section gets no container or title.
        for (section in page?.sections ?: listOf()) {
            for (field in section.fields) {
                if (editingProfile && field.fieldDataType == "boolean" && userProfile != null) {
                    // A null or non-empty fieldConsent takes the consent path and is read with
                    // getConsentValue; only an empty fieldConsent reads the plain profile
                    // property.
                    if (field.visibleIfNotSelected == true) {
                        // Show this field only if the user has not selected it
                        if (field.fieldConsent != "") {
                            // Already opted in: the field is hidden but still sends an opted-in
                            // consent map, and it is recorded so its dependents are also sent as
                            // opted in.
                            if (userProfile.getConsentValue(field.fieldId) == true) {
                                @Suppress("UNCHECKED_CAST")
                                hiddenValues["consent|${field.fieldId}"] = mapOf("currentUserOptedIn" to true, "policyType" to field.fieldConsent!!, "optionCode" to field.fieldId!!)
                                alreadyCheckedFields.add(field.fieldId!!)
                                continue
                            }
                        } else {
                            if (userProfile.getPropertyForField(field.fieldId) as? Boolean == true) {
                                hiddenValues[field.fieldId!!] = true
                                continue
                            }
                        }
                    } else if (field.visible != null && field.visible == false) {
                        if (field.sameValueOf == null) {
                            if (field.fieldConsent.isNullOrEmpty()) {
                                hiddenValues[field.fieldId!!] = userProfile.getPropertyForField(field.fieldId) as? Boolean ?: false
                            } else {
                                hiddenValues["consent|${field.fieldId}"] = mapOf("currentUserOptedIn" to (field.defaultValue as? Boolean ?: false), "policyType" to field.fieldConsent!!, "optionCode" to field.fieldId!!)
                            }
                        } else {
                            var list = referencedValues[field.sameValueOf].orEmpty().toMutableList()
                            // Dependents without their own consent type are marked "body", which
                            // concludeValidation turns into a plain boolean value instead of a
                            // consent map.
                            list.add(mapOf("currentUserOptedIn" to false, "policyType" to (if (field.fieldConsent.isNullOrEmpty()) "body" else field.fieldConsent!!), "optionCode" to field.fieldId!!))
                            referencedValues[field.sameValueOf!!] = list
                        }
                        continue
                    }
                }

                val container = LinearLayout(context)
                container.orientation = LinearLayout.VERTICAL
                val lpItem = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                lpItem.topMargin = 0
                container.layoutParams = lpItem
                baseLayout.addView(container)

                // Setup section header
                val title = MyAccountTitleView.view(context, container)
                // Only the first two characters of the localized "lang" string are used, so
                // "it-IT" gives "it"; a string shorter than two characters throws.
                val localeLang = getLocalized("lang").substring(0, 2)
                title?.sectionTitle = section.getSectionLabel(localeLang)

                container.addView(title)

                // rowLayout and prevPosition track the row being filled; a new row starts whenever
                // a field's row coordinate differs from prevPosition.
                var rowLayout: LinearLayout? = null
                var prevPosition = -1

                // Fields of the current row that are waiting for their widths, which can only be
                // computed once the row is complete.
                val rowFields = mutableListOf<MyAccountPageFieldLength>()
                // Set when the current row holds a date part, so that a date error label is
                // inserted under the row when it closes.
                var hasDate = false

                for (formField in section.fields) {

                    // Hidden booleans never get a view, and their value is stored here for
                    // concludeValidation. Without a consent type the value is the profile
                    // property, or the default when there is no profile, and false when it is not
                    // a Boolean.
                    if (formField.fieldDataType == "boolean" && formField.visible == false) {
                        if (formField.sameValueOf == null) {
                            if (formField.fieldConsent.isNullOrEmpty()) {
                                if (userProfile == null) {
                                    hiddenValues[formField.fieldId!!] = formField.defaultValue as? Boolean ?: false
                                } else {
                                    hiddenValues[formField.fieldId!!] = userProfile.getPropertyForField(formField.fieldId) as? Boolean ?: false
                                }
                            } else {
                                hiddenValues["consent|${formField.fieldId}"] = mapOf("currentUserOptedIn" to (formField.defaultValue as? Boolean ?: false), "policyType" to (formField.fieldConsent!!), "optionCode" to formField.fieldId!!)
                            }
                        } else {
                            // A hidden field that mirrors another is queued under that field's id
                            // with opted-in false; concludeValidation fills in the real value from
                            // the referenced field.
                            var list = referencedValues[formField.sameValueOf].orEmpty().toMutableList()
                            list.add(mapOf("currentUserOptedIn" to false, "policyType" to (if (formField.fieldConsent.isNullOrEmpty()) "body" else formField.fieldConsent!!), "optionCode" to formField.fieldId!!))
                            referencedValues[formField.sameValueOf!!] = list
                        }
                    } else {
                        // Repeats the hide rule of the section-start loop, so that skipped fields
                        // inside the section are also kept out of the rows.
                        if (editingProfile && formField.fieldDataType == "boolean" && formField.visibleIfNotSelected == true && userProfile != null) {
                            // Show this field only if the user has not selected it
                            if (formField.fieldConsent != "") {
                                if (userProfile.getConsentValue(formField.fieldId) == true) {
                                    @Suppress("UNCHECKED_CAST")
                                    hiddenValues["consent|${formField.fieldId}"] = mapOf("currentUserOptedIn" to true, "policyType" to formField.fieldConsent!!, "optionCode" to formField.fieldId!!)
                                    alreadyCheckedFields.add(formField.fieldId!!)
                                    continue
                                }
                            } else {
                                if (userProfile.getPropertyForField(formField.fieldId) as? Boolean == true) {
                                    hiddenValues[formField.fieldId!!] = true
                                    continue
                                }
                            }
                        }

                        // Fields without a full position are not rendered and add nothing to
                        // allFields. coordinates.first selects the row, coordinates.second greater
                        // than 0 adds a start gap, and the length value is the span out of 12.
                        if (formField.position != null && formField.position!!.getCoordinates() != null && formField.position!!.getLengthValue() != null) {
                            val coords = formField.position!!.getCoordinates()!!
                            val length = formField.position!!.getLengthValue()!!

                            // Closing a row: the finished row gets its widths first, then the date
                            // error label goes below it, and only then is the next row added to
                            // the container.
                            if (prevPosition != coords.first) {

                                if (rowFields.size > 0) {
                                    setFieldsWidth(rowFields)
                                    rowFields.clear()
                                }

                                if (hasDate) {
                                    addDateErrorLabel(container)
                                    hasDate = false
                                }

                                rowLayout = LinearLayout(context)
                                rowLayout.orientation = LinearLayout.HORIZONTAL
                                rowLayout.gravity = Gravity.TOP
                                val lpRowLayout = LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT
                                )
                                lpRowLayout.topMargin = fieldVerticalMargin
                                rowLayout.layoutParams = lpRowLayout
                                container.addView(rowLayout)
                                prevPosition = coords.first
                            }

                            // Recorded only for positioned fields, since only those get a view
                            // that can be toggled.
                            if (formField.setTrueAlso.isNotEmpty()) {
                                setSelectAlsoMap[formField.fieldId!!] = formField.setTrueAlso
                            }


                            var fieldView: MyAccountBaseFieldView? = null
                            when (formField.fieldDataType) {
                                "string" -> {
                                    // String
                                    val stringView = MyAccountStringView.view(context, rowLayout)
                                    fieldView = stringView
                                    stringView?.content = formField
                                    stringView?.onUrlSelected = { urlString ->
                                        openUrl(urlString)
                                    }
                                }
                                "date", "datemonth", "dateday", "dateyear" -> {
                                    // Day, month and year parts are separate combos tied together
                                    // by fieldRef; a plain "date" field uses the DATE combo type.
                                    var dateView = when (formField.fieldDataType) {
                                        "datemonth" -> MyAccountComboView.view(context, rowLayout, MyAccountComboViewType.DATEMONTH)
                                        "dateday" -> MyAccountComboView.view(context, rowLayout, MyAccountComboViewType.DATEDAY)
                                        "dateyear" -> MyAccountComboView.view(context, rowLayout, MyAccountComboViewType.DATEYEAR)
                                        else -> MyAccountComboView.view(context, rowLayout, MyAccountComboViewType.DATE)
                                    }

                                    dateView?.content = formField

                                    // When editing, a profile birthday string that parses to a
                                    // Date marks the combo as not on its first edit and is queued
                                    // in allDates; otherwise the default is set to an empty
                                    // string.
                                    if (editingProfile && userProfile != null) {
                                        if (formField.fieldRef?.isNotEmpty() == true) {
                                            // Get current birthday
                                            val birthdayStr = userProfile.getPropertyForField(formField.fieldRef) as? String
                                            val bday = birthdayStr?.getBirthdayFromKeringWs()
                                            if (bday != null) {
                                                dateView?.firstEdit = false
                                                allDates[formField.fieldRef!!] = bday
                                                dateView?.setDefault(birthdayStr)
                                            } else {
                                                dateView?.setDefault("")
                                            }
                                        } else {
                                            dateView?.setDefault("")
                                        }
                                    }

                                    // fieldRef is force-unwrapped here, so tapping a date field
                                    // that has no fieldRef throws.
                                    dateView?.onDateTap = { date ->
                                        dateTapped(date, formField.fieldRef!!)
                                    }
                                    dateView?.onChange = {
                                        checkFields()
                                    }
                                    // All date parts report errors through one shared label; see
                                    // showDateError.
                                    dateView?.onDateError = {
                                        showDateError(it)
                                    }
                                    fieldView = dateView
                                    // Makes the row-closing code add a date error label under this
                                    // row.
                                    hasDate = true
                                }
                                "text" -> {
                                    // Text
                                    val textFieldView = MyAccountTextFieldView.view(context, rowLayout)
                                    // When editing, the profile value replaces the form default.
                                    fieldView = textFieldView
                                    textFieldView?.content = formField
                                    textFieldView?.setDefault(formField.defaultValue)
                                    if (editingProfile && userProfile != null) {
                                        textFieldView?.setDefault(userProfile.getPropertyForField(formField.fieldId))
                                    }
                                    textFieldView?.onChange = {
                                        checkFields()
                                    }
                                }
                                "boolean" -> {
                                    // Bool
                                    val boolView = MyAccountBoolView.view(context, rowLayout)
                                    fieldView = boolView
                                    boolView?.content = formField
                                    boolView?.setDefault(formField.defaultValue)
                                    // Consent-backed booleans read the consent state from the
                                    // profile; the others read the plain profile property.
                                    if (editingProfile && userProfile != null) {
                                        if (formField.fieldConsent.isNotEmpty()) {
                                            boolView?.setDefault(userProfile.getConsentValue(formField.fieldId))
                                        } else {
                                            boolView?.setDefault(userProfile.getPropertyForField(formField.fieldId))
                                        }
                                    }
                                    boolView?.onUrlSelected = { urlString ->
                                        openUrl(urlString)
                                    }
                                    boolView?.onChange = {
                                        checkFields()
                                    }
                                    // Toggling this box copies the change onto the field mapped to
                                    // it in setSelectAlsoMap, if there is one.
                                    boolView?.atEnablingTap = { this.checkSetTrueAlso(formField.fieldId!!, true) }
                                    boolView?.atDisablingTap = { this.checkSetTrueAlso(formField.fieldId!!, false) }
                                }
                                "combo" -> {
                                    // Combobox
                                    val comboView = MyAccountComboView.view(context, rowLayout)
                                    fieldView = comboView
                                    comboView?.content = formField
                                    comboView?.setDefault(formField.defaultValue)

                                    if (editingProfile && userProfile != null) {
                                        comboView?.setDefault(userProfile.getPropertyForField(formField.fieldId))
                                    } else if (!editingProfile && formField.fieldId == "country") {
                                        // Preselects the device country on new forms; if that
                                        // country is not among the localized values, indexOfFirst
                                        // gives -1 and nothing is selected.
                                        val country = Language.getCountry(context)
                                        val countries = formField.getValues(getLocalized("lang"))
                                        var index = countries?.indexOfFirst { it.value == country } ?: -1
                                        if (index >= 0) {
                                            comboView?.selectValue(index)
                                        }
                                    }

                                    // A tap on any combo opens the country picker with the combo's
                                    // sorted values, and the index the dialog reports is passed
                                    // straight to selectValue. An empty value list opens nothing.
                                    comboView?.onTap = { sortedValues, selectedComboValuePair ->
                                        val countries: MutableList<CountryData> = mutableListOf()
                                        sortedValues.forEach {
                                            countries.add(CountryData(it.value, it.label))
                                        }
                                        // Display
                                        if (countries.isNotEmpty()) {
                                            // Failures while building or showing the dialog are
                                            // printed and otherwise ignored, which leaves the
                                            // combo unchanged.
                                            try {
                                                // Display a popup
                                                // Open country picker
                                                val countryDialog = CountryPickerDialog.newInstance(ArrayList(countries), selectedComboValuePair?.value)
                                                countryDialog.setOnSelectListener(object : CountryPickerDialog.OnSelectListener {
                                                    override fun onSelect(index: Int) {
                                                        comboView?.selectValue(index)
                                                    }
                                                })
                                                countryDialog.show(childFragmentManager, "combo_picker")

                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                            }
                                        }
                                    }
                                    comboView?.onChange = {
                                        checkFields()
                                    }
                                }
                                "password" -> {
                                    // Password
                                    val passwordView = MyAccountTextFieldView.view(context, rowLayout, MyAccountTextFieldViewType.PASSWORD)
                                    passwordView?.content = formField
                                    passwordView?.setDefault(formField.defaultValue)
                                    // When editing, the field shows a fixed placeholder and
                                    // validation is turned off, so an untouched password does not
                                    // mark the page invalid.
                                    if (editingProfile) {
                                        passwordView?.setDefault("password")
                                        passwordView?.shouldValidate = false
                                    }
                                    fieldView = passwordView
                                    passwordView?.onChange = {
                                        checkFields()
                                    }
                                }
                                "confirmation" -> {
                                    // Confirmation text
                                    val confirmationView = MyAccountTitleView.view(context, rowLayout)
                                    // A confirmation entry is a title view that shows the label
                                    // and confirmExtraText; it has no onChange hook.
                                    fieldView = confirmationView
                                    confirmationView?.sectionTitle = formField.getLabel(getLocalized("lang"))
                                    confirmationView?.extraText = confirmExtraText
                                }
                            }

                            // Data types not listed above leave fieldView null, so that field gets
                            // no view.
                            if (fieldView != null) {
                                // fieldId is force-unwrapped, so a positioned field without a
                                // fieldId throws here.
                                fieldView.id = formField.fieldId!!

                                // The 100dp width is temporary and setFieldsWidth replaces it when
                                // the row closes; fields after the first column get a 14dp start
                                // gap.
                                val fieldLp = LinearLayout.LayoutParams(dpToPx(100), LinearLayout.LayoutParams.WRAP_CONTENT)
                                if (coords.second > 0) {
                                    fieldLp.marginStart = fieldVerticalMargin
                                }
                                fieldView.layoutParams = fieldLp

                                rowLayout?.addView(fieldView)
                                // Registered for validation, value collection and nextView
                                // chaining.
                                allFields.add(fieldView)

                                rowFields.add(MyAccountPageFieldLength(fieldView, length))
                            }
                        }
                    }
                }

                // Set fields width
                if (rowFields.size > 0) {
                    // The last row of a section is never closed by a row change, so it is sized
                    // here and gets its date error label if it held a date.
                    setFieldsWidth(rowFields)

                    if (hasDate) {
                        addDateErrorLabel(container)
                    }
                }

                // Ends the field loop for this section, because the inner loop has already handled
                // all of its fields.
                break
            }
        }

        // Links each field to the one created after it, across all sections; the last field keeps
        // its nextView unset.
        val fieldViewCount = allFields.size
        for ((i, v) in allFields.withIndex()) {
            if (i + 1 < fieldViewCount) {
                v.nextView = allFields[i + 1]
            }
        }

        // Applied without animation once every combo exists, so all parts of a birthday show the
        // stored date.
        for ((ref, date) in allDates) {
            updateDates(date, ref, false)
        }


        // Editing pages start filled in, so the button state is computed at once instead of after
        // the first change.
        if (editingProfile) {
            checkFields()
        }



        ctaContainer = RelativeLayout(context)
        val heightPixel = dpToPx(70)
        val lp = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            heightPixel
        )

        // The gap above the button is 100dp when editing and 125dp otherwise; there is no gap when
        // the page has no sections.
        if (page?.sections.orEmpty().isNotEmpty()) {
            if (editingProfile) {
                lp.topMargin = dpToPx(100)
            } else {
                lp.topMargin = dpToPx(125)
            }
        }

        ctaContainer?.layoutParams = lp
        ctaContainer?.gravity = Gravity.CENTER_HORIZONTAL
        baseLayout.addView(ctaContainer)


        // Label key for the button: save when editing, create-account on the last page, next
        // otherwise; checkFields later re-applies the same choice.
        val ctaText: String = if (!editingProfile) {
            if (this.lastPage) "my_account_create_account" else "myaccount_button_next"
        } else {
            "myaccount_button_save"
        }

        ctaView = CtaView(requireContext())
        ctaView?.text = getRemoteLocalized(ctaText).uppercase()
        ctaView?.textColor = Color.WHITE

        // Add the CTA view

        ctaView?.let { cta ->
            val ctaLp = RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT)
            ctaLp.bottomMargin = dpToPx(10)
            cta.layoutParams = ctaLp
            ctaContainer?.addView(cta)
        }

        ctaContainer?.setBackgroundColor(Color.TRANSPARENT)

        // A tap runs goToNext, which validates every field again with errors shown.
        ctaView?.setOnClickListener {
            goToNext()
        }


        if (editingProfile) {
            setupGoToNextButton(true, true, ctaText)
        } else {

            // The sign-in link exists only for new accounts, and tapping it calls onLogin.
            signInButton = TextView(context)
            val signInLp = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            signInLp.topMargin = dpToPx(20)
            signInLp.bottomMargin = dpToPx(10)
            signInButton?.layoutParams = signInLp
            baseLayout.addView(signInButton)

            signInButton?.setPadding(dpToPx(10), dpToPx(5), dpToPx(10), dpToPx(5))

            setupSignInButton()

            // Action listener
            signInButton?.setOnClickListener {
                onLogin?.invoke()
            }
        }



    }

    /**
     * Styles the sign-in text through StringParser with slight kerning, size 17, underline and a
     * grey foreground, then parses the localized string; it does nothing when there is no context.
     */
    private fun setupSignInButton() {
        context?.let {
            val state = StringParser.State()
            state.kerning = 0.001f
            state.fontSize = 17
            state.underlined = true
            state.fgColor = Color.parseColor("#676666")

            val gucciParser = StringParser(state, it)

            val gucciText = getLocalized("my_account_login_signin")
            signInButton?.text = gucciParser.parse(gucciText)
        }
    }


    /**
     * Creates a fresh error label under the given container and makes it the one showDateError
     * writes to; older labels keep whatever text they had.
     */
    private fun addDateErrorLabel(parent: LinearLayout) {
        dateErrorLabel = TextView(context)
        dateErrorLabel?.textSize = 12f
        dateErrorLabel?.setTextColor(ContextCompat.getColor(requireContext(), R.color.my_account_error_color))
        dateErrorLabel?.typeface = Utils.getGucciSansBook(context)

        val lp = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )

        dateErrorLabel?.layoutParams = lp
        dateErrorLabel?.let { parent.addView(it) }
    }

    /**
     * Any non-null text, even an empty one, puts every date-part combo on the page into an error
     * state with empty text of its own, so the message appears only in the label; null clears
     * both. Plain COMBO fields are not touched.
     */
    private fun showDateError(text: String?) {
        dateErrorLabel?.text = text
        for (v in allFields) {
            if (v is MyAccountComboView && v.type != MyAccountComboViewType.COMBO) {
                if (text != null) {
                    v.showError("")
                } else {
                    v.clearError()
                }
            }
        }
    }


    /**
     * Sizes the fields of one row. A single field fills the row whatever its span. Several fields
     * share the screen width minus the 28dp side margins and the 14dp gaps, each taking length/12
     * of it. For example, at 3 px per dp on a 1080 px screen with spans 4 and 8: 1080 - 168 - 42 =
     * 870, which gives 870*4/12 = 290 and 870*8/12 = 580 px. Integer division drops any remainder.
     * Nothing changes when no window manager or display is available.
     */
    private fun setFieldsWidth(fields: MutableList<MyAccountPageFieldLength>) {
        // Get screen size
        val wm = (context?.getSystemService(Context.WINDOW_SERVICE) as? WindowManager) ?: return
        val display = wm.defaultDisplay ?: return
        val size: Point = Point()
        display.getSize(size)

        val horizontalMargin = dpToPx(28)
        if (fields.size == 1) {
            var lp = fields[0].field.layoutParams as? LinearLayout.LayoutParams
            lp?.width = LinearLayout.LayoutParams.MATCH_PARENT
            fields[0].field.layoutParams = lp
        } else {
            val width = size.x
            var maxWidth = width - 2 * horizontalMargin - dpToPx(14) * (fields.size - 1)

            for (f in fields) {
                var lp = f.field.layoutParams as? LinearLayout.LayoutParams
                lp?.width = maxWidth * f.length / 12
                f.field.layoutParams = lp
            }
        }
    }

    /**
     * A null date means the group is empty, so all of its parts are first set to today with
     * animation and the picker opens on today. A picked date is written to every combo that shares
     * the fieldRef.
     */
    private fun dateTapped(date: Date?, ref: String) {
        if (date == null) {
            updateDates(Date(), ref)
        }

        try {

            val datePickerDialog: DatePickerDialog? = if (date != null) {
                DatePickerDialog.newInstance(date)
            } else {
                DatePickerDialog.newInstance(Date())
            }

            datePickerDialog?.setOnSelectListener(object : DatePickerDialog.OnSelectListener {
                override fun onSelect(date: Date) {
                    updateDates(date, ref)
                }
            })

            datePickerDialog?.show(childFragmentManager, "date_picker")

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only bool views whose id equals the mapped fieldId are changed; a fieldId with no entry in
     * setSelectAlsoMap does nothing.
     */
    private fun checkSetTrueAlso(fieldId: String, value: Boolean) {
        // Obtain the field to select
        if (setSelectAlsoMap.containsKey(fieldId)) {
            val fieldSetTrue = setSelectAlsoMap[fieldId]
            for (v in allFields) {
                if (v.id == fieldSetTrue && v is MyAccountBoolView) {
                    if (value) {
                        v.select()
                    } else {
                        v.deselect()
                    }
                }
            }
        }
    }

    /**
     * Sets the date on every combo whose content fieldRef equals ref, so the day, month and year
     * parts of one date move together.
     */
    private fun updateDates(date: Date, ref: String, animated: Boolean = true) {
        for (v in allFields) {
            if (v is MyAccountComboView && v.content?.fieldRef == ref) {
                if (animated) {
                    v.selectedDate = date
                } else {
                    v.setDateWithoutAnimation(date)
                }
            }
        }
    }

    private fun openUrl(url: String) {
        com.zentaro.gucciapp.legacy.utils.Utils.openExternalUrl(url, context, false)
    }

    /**
     * Fields are matched by content fieldId; keys with no rendered field are ignored.
     */
    private fun updateValues() {
        for ((id, v) in this.values) {
            val field = allFields.find { it.content?.fieldId == id }
            field?.value = v
        }
    }

    /**
     * Looks up ctaTextRef in the remote strings, upper-cases it in the default locale, and applies
     * it with the isActive flag.
     */
    private fun setupGoToNextButton(activeStyle: Boolean = false, isActive: Boolean = false, ctaTextRef: String? = null) {
        var finalText: String? = if (ctaTextRef != null) getRemoteLocalized(ctaTextRef) else null
        ctaView?.text = finalText?.uppercase(Locale.getDefault())
        ctaView?.active = isActive
    }

    /**
     * Checks every field with isValid(false), whereas goToNext calls isValid with its default
     * argument. It then refreshes the button through setupGoToNextButton with the label key that
     * matches the page mode.
     */
    private fun checkFields() {
        var isButtonEnabled = true
        for (v in allFields) {
            if (!v.isValid(false)) {
                isButtonEnabled = false
            }
        }

        // Update UI
        if (editingProfile) {
            if (isButtonEnabled) {
                setupGoToNextButton(true, true, "myaccount_button_save")
            } else {
                setupGoToNextButton(false, true, "myaccount_button_save")
            }
        } else {
            if (isButtonEnabled) {
                setupGoToNextButton(true, true, if (this.lastPage) "my_account_create_account" else "myaccount_button_next")
            } else {
                setupGoToNextButton(false, true, if (this.lastPage) "my_account_create_account" else "myaccount_button_next")
            }
        }
    }

    /**
     * Validates all the fields and goes to the next step if they are valid
     */
    private fun goToNext() {
        // confirmMail holds the email typed on a new-account page.
        var error = false
        var confirmMail: String? = null

        // Every field is validated, not only up to the first failure, so each invalid field can
        // show its own error.
        for (v in allFields) {
            if (!v.isValid()) {
                error = true

                // check if a missing date is a group and needs the date label so the user can understand what is wrong
                val fieldType = v.content?.fieldDataType
                // For a failing date part, every other part with the same fieldRef is also put in
                // the error state with empty text, so the whole date group is marked.
                if (fieldType != null && fieldType.startsWith("date")) {
                    // This is a date
                    for (otherField in allFields) {
                        if (otherField.content?.fieldRef == v.content?.fieldRef && otherField.content?.fieldId != v.content?.fieldId) {
                            otherField.showError("")
                        }
                    }
                }
            }

            if (!editingProfile && v.content?.fieldId == "email") {
                confirmMail = v.value as? String
            }
        }

        // On a valid new-account page with an email field, the progress broadcast is sent before
        // concludeValidation, which hides it again. Any invalid field ends the call without
        // reaching onNext.
        if (confirmMail != null && !error) {
            showProgress()
            concludeValidation()
        } else {
            if (!error) {
                // Go to next or update User Profile
                concludeValidation()
            }
        }
    }

    /**
     * Progress is shown and hidden through local broadcasts that use MyAccountMainFragment's
     * action constants.
     */
    private fun showProgress() {
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(Intent(MyAccountMainFragment.ACTION_SHOW_PROGRESS))
    }

    private fun hideProgress() {
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(Intent(MyAccountMainFragment.ACTION_HIDE_PROGRESS))
    }

    /**
     * Builds the result in three steps: first the dependents of hidden, already opted-in consents,
     * then each rendered field together with its dependents, and finally hiddenValues, which
     * overwrite any entry with the same key.
     */
    private fun concludeValidation() {
        hideProgress()

        val fieldValues = mutableMapOf<String, Any>()

        // Dependents of a consent hidden as already opted in: "body" ones become plain true values
        // in hiddenValues, and the others a consent map with currentUserOptedIn set to true.
        for (fieldToCheck in alreadyCheckedFields) {
            var list = referencedValues[fieldToCheck].orEmpty()
            for (item in list) {
                @Suppress("UNCHECKED_CAST")
                val fieldId = item["optionCode"] as? String
                var newFields = item.toMutableMap()
                if (fieldId != null) {
                    if (newFields["policyType"] == "body") {
                        hiddenValues[fieldId] = true
                    } else {
                        newFields["currentUserOptedIn"] = true
                        fieldValues["consent|$fieldId"] = newFields
                    }
                }
            }
        }

        for (v in allFields) {
            // Fields with a null value are left out of the result, and their dependents are not
            // updated.
            val fieldValue = v.value ?: continue

            // Consent fields are keyed "consent|<id>". For example, id "news" with
            // fieldConsent "MARKETING" and value true gives "consent|news" mapped to
            // currentUserOptedIn true, policyType MARKETING and optionCode news.
            if (v.content?.fieldConsent?.isNotEmpty() == true) {
                fieldValues["consent|${v.id}"] = mapOf("currentUserOptedIn" to fieldValue, "policyType" to (v.content?.fieldConsent ?: "PROFILING"), "optionCode" to v.id!!)
            } else {
                fieldValues[v.id!!] = fieldValue
            }

            // Update for the dependent
            var list = referencedValues[v.id!!].orEmpty()
            // Each hidden dependent queued under this field takes its value: "body" ones as a
            // plain entry in hiddenValues, the others as a consent map under
            // "consent|<optionCode>".
            for (item in list) {
                @Suppress("UNCHECKED_CAST")
                val fieldId = item["optionCode"] as? String
                var newFields: MutableMap<String, Any> = item.toMutableMap()
                if (fieldId != null) {
                    if (newFields["policyType"] == "body") {
                        // A value that is not a Boolean skips this dependent without storing
                        // anything.
                        hiddenValues[fieldId] = fieldValue as? Boolean ?: continue
                        continue
                    }
                    newFields["currentUserOptedIn"] = fieldValue
                    fieldValues["consent|$fieldId"] = newFields
                }
            }
        }

        // Added last, so a hidden value replaces any collected value that uses the same key.
        fieldValues.putAll(hiddenValues)

        // Nothing is sent when onNext is not set.
        this.onNext?.invoke(fieldValues)
    }

}
