/*
 * Adds a "KakaoAK" Authorization header carrying the Kakao SDK app key to each request in the
 * OkHttp chain, then forwards the rebuilt request.
 */
package app.network2

import com.kakao.sdk.common.KakaoSdk
import okhttp3.internal.http.RealInterceptorChain
import okhttp3.Interceptor
import okhttp3.Response

class KakaoAppKeyInterceptor : Interceptor {
    /**
     * Read once at construction, so an existing instance does not see later changes to the SDK's
     * app key.
     */
    val appKey: String = KakaoSdk.applicationContextInfo.appKey

    override fun intercept(chain: Interceptor.Chain): Response {
        // Any chain other than RealInterceptorChain fails this cast.
        val originalRequest = (chain as RealInterceptorChain).request()
        val builder = originalRequest.newBuilder()

        builder.addHeader("Authorization", "KakaoAK $appKey")

        val request = builder.build()
        val response = chain.proceed(request)

        return response
    }
}
