/*
 * Lets a cache be emptied without exposing how it stores entries.
 */
package com.zentaro.core.network

interface NetworkCache {
    fun clean()
}
