/*
 * Models a setting read from JSON as a string, integer, boolean or null value.
 */
package com.zentaro.gucciapp.legacy.data.repo

sealed class SettingValue {
    data class StringValue(val value: String) : SettingValue()
    data class IntValue(val value: Int) : SettingValue()
    data class BooleanValue(val value: Boolean) : SettingValue()
    data class NullValue(val value: String? = null) : SettingValue()
}
