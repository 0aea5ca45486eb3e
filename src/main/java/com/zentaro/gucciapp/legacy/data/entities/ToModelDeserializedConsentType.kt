/*
 * Captures List<UserConsentModel> as a Gson type token for deserializing consent arrays.
 */
package com.zentaro.gucciapp.legacy.data.entities

import com.google.gson.reflect.TypeToken
import com.zentaro.gucciapp.legacy.data.models.UserConsentModel

class ToModelDeserializedConsentType : TypeToken<List<UserConsentModel>>() {}
