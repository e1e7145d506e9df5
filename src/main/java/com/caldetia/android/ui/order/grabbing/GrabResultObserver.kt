/*
 * Handles the result of a grab request for one match. It always ends the fragment's in-progress
 * state and hides the loading dialog. Only on success does it mark the match, refresh the list,
 * log the event and show a toast. The matchInfo and body are captured when the request is made, so
 * the observer acts on that exact match.
 */
package com.caldetia.android.ui.order.grabbing

import androidx.lifecycle.Observer
import com.caldetia.android.R
import com.caldetia.android.data.model.FlashOrderGrabOrderBody
import com.caldetia.android.data.model.FlashOrderGrapMatchInfo
import com.caldetia.android.data.model.ServerMatchType
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.view.AppToast

class GrabResultObserver(private val fragment: OrderGrabFragment,
                         private val matchInfo: FlashOrderGrapMatchInfo,
                         private val body: FlashOrderGrabOrderBody) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        // A non-Boolean value would throw here; null is handled the same as false.
        val success = value as Boolean?
        fragment.grabInProgress = false
        fragment.hideDialogLoading()
        if (success == true) {
            matchInfo.grabbed = true
            // Keeps an existing count; only a missing count becomes 1.
            matchInfo.grabPlayerCount = matchInfo.grabPlayerCount ?: 1
            fragment.adapter?.notifyDataSetChanged()
            fragment.refreshOrderList()

            LoggerUtils.logFlashOrderMatch(
                LoggerUtils.FlashOrderMatchInfo(
                    "FLASH_ORDER_GRAB_SUCCESS",
                    matchInfo.skillId,
                    when(matchInfo.gender ?: 0) {
                        1 -> "boy"
                        2 -> "girl"
                        else -> "any"
                    },
                    matchInfo.getSelectedSkillLevelsEnStr(),
                    matchInfo.matchType == ServerMatchType.VOICE.type,
                    matchInfo.remark,
                    matchInfo.matchId?.toString(),
                    "grabbing_hall",
                    isVoice = body.grabVoice != null
                )
            )

            AppToast.showOnAnyThread(ResourceUtil.getString(R.string.fo_grabbed_msg))
        }
    }
}
