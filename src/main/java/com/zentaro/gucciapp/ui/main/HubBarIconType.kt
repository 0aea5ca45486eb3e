/*
 * Lists the hub bar's tab icon kinds and maps their string keys to enum values.
 */
package com.zentaro.gucciapp.ui.main

enum class HubBarIconType {
    Home, TryOn, Runway, Places, Arcade, Podcast, Nfc, Search;

    companion object {
        /**
         * Matching is exact and case-sensitive, so "Home" or "tryon" yields null, as does any
         * unknown key.
         */
        fun from(string: String): HubBarIconType? {
            return when (string) {
                "home" -> Home
                "tryOn" -> TryOn
                "runway" -> Runway
                "places" -> Places
                "arcade" -> Arcade
                "podcast" -> Podcast
                "nfc" -> Nfc
                "search" -> Search
                else -> null
            }
        }
    }
}
