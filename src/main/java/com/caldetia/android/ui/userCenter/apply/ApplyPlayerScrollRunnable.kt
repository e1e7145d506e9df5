/*
 * When run, scrolls the activity's main nested scroll view all the way to its bottom.
 */
package com.caldetia.android.ui.userCenter.apply

import android.view.View

class ApplyPlayerScrollRunnable(
        private val activity: ApplyPlayerActivity
) : Runnable {

    override fun run() {
        activity.mViewBinding.nsvApplyPlayerMain.fullScroll(View.FOCUS_DOWN)
    }
}
