/*
 * Contract for reporting a named event with nullable values keyed by string.
 */
package com.zentaro

interface EventTracker {
    fun track(event: String, values: Map<String, Any?>)
}
