/*
 * Converts a G9DataModel into domain contact channels. The subject tables are built from every
 * enquiry type, but only the first enquiry type's channels are converted, and each email channel
 * gets the same tables.
 */
package com.zentaro.g9.data

import com.zentaro.g9.data.remote.network.models.Channel
import com.zentaro.g9.data.remote.network.models.EnquiryType
import com.zentaro.g9.data.remote.network.models.G9DataModel
import com.zentaro.g9.data.remote.network.models.Subject
import com.zentaro.g9.domain.ChannelType
import com.zentaro.g9.domain.EmailSubjectType
import com.zentaro.g9.domain.G9ContactChannel
import com.zentaro.utils.extensions.removeHTML

internal fun G9DataModel.asListOfContactChannel(): List<G9ContactChannel> {
    val channels: MutableList<G9ContactChannel> = mutableListOf()
    // Returning at once here means extractSubjects never runs when there are no enquiry types.
    if (enquiryTypes.isEmpty()) return channels
    val enquiry: EnquiryType = enquiryTypes.first()
    val (subjectDictionary, subjectMapping) = extractSubjects()
    return enquiry.asCollectionOfContactChannel(subjectDictionary, subjectMapping)
}

private fun EnquiryType.asCollectionOfContactChannel(
    subjectDictionary: LinkedHashMap<String, String>,
    subjectMapping: Map<String, EmailSubjectType>,
): List<G9ContactChannel> {
    return channels.mapNotNull {
        it.asContactChannel(subjectDictionary, subjectMapping)
    }
}

private fun Channel.asContactChannel(
    subjectDictionary: LinkedHashMap<String, String>,
    subjectMapping: Map<String, EmailSubjectType>,
): G9ContactChannel? {

    // Unknown item types, phone channels without a number and WhatsApp channels without a url give
    // null, which mapNotNull in the caller drops; phone "055 123 456" becomes "055123456".
    val channel: ChannelType? = when (itemType) {
        "EmailChannel" -> ChannelType.Email(
            subjectDictionary,
            subjectMapping,
        )
        "PhoneChannel" -> phoneNumber?.replace(" ", "")?.let { ChannelType.Phone(it) }
        "WhatsappChannel" -> url?.let { ChannelType.WhatsApp(it) }
        else -> null
    }

    return channel?.let {
        G9ContactChannel(
            description = description.removeHTML(),
            type = channel
        )
    }
}

// Subjects whose code mentions an order number are treated as order issues.
private fun G9DataModel.extractSubjects(): Pair<LinkedHashMap<String, String>, Map<String, EmailSubjectType>> {
    val subjects: LinkedHashSet<Subject> = enquiryTypes.flatMap(EnquiryType::subjects).toCollection(LinkedHashSet())

    val subjectDictionary: LinkedHashMap<String, String> = LinkedHashMap()
    val subjectMapping: LinkedHashMap<String, EmailSubjectType> = LinkedHashMap()

    // Codes are map keys and insertion order is kept, so a later subject repeating a code
    // overwrites its title and type but stays at the first entry's position.
    subjects.forEach { subject: Subject ->
        subjectDictionary[subject.code] = subject.title
        subjectMapping[subject.code] =
            if (subject.code.contains("order-number")) EmailSubjectType.ORDER_ISSUE else EmailSubjectType.GENERIC
    }
    return subjectDictionary to subjectMapping
}
