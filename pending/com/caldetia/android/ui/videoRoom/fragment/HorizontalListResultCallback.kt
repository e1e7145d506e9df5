package com.caldetia.android.ui.videoRoom.fragment

import com.caldetia.android.base.ResultCallback
import com.caldetia.android.ui.utils.ActivityUtil

class HorizontalListResultCallback(val fragment: VideoRoomHorizontalFragment) :
    ResultCallback<List<BottomBarEntrance>> {
    override fun onResult(result: List<BottomBarEntrance>?) {
        // Updates are skipped once the activity is finishing.
        if (!ActivityUtil.isFinishing(fragment.activity)) {
            fragment.viewBinding.ivVideoRoomEmojiJoin.setData(8, result)
        }
    }

    /**
     * Errors are ignored, leaving the current entrance data.
     */
    override fun onError(t: Throwable) {

    }
}
