/*
 * Contract for reading and replacing a stored, non-null OAuthToken.
 */
package app.kakao.auth

import com.kakao.sdk.auth.model.OAuthToken

interface TokenHolder {
   fun getToken(): OAuthToken

   fun setToken(value: OAuthToken)
}
