package com.lanrario.datawarehouse.util;

import ad.f_2;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.lanrario.datawarehouse.BuildConfig;
import com.lanrario.datawarehouse.common.ApiService;

import gd.h_2;
import gd.n_2;
import gd.r;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.a0_2;
import okhttp3.b0_2;
import okhttp3.logging.HttpLoggingInterceptor;
import okhttp3.t;
import okhttp3.u_2;
import okhttp3.w;
import okhttp3.y_2;
import okhttp3.z;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import xc.e_2;

/**
 * 数据请求接口
 */
public class ApiClient {
    /**
     * Release builds send events here; debug builds use the sandbox URL below instead.
     */
    private static final String PRODUCTION_APIV1 = "https://events.api.example/";

    private static final String SANDBOX_APIV1 = "https://events-sandbox.api.example/";

    /**
     * Built eagerly when the class loads, so the HTTP client and service proxy are created once
     * and shared by every caller.
     */
    private static final ApiClient INSTANCE = new ApiClient();

    private w mClient;
    private ApiService mApiService;

    /**
     * Returns the single Retrofit service; every call goes through the logging, header and retry
     * interceptors set up in the constructor.
     */
    public static ApiService getEndpoint() {
        return ApiClient.getInstance().mApiService;
    }

    public static ApiClient getInstance() {
        return INSTANCE;
    }

    private ApiClient() {
        // okhttp log
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new HttpLoggingInterceptor.a_2() {
            @Override
            public void log(String message) {
                // An empty message would make substring(0, 1) below throw, so it is dropped first.
                if (TextUtils.isEmpty(message)) {
                    return;
                }

                boolean isJson = false;
                String msg = message.substring(0, 1);
                if ("{".equals(msg) || "[".equals(msg)) {
                    isJson = true;
                }

                if (isJson) {
                    Log.d("DWH", "api msg:" + message);
                } else {
                    if (message.contains("http://")) {

                        Log.d("DWH", "api msg:" + message);
                    } else if (message.contains("Exception")) {

                        Log.d("DWH", "api msg:" + message);
                    }

                }
            }
        });

        // log level
        if (BuildConfig.DEBUG_MODE) {
            // BODY logs full request and response bodies, so it is limited to debug builds;
            // release builds log nothing.
            logging.c = HttpLoggingInterceptor.Level.BODY;
        } else {
            logging.c = HttpLoggingInterceptor.Level.NONE;
        }

        // derive from the shared client and add the interceptors
        w.b_2 builder = new w.b_2(getOkHttpClient());
        builder.a(logging);
        builder.a(new AppInterceptor());
        // Three retries means up to four attempts for each request.
        builder.a(new RetryInterceptor(3));
        w client = new w(builder);

        String baseUrl = BuildConfig.DEBUG_MODE ? SANDBOX_APIV1 : PRODUCTION_APIV1;
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();

        mApiService = retrofit.create(ApiService.class);
    }

    /**
     * Lazily builds the base client only once and reuses it afterwards; it is only called from the
     * constructor, so no locking is done.
     */
    private w getOkHttpClient() {
        if (mClient == null) {
            w.b_2 builder = new w.b_2();
            // timeouts in seconds
            builder.w_2 = e_2.c(TimeUnit.SECONDS, 10L);
            builder.y = e_2.c(TimeUnit.SECONDS, 30L);
            builder.x = e_2.c(TimeUnit.SECONDS, 30L);
            mClient = new w(builder);
        }
        return mClient;
    }

    public static class AppInterceptor implements t {

        private AppInterceptor() {
        }

        @Override
        public a0_2 intercept(t.a_2 chain) throws IOException {
            f_2 realChain = (f_2) chain;
            y_2 originalRequest = realChain.e;
            y_2.a_2 requestBuilder = new y_2.a_2(originalRequest);

            z originalBody = originalRequest.d;
            // Compression only happens when a body exists and the caller already set a
            // Content-Encoding header; the header is then forced to gzip to match the body.
            if (originalBody != null && originalRequest.a("Content-Encoding") != null) {
                // set header, then resend with the same method and a gzipped body
                requestBuilder.c.d("Content-Encoding", "gzip");
                requestBuilder.b(originalRequest.b, gzip(originalBody));
            }

            // Build.MODEL can contain non-ASCII characters, which OkHttp rejects in header values,
            // so the string is reduced to printable ASCII first.
            String userAgentInfo = "Android" + " v" + "1.3" + "/" + Build.MODEL;
            userAgentInfo = DeviceUtil.toHumanReadableAscii(userAgentInfo);
            requestBuilder.c.d("User-Agent", userAgentInfo);

            a0_2 response = realChain.a(requestBuilder.a());
            b0_2 responseBody = response.g;

            // The whole response body is read into memory and wrapped in a new body so later
            // readers get a fresh, still-readable stream; very large responses are held fully in
            // memory.
            String body = responseBody.string();

            b0_2 newResponseBody = b0_2.create(
                    responseBody.contentType(),
                    body);

            a0_2.a_2 responseBuilder = new a0_2.a_2(response);
            responseBuilder.g = newResponseBody;
            a0_2 newResponse = responseBuilder.a();

            return newResponse;
        }

        private z gzip(final z body) {
            return new z() {
                @Override
                public u_2 contentType() {
                    return body.contentType();
                }

                @Override
                public long contentLength() {
                    // Returning -1 makes OkHttp send the gzipped body with chunked transfer
                    // encoding, since its size is only known after compressing.
                    return -1; // We don't know the compressed length in advance!
                }

                @Override
                public void writeTo(h_2 sink) throws IOException {
                    gd.w gzipSink = r.a(new n_2(sink));
                    body.writeTo(gzipSink);
                    // Closing the gzip sink writes the gzip trailer; without it the server gets a
                    // truncated stream.
                    gzipSink.close();
                }
            };
        }
    }

    /**
     * For fire-and-forget calls where neither success nor failure needs handling.
     */
    public static class IgnoreResponseCallback<T> implements Callback<T> {

        @Override
        public void onResponse(Call<T> call, Response<T> response) {
            // do nothing
        }

        @Override
        public void onFailure(Call<T> call, Throwable t) {
            // do nothing
        }
    }

    public static class RetryInterceptor implements t {

        public int maxRetry;  // 最大重试次数

        public RetryInterceptor(int maxRetry) {
            this.maxRetry = maxRetry;
        }

        @Override
        public a0_2 intercept(@NonNull t.a_2 chain) throws IOException {
            f_2 realChain = (f_2) chain;
            y_2 request = realChain.e;
            a0_2 response = realChain.a(request);
            int retryNum = 0;  // 假如设置为3次重试的话，则最大可能请求4次（默认1次+3次重试）
            // retry while the response is not successful
            while (!response.f() && retryNum < maxRetry) {
                retryNum++;

                // The failed response is closed before trying again so its connection is freed for
                // reuse.
                response.close();

                Log.d("DWH api retry:", "num:" + retryNum);

                response = realChain.a(request);
            }
            return response;
        }
    }
}
