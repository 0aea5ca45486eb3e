/*
 * Three-state status: still loading, available, or not available.
 */
package com.zentaro.core_common.enums

enum class G9Status {
    LOADING,
    AVAILABLE,
    NOT_AVAILABLE
}
