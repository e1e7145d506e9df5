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
    companion object ApiClientCompanion {
        val baseUrl: String
            get() = if (BooleanConstants.DEBUG_MODE) "https://live-api-test.streamhost.example/"
            else "https://live-api.streamhost.example/"
        /**
         * Built on first access and then reused; needs MyApplication.instance already set or the
         * !! throws.
         */
        val apiService: ApiService by lazy {
           
            Retrofit.Builder()
                .addConverterFactory(MoshiConverterFactory.create(MessageMoshi.moshi))
                .addCallAdapterFactory(CoroutineCallAdapterFactory())
                .client(createHttpClient(MyApplication.instance!!.sessionManager))
                .baseUrl("https://api.appservice.example/app/v2/")
                .build().create(
                    ApiService::class.java
                )
        }

        /**
         * Same setup as apiService but with a host-only base URL that switches on DEBUG_MODE, so
         * endpoint paths must carry their own prefix.
         */
        val apiServiceV2: ApiService by lazy {
           
            Retrofit.Builder()
                .addConverterFactory(MoshiConverterFactory.create(MessageMoshi.moshi))
                .addCallAdapterFactory(CoroutineCallAdapterFactory())
                .client(createHttpClient(MyApplication.instance!!.sessionManager))
                .baseUrl(if (BooleanConstants.DEBUG_MODE) "http://api-test.appservice.example/" else "https://api.appservice.example/")
                .build().create(
                    ApiService::class.java
                )
        }

        /**
         * Interceptors run in the order added: error handling wraps headers, which wrap logging.
         */
        fun createHttpClient(sessionManager: SessionManager): OkHttpClient {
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
                // Release builds skip logging and bypass any system proxy.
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
