/*
 * Read values from a scan State: style code and EPC come back only for a Processed state with
 * Authentic authenticity, and null otherwise.
 */
package com.zentaro.feature_nfc

import com.zentaro.nfccore.domain.Authenticity
import com.zentaro.nfccore.domain.State

internal fun State.getStyleCodeOrNull(): String? {
    return if (this is State.Processed) {
        val authenticity = this.authenticity
        if (authenticity is Authenticity.Authentic) authenticity.styleCode else null
    } else null
}

internal fun State.getEpcOrNull(): String? {
    return if (this is State.Processed) {
        val authenticity = this.authenticity
        if (authenticity is Authenticity.Authentic) authenticity.epc else null
    } else null
}

/**
 * Not-authentic results, generic errors and network errors count as errors; Searching and every
 * other state return false.
 */
internal fun State.isError(): Boolean {
    return when (this) {
        is State.Processed -> this.authenticity is Authenticity.NotAuthentic
        is State.GenericError,
        is State.NetworkError -> true
        else -> false
    }
}
