/*
 * Builds the HTTP stack once per injected singleton and exposes a ready proxy for each legacy API
 * interface. Two OkHttp clients share tracing and logging interceptors; the second also rewrites
 * User-Agent and Accept. Three Retrofit instances sit on top, the main and chat ones on the plain
 * client and the auth one on the rewriting client, all parsing JSON with one Gson holding a
 * LocalizedTextModel adapter. Properties initialize in declaration order, so clients and Gson must
 * stay declared above their users.
 */
package com.zentaro.gucciapp.legacy.ws

import com.datadog.android.core.sampling.RateBasedSampler
import com.datadog.android.okhttp.trace.TracingInterceptor
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.zentaro.core_common.Constants
import com.zentaro.core_common.LocalServer
import com.zentaro.gucciapp.core_language.model.LocalizedTextModel
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Singleton
class RetrofitHelper @Inject constructor() {

    /**
     * Shared by both clients; RateBasedSampler takes a percentage, so 100f samples every request.
     */
    private val tracerInterceptor = TracingInterceptor.Builder(emptyList())
            .setTraceSampler(RateBasedSampler(100f))
            .build()
    /**
     * At level NONE nothing is logged; changing it here affects both clients at once.
     */
    private val loggingInterceptor = HttpLoggingInterceptor().also {
        it.level = HttpLoggingInterceptor.Level.NONE
    }

    /**
     * Backs the main and chat Retrofit instances; interceptors run in the order added, tracing
     * before logging, with 60-second connect and read timeouts.
     */
    private val httpClient = OkHttpClient.Builder()
            .addInterceptor(tracerInterceptor)
            .addInterceptor(loggingInterceptor)
            .addInterceptor(LocalServer.interceptor)
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build()

    /**
     * Backs only authRetrofit; the header interceptor runs last, so tracing and logging see the
     * request before its headers change.
     */
    private val identityHttpClient = OkHttpClient.Builder()
            .addInterceptor(tracerInterceptor)
            .addInterceptor(loggingInterceptor)
            .addInterceptor { chain ->
                val originalRequest = chain.request()
                // If http.agent is unset this becomes an empty string, leaving the User-Agent with
                // a trailing space.
                val defaultUserAgent = System.getProperty("http.agent") ?: ""
                // header() replaces any existing value of that name; method and body are carried
                // over from the original request.
                val newRequest = originalRequest.newBuilder()
                        .header("User-Agent", "ExampleApp/246 $defaultUserAgent")
                        .header("Accept", "*/*")
                        .method(originalRequest.method, originalRequest.body)
                        .build()
                chain.proceed(newRequest)
            }
            .addInterceptor(LocalServer.interceptor)
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build()

    private val gson = GsonBuilder()
        .registerTypeAdapter(TypeToken.getParameterized(List::class.java, LocalizedTextModel::class.java).type,
            object : JsonDeserializer<List<LocalizedTextModel>> {
                override fun deserialize(
                    json: JsonElement?,
                    typeOfT: Type?,
                    context: JsonDeserializationContext?
                ): List<LocalizedTextModel> {
                    // Always returns a list and never throws on odd input: null or non-array JSON
                    // yields an empty list.
                    val list = mutableListOf<LocalizedTextModel>()
                    json?.let {
                        if (json.isJsonArray) {
                            for (element in json.asJsonArray) {
                                // Each element is delegated back to Gson; null results are
                                // skipped, so an array of three objects plus one JSON null yields
                                // three items.
                                context?.deserialize<LocalizedTextModel>(
                                    element,
                                    LocalizedTextModel::class.java
                                )
                                    ?.let { list.add(it) }
                            }
                        }
                    }
                    return list
                }
            })
        .create()

    private val retrofit = Retrofit
            .Builder()
            .client(httpClient)
            .baseUrl(Constants.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()

    private val chatRetrofit =
            Retrofit.Builder()
                .client(httpClient)
                .baseUrl("https://chat-api.example/prod/")
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()

    /**
     * Only myAccountApi is created from this instance, so it alone gets the rewritten headers.
     */
    private val authRetrofit =
            Retrofit.Builder()
                .client(identityHttpClient)
                .baseUrl("https://identity.example/oauth2/AUTH_SERVER_ID/v1/")
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()

    /**
     * Proxies are created eagerly at construction; the instance that creates each one fixes its
     * host and client.
     */
    val wallpapersApi: WallpapersApi = retrofit.create(WallpapersApi::class.java)

    val clubApi: ClubApi = retrofit.create(ClubApi::class.java)

    val contentsApi: ContentsApi = retrofit.create(ContentsApi::class.java)

    val photoboothApi: PhotoboothApi = retrofit.create(PhotoboothApi::class.java)

    val notificationsApi: NotificationsApi = retrofit.create(NotificationsApi::class.java)

    val arImageApi: ArImageApi = retrofit.create(ArImageApi::class.java)

    val arcadeApi: ArcadeApi = retrofit.create(ArcadeApi::class.java)

    val arcadeBadgesApi: ArcadeBadgesApi = retrofit.create(ArcadeBadgesApi::class.java)

    val chatApi: ChatApi = chatRetrofit.create(ChatApi::class.java)

    val hatsApi: HatsApi = retrofit.create(HatsApi::class.java)

    val eyewearApi: EyewearApi = retrofit.create(EyewearApi::class.java)

    val lipstickApi: LipstickApi = retrofit.create(LipstickApi::class.java)

    val placesApi: PlacesApi = retrofit.create(PlacesApi::class.java)

    val podcastsApi: PodcastsApi = retrofit.create(PodcastsApi::class.java)

    val genericArFaceApi: GenericArFaceApi = retrofit.create(GenericArFaceApi::class.java)

    val genericArShoesApi: GenericArShoesApi = retrofit.create(GenericArShoesApi::class.java)

    val runwayApi: RunwayApi = retrofit.create(RunwayApi::class.java)

    val manifestoApi: ManifestoApi = retrofit.create(ManifestoApi::class.java)

    val productsApi: ProductsApi = retrofit.create(ProductsApi::class.java)

    val analyticsApi: AnalyticsApi = retrofit.create(AnalyticsApi::class.java)

    val myAccountApi: MyAccountApi = authRetrofit.create(MyAccountApi::class.java)

    val pushTokensApi: PushTokensApi = retrofit.create(PushTokensApi::class.java)

    val aceApi: AceApi = retrofit.create(AceApi::class.java)

    val personalizeApi: PersonalizeApi = retrofit.create(PersonalizeApi::class.java)

    val tryOnApi: TryOnApi = retrofit.create(TryOnApi::class.java)

    val purchasesApi: PurchasesApi = retrofit.create(PurchasesApi::class.java)
}
