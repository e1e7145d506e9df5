// Stand-in for the Kakao SDK v2 (com.kakao.sdk:v2-*), which no registry here serves:
// where the SDK keeps the login's token.
package com.kakao.sdk.auth

import com.kakao.sdk.auth.model.OAuthToken

interface TokenManageable {
    fun setToken(token: OAuthToken)
}
