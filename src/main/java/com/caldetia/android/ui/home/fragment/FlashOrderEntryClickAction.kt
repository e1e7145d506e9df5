/*
 * Handles a tap on the flash-order entry of the recommend fragment. It refuses with a toast while
 * a voice call is active or the floating room view is showing. Otherwise it starts
 * FlashOrderActivity with the entry data held in the view model.
 */
package com.caldetia.android.ui.home.fragment

import com.caldetia.android.R
import com.caldetia.android.ui.chat.voicechat.FloatingVideoRoomView
import com.caldetia.android.ui.chat.voicechat.VoiceChatFlags
import com.caldetia.android.ui.flashOrder.FlashOrderActivity
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.view.AppToast

internal class FlashOrderEntryClickAction(private val fragment: RecommendPlayerFragment) : () -> Unit {
  override fun invoke() {

    val isInCall = VoiceChatFlags.isInCall

    //在语音通话中
    if( isInCall){
      AppToast.showOnAnyThread(ResourceUtil.getString(R.string.in_video_calling))
      return
    }
    //房间显示中
    if (FloatingVideoRoomView.isRoomShowing()) {
      AppToast.showOnAnyThread(ResourceUtil.getString(R.string.string_voice_room_showing))
      return
    }
    // The tap is ignored when the entry data has not been loaded into the view model yet.
    fragment.homeViewModel.flashOrderEnterLiveData.value?.let {
      FlashOrderActivity.start(fragment.requireContext(), it, "main_entry")
    }

  }
}
