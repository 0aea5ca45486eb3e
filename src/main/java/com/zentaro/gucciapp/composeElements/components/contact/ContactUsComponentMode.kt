/*
 * Lists the two modes that the contact extensions choose border styling for.
 */
package com.zentaro.gucciapp.composeElements.components.contact

enum class ContactUsComponentMode {
    RECOMMENDATIONS,
    NFC
}
