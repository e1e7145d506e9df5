/*
 * Passes a Retrofit response's agt value to the callback. Unlike the token callback, it does not
 * check isSuccessful: any non-null body counts as success, and a null body becomes an
 * HttpException passed through translateError.
 */
package app.kakao.auth

import com.kakao.sdk.auth.AuthApiManager
import com.kakao.sdk.auth.model.AgtResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

class AgtResponseCallback(val callback: (Any?, Throwable?) -> Unit) : Callback<AgtResponse> {
   final override fun onResponse(call: Call<AgtResponse>, response: Response<AgtResponse>) {
      val body = response.body()
      if (body != null) {
         callback(body.agt, null)
      } else {
         callback(null, AuthApiManager.translateError(HttpException(response)))
      }
   }

   final override fun onFailure(call: Call<AgtResponse>, t: Throwable) {
      callback(null, t)
   }
}
