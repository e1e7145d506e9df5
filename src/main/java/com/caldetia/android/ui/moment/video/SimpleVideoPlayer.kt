/*
 * Video player view on the simple_video_player layout that drives its own ProgressBar and two time
 * labels from the playback progress callback. It resets the bar to zero on reset and on loop. It
 * shows the start button only while paused. Thumb taps also toggle playback unless the player is
 * in the error state.
 */
package com.caldetia.android.ui.moment.video

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.ProgressBar

import com.android.billingclient.api.m0_2
import com.caldetia.android.R
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

class SimpleVideoPlayer(context: Context, attrs: AttributeSet?) :
    StandardGSYVideoPlayer(context, attrs) {

    override fun getLayoutId(): Int = com.caldetia.android.R.layout.simple_video_player

    override fun init(context: Context) {
        super.init(context)
        progressBar = findViewById(com.caldetia.android.R.id.progress_bar)
    }

    override fun onClick(v: View) {
        // The base handling runs first, and a thumb tap then additionally calls clickStartIcon.
        super.onClick(v)
        when (v.id) {
            com.caldetia.android.R.id.thumb ->
                if (mCurrentState != CURRENT_STATE_ERROR) clickStartIcon()
        }
    }

    // 不自动隐藏控制栏
    override fun startDismissControlViewTimer() {
    }

    override fun clearCurrentCache() {
        try {
            super.clearCurrentCache()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun touchDoubleUp(event: MotionEvent?) {
    }

    override fun loopSetProgressAndTime() {
        super.loopSetProgressAndTime()
        // Zeroed after super so that a looped video starts its bar from the beginning.
        progressBar.progress = 0
    }

    override fun updateStartImage() {
        mStartButton.visibility = if (mCurrentState == CURRENT_STATE_PAUSE) View.VISIBLE else View.GONE
    }

    override fun resetProgressAndTime() {
        super.resetProgressAndTime()
        progressBar.progress = 0
    }

    override fun setProgressAndTime(progress: Long, secProgress: Long,
                                    currentTime: Long, totalTime: Long,
                                    seekEnable: Boolean) {
        // The listener is called only in the playing state, and super is never invoked.
        mGSYVideoProgressListener?.run {
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                onProgress(progress, secProgress, currentTime, totalTime)
            }
        }
        // The bar uses raw time units. For example, a total of 90000 and a current time of 30000
        // fill one third of it. toInt keeps only the low 32 bits, so values beyond Int range wrap
        // around.
        progressBar.max = totalTime.toInt()
        progressBar.progress = currentTime.toInt()
        mTotalTimeTextView.text = m0_2.m(totalTime)
        mCurrentTimeTextView.text = m0_2.m(currentTime)
    }

    /**
     * lateinit with no initializer, so the assignment made in init(context) is kept.
     */
    lateinit var progressBar: ProgressBar

}
