/*
 * On click, tracks the click. When the activity has a presenter, it sends a follow request for the
 * current room through the shared request scope on the main dispatcher and delivers the result to
 * FollowResultCallback.
 */
package com.caldetia.android.ui.voiceRoom

import android.view.View
import com.caldetia.android.ui.network.javaCompat.ApiRequestCompatHelper
import kotlinx.coroutines.Dispatchers
import tracking.ClickTracker

class RoomEnterClickListener(private val activity: PersonVoiceRoomActivity) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        ClickTracker.trackClick(v)
        val controller = activity.presenter ?: return
        val requestBehavior = RoomFollowRequest(activity.roomId)
        val scope = ApiRequestCompatHelper.getInstance().scope
        val responseBehavior = FollowResultCallback(controller)
        ApiRequestCompatHelper.request(scope, Dispatchers.Main, requestBehavior, responseBehavior)
    }
}
