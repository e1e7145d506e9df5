/*
 * Handles a result by running checks in order: the current user must be a player, the room login
 * data must carry an order, the user must have skills, and one of those skills must match the
 * order's skill. The first check that fails shows a toast and stops. When every check passes and a
 * presenter exists, it marks the presenter as refreshing and sends an up-mic request whose
 * response goes to VoiceRoomUpMicCallback. onError ignores failures, and the result value itself
 * is never read.
 */
package com.caldetia.android.ui.voiceRoom

import android.text.TextUtils
import com.caldetia.android.R
import com.caldetia.android.base.ResultCallback2
import com.caldetia.android.data.model.Skill
import com.caldetia.android.data.model.VoiceRoomOrder
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.network.javaCompat.ApiRequestCompatHelper
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.view.AppToast
import kotlinx.coroutines.Dispatchers

class OrderJoinCallback(val activity: VoiceRoomActivity):ResultCallback2<Any?> {
    override fun onError(throwable: Throwable) {
    }

    override fun onResult(result: Any?) {
        //判断 是否满足有技能条件， 是否已经分配了技能， 是否该主播跟该技能能匹配
        if(!activity.currentUser!!.isPlayer){
            //不是陪玩 不能报名
            AppToast.showOnAnyThread(ResourceUtil.getString(R.string.voice_room_order_join_no_qualified))
            return
        }
        val order = activity.loginData?.voiceRoomOrder
        if(order == null) {
            //没有订单 不能接
            AppToast.showOnAnyThread(ResourceUtil.getString(R.string.voice_room_order_join_no_order))
            return
        }
        val skillList = activity.currentSkillList
        if(skillList == null || skillList.isEmpty()) {
            //没有技能 不能接
            AppToast.showOnAnyThread(ResourceUtil.getString(R.string.voice_room_order_join_no_qualified))
            return
        }
        val check = checkSkillMatch(order, skillList)
        if(!check){
            //不满足技能 不能接
            AppToast.showOnAnyThread(ResourceUtil.getString(R.string.voice_room_order_join_no_qualified))
            return
        }
        val controller = activity.presenter
        if (controller != null) {
            val roomId = activity.roomId
            val hasJoinSource = !TextUtils.isEmpty(activity.enterSource)
            // 避免重复请求上麦
            if (!controller.isRefreshing) {
                // The flag is set before sending, so a repeat call made before it is cleared finds
                // it true and sends nothing.
                controller.isRefreshing = true
                val requestBehavior = SelectUpMicRequest(roomId!!)
                val scope = ApiRequestCompatHelper.getInstance().scope
                val responseBehavior = VoiceRoomUpMicCallback(controller, hasJoinSource)
                ApiRequestCompatHelper.request(scope, Dispatchers.Main, requestBehavior, responseBehavior)
            }
        }
        // This is logged whenever the checks pass, even when there is no presenter or a request is
        // already in flight; roomName must be non-null here.
        LoggerUtils.logChatRoomApplyWheat(
            activity.roomId.toString(),
            activity.roomName!!,
            "for_order",
            "join"
        )
    }

    /**
     * Scans the list and returns true at the first non-null skill whose id equals the order's
     * skill id. Null entries are skipped, an empty list gives false, and order.skillId must be
     * non-null or the !! throws.
     */
    private fun checkSkillMatch(
        order: VoiceRoomOrder,
        skillList: List<Skill?>
    ): Boolean {
        var result = false
        for(skill in skillList){
            if(skill!=null && skill.id == order.skillId!!.toInt()){
                result = true
                break
            }
        }
        return result
    }
}
