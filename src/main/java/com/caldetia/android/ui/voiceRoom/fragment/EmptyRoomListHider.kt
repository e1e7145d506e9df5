/*
 * Runnable that hides the side room list's empty container, doing nothing once the fragment's
 * activity is finishing.
 */
package com.caldetia.android.ui.voiceRoom.fragment

import com.caldetia.android.ui.utils.ActivityUtil
import com.caldetia.android.ui.utils.setVisible

class EmptyRoomListHider(private val fragment: SideRoomListFragment): Runnable{
    override fun run() {
        if (!ActivityUtil.isFinishing(fragment.activity)) {
            fragment.mBinding.emptyContainer.setVisible(false)
        }
    }
}
