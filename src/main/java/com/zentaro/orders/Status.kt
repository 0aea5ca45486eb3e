/*
 * States an order can be in, including in-store collection steps.
 */
package com.zentaro.orders

enum class Status {
    PROCESSING, SHIPPED, DELIVERED, PENDING_RETURN, RETURNED,CANCELLED,SHIPPED_TO_STORE,READY_TO_COLLECT,COLLECTED,PURCHASED, UNKNOWN
}
