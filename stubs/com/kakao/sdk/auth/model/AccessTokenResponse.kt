// Stand-in for the Kakao SDK v2 (com.kakao.sdk:v2-*), which no registry here serves:
// the token endpoint's answer (times in seconds).
package com.kakao.sdk.auth.model

class AccessTokenResponse(
    val accessToken: String,
    val expiresIn: Long,
    val refreshToken: String?,
    val refreshTokenExpiresIn: Long?,
    val scope: String?
)
