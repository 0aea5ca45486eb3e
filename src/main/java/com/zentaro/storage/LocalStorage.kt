/*
 * Contract for storing, reading and deleting string values by key.
 */
package com.zentaro.storage

interface LocalStorage {
    fun putString(key: String, value: String)

    fun getString(key: String): String?

    fun delete(key: String)
}
