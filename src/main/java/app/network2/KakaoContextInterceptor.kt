/*
 * Adds a "KA" header, built from the Kakao SDK's context info, to each request in the OkHttp chain
 * before passing it on.
 */
package app.network2

import com.kakao.sdk.common.KakaoSdk
import com.kakao.sdk.common.model.ContextInfo
import okhttp3.internal.http.RealInterceptorChain
import okhttp3.Interceptor
import okhttp3.Response

class KakaoContextInterceptor : Interceptor {
    val contextInfo: ContextInfo = KakaoSdk.applicationContextInfo

    override fun intercept(chain: Interceptor.Chain): Response {
        // kaHeader is read on every call, while contextInfo itself is captured once at
        // construction.
        val context = contextInfo.kaHeader

        // The cast throws ClassCastException for any chain that is not RealInterceptorChain.
        val originalRequest = (chain as RealInterceptorChain).request()
        val builder = originalRequest.newBuilder()
        builder.addHeader("KA", context)

        val request = builder.build()
        val response = chain.proceed(request)

        return response
    }
}
