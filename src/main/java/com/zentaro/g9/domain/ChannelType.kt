/*
 * Closed set of contact channel kinds: a phone number, a WhatsApp link, or email with ordered
 * subjects.
 */
package com.zentaro.g9.domain

sealed class ChannelType {

    data class Phone(
        val phoneNumber: String
    ) : ChannelType()

    data class WhatsApp(
        val url: String
    ) : ChannelType()

    data class Email(
        val subjects: LinkedHashMap<String, String>,
        val subjectMapping: Map<String, EmailSubjectType>
    ) : ChannelType()
}
