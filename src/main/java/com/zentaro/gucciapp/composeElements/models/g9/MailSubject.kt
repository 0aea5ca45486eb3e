/*
 * One subject the mail form offers: the key sent with the mail and the localized value shown.
 */
package com.zentaro.gucciapp.composeElements.models.g9

data class MailSubject(
    val key: String,
    val value: String,
)
