/*
 * Builds one process-wide Retrofit service for the event API. The eager singleton's constructor
 * takes a base OkHttp client with fixed timeouts and adds a logging interceptor, a
 * request-rewriting interceptor and a retrying interceptor. It then binds the result to the
 * sandbox or production base URL, chosen by the debug flag. Application interceptors run in the
 * order they are added, so logging sees each call first and the retry loop runs last among them.
 * Callers reach the service through getEndpoint, and can pass IgnoreResponseCallback when the
 * outcome of an enqueued call does not matter.
 */
package com.lanrario.datawarehouse.util;

import okhttp3.internal.http.RealInterceptorChain;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.lanrario.datawarehouse.BuildConfig;
import com.lanrario.datawarehouse.common.ApiService;

import okio.BufferedSink;
import okio.GzipSink;
import okio.Okio;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;


/**
 * 数据请求接口
 */
public class ApiClient {
    private static final String PRODUCTION_APIV1 = "https://events.api.example/";

    private static final String SANDBOX_APIV1 = "https://events-sandbox.api.example/";

    /**
     * Created eagerly when the class loads, so the constructor's work, including the choice of
     * base URL, happens once per process.
     */
    private static final ApiClient INSTANCE = new ApiClient();

    private OkHttpClient mClient;
    private ApiService mApiService;

    public static ApiService getEndpoint() {
        return ApiClient.getInstance().mApiService;
    }

    public static ApiClient getInstance() {
        return INSTANCE;
    }

    /**
     * Runs once, from the INSTANCE initializer; mClient is filled by getOkHttpClient along the
     * way.
     */
    private ApiClient() {
        // okhttp log
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                // Blank messages are dropped, and this check also keeps the substring below from
                // failing on an empty string.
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
            // BODY passes headers and bodies to the logger above, while NONE passes nothing, so
            // non-debug builds log no traffic here.
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        } else {
            logging.setLevel(HttpLoggingInterceptor.Level.NONE);
        }

        // derive from the shared client and add the interceptors
        OkHttpClient.Builder builder = getOkHttpClient().newBuilder();
        builder.addInterceptor(logging);
        builder.addInterceptor(new AppInterceptor());
        // Three retries means at most four attempts per request.
        builder.addInterceptor(new RetryInterceptor(3));
        OkHttpClient client = new OkHttpClient(builder);

        String baseUrl = BuildConfig.DEBUG_MODE ? SANDBOX_APIV1 : PRODUCTION_APIV1;
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();

        mApiService = retrofit.create(ApiService.class);
    }

    /**
     * Lazily builds the base client once and caches it in mClient; as a private method its only
     * caller is the constructor, so no locking is used.
     */
    private OkHttpClient getOkHttpClient() {
        if (mClient == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // timeouts in seconds
            builder.connectTimeout(10L, TimeUnit.SECONDS);
            builder.readTimeout(30L, TimeUnit.SECONDS);
            builder.writeTimeout(30L, TimeUnit.SECONDS);
            mClient = new OkHttpClient(builder);
        }
        return mClient;
    }

    /**
     * Rewrites each outgoing request and buffers each response body in memory; the private
     * constructor means only ApiClient can create it.
     */
    public static class AppInterceptor implements Interceptor {

        private AppInterceptor() {
        }

        @Override
        public okhttp3.Response intercept(Interceptor.Chain chain) throws IOException {
            // The cast requires the chain passed in to be OkHttp's own concrete chain
            // implementation.
            RealInterceptorChain realChain = (RealInterceptorChain) chain;
            Request originalRequest = realChain.request();
            Request.Builder requestBuilder = new Request.Builder(originalRequest);

            RequestBody originalBody = originalRequest.body();
            // Compression happens only when there is a body and the caller already set a
            // Content-Encoding header; that header is then overwritten with gzip, whatever value
            // it had.
            if (originalBody != null && originalRequest.header("Content-Encoding") != null) {
                // set header, then resend with the same method and a gzipped body
                requestBuilder.header("Content-Encoding", "gzip");
                requestBuilder.method(originalRequest.method(), gzip(originalBody));
            }

            // The version part is the literal 1.3 and the device model follows it. The next line
            // turns every character outside printable ASCII into ?, because OkHttp rejects header
            // values that are not ASCII.
            String userAgentInfo = "Android" + " v" + "1.3" + "/" + Build.MODEL;
            userAgentInfo = DeviceUtil.toHumanReadableAscii(userAgentInfo);
            requestBuilder.header("User-Agent", userAgentInfo);

            okhttp3.Response response = realChain.proceed(requestBuilder.build());
            ResponseBody responseBody = response.body();

            // string() reads the whole body into memory and consumes the source, so a new body
            // with the same content type must be built before the response is returned.
            String body = responseBody.string();

            ResponseBody newResponseBody = ResponseBody.create(
                    responseBody.contentType(),
                    body);

            okhttp3.Response.Builder responseBuilder = new okhttp3.Response.Builder(response);
            responseBuilder.body(newResponseBody);
            okhttp3.Response newResponse = responseBuilder.build();

            return newResponse;
        }

        /**
         * Wraps the body so it is compressed as it is written out. Its length is reported as -1
         * (unknown), so the request is sent without a fixed Content-Length.
         */
        private RequestBody gzip(final RequestBody body) {
            return new RequestBody() {
                @Override
                public MediaType contentType() {
                    return body.contentType();
                }

                @Override
                public long contentLength() {
                    return -1; // We don't know the compressed length in advance!
                }

                @Override
                public void writeTo(BufferedSink sink) throws IOException {
                    BufferedSink gzipSink = Okio.buffer(new GzipSink(sink));
                    body.writeTo(gzipSink);
                    // Closing the gzip sink flushes the compressed data and writes the gzip
                    // trailer; without it the payload would be incomplete.
                    gzipSink.close();
                }
            };
        }
    }

    /**
     * Callback that ignores both success and failure, for fire-and-forget calls.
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

    public static class RetryInterceptor implements Interceptor {

        public int maxRetry;  // 最大重试次数

        public RetryInterceptor(int maxRetry) {
            this.maxRetry = maxRetry;
        }

        @Override
        public okhttp3.Response intercept(@NonNull Interceptor.Chain chain) throws IOException {
            RealInterceptorChain realChain = (RealInterceptorChain) chain;
            Request request = realChain.request();
            // The first attempt is made outside the loop, which repeats only while the status is
            // outside 200–299 and fewer than maxRetry retries have run. With maxRetry 3 and a
            // server that always answers 500, proceed runs four times and the fourth 500 response
            // is returned. An IOException from proceed is not caught here, so it ends the loop and
            // reaches the caller.
            okhttp3.Response response = realChain.proceed(request);
            int retryNum = 0;  // 假如设置为3次重试的话，则最大可能请求4次（默认1次+3次重试）
            // retry while the response is not successful
            while (!response.isSuccessful() && retryNum < maxRetry) {
                retryNum++;

                // The failed response is closed before the next attempt so its connection can be
                // released.
                response.close();

                Log.d("DWH api retry:", "num:" + retryNum);

                response = realChain.proceed(request);
            }
            return response;
        }
    }
}
