// Stand-in for the Kakao SDK v2 (com.kakao.sdk:v2-*), which no registry here serves:
// the activity that opens the Kakao login page in a browser tab. Nothing here waits for its result, so
// an error only closes it.
package com.kakao.sdk.auth

import android.app.Activity
import com.kakao.sdk.common.model.KakaoSdkError
import com.kakao.sdk.common.util.SdkLog

class CustomTabLauncherActivity : Activity() {
    fun sendError(error: KakaoSdkError) {
        SdkLog.d(error)
        finish()
    }
}
