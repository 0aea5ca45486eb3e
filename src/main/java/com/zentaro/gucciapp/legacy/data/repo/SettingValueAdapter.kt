/*
 * Turns one JSON token into the matching SettingValue case for Gson by peeking at the token type
 * before reading it.
 */
package com.zentaro.gucciapp.legacy.data.repo

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class SettingValueAdapter : TypeAdapter<SettingValue>() {

    override fun read(jsonReader: JsonReader): SettingValue {
        return when (jsonReader.peek()) {
            JsonToken.BOOLEAN -> SettingValue.BooleanValue(jsonReader.nextBoolean())
            // Only whole numbers that fit an Int are read; Gson's nextInt throws
            // NumberFormatException for a value such as 1.5.
            JsonToken.NUMBER -> SettingValue.IntValue(jsonReader.nextInt())
            // Any token not matched here, such as null, an object or an array, yields NullValue.
            JsonToken.STRING -> SettingValue.StringValue(jsonReader.nextString())
            else -> {
                jsonReader.skipValue()
                SettingValue.NullValue()
            }
        }
    }

    override fun write(out: JsonWriter?, value: SettingValue?) {}
}
