/*
 * Reads and writes a single locally stored user profile through the Realm held by RealmLegacy, and
 * derives login state and feature availability from it. Every query takes the first
 * UserProfileEntity found, so one row is treated as the current profile. Login state is pushed
 * into a StateFlow whenever loadUserProfile runs, which userIsLogged and each read of
 * userIsLoggedInFlow both trigger. Availability checks combine country settings from Language, the
 * stored profile, remote config and NFC hardware.
 */
package com.zentaro.gucciapp.legacy.data.core

import android.content.Context
import android.nfc.NfcAdapter
import com.zentaro.gucciapp.core_language.Language
import com.zentaro.gucciapp.legacy.RealmLegacy
import com.zentaro.gucciapp.legacy.data.core.exceptions.UserNotFoundException
import com.zentaro.gucciapp.legacy.data.entities.UserProfileEntity
import com.zentaro.gucciapp.legacy.data.models.UserProfileModel
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.ext.query
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.Locale

/**
 * Singleton giving access to the locally stored user profile.
 * Must call `saveUserProfile` to initialise before any account data is needed
 */
class MyAccountUtils private constructor() {

    val userIsLogged: Boolean
        get() = loadUserProfile() != null

    private val userIsLoggedInFlowState = MutableStateFlow(false)
    /**
     * Each read re-queries the database and emits the result before returning the flow, so a new
     * collector starts from current state.
     */
    val userIsLoggedInFlow: Flow<Boolean>
        get() {
            userIsLoggedInFlowState.tryEmit(userIsLogged)
            return userIsLoggedInFlowState
        }

    /**
     * Updates the existing row in place when one exists, otherwise inserts, so repeated saves keep
     * a single profile.
     */
    suspend fun saveUserProfile(data: UserProfileModel){
        RealmLegacy.getDefaultInstance().write {
            val oldUserProfile = this.query<UserProfileEntity>("TRUEPREDICATE").find().firstOrNull()
            if (oldUserProfile == null) {
                copyToRealm(UserProfileEntity.fromModel(data), UpdatePolicy.ALL)
            } else {
                oldUserProfile.update(data)
                copyToRealm(oldUserProfile, UpdatePolicy.ALL)
            }
        }
    }

    private fun isUserSavedInDb(): Boolean {
        val realm = RealmLegacy.getDefaultInstance()
        return realm.query<UserProfileEntity>("TRUEPREDICATE").find().firstOrNull() != null
    }

    fun loadUserProfile(): UserProfileModel? {
        // Any failure, including an uninitialised RealmLegacy, yields null rather than throwing.
        return runCatching {
            val realm = RealmLegacy.getDefaultInstance()
            val userProfile = realm.query<UserProfileEntity>("TRUEPREDICATE").find().firstOrNull()?.toModel()
            userIsLoggedInFlowState.tryEmit(userProfile != null)
            return userProfile
        }.getOrDefault(null)
    }

    fun getUserProfileFromLocal(): UserProfileModel {
        // A missing row fails at the !!, and getOrElse turns that, or any Realm failure, into
        // UserNotFoundException.
        return runCatching {
            val realm = RealmLegacy.getDefaultInstance()
            return realm.query<UserProfileEntity>("TRUEPREDICATE").find().firstOrNull()!!.toModel()
        }.getOrElse { throw UserNotFoundException() }
    }

    suspend fun deleteUserProfile() {
        val realm = RealmLegacy.getDefaultInstance()
        realm.write {
            delete(UserProfileEntity::class)
        }
    }

    fun isMyAccountAvailable(context: Context?): Boolean {
        return !Language.getCountry(context).let { country -> Language.getCountryDescription(country, context) }.disableMyAccount
    }

    fun shouldLockContent(context: Context?): Boolean {
        // Locks only when the country allows My Account and no profile is stored.
        return isMyAccountAvailable(context) && !isUserSavedInDb()
    }

    fun isGucciTagAvailable(context: Context): Boolean {
        return RemoteConfig.shared.isGucciTagEnabled() && NfcAdapter.getDefaultAdapter(context) != null
    }

    fun getCountryForGucciCom(context: Context): String {
        val country = Language.getCountry(context).lowercase(Locale.US)
        // Example: "GB" is lowercased to "gb" and mapped to "uk"; other codes pass through
        // lowercased.
        return when (country) {
            "gb" -> "uk"
            "sz" -> "ch"
            else -> country
        }
    }

    companion object {
        val shared = MyAccountUtils()
    }
}
