/*
 * Holds a form field value together with its label and cod number.
 */
package com.zentaro.gucciapp.data.models

class FormFieldValue {
    val value = ""
    var label  = ""
    var cod    = 0
}
