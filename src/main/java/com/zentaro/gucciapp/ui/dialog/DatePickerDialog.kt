/*
 * Shows a dialog with no title and a date wheel capped at the current moment, then hands the
 * chosen day back as a Date set to local midnight. newInstance keeps only the start date's epoch
 * milliseconds in the arguments. onCreateView restyles the inner day, month and year NumberPickers
 * of the platform DatePicker through DialogUtils, then moves the picker to the stored date. The
 * select button dismisses the dialog first. Then, if setOnSelectListener was called, it builds the
 * result from the picker's year, month and day.
 */
package com.zentaro.gucciapp.ui.dialog

import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.DatePicker
import android.widget.NumberPicker

import androidx.fragment.app.DialogFragment

import com.zentaro.gucciapp.R
import com.zentaro.gucciapp.utils.Utils

import java.util.Calendar
import java.util.Date

class DatePickerDialog : DialogFragment() {
    companion object {

        /**
         * @return A new instance of fragment DatePickerDialog.
         */
        fun newInstance(date: Date): DatePickerDialog {
            val fragment = DatePickerDialog()
            val args = Bundle()
            args.putLong(
                "date",
                date.time
            )
            fragment.arguments = args
            return fragment
        }
    }


    interface OnSelectListener {
        fun onSelect(date: Date)
    }

    private var mOnSelectListener: OnSelectListener? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NO_TITLE,
            0
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val view: View =
            inflater.inflate(
                R.layout.dialog_date_picker,
                container,
                false
            )
        val picker: DatePicker = view.findViewById(R.id.date_picker)
        // Later dates cannot be chosen. The cap is read once, when the view is built.
        picker.maxDate = Date().time
        // Each inner wheel is looked up by the framework's own id name under the android package.
        // When a wheel is not found, its styling block is skipped and it keeps its default look.
        var dayPicker =
            picker.findViewById<NumberPicker>(Resources.getSystem().getIdentifier("day", "id", "android"))
        if (dayPicker != null) {
            DialogUtils.setDividerColor(
                dayPicker,
                Color.TRANSPARENT
            )
            DialogUtils.setTypeface(
                dayPicker,
                Utils.getGucciSansLight(activity)
            )
        }
        var monthPicker =
            picker.findViewById<NumberPicker>(Resources.getSystem().getIdentifier("month", "id", "android"))
        if (monthPicker != null) {
            DialogUtils.setDividerColor(
                monthPicker,
                Color.TRANSPARENT
            )
            DialogUtils.setTypeface(
                monthPicker,
                Utils.getGucciSansLight(activity)
            )
        }
        var yearPicker =
            picker.findViewById<NumberPicker>(Resources.getSystem().getIdentifier("year", "id", "android"))
        if (yearPicker != null) {
            DialogUtils.setDividerColor(
                yearPicker,
                Color.TRANSPARENT
            )
            DialogUtils.setTypeface(
                yearPicker,
                Utils.getGucciSansLight(activity)
            )
        }
        if (arguments != null) {
            val date = arguments!!.getLong(
                "date",
                -1
            )
            // A value of -1 marks a missing entry. Because only positive values pass this check, a
            // date at or before the epoch start also leaves the picker on its default date.
            if (date > 0) {
                val dateToUpdate = Date(
                    date
                )
                // Calendar.getInstance uses the default time zone, so the year, month and day come
                // from local time. MONTH is zero-based, which matches what updateDate expects.
                val calendar = Calendar.getInstance()
                calendar.time = dateToUpdate
                picker.updateDate(
                    calendar[Calendar.YEAR],
                    calendar[Calendar.MONTH],
                    calendar[Calendar.DAY_OF_MONTH]
                )
            }
        }
        val button: Button = view.findViewById(R.id.select_button)
        button.typeface = Utils.getGucciSansHeavy(activity)

        button.setOnClickListener(View.OnClickListener {
            dismiss()
            if (mOnSelectListener != null){
                val cal = Calendar.getInstance()
                // The hour, minute and second are set to zero, but set leaves MILLISECOND
                // untouched, so it is cleared separately to land exactly on local midnight.
                cal.set(
                    picker.year,
                    picker.month,
                    picker.dayOfMonth,
                    0,
                    0,
                    0
                )
                cal.set(Calendar.MILLISECOND, 0)
                mOnSelectListener!!.onSelect(
                    cal.time
                )
            }

        })
        return view
    }

    fun setOnSelectListener(onSelectListener: OnSelectListener) {
        mOnSelectListener = onSelectListener
    }
}
