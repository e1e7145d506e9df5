/*
 * On any message, logs it and sends a Cancelled ClientError to the custom-tab launcher activity.
 * It returns true, so the Handler does no further handling of the message.
 */
package app.kakao.auth

import android.os.Handler
import android.os.Message
import com.kakao.sdk.auth.CustomTabLauncherActivity
import com.kakao.sdk.common.model.ClientError
import com.kakao.sdk.common.model.ClientErrorCause
import com.kakao.sdk.common.util.SdkLog

class DelayMessageHandler(val activity: CustomTabLauncherActivity) : Handler.Callback {
   final override fun handleMessage(msg: Message): Boolean {
      SdkLog.d("handle delay message")
      val error = ClientError(ClientErrorCause.Cancelled)
      activity.sendError(error)
      return true
   }
}
