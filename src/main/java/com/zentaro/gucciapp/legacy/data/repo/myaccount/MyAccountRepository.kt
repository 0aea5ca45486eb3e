/*
 * Wraps the remote account service for login, profile, registration, updates, password reset,
 * email verification and club features, mostly passing calls straight through. Login drops
 * responses without an access token, and email verification turns any thrown exception into an
 * invalid result. The form version is fetched by downloading and parsing a JSON list on a launched
 * coroutine, whose first entry completes a deferred that the caller awaits.
 */
package com.zentaro.gucciapp.legacy.data.repo.myaccount

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.zentaro.core_common.LocalServer
import com.zentaro.gucciapp.legacy.data.models.AuthModel
import com.zentaro.gucciapp.legacy.data.models.ClubFeaturesModel
import com.zentaro.gucciapp.legacy.data.models.DownloadableItemModel
import com.zentaro.gucciapp.legacy.data.models.MyAccountApiErrors
import com.zentaro.gucciapp.legacy.data.models.UserProfileModel
import com.zentaro.push_notifications.remote.SalesforceMarketingCloudIntegration
import java.net.URL
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@Singleton
class MyAccountRepository @Inject constructor(
    private val remoteRepository: MyAccountRemoteRepository,
    private val salesforceMarketingCloudIntegration: SalesforceMarketingCloudIntegration
) {
    /**
     * Yields null both when the remote call returns null and when its model has a null
     * accessToken, so a non-null result always carries a token.
     */
    suspend fun login(username: String, password: String, onError: ((String?) -> Unit)? = null): AuthModel? =
        remoteRepository.login(username, password, onError)?.let { if (it.accessToken == null) null else it }

    suspend fun getProfile(accessToken: String) = remoteRepository.getProfile(accessToken)

    suspend fun getFormVersion(): DownloadableItemModel? {
        // Bridges the launched download back to this suspending call, which returns once this
        // deferred is completed with a parsed entry, or with null when none comes.
        val deferred  = CompletableDeferred<DownloadableItemModel?>()

        GlobalScope.launch {
            try {
                URL(LocalServer.url("https://forms.example/json/MyAccount/myaccount-form-v18.json"))
                    .openConnection().getInputStream()
                    .use { inputStream ->
                        val json = String(inputStream.readBytes(), Charsets.UTF_8)
                        // Gson needs the anonymous TypeToken subclass to keep the List element
                        // type at runtime; without it the items would not be parsed as
                        // DownloadableItemModel.
                        val myAccountFormVersionsList: List<DownloadableItemModel> = GsonBuilder().create().fromJson(
                            json, object: TypeToken<List<DownloadableItemModel>>() {}.type)
                        // Only the first element is used; any later entries in the list are
                        // ignored.
                        if (myAccountFormVersionsList.isNotEmpty()) deferred.complete(myAccountFormVersionsList.first())
                    }
            }catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            deferred.complete(null)
        }

        return deferred.await()
    }

    suspend fun verifyEmail(email: String, lang: String, country: String): MyAccountEmailVerificationResult =
        try {
            // Any exception from the remote call, of whatever kind, becomes
            // MyAccountEmailVerificationResult(false) with errors left null.
            remoteRepository.verifyEmail(email, lang, country)
        } catch (e: Exception) {
            e.printStackTrace()
            MyAccountEmailVerificationResult(false)
        }

    suspend fun register(formData: Map<String, Any>) = remoteRepository.register(formData)

    /**
     * The remote method takes accessToken first, so the arguments are reordered when passed on.
     */
    suspend fun updateUser(data: Map<String, Any>, consents: Map<String, Any>, accessToken: String) =
        remoteRepository.updateUser(accessToken, data, consents)

    suspend fun resetPassword(email: String, language: String, country: String) =
        remoteRepository.resetPassword(email, language, country)

    suspend fun confirmResetPassword(password: String, token: String, language: String, country: String) =
        remoteRepository.confirmResetPassword(password, token, language, country)

    /**
     * A null email returns null without contacting the remote service.
     */
    suspend fun getClubFeatures(email: String?) =
        if (email == null) null else remoteRepository.getClubFeatures(email)

    /**
     * The defaults describe a valid address with no errors; the failure path in verifyEmail
     * overrides only valid.
     */
    data class MyAccountEmailVerificationResult(val valid: Boolean = true, val errors: MyAccountApiErrors? = null)
}
