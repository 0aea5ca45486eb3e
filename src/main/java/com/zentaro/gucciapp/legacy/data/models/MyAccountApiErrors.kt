/*
 * The error body of a failed account API call.
 */
package com.zentaro.gucciapp.legacy.data.models

class MyAccountApiErrors {
    var message: String? = null
}
