/*
 * Runs a callback on the first layout change of the view it is added to, then stops listening.
 */
package com.caldetia.android.ui.userCenter

import android.view.View

/**
 * layout变化的回调, 触发一次后即移除自身.
 */
class LayoutChangeOnceListener(
    private val fragment: UserCenterFragment,
    private val callback: () -> Unit
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Removing itself before the callback means a relayout that the callback causes cannot run
        // it again.
        v.removeOnLayoutChangeListener(this)
        callback()
    }
}
