/*
 * Binds into the singleton component the app's language and country strings, a Chinese-language
 * flag derived from that language, and one Retrofit, one TranslationsApi and one Realm. Retrofit
 * is built once and then used to create the single TranslationsApi.
 */
package com.zentaro.gucciapp.core_language.di

import android.content.Context

import com.google.gson.Gson
import com.zentaro.core_common.Constants
import com.zentaro.core_common.LocalServer
import com.zentaro.gucciapp.core_language.Language
import com.zentaro.gucciapp.core_language.domain.TranslationsApi

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import io.realm.kotlin.Realm

import javax.inject.Singleton

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object LanguageModule {

    /**
     * This binding has no scope, so every injection calls Language.getLanguage again instead of
     * reusing a cached value.
     */
    @AppLanguage
    @Provides
    fun providesLanguage(@ApplicationContext context: Context) = Language.getLanguage(context)

    @IsChineseLanguage
    @Provides
    fun isChineseLanguage(@AppLanguage language : String) : Boolean = (language == "zh" || language == "zh-Hans")

    @AppCountry
    @Provides
    fun providesCountry(@ApplicationContext context: Context) = Language.getCountry(context)

    @Provides
    @Singleton
    fun providesRetrofit(): Retrofit {
        return Retrofit.Builder()
            .baseUrl(Constants.BASE_URL)
            .client(OkHttpClient.Builder().addInterceptor(LocalServer.interceptor).build())
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .build()
    }

    @Provides
    @Singleton
    fun providesTranslationApi(retrofit: Retrofit): TranslationsApi {
        return retrofit.create(TranslationsApi::class.java)
    }

    /**
     * One Realm serves the whole component, and its qualifier keeps it apart from any other Realm
     * binding.
     */
    @RealmLanguage
    @Provides
    @Singleton
    fun providesRealmLanguage(): Realm = com.zentaro.gucciapp.core_language.RealmLanguage.getDefaultInstance()
}
