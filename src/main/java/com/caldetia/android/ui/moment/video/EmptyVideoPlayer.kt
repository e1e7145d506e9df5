/*
 * Video player view on the empty_video_player layout that narrows the base player's touch
 * handling. Clicks on the thumb are swallowed, and the start button shows only while paused. A
 * double tap goes to onDoubleTapListener, and a confirmed single tap either prepares the video or
 * toggles playback. Exceptions from clearing the cache are printed instead of propagated.
 */
package com.caldetia.android.ui.moment.video

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

import com.caldetia.android.R
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

class EmptyVideoPlayer(
    context: Context, attrs: AttributeSet?
) : StandardGSYVideoPlayer(context, attrs) {

    override fun getLayoutId(): Int = R.layout.empty_video_player

    override fun onClick(v: View) {
        // 空方法打断页面自带点击事件
        if (v.id == R.id.thumb) return
        super.onClick(v)
    }

    /**
     * Any Exception from the base cleanup is printed and dropped, so a failed cache clear never
     * reaches the caller.
     */
    override fun clearCurrentCache() {
        try {
            super.clearCurrentCache()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun updateStartImage() {
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            mStartButton.visibility = View.VISIBLE
        } else {
            mStartButton.visibility = View.GONE
        }
    }

    var onDoubleTapListener: (() -> Unit)? = null

    init {
        // 添加监听
        gestureDetector.setOnDoubleTapListener(object : GestureDetector.SimpleOnGestureListener() {
            override fun onDoubleTap(e: MotionEvent): Boolean {
                // 响应双击事件
                onDoubleTapListener?.invoke()
                return true
            }

            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                // 响应单击事件
                if (mCurrentState == 7) {
                    prepareVideo()
                } else {
                    clickStartIcon()
                }
                // Returning true marks the tap as handled.
                return true
            }
        })
    }

}
