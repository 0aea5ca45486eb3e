/*
 * Restyles a NumberPicker by reaching its private fields through Java reflection. Both methods
 * scan the fields declared by NumberPicker for a name, make the match accessible, and then replace
 * or edit that field's value on the given picker. The three caught reflection exceptions are only
 * printed, and if no field has the name, the picker is left as it was.
 */
package com.zentaro.gucciapp.ui.dialog

import android.content.res.Resources
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.widget.EditText
import android.widget.NumberPicker

object DialogUtils {
    fun setDividerColor(picker: NumberPicker, color: Int) {
        // declaredFields covers only fields declared in NumberPicker itself, not in its
        // superclasses.
        val pickerFields =
            NumberPicker::class.java.declaredFields
        for (pf in pickerFields) {
            if (pf.name == "mSelectionDivider") {
                pf.isAccessible = true
                try {
                    val colorDrawable =
                        ColorDrawable(color)
                    // The new ColorDrawable replaces the divider drawable, so a transparent color
                    // hides the divider lines.
                    pf[picker] = colorDrawable
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                } catch (e: Resources.NotFoundException) {
                    e.printStackTrace()
                } catch (e: IllegalAccessException) {
                    e.printStackTrace()
                }
                // The loop stops at the first match, because field names are unique within one
                // class.
                break
            }
        }
    }

    fun setTypeface(picker: NumberPicker, typeface: Typeface?) {
        val pickerFields =
            NumberPicker::class.java.declaredFields
        // There is no break in this loop, so it keeps scanning until both the wheel paint and the
        // inner EditText have received the typeface.
        for (pf in pickerFields) {
            if (pf.name == "mSelectorWheelPaint") {
                pf.isAccessible = true
                try {
                    Log.e("Utils", "mSelectorWheelPaint")
                    val pickerPaint =
                        pf[picker] as Paint
                    // The Paint is changed in place, so the wheel rows drawn with it use the new
                    // typeface. A null typeface returns the paint to its default.
                    pickerPaint.typeface = typeface
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                } catch (e: Resources.NotFoundException) {
                    e.printStackTrace()
                } catch (e: IllegalAccessException) {
                    e.printStackTrace()
                }
            } else if (pf.name == "mInputText") {
                pf.isAccessible = true
                try {
                    Log.e("Utils", "mInputText")
                    val inputText = pf[picker] as EditText
                    // This styles the text field that is separate from the painted wheel rows.
                    inputText.typeface = typeface
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                } catch (e: Resources.NotFoundException) {
                    e.printStackTrace()
                } catch (e: IllegalAccessException) {
                    e.printStackTrace()
                }
            }
        }
    }
}
