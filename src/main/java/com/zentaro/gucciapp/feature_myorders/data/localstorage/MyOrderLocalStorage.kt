/*
 * Remembers which single user has seen the in-store info by storing their email under one key; a
 * new email replaces the old one, and a missing or unreadable value means "not seen".
 */
package com.zentaro.gucciapp.feature_myorders.data.localstorage

import com.zentaro.storage.LocalStorage

private const val IN_STORE_INFO_SEEN_KEY = "IN_STORE_INFO_SEEN_KEY"

class MyOrderLocalStorage(private val localStorage: LocalStorage) {
  fun hasUserSeenInStoreInfo(userMail: String) =
    localStorage.getString(IN_STORE_INFO_SEEN_KEY) == userMail

  fun setUserSeenInStoreInfo(userMail: String) =
    localStorage.putString(IN_STORE_INFO_SEEN_KEY, userMail)
}
