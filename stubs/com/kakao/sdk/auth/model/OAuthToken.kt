// Stand-in for the Kakao SDK v2 (com.kakao.sdk:v2-*), which no registry here serves:
// the login's tokens.
package com.kakao.sdk.auth.model

import java.util.Date

class OAuthToken(
    val accessToken: String,
    val accessTokenExpiresAt: Date,
    val refreshToken: String,
    val refreshTokenExpiresAt: Date,
    val scopes: List<String>?
) {
    companion object {
        /** A token from the endpoint's answer; what the answer leaves out is kept from oldToken. */
        fun fromResponse(response: AccessTokenResponse, oldToken: OAuthToken? = null): OAuthToken {
            val now = System.currentTimeMillis()
            return OAuthToken(
                response.accessToken,
                Date(now + response.expiresIn * 1000L),
                response.refreshToken ?: oldToken?.refreshToken.orEmpty(),
                response.refreshTokenExpiresIn?.let { Date(now + it * 1000L) } ?: oldToken?.refreshTokenExpiresAt ?: Date(now),
                response.scope?.split(" ") ?: oldToken?.scopes
            )
        }
    }
}
