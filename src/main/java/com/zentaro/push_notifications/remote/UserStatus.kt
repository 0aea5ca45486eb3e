/*
 * Maps login state plus push opt-in to one of four status codes, for example GUEST without opt-in
 * gives "4".
 */
package com.zentaro.push_notifications.remote

enum class UserStatus {
    GUEST, LOGGED;

    fun getValue(pushOptIn: Boolean): String {
        return when (this) {
            LOGGED -> if (pushOptIn) "1" else "3"
            GUEST -> if (pushOptIn) "2" else "4"
        }
    }
}
