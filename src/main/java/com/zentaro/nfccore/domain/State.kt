/*
 * Lists the screen states, each carrying the copy key for its displayed text; only Processed
 * carries data.
 */
package com.zentaro.nfccore.domain

sealed class State(val copyKey: String) {
    data object Loading : State(copyKey = "nfc_function_loading_text")
    data class Processed(val authenticity: Authenticity) :
        State(copyKey = "nfc_function_processed_text")

    data object Searching : State(copyKey = "nfc_function_action_text")

    /**
     * Uses the same copy key as Processed, so both states show the same text.
     */
    data object TagFound : State(copyKey = "nfc_function_processed_text")

    data object GenericError : State(copyKey = "nfc_function_error_text")

    data object NetworkError : State(copyKey = "nfc_function_error_text")
}
