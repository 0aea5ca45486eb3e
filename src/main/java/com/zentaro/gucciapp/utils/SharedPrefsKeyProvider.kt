/*
 * Supplies a 64-byte encryption key for the Realm database that stays the same across launches. On
 * first use the key comes from SecureRandom, is Base64-encoded, passed through
 * EncryptionUtils.encrypt and stored in a preferences file under one entry. Later calls read that
 * entry back, decrypt it and decode it. If nothing is stored, or decryption gives null, a fresh
 * key is made and replaces the entry.
 */
package com.zentaro.gucciapp.utils

import android.content.SharedPreferences
import android.util.Base64
import com.zentaro.gucciapp.GucciApplication
import com.zentaro.gucciapp.utils.extensions.sharedPreferences
import java.security.SecureRandom

class SharedPrefsKeyProvider private constructor() : KeyProvider {

    companion object {
        private const val REALM_KEY = "com.zentaro.gucciapp.REALM_KEY"

        /**
         * Built eagerly with the companion, and its fields read the application instance, so that
         * instance must exist before the first getShared call.
         */
        private val shared = SharedPrefsKeyProvider()

        fun getShared(): SharedPrefsKeyProvider {
            return shared
        }
    }

    private val context = GucciApplication.instance
    private val preferences: SharedPreferences = context.sharedPreferences("GucciAppPreferences")
    private val encryptionUtils = EncryptionUtils(context)

    override fun getRealmKey(): ByteArray {
        val savedKey = getKeyFromPreferences()
        if (savedKey.isEmpty()) {
            val encryptionKey = generateKey()
            saveKeyToPrefs(encodeToString(encryptionKey))
            return encryptionKey
        }
        // Reached only when a string is stored. An empty array here means decrypt returned null,
        // so the stored entry is overwritten and the previous key is not returned again.
        var encryptionKey = decodeFromString(savedKey)
        if(encryptionKey.isEmpty()){
            encryptionKey = generateKey()
            saveKeyToPrefs(encodeToString(encryptionKey))
            return encryptionKey
        }
        return encryptionKey
    }

    override fun removeRealmKey() {
        preferences.edit().remove(REALM_KEY).apply()
    }

    private fun getKeyFromPreferences(): String {
        return  preferences.getString(REALM_KEY,"") ?: ""
    }

    private fun saveKeyToPrefs(aKeyString:String) {
        preferences.edit().putString(REALM_KEY, aKeyString).apply()
    }

    private fun encodeToString(aKey:ByteArray):String {
        val base64Key = Base64.encodeToString(aKey, Base64.DEFAULT)
        // A null from encrypt is stored as an empty string, which the next getRealmKey call treats
        // as no saved key.
        return encryptionUtils.encrypt(base64Key) ?: ""
    }

    private fun decodeFromString(aSavedKey:String):ByteArray {
        val base64Key = encryptionUtils.decrypt(aSavedKey)
        return if(base64Key == null) { byteArrayOf() } else { Base64.decode(base64Key, Base64.DEFAULT) }
    }

    private fun generateKey():ByteArray {
        val key = ByteArray(64)
        SecureRandom().nextBytes(key)
        return key
    }
}
