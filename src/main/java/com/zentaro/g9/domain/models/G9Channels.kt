/*
 * Picks the first phone, email and WhatsApp channel from the list once, at construction, for
 * direct access.
 */
package com.zentaro.g9.domain.models

import com.zentaro.g9.domain.ChannelType
import com.zentaro.g9.domain.G9ContactChannel

data class G9Channels(val channels: List<G9ContactChannel>) {

    val phone: G9ContactChannel?
    val mail: G9ContactChannel?
    val whatsApp: G9ContactChannel?

    init {
        // Null if none matches; later duplicates are ignored.
        phone = channels.firstOrNull { channel -> channel.type is ChannelType.Phone }
        mail = channels.firstOrNull { channel -> channel.type is ChannelType.Email }
        whatsApp = channels.firstOrNull { channel -> channel.type is ChannelType.WhatsApp }
    }
}
