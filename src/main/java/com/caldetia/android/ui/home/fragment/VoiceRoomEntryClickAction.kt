/*
 * Handles a tap on the voice room entry. While the floating room view shows, it only toasts. If
 * the loaded entry has no open room, it shows the closed dialog and calls
 * fetchHomeBannersIfNeeded. Otherwise it starts a voice room through VoiceRoomHelper.
 */
package com.caldetia.android.ui.home.fragment

import com.caldetia.android.R
import com.caldetia.android.ui.chat.voicechat.FloatingVideoRoomView
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.ui.voiceRoom.VoiceRoomClosedDialog
import com.caldetia.android.ui.voiceRoom.VoiceRoomHelper

internal class VoiceRoomEntryClickAction(private val fragment: RecommendPlayerFragment) : () -> Unit {
    override fun invoke() {


        if (FloatingVideoRoomView.isRoomShowing()) {
            AppToast.showOnAnyThread(ResourceUtil.getString(R.string.string_voice_room_showing))
            return
        }

        val  data  = fragment.homeViewModel.voiceRoomEntryLiveData.value
        // Only an explicit false takes this branch. Null data, meaning the entry has not loaded
        // yet, falls through to starting the room.
        if (data?.hasRoomOpen()==false){
            fragment.homeViewModel.voiceRoomEntryLiveData.value?.let {
                VoiceRoomClosedDialog.show(fragment.childFragmentManager,it)
                //刷新房间
                fragment.fetchHomeBannersIfNeeded()
            }

            return
        }
        val fragmentManager = fragment.childFragmentManager
       VoiceRoomHelper.instance.startVoiceRoomWithShare(fragment.requireContext(),fragment.viewLifecycleOwner,fragmentManager,
            -1L, "main_page_icon", null, fragment)

    }


}
