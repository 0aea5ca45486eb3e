/*
 * Wraps the account and club web service calls in suspend functions that turn each HTTP response
 * into a model, a Boolean or a result object. Each call builds a request form, awaits the matching
 * endpoint on the injected helper and reads the body. Most calls catch any exception, print its
 * trace and return null or false. On a failed status, parseErrors decodes the error body into
 * MyAccountApiErrors. The class keeps no state beyond the helper, and its calls need no set order.
 */
package com.zentaro.gucciapp.legacy.data.repo.myaccount

import com.google.gson.GsonBuilder
import com.zentaro.gucciapp.core_language.getLocalized
import com.zentaro.gucciapp.legacy.data.models.AuthModel
import com.zentaro.gucciapp.legacy.data.models.ClubFeaturesModel
import com.zentaro.gucciapp.legacy.data.models.MyAccountApiErrors
import com.zentaro.gucciapp.legacy.data.models.UserProfileModel
import com.zentaro.gucciapp.legacy.ws.MyAccountApi
import com.zentaro.gucciapp.legacy.ws.RetrofitHelper
import retrofit2.Response
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MyAccountRemoteRepository @Inject constructor(private val helper: RetrofitHelper) {

    /**
     * On a failed status, the parsed error message goes to onError and null is returned. The
     * message is null if the error body cannot be parsed. A thrown exception also returns null,
     * but onError is not called.
     */
    suspend fun login(username: String, password: String,onError: ((String?) -> Unit)? = null): AuthModel? {
        val authBody = MyAccountApi.LoginForm(
            email = username,
            password = password
        )
        return try {
            val response = helper.myAccountApi.login(authBody)
            return if (response.isSuccessful) {
                return response.body()
            } else {
                onError?.invoke(parseErrors(response)?.message)
                null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * The status is not checked; Retrofit's body() is null for a failed response, so failures and
     * exceptions both give null.
     */
    suspend fun getProfile(accessToken: String): UserProfileModel? {
        return try {
            val response = helper.myAccountApi.getProfile(
                accessToken = accessToken
            )
            return response.body()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * This call has no try, so network and conversion exceptions reach the caller.
     * lang goes as a separate argument.
     */
    suspend fun verifyEmail(email: String, lang: String, country: String): MyAccountRepository.MyAccountEmailVerificationResult {
        val emailVerificationBody = MyAccountApi.VerifyEmailForm(email = email, country = country)
        val response = helper.myAccountApi.verifyEmail(emailVerificationBody, lang)

        return if (response.isSuccessful) {
            MyAccountRepository.MyAccountEmailVerificationResult()
        } else {
            MyAccountRepository.MyAccountEmailVerificationResult(valid = false, errors = parseErrors(response))
        }
    }

    suspend fun register(formData: Map<String,Any>): UserProfileModel? {
        return try {
             val response = helper.myAccountApi.register(formData)
             return response.body()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
    
    suspend fun updateUser(accessToken: String, formData: Map<String,Any>, consents: Map<String,Any>? = null): UserProfileModel? {
        // Keeps the first two characters of the localized value; substring throws if it is
        // shorter, and this runs outside the try.
        val lang = getLocalized("lang").substring(0,2)
        val requestParams: MutableMap<String, Any?> = mutableMapOf()
        requestParams.putAll(formData)
        // Set after putAll, so it replaces any access_token key already in formData.
        requestParams["access_token"] = accessToken
        // Only the consent values are sent, as a list in map order, and their keys are dropped. A
        // null or empty map adds no consents entry.
        val consentValues = ArrayList<Any?>(consents?.values.orEmpty())
        if (consentValues.isNotEmpty()){
            requestParams["consents"] = consentValues
        }
        return try {
            val response = helper.myAccountApi.updateUser(
                data = requestParams,
                lang = lang
            )
            // Errors are only printed; the caller still receives body(), which is null here.
            if(!response.isSuccessful){
                System.out.print(parseErrors(response))
            }
            return response.body()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * The country value fills both navigationCountry and country.
     */
    suspend fun resetPassword(email: String, language: String, country: String): AuthModel? {
        val resetPasswordForm = MyAccountApi.ResetPasswordForm(
            email=email,
            language=language,
            navigationCountry=country,
            country=country)
        return try {
                val response = helper.myAccountApi.resetPassword(resetPasswordForm)
            if (!response.isSuccessful) {
                System.out.print(parseErrors(response))
            }
            return response.body()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
    /**
     * Gives true only for a successful status; an exception gives false.
     */
    suspend fun confirmResetPassword(password: String, token: String, language: String, country: String): Boolean {
        val resetPasswordForm = MyAccountApi.ConfirmResetPasswordForm(
            password=password,
            token=token,
            language=language,
            navigationCountry=country,
            country=country)
        return try {
            val response = helper.myAccountApi.confirmResetPassword(data = resetPasswordForm)
            if (!response.isSuccessful) {
                System.out.print(parseErrors(response))
            }
            return response.isSuccessful
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    suspend fun getClubFeatures(email: String): ClubFeaturesModel? {
        return try {
            // Uses the helper's clubApi rather than myAccountApi.
            return helper.clubApi.getClubFeatures(email).body()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun parseErrors(response: Response<*>): MyAccountApiErrors? {
        return try {
            // Reads the whole error body as UTF-8. With no error body the string is null, and Gson
            // then returns null. Malformed JSON throws, which the catch turns into null.
            val errorsBodyString = response.errorBody()?.byteStream()?.readBytes()?.toString(Charsets.UTF_8)
            GsonBuilder().create().fromJson(errorsBodyString, MyAccountApiErrors::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
