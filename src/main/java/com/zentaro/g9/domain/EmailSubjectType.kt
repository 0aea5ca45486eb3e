/*
 * Categories of email subject; ORDER_ISSUE subjects are hidden when there is no order id.
 */
package com.zentaro.g9.domain

enum class EmailSubjectType() {
    ORDER_ISSUE,
    GENERIC
}
