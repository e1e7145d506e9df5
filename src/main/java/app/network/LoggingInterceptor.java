/*
 * An OkHttp interceptor that rebuilds each request, sends it down the chain and writes one debug
 * log line. The line holds the method, status code, URL and duration, plus request body, request
 * headers and response body, depending on the level. The level is read once per call from a
 * volatile field, so another thread can change it between requests. At BODY level the response is
 * read fully into memory, a new response carrying the same bytes is returned, and the original is
 * closed.
 */
package app.network;

import android.text.TextUtils;

import com.caldetia.android.ui.utils.LitaLogger;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.internal.http.RealInterceptorChain;
import okio.Buffer;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

public final class LoggingInterceptor implements Interceptor {
    public static final Charset UTF8 = Charset.forName("UTF-8");
    /**
     * NONE skips all rebuilding and logging; HEADERS adds request headers; BODY also logs the
     * request and response bodies.
     */
    public volatile HttpLoggingInterceptor.Level level;

    public LoggingInterceptor(HttpLoggingInterceptor.Level level) {
        this.level = level;
    }

    // Checks up to 16 code points of the first 64 bytes for control characters.
    public static boolean isPlaintext(Buffer buffer) {
        // The source is copied, not consumed, so it can still be read afterwards; a UTF-8 sequence
        // cut off at the end throws EOFException and counts as binary.
        try {
            Buffer prefix = new Buffer();
            long byteCount = buffer.size();
            buffer.copyTo(prefix, 0L, byteCount < 64L ? byteCount : 64L);
            // Whitespace controls such as tab and newline pass; any other control code marks the
            // body as binary.
            for (int i = 0; i < 16 && !prefix.exhausted(); i++) {
                int codePoint = prefix.readUtf8CodePoint();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        }
        catch (EOFException e) {
            return false;
        }
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Response response = null;
        Response result;
        try {
            try {
                HttpLoggingInterceptor.Level level = this.level;
                long startNs = System.nanoTime();
                // The chain is cast to RealInterceptorChain, so this must run inside OkHttp's own
                // chain.
                Request request = ((RealInterceptorChain) chain).request();
                if (level == HttpLoggingInterceptor.Level.NONE) {
                    return ((RealInterceptorChain) chain).proceed(request);
                }
                if (level == HttpLoggingInterceptor.Level.BODY) {
                }
                String requestBody = "";
                Request.Builder builder;
                // Non-POST requests keep their method and body, and the URL is rebuilt from its
                // own scheme and host, so it points at the same target.
                if (!"POST".equals(request.method())) {
                    HttpUrl.Builder urlBuilder = request.url().newBuilder();
                    urlBuilder.scheme(request.url().scheme());
                    urlBuilder.host(request.url().host());
                    builder = new Request.Builder(request);
                    builder.method(request.method(), request.body());
                    builder.url(urlBuilder.build());
                }
                else {
                    RequestBody body = request.body();
                    if (body instanceof FormBody) {
                        // names and values are empty, so extraParams writes no bytes; an original
                        // body a=1 becomes a=1&, and an empty body stays empty.
                        List<String> names = new ArrayList<>();
                        List<String> values = new ArrayList<>();
                        FormBody extraParams = new FormBody(names, values);
                        builder = new Request.Builder(request);
                        RequestBody originalBody = request.body();
                        // If writing the original body fails, this placeholder text becomes the
                        // start of the new body.
                        String content = "did not work";
                        try {
                            Buffer buffer = new Buffer();
                            if (originalBody != null) {
                                originalBody.writeTo(buffer);
                                content = buffer.readUtf8();
                            }
                            else {
                                content = "";
                            }
                        }
                        catch (IOException ignored) {
                        }
                        // Rebuild the form body with the extra parameters appended.
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append(content);
                        stringBuilder.append((content.length() > 0 ? "&" : ""));
                        String prefix = stringBuilder.toString();
                        String formContent;
                        try {
                            Buffer buffer = new Buffer();
                            extraParams.writeTo(buffer);
                            content = buffer.readUtf8();
                            stringBuilder = new StringBuilder();
                            stringBuilder.append(prefix);
                            stringBuilder.append(content);
                            formContent = stringBuilder.toString();
                        }
                        catch (IOException ignored) {
                            stringBuilder = new StringBuilder();
                            stringBuilder.append(prefix);
                            stringBuilder.append("did not work");
                            formContent = stringBuilder.toString();
                        }
                        // In this branch the rebuilt body is sent as UTF-8 form-urlencoded text.
                        builder.method("POST", RequestBody.create(MediaType.parse("application/x-www-form-urlencoded;charset=UTF-8"), formContent));
                    }
                    else if (body instanceof MultipartBody) {
                        // Multipart bodies keep the same parts but are forced to
                        // multipart/form-data, and the new builder gets its own boundary.
                        List<MultipartBody.Part> parts = ((MultipartBody) body).parts();
                        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder();
                        multipartBuilder.setType(MultipartBody.FORM);
                        for (MultipartBody.Part part : parts) {
                            multipartBuilder.addPart(part);
                        }
                        builder = new Request.Builder(request);
                        builder.method("POST", multipartBuilder.build());
                    }
                    else {
                        // Any other POST body is sent unchanged.
                        builder = new Request.Builder(request);
                    }
                }
                Request newRequest = builder.build();
                response = ((RealInterceptorChain) chain).proceed(newRequest);
                boolean logBody = level == HttpLoggingInterceptor.Level.BODY;
                boolean logHeaders = logBody || level == HttpLoggingInterceptor.Level.HEADERS;
                // The content type is taken before bytes() consumes the body, because bytes()
                // reads the whole body into memory. The body is only read at BODY level.
                MediaType contentType = response.body().contentType();
                byte[] responseBytes = logBody ? response.body().bytes() : null;
                String responseBody = "";
                if (responseBytes != null) {
                    Buffer responseBuffer = new Buffer().write(responseBytes);
                    // Binary-looking responses are not decoded, so responseBody stays empty in the
                    // log.
                    if (LoggingInterceptor.isPlaintext(responseBuffer)) {
                        responseBody = responseBuffer.readString(contentType != null ? contentType.charset(LoggingInterceptor.UTF8) : LoggingInterceptor.UTF8);
                    }
                }
                // The logged request body comes from the original request, not from newRequest.
                RequestBody sentBody = request.body();
                if (logBody && sentBody != null) {
                    Buffer buffer = new Buffer();
                    sentBody.writeTo(buffer);
                    Charset charset = LoggingInterceptor.UTF8;
                    MediaType mediaType = sentBody.contentType();
                    if (mediaType != null) {
                        charset = mediaType.charset(charset);
                    }
                    if (LoggingInterceptor.isPlaintext(buffer)) {
                        requestBody = buffer.readString(charset);
                    }
                }
                // The timing covers the request rebuild and, at BODY level, the full response read
                // and the request body copy, not just the network call.
                long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs);
                // Requests with the header ignoreNetworkError set to true are still sent, but not
                // logged.
                if (!TextUtils.equals(request.header("ignoreNetworkError"), "true")) {
                    LitaLogger.INSTANCE.d("app_api", newRequest.method() + '[' + response.code() + "] " + request.url() + " (" + tookMs + "ms)\nRequest Body:" + requestBody + '\n' + (logHeaders ? newRequest.headers().toString() : "") + '\n' + responseBody + '\n');
                }
                // Below BODY the response body was never read, so the original response is
                // returned open and untouched.
                if (!logBody) {
                    return response;
                }
                // The body was consumed for logging, so attach a fresh copy.
                Response.Builder responseBuilder = new Response.Builder(response);
                responseBuilder.body(ResponseBody.create(contentType, responseBytes));
                result = responseBuilder.build();
            }
            catch (Exception e) {
                if (e instanceof IOException) {
                    throw (IOException) e;
                }
                // Other exceptions are wrapped in IOException, the only checked type intercept may
                // throw.
                throw new IOException("Error occurred", e);
            }
        }
        catch (Throwable e) {
            // If proceed had already returned, the response is closed before rethrowing, so its
            // connection is released.
            if (response != null) {
                try {
                    response.close();
                }
                catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
            throw e;
        }
        try {
            // The original response is closed once its bytes have been copied into result, which
            // carries its own body.
            response.close();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
