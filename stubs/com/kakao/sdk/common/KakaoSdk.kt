// Stand-in for the Kakao SDK v2 (com.kakao.sdk:v2-*), which no registry here serves:
// the SDK's settings. Nothing here calls KakaoSdk.init, so, as in the SDK, reading them before an init throws.
package com.kakao.sdk.common

import com.kakao.sdk.common.model.ContextInfo

object KakaoSdk {
    lateinit var applicationContextInfo: ContextInfo
}
