/*
 * Turns a Retrofit token response into an OAuthToken, saves it in the auth manager's token manager
 * and passes it to the callback. A missing body, a non-2xx status or a transport failure is passed
 * to the callback instead, with a null result.
 */
package app.kakao.auth

import com.kakao.sdk.auth.AuthApiManager
import com.kakao.sdk.auth.model.AccessTokenResponse
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.common.model.ClientError
import com.kakao.sdk.common.model.ClientErrorCause
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

class AccessTokenCallback(val authManager: AuthApiManager, val callback: (Any?, Throwable?) -> Unit) :
        Callback<AccessTokenResponse> {
   final override fun onResponse(call: Call<AccessTokenResponse>, response: Response<AccessTokenResponse>) {
      if (response.isSuccessful()) {
         val body = response.body()
         if (body != null) {
            val token = OAuthToken.fromResponse(body, null)
            // The token is saved before the callback runs, so the stored token is already in place
            // when the caller is notified.
            this.authManager.tokenManagerProvider.manager.setToken(token)
            this.callback.invoke(token, null)
         } else {
            this.callback.invoke(null, ClientError(ClientErrorCause.Unknown, "No body"))
         }
      } else {
         // Non-2xx responses are wrapped in HttpException and passed through translateError before
         // being reported.
         this.callback.invoke(null, AuthApiManager.translateError(HttpException(response)))
      }
   }

   final override fun onFailure(call: Call<AccessTokenResponse>, t: Throwable) {
      this.callback.invoke(null, t)
   }
}
