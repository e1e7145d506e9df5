// Stand-in for the Kakao SDK v2 (com.kakao.sdk:v2-*), which no registry here serves:
// the causes of a ClientError.
package com.kakao.sdk.common.model

enum class ClientErrorCause {
    Cancelled,
    NotSupported,
    Unknown
}
