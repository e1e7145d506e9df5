// Stand-in for the Kakao SDK v2 (com.kakao.sdk:v2-*), which no registry here serves:
// the base of the SDK's errors.
package com.kakao.sdk.common.model

abstract class KakaoSdkError(message: String) : RuntimeException(message)
