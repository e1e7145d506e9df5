/*
 * Puts a loaded emoji list into the horizontal fragment's emojiKeyBoardView with the argument 8.
 * The update is skipped when the activity is finishing, so a late result leaves the screen alone.
 * Errors are dropped.
 */
package com.caldetia.android.ui.videoRoom.fragment

import com.caldetia.android.base.ResultCallback
import com.caldetia.android.data.model.EmojiData
import com.caldetia.android.ui.utils.ActivityUtil

class HorizontalListResultCallback(val fragment: VideoRoomHorizontalFragment) :
    ResultCallback<List<EmojiData>> {
    override fun onResult(result: List<EmojiData>?) {
        if (!ActivityUtil.isFinishing(fragment.activity)) {
            fragment.viewBinding.emojiKeyBoardView.setData(8, result)
        }
    }

    override fun onError(t: Throwable) {

    }
}
