// Stand-in for the Kakao SDK v2 (com.kakao.sdk:v2-*), which no registry here serves:
// an error raised on the device, with its cause.
package com.kakao.sdk.common.model

class ClientError(val reason: ClientErrorCause, val msg: String = reason.toString()) : KakaoSdkError(msg)
