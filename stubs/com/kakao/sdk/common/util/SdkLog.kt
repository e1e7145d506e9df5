// Stand-in for the Kakao SDK v2 (com.kakao.sdk:v2-*), which no registry here serves:
// the SDK's log, written to logcat.
package com.kakao.sdk.common.util

import android.util.Log

object SdkLog {
    fun d(logged: Any?) {
        Log.d("KakaoSdk", logged.toString())
    }
}
