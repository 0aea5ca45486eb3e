/*
 * Gson type token for a nullable list whose elements may also be null.
 */
package com.zentaro.gucciapp.legacy.data.entities

import com.google.gson.reflect.TypeToken
import com.zentaro.gucciapp.legacy.data.models.UserConsentModel

class UpdateSerializedConsentType : TypeToken<List<UserConsentModel?>?>() {}
