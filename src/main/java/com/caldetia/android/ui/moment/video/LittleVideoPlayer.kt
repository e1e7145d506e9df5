/*
 * Video player view on the little_video_player layout that keeps its thumbnail from being hidden
 * by the base class. It hides the thumbnail itself once a surface is available or updated. Taps on
 * the start button, thumb and surface container are turned into performClick on the view itself.
 * The time label shows the remaining time while playing, and setTime stores a duration in
 * videoTime, which the completion UI reads again.
 */
package com.caldetia.android.ui.moment.video

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.Surface
import android.view.View
import android.widget.ImageView

import com.android.billingclient.api.m0_2
import com.caldetia.android.R
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

class LittleVideoPlayer(context: Context, attrs: AttributeSet?) :
    StandardGSYVideoPlayer(context, attrs) {

    override fun getLayoutId(): Int = com.caldetia.android.R.layout.little_video_player

    override fun init(context: Context) {
        super.init(context)
        // imgThumb is lateinit with no initializer, so this assignment survives even if init runs
        // during base construction.
        imgThumb = findViewById(com.caldetia.android.R.id.img_thumb)
    }

    override fun onClick(v: View) {
        when (v.id) {
            // These three ids skip the base click handling entirely. All other views fall through
            // to super.onClick.
            R.id.start, com.caldetia.android.R.id.thumb, com.caldetia.android.R.id.surface_container -> {
                performClick()
                return
            }
        }
        super.onClick(v)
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

    override fun onSurfaceAvailable(surface: Surface) {
        super.onSurfaceAvailable(surface)

        // With a TEXTURE render type the thumbnail is left alone here. onSurfaceUpdated hides it
        // for every render type.
        if (GSYVideoType.getRenderType() != GSYVideoType.TEXTURE) {
            if (mThumbImageViewLayout != null
                    && mThumbImageViewLayout.visibility == View.VISIBLE) {
                mThumbImageViewLayout.visibility = View.GONE
            }
        }
    }

    override fun onSurfaceUpdated(surface: Surface?) {
        super.onSurfaceUpdated(surface)
        if (mThumbImageViewLayout != null
                && mThumbImageViewLayout.visibility == View.VISIBLE) {
            mThumbImageViewLayout.visibility = View.GONE
        }
    }

    /**
     * Left empty so that a double tap triggers none of the base behaviour.
     */
    override fun touchDoubleUp(event: MotionEvent?) {
    }

    override fun setViewShowState(view: View?, visibility: Int) {
        //屏蔽加载图
        if (view == mThumbImageViewLayout && visibility != View.VISIBLE) {
            return
        }
        super.setViewShowState(view, visibility)
    }

    override fun setProgressAndTime(progress: Long, secProgress: Long,
                                    currentTime: Long, totalTime: Long,
                                    seekEnable: Boolean) {
        // The progress listener is notified only while playing. super is not called, so no base
        // progress views are updated here.
        mGSYVideoProgressListener?.run {
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                onProgress(progress, secProgress, currentTime, totalTime)
            }
        }
        // The label gets the remaining time. For example, a total of 60000 and a current time of
        // 15000 pass 45000 to m0_2.m.
        mTotalTimeTextView.text = m0_2.m(totalTime - currentTime)
    }

    override fun updateStartImage() {
        var isStarted = false
        when (mCurrentState) {
            CURRENT_STATE_PLAYING -> isStarted = true
        }
        // A visible loading bar counts as started, so the start button stays hidden while
        // buffering. It shows only when neither playing nor loading.
        if (!isStarted && mLoadingProgressBar.visibility == View.VISIBLE) {
            isStarted = true
        }
        val visibility = if (isStarted) {
            View.GONE
        } else {
            View.VISIBLE
        }
        mStartButton.visibility = visibility
    }

    lateinit var imgThumb: ImageView

    var videoTime = 0L

    override fun changeUiToCompleteShow() {
        super.changeUiToCompleteShow()
        mTotalTimeTextView.text = m0_2.m(videoTime)
        mTotalTimeTextView.text = null
    }

    /**
     * Records the duration for changeUiToCompleteShow and shows it at once.
     */
    fun setTime(time: Long) {
        videoTime = time
        mTotalTimeTextView.text = m0_2.m(time)
    }

}
