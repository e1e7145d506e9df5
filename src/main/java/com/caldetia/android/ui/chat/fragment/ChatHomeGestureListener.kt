/*
 * Hides the soft keyboard on a fast, mainly vertical, downward fling over the chat home screen
 * while the keyboard is shown; the fling then goes on to the default handler.
 */
package com.caldetia.android.ui.chat.fragment

import android.view.GestureDetector
import android.view.MotionEvent
import com.caldetia.android.ui.utils.ViewUtils
import kotlin.math.abs

/**
 * 监听滑动，隐藏键盘。
 */
class ChatHomeGestureListener(
    private val fragment: ChatHomeFragment
) : GestureDetector.SimpleOnGestureListener() {

    override fun onFling(
        e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float
    ): Boolean {
        // A fling without its start event has no direction.
        if (e1 == null) return false
        val x1 = e1.x // 起点坐标x
        val x2 = e2.x // 终点坐标x
        val y1 = e1.y // 起点坐标y
        val y2 = e2.y // 终点坐标y

        // 设置惯性滑动的一个阈值（避免正常的慢速滑动也去判断了方向）
        if (abs(velocityY) < 80) {
            return false
        }
        // Example: 30 px across and 100 px down counts as vertical, so it goes on to the direction
        // check.
        if (abs(x1 - x2) > abs(y1 - y2)) { // 横向滑动
            return false
        }
        if (y2 - y1 > 20) { // 由上向下滑动
            if (fragment.mKeyboardIsVisible) {
                ViewUtils.hideKeyboard(fragment.binding.messageInput)
            }
        }
        return super.onFling(e1, e2, velocityX, velocityY)
    }
}
