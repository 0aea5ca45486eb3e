/*
 * Stores strings in a private SharedPreferences file, encrypting each value on write and
 * decrypting it on read. A value that cannot be decrypted is returned as null, just like a missing
 * key, and stays stored until it is overwritten or deleted.
 */
package com.zentaro.gucciapp.feature_myorders.data.localstorage

import android.content.Context
import android.content.SharedPreferences
import com.zentaro.core_common.cipher.GucciCipher
import com.zentaro.storage.LocalStorage

private const val LOCAL_STORAGE = "LOCAL_STORAGE"

class LocalStorageImpl(
  context: Context,
  private val gucciCipher: GucciCipher,
) : LocalStorage {

  private val sharedPreferences: SharedPreferences =
    context.getSharedPreferences(LOCAL_STORAGE, Context.MODE_PRIVATE)

  override fun getString(key: String): String? = sharedPreferences.getString(key, null)
    ?.let {
      try {
        // The callback passed to decrypt calls this class's putString for the same key, so
        // anything it stores is encrypted again.
        gucciCipher.decrypt(it) { putString(key, it) }
      } catch (e: Exception) {
        // if string couldn't be decrypted, treat it as missing
        null
      }
    }

  override fun putString(key: String, value: String) {
    gucciCipher.encrypt(value).let {
      with(sharedPreferences.edit()) {
        putString(key, it)
        // apply writes asynchronously, so a read right after this call on the same instance still
        // sees the new value.
        apply()
      }
    }
  }

  override fun delete(key: String) {
    with(sharedPreferences.edit()) {
      remove(key)
      apply()
    }
  }
}
