/*
 * Puts a loaded emoji list into the bottom fragment's b view with the argument 4. The update is
 * skipped while the activity is finishing, and load errors are dropped.
 */
package com.caldetia.android.ui.videoRoom.fragment

import com.caldetia.android.base.ResultCallback
import com.caldetia.android.data.model.EmojiData
import com.caldetia.android.ui.utils.ActivityUtil

class BottomListResultCallback(val fragment: VideoRoomBottomFragment) : ResultCallback<List<EmojiData>> {
    override fun onResult(result: List<EmojiData>?) {
        if (!ActivityUtil.isFinishing(fragment.activity)) {
            fragment.viewBinding.b.setData(4, result)
        }
    }

    override fun onError(t: Throwable) {

    }
}
