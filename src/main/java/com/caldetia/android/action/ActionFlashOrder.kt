/*
 * Handles the "flash_order_start" event by opening the flash order screen after login, unless
 * another call or room is active. Three checks run in order: an ongoing call, a showing floating
 * video room, then a showing random-match float. The first that holds shows its toast and stops
 * the action. Only when all three pass does a BaseActivity go on to the login step.
 */
package com.caldetia.android.action

import android.content.Context
import com.caldetia.android.R
import com.caldetia.android.ui.chat.voicechat.FloatingVideoRoomView
import com.caldetia.android.ui.chat.voicechat.VoiceChatFlags
import com.caldetia.android.ui.flashOrder.FlashOrderActivity
import com.caldetia.android.ui.login.fragment.LoginFragment
import com.caldetia.android.ui.random.RandomFloatView
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.ui.view.BaseActivity
import com.vallavan.action.ActionBase
import com.vallavan.action.ActionBean
import com.vallavan.action.annotation.BindEvent

@BindEvent("flash_order_start")
class ActionFlashOrder : ActionBase<Any>() {
    override fun execute(context: Context, actionBean: ActionBean<Any>, data: Any?) {
        if (VoiceChatFlags.isInCall) {
            AppToast.showOnAnyThread(ResourceUtil.getString(R.string.unable_to_call_chat_room_tips_4))
            return
        }
        if (FloatingVideoRoomView.isRoomShowing()) {
            AppToast.showOnAnyThread(ResourceUtil.getString(R.string.gif_mission_tips_17))
            return
        }
        if (RandomFloatView.sShowing) {
            AppToast.showOnAnyThread(ResourceUtil.getString(R.string.matching_float_end_match_tips))
            return
        }
        if (context is BaseActivity) {
            LoginFragment.show(context.supportFragmentManager, null) {
                // A source of "home_component" is passed on as "first_page"; any other source,
                // null included, becomes an empty string.
                FlashOrderActivity.start(context, source = if (actionBean.source == "home_component") "first_page" else "")
            }
        }
    }
}
