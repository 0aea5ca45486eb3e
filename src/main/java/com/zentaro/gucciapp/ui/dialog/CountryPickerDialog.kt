/*
 * Shows a dialog with no title and a scrolling wheel of country display names, then reports the
 * chosen row back to the caller. newInstance stores the list and the preselected country value in
 * the fragment arguments. onCreateView reads them back, fills the wheel and starts it on the
 * matching entry. Pressing the select button dismisses the dialog and then passes the wheel's
 * index, not a CountryData, to the listener set through setOnSelectListener. The caller must
 * therefore keep the same list to map that index back to a country.
 */
package com.zentaro.gucciapp.ui.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.NumberPicker

import androidx.fragment.app.DialogFragment

import com.zentaro.gucciapp.R
import com.zentaro.gucciapp.utils.Utils

class CountryPickerDialog : DialogFragment() {

    companion object {

        /**
         * @return A new instance of fragment CountryPickerDialog.
         */
        fun newInstance(
            countries: ArrayList<CountryData>,
            country: String?
        ): CountryPickerDialog {
            val fragment = CountryPickerDialog()
            val args = Bundle()
            args.putString(
                "country",
                country
            )
            args.putParcelableArrayList(
                "countries",
                countries
            )
            fragment.arguments = args
            return fragment
        }
    }


    /**
     * The position received is an index into the list passed to newInstance.
     */
    interface OnSelectListener {
        fun onSelect(position: Int)
    }

    private var mOnSelectListener: OnSelectListener? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NO_TITLE,
            0
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        val view: View =
            inflater.inflate(
                R.layout.dialog_country_picker,
                container,
                false
            )
        val picker = view.findViewById<View>(R.id.country_picker) as NumberPicker
        val countries = arguments!!.getParcelableArrayList<CountryData>(
            "countries"
        )
        // The wheel shows these display names, while the country field is used only to match the
        // preselection.
        val countriesForPicker =  Array(countries!!.size) { "" }
        var country = arguments!!.getString(
            "country",
            null
        )
        // This stays 0 when country is null or matches no entry. When several entries match, the
        // last one wins because the loop keeps overwriting it; for a list [A, B, A] with country
        // A, the index becomes 2.
        var currentIndex = 0
        for (i in 0 until countries.size) {
            countriesForPicker[i] = countries[i].displayCountry
            if (country != null && country == countries[i].country)
                currentIndex = i
        }
        picker.minValue = 0
        picker.maxValue = countries.size - 1
        picker.displayedValues =
            countriesForPicker
        // Blocking focus on the wheel's inner views keeps the value from being typed in, so it can
        // only be changed by scrolling.
        picker.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
        picker.value = currentIndex
        DialogUtils.setDividerColor(
            picker,
            Color.TRANSPARENT
        )
        DialogUtils.setTypeface(
            picker,
            Utils.getGucciSansLight(activity)
        )
        val button =
            view.findViewById<View>(R.id.select_button) as Button
        button.typeface = Utils.getGucciSansHeavy(activity)
        // Without a listener, pressing the button only closes the dialog.
        button.setOnClickListener {
            dismiss()
            if (mOnSelectListener != null)
                mOnSelectListener!!.onSelect(picker.value)
        }
        return view
    }

    fun setOnSelectListener(onSelectListener: OnSelectListener) {
        mOnSelectListener = onSelectListener
    }
}
