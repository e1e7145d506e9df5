// Stand-in for the Kakao SDK v2 (com.kakao.sdk:v2-*), which no registry here serves:
// the app key and the KA header that the SDK's API calls send.
package com.kakao.sdk.common.model

interface ContextInfo {
    val kaHeader: String
    val appKey: String
}
