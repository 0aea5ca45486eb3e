/*
 * Two-value status enum, the type of TryOnStatusManager's field.
 */
package com.zentaro.gucciapp

enum class TryOnStatus {
    INITIALIZED,
    NOT_INITIALIZED
}
