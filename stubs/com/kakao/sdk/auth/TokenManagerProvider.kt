// Stand-in for the Kakao SDK v2 (com.kakao.sdk:v2-*), which no registry here serves:
// holds the TokenManageable in use; by default the token is kept in memory.
package com.kakao.sdk.auth

import com.kakao.sdk.auth.model.OAuthToken

class TokenManagerProvider(
    var manager: TokenManageable = object : TokenManageable {
        private var kept: OAuthToken? = null

        override fun setToken(token: OAuthToken) {
            kept = token
        }
    }
)
