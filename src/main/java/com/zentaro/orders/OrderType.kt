/*
 * Two kinds of order: standard, or collected in store.
 */
package com.zentaro.orders

enum class OrderType {
    STANDARD, COLLECT_IN_STORE
}
