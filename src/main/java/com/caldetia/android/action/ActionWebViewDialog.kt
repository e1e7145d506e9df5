/*
 * Shows a web page in a WebBottomSheetDialog for the "web_dialog" action. execute checks the url
 * and, when the action needs login, routes through LoginFragment before calling startWebDialog.
 * startWebDialog sizes the dialog from the data's height-to-width ratio, appends parameters to the
 * URL and shows the dialog only from an AppCompatActivity.
 */
package com.caldetia.android.action

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.android.billingclient.api.v_2
import com.caldetia.android.ui.login.fragment.LoginFragment
import com.caldetia.android.ui.utils.UrlUtils
import com.caldetia.android.ui.utils.screenWidthPx
import com.caldetia.android.ui.view.BaseActivity
import com.caldetia.android.ui.view.web.WebBottomSheetDialog
import com.caldetia.android.ui.voiceRoom.FunVoiceRoomActivity
import com.caldetia.android.ui.voiceRoom.PersonVoiceRoomActivity
import com.caldetia.android.ui.voiceRoom.VoiceRoomActivity
import com.vallavan.action.ActionBase
import com.vallavan.action.ActionBean
import com.vallavan.action.annotation.BindEvent
import java.io.Serializable

@BindEvent("web_dialog")
class ActionWebViewDialog : ActionBase<ActionWebViewDialog.Data>() {

    data class Data(
        var url: String?  /*网址*/,
        var height: Float? /*dialog 高度*/,
        var width: Float? /*dialog 宽度*/,
        val localParams: Boolean? /*false 不添加公共参*/,
        val isTopDrag: Boolean? /*dialog 支持上滑*/
    ) : Serializable {
        fun checkNecessaryData(): Boolean {
            return v_2.e(url)
        }
    }

    private fun startWebDialog(context: Context, it: Data) {
        val dialogHeight = it.height ?: 0f
        val dialogWidth = it.width ?: 0f
        // Example: height 3 and width 4 on a 1080 px wide screen give 3 / 4 * 1080 = 810 px. If
        // either value is missing or not positive, finalHeight is null.
        val finalHeight = if (dialogHeight > 0 && dialogWidth > 0)
            (dialogHeight / dialogWidth * screenWidthPx()).toInt()
        else null
        var finalUrl = it.url
        // Null and true both append parameters; only an explicit false keeps the URL unchanged.
        if (it.localParams != false){
            // The three voice room activities add their roomId as a query parameter; any other
            // context uses getAppendUri without a room id.
            finalUrl = when(context){
                is FunVoiceRoomActivity -> UrlUtils.getAppendUriWidthParams(finalUrl, "roomId=${context.roomId}")
                is VoiceRoomActivity -> UrlUtils.getAppendUriWidthParams(finalUrl, "roomId=${context.roomId}")
                is PersonVoiceRoomActivity -> UrlUtils.getAppendUriWidthParams(finalUrl, "roomId=${context.roomId}")
                else -> UrlUtils.getAppendUri(finalUrl)
            }
        }
        // If the context is not an AppCompatActivity, no dialog is shown.
        if (context is AppCompatActivity) {
            WebBottomSheetDialog.show(
                context.supportFragmentManager, finalUrl, finalHeight,
                it.isTopDrag ?: true
            )
        }

    }

    override fun execute(context: Context, actionBean: ActionBean<Data>, data: Data?) {
        // A null data or a failed url check means no dialog.
        if (data?.checkNecessaryData() == true) {
            if (actionBean.login) {
                // When login is required, only a BaseActivity proceeds; other contexts show
                // nothing.
                if (context is BaseActivity) {
                    LoginFragment.show(context.supportFragmentManager, null){
                        startWebDialog(context, data)
                    }
                }
            } else {
                startWebDialog(context, data)
            }
        }
    }
}
