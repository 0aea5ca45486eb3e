/*
 * Names the states of a message: written, being sent, sent or failed.
 */
package com.zentaro.g9.data.remote.network

enum class G9ByMailStatus {
    WRITING,
    SENDING,
    SENT,
    ERROR
}
