/*
 * Serializable code-and-title subject whose equality ignores the code.
 */
package com.zentaro.g9.data.remote.network.models

import kotlinx.serialization.Serializable

@Serializable
data class Subject(
    val code: String = "",
    val title: String = ""
) {
    /**
     * Only title is compared, matching hashCode, so subjects with the same title collapse into one
     * in sets and map keys.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Subject) return false
        return title == other.title
    }

    override fun hashCode(): Int {
        return title.hashCode()
    }
}
