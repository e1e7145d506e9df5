/*
 * Builds and hands out the app's Retrofit services: two lazily built ApiService instances on
 * separate base URLs, and per-session services for other session managers. Each base URL comes
 * from a system property through setting, with a default chosen by DEBUG_MODE or fixed.
 * createHttpClient builds the OkHttp client for each service, with error-handling and header
 * interceptors drawn from the given session manager. The many aliases all resolve to apiService,
 * apiServiceV2 or apiService(sessionManager). The first use of any alias therefore triggers the
 * same lazy build, and that build needs MyApplication.instance to be set.
 */
package com.caldetia.android.ui.network

import android.os.Build
import app.network.ErrorHandlingInterceptor
import app.network.HeaderInterceptor
import app.network.LoggingInterceptor
import app.network.MessageMoshi
import com.caldetia.android.BooleanConstants
import com.caldetia.android.MyApplication
import com.caldetia.android.ui.session.SessionManager
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.readystatesoftware.chuck.ChuckInterceptor
import java.net.Proxy
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

class ApiClient {
    /**
     * All state and behaviour live in this companion; ApiClient instances carry nothing.
     */
    companion object ApiClientCompanion {
        // The names callers reach this companion by, from Kotlin and from Java.
        @JvmField val Companion: ApiClientCompanion = this
        @JvmField val ApiClientHolder: ApiClientCompanion = this
        @JvmField val INSTANCE: ApiClientCompanion = this
        @JvmField val instance: ApiClientCompanion = this

        /**
         * The base URL that the system property [key] names, else [default]; runs and tests set the
         * properties to point every service at this machine.
         */
        @JvmStatic
        fun setting(key: String, default: String): String = System.getProperty(key) ?: default

        /**
         * Read again on every access, so setting caldetia.live.url at any time takes effect on the
         * next read; without it, DEBUG_MODE picks the test or live host.
         */
        val baseUrl: String
            get() = setting("caldetia.live.url", if (BooleanConstants.DEBUG_MODE) "https://live-api-test.streamhost.example/"
            else "https://live-api.streamhost.example/")

        /**
         * JvmName is required because the property's JVM getter is already named getBaseUrl, and
         * the two declarations would otherwise clash.
         */
        @JvmName("baseUrlCall")
        fun getBaseUrl(): String = baseUrl

        /**
         * Built on the first read of apiService or any alias, then reused; the default lazy mode
         * is synchronized, so concurrent first calls build once. The caldetia.api.url property is
         * read only at that moment, so later changes don't reach the built service, and
         * MyApplication.instance must be non-null then or the !! throws.
         */
        @JvmField val apiServiceLazy: Lazy<ApiService> = lazy {
           
            Retrofit.Builder()
                .addConverterFactory(MoshiConverterFactory.create(MessageMoshi.moshi))
                .addCallAdapterFactory(CoroutineCallAdapterFactory())
                .client(createHttpClient(MyApplication.instance!!.sessionManager))
                .baseUrl(setting("caldetia.api.url", "https://api.appservice.example/app/v2/"))
                .build().create(
                    ApiService::class.java
                )
        }

        val apiService: ApiService by apiServiceLazy

        /**
         * Built the same way as apiServiceLazy but from caldetia.api.v2.url, whose debug default
         * is a plain http host; it gets its own OkHttpClient, so the two services share no
         * connection pool.
         */
        @JvmField val apiServiceV2Lazy: Lazy<ApiService> = lazy {
           
            Retrofit.Builder()
                .addConverterFactory(MoshiConverterFactory.create(MessageMoshi.moshi))
                .addCallAdapterFactory(CoroutineCallAdapterFactory())
                .client(createHttpClient(MyApplication.instance!!.sessionManager))
                .baseUrl(setting("caldetia.api.v2.url", if (BooleanConstants.DEBUG_MODE) "http://api-test.appservice.example/" else "https://api.appservice.example/"))
                .build().create(
                    ApiService::class.java
                )
        }
        val apiServiceV2: ApiService by apiServiceV2Lazy

        /**
         * Renamed for the same JVM getter clash as baseUrlCall.
         */
        @JvmName("apiServiceCall")
        fun getApiService(): ApiService = apiService

        /**
         * Renamed because the apiServiceV2 property already owns the JVM name getApiServiceV2.
         */
        @JvmName("apiServiceV2Call")
        fun getApiServiceV2(): ApiService = apiServiceV2

        // The other names callers give the service on the apiService base URL.
        val api: ApiService get() = apiService
        val service: ApiService get() = apiService
        val secondaryApiService: ApiService get() = apiService
        val reminderApiService: ApiService get() = apiService
        val chatApiService: ApiService get() = apiService
        val dispatchService: ApiService get() = apiService
        val fastMessageApi: ApiService get() = apiService
        val activeStateApiService: ApiService get() = apiService
        val userApiService: ApiService get() = apiService
        val uploadApiService: ApiService get() = apiService
        fun api(): ApiService = apiService
        fun apiService(): ApiService = apiService
        fun service(): ApiService = apiService
        @JvmName("serviceCall")
        fun getService(): ApiService = apiService
        fun get(): ApiService = apiService
        fun defaultApi(): ApiService = apiService
        fun getDefaultService(): ApiService = apiService
        fun forDefault(): ApiService = apiService
        fun getMainApiService(): ApiService = apiService
        fun getInstanceV1(): ApiService = apiService
        fun getBindApi(): ApiService = apiService
        fun getUserApi(): ApiService = apiService
        fun getVoiceRoomApi(): ApiService = apiService
        fun getPayApiService(): ApiService = apiService
        fun getSkuApiService(): ApiService = apiService
        fun roomApiService(): ApiService = apiService
        fun apiServiceHolder(): ApiService = apiService
        operator fun invoke(): ApiService = apiService

        // The other names callers give the service on the apiServiceV2 base URL.
        val v2: ApiService get() = apiServiceV2
        val kotlinServiceV2: ApiService get() = apiServiceV2
        fun getInstanceV2(): ApiService = apiServiceV2
        fun getApiV2Service(): ApiService = apiServiceV2
        fun apiServiceV2Holder(): ApiService = apiServiceV2

        /**
         * The service on the apiService base URL whose client sends [sessionManager]'s headers; the
         * app's own session manager shares the one built service.
         */
        fun apiService(sessionManager: SessionManager): ApiService =
            if (sessionManager === MyApplication.instance?.sessionManager) apiService
            else Retrofit.Builder()
                .addConverterFactory(MoshiConverterFactory.create(MessageMoshi.moshi))
                .addCallAdapterFactory(CoroutineCallAdapterFactory())
                .client(createHttpClient(sessionManager))
                .baseUrl(setting("caldetia.api.url", "https://api.appservice.example/app/v2/"))
                .build().create(ApiService::class.java)

        /**
         * Each of these forwards to apiService(sessionManager), so any session manager other than
         * the app's gets a freshly built Retrofit and OkHttpClient on every call.
         */
        fun getApiService(sessionManager: SessionManager): ApiService = apiService(sessionManager)
        fun getApiService2(sessionManager: SessionManager): ApiService = apiService(sessionManager)
        fun service(sessionManager: SessionManager): ApiService = apiService(sessionManager)
        fun getService(sessionManager: SessionManager): ApiService = apiService(sessionManager)
        fun provide(sessionManager: SessionManager): ApiService = apiService(sessionManager)
        fun getInstance(sessionManager: SessionManager): ApiService = apiService(sessionManager)
        fun createService(sessionManager: SessionManager): ApiService = apiService(sessionManager)
        fun create(sessionManager: SessionManager): ApiService = apiService(sessionManager)
        fun get(sessionManager: SessionManager): ApiService = apiService(sessionManager)
        fun getApi(sessionManager: SessionManager): ApiService = apiService(sessionManager)
        fun forSession(sessionManager: SessionManager): ApiService = apiService(sessionManager)
        fun api(sessionManager: SessionManager): ApiService = apiService(sessionManager)

        /**
         * OkHttp runs interceptors in the order they are added, so ErrorHandlingInterceptor wraps
         * HeaderInterceptor and sees each response after headers were applied. Both branches use
         * 30-second connect, read and write timeouts and retry on connection failure.
         */
        fun createHttpClient(sessionManager: SessionManager): OkHttpClient {
            // Log builds add full-body logging and, only below API 31, the Chuck inspector bound
            // to the application; they leave the system proxy in effect.
            return if (BooleanConstants.ENABLE_LOG) {
                OkHttpClient.Builder()
                    .addInterceptor(ErrorHandlingInterceptor(sessionManager))
                    .addInterceptor(HeaderInterceptor(sessionManager))
                    .addInterceptor(LoggingInterceptor(HttpLoggingInterceptor.Level.BODY))
                    .apply { if (Build.VERSION.SDK_INT < 31) addInterceptor(ChuckInterceptor(MyApplication.instance)) }
                    .connectTimeout(30000L, TimeUnit.MILLISECONDS)
                    .readTimeout(30000L, TimeUnit.MILLISECONDS)
                    .writeTimeout(30000L, TimeUnit.MILLISECONDS)
                    .retryOnConnectionFailure(true)
                    .build()
            } else {
                // Other builds skip all logging and set Proxy.NO_PROXY, so requests go direct even
                // when the device has a proxy configured.
                OkHttpClient.Builder()
                    .addInterceptor(ErrorHandlingInterceptor(sessionManager))
                    .addInterceptor(HeaderInterceptor(sessionManager))
                    .proxy(Proxy.NO_PROXY)
                    .connectTimeout(30000L, TimeUnit.MILLISECONDS)
                    .readTimeout(30000L, TimeUnit.MILLISECONDS)
                    .writeTimeout(30000L, TimeUnit.MILLISECONDS)
                    .retryOnConnectionFailure(true)
                    .build()
            }
        }
    }
}
