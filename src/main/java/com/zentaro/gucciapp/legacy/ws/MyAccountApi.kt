/*
 * Declares the suspend Retrofit endpoints for account work: signing in, reading and editing the
 * profile, registering, resetting a password and verifying an email. Every call returns the raw
 * Response, so callers check the status and the body themselves. Typed requests use the nested
 * form classes, while edit and register take loose maps. The password reset is two calls, a
 * request and then a confirm that carries the token.
 */
package com.zentaro.gucciapp.legacy.ws

import com.zentaro.gucciapp.legacy.data.models.AuthModel
import com.zentaro.gucciapp.legacy.data.models.UserProfileModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface MyAccountApi {
    @POST("users/auth")
    suspend fun login(@Body data: LoginForm): Response<AuthModel>

    /**
     * The access token goes in the query string as access_token, not in an Authorization header.
     */
    @GET("users/me")
    suspend fun getProfile(@Query("access_token") accessToken: String): Response<UserProfileModel>

    @PUT("users")
    suspend fun updateUser(
        @Body data: Map<String, @JvmSuppressWildcards Any?>,
        @Header("Accept-Language") lang: String,
    ): Response<UserProfileModel>

    @POST("users")
    suspend fun register(@Body data: Map<String, @JvmSuppressWildcards Any?>): Response<UserProfileModel>

    @POST("users/reset")
    suspend fun resetPassword(@Body data: ResetPasswordForm): Response<AuthModel>

    @POST("users/reset-confirm")
    suspend fun confirmResetPassword(@Body data: ConfirmResetPasswordForm): Response<AuthModel>

    /**
     * The body is typed Any, so callers get no typed model back from this call.
     */
    @POST("users/verify")
    suspend fun verifyEmail(@Body data: VerifyEmailForm, @Header("Accept-Language") lang: String): Response<Any>

    data class LoginForm(val email: String, val password: String)

    data class RefreshTokenForm(val refreshToken: String)

    data class ResetPasswordForm(val email: String, val language: String, val country: String, val navigationCountry: String)

    data class ConfirmResetPasswordForm(
        val password: String,
        val token: String,
        val language: String,
        val country: String,
        val navigationCountry: String,
    )

    data class VerifyEmailForm(val email: String, val country: String)
}
