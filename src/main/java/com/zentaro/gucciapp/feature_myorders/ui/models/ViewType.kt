/*
 * Enumerates two view types, LIST and DETAIL, with no attached data.
 */
package com.zentaro.gucciapp.feature_myorders.ui.models

enum class ViewType {
    LIST,
    DETAIL
}
