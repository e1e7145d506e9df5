/*
 * Plays one course video passed in under the "data" key and tells the server when playback reaches
 * its end. onCreate restores the course from saved state or the intent, sets up the player, and
 * then either shows the completed layout for an already-passed course or starts playback. When the
 * video finishes, postCourseVideoCompleted calls the API in lifecycleScope and posts the result to
 * examResultLiveData. Its observer then hides progress, sets courseCompleted and publishes an
 * event. handleBack reads courseCompleted to skip the exit dialog, and onDestroy reads it to log a
 * failed result, while a main-looper handler hides the toolbar five seconds after it is shown.
 */
package com.caldetia.android.ui.userCenter.newplayer

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.v_2
import com.caldetia.android.R
import com.caldetia.android.data.model.UniversityCourse
import com.caldetia.android.data.model.UniversityExamResult
import com.caldetia.android.databinding.ActivityPlayerCenterVideoLearnBinding
import com.caldetia.android.event.UniversityExamCompletedEvent
import com.caldetia.android.test.developer.MultiClickListener2
import com.caldetia.android.ui.chat.adapter.ActionClickListener3
import com.caldetia.android.ui.chat.adapter.ActivityClickListener
import com.caldetia.android.ui.chat.adapter.DispatchingClickListener2
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.utils.CommonDialog
import com.caldetia.android.ui.utils.isVisible
import com.caldetia.android.ui.utils.setDebounceClick
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.BaseActivity
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class PlayerCenterVideoLearnActivity : BaseActivity() {
    var viewModel: NewPlayerCenterViewModel? = null
    var course: UniversityCourse? = null

    lateinit var mViewBinding: ActivityPlayerCenterVideoLearnBinding

    /**
     * This handler uses the main looper so that handleMessage can touch views, and its pending
     * messages are cleared on every tap and in onDestroy.
     */
    private val handler = ToolbarHideHandler(Looper.getMainLooper())

    /**
     * This carries the completion result from the coroutine to the UI, and null means the request
     * failed or returned a non-zero status.
     */
    private val examResultLiveData: MutableLiveData<UniversityExamResult?> =
        MutableLiveData<UniversityExamResult?>()

    /**
     * This is set when the course arrives already passed or when the server accepts completion,
     * and it gates both the back dialog and the failure log.
     */
    var courseCompleted: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state takes priority over the intent, so a recreated activity keeps the course it
        // wrote in onSaveInstanceState.
        if (savedInstanceState != null) {
            course = savedInstanceState.getParcelable<UniversityCourse?>("data")
        } else {
            val extras = intent.extras
            if (extras != null) {
                course = extras.getParcelable<UniversityCourse?>("data")
            }
        }
        mViewBinding = ActivityPlayerCenterVideoLearnBinding.inflate(layoutInflater)
        setContentViewCustom(mViewBinding.root)
        this.viewModel = ViewModelProvider(this).get(NewPlayerCenterViewModel::class.java)
        // The course can be null when no extras were passed, and in that case playback is never
        // started.
        mViewBinding.marqueeTitle.text = course?.title

        mViewBinding.backButton.setOnClickListener(MultiClickListener2(this, 11))
        // 构建播放器
        val videoOptionBuilder = GSYVideoOptionBuilder().setIsTouchWiget(false)
            .setUrl(course?.videoUrl)
            .setCacheWithPlay(true)
            .setRotateViewAuto(false)
            .setLooping(false)
            .setLockLand(false)
            .setPlayTag("UniversityVideoLearnActivity")
            .setShowFullAnimation(false)
            .setNeedLockFull(false)
            .setPlayPosition(0)
            .setVideoAllCallBack(object : GSYSampleCallBack() {

                // This runs when playback reaches the end, because looping is off, and
                // postCourseVideoCompleted2 hides the progress shown here whether the request
                // succeeds or fails.
                override fun onAutoComplete(url: String?, vararg objects: Any?) {
                    super.onAutoComplete(url, *objects)
                    showProgress()
                    postCourseVideoCompleted()
                }
            })
        videoOptionBuilder.build(mViewBinding.videoView)
        mViewBinding.videoView.loadCover(course?.videoCover)

        mViewBinding.topContainer.setOnClickListener(ActionClickListener3(this, 11))
        mViewBinding.rightPanel.setOnClickListener(DispatchingClickListener2(this, 11))
        mViewBinding.titleText.setOnClickListener(ActivityClickListener(this, 13))
        // The observer is bound to this lifecycle, so results posted from the coroutine arrive
        // only while the activity is active.
        examResultLiveData.observe(this) { postCourseVideoCompleted2(it) }

        // An already-passed course shows the completed layout and never autoplays, while a null
        // course does neither.
        if (course?.videoPass == true) {
            mViewBinding.videoLearnCompletedLayout.setVisible(true)
            courseCompleted = true
        } else if (course != null) {
            mViewBinding.videoView.startPlayLogic()
        }

        // 点击视频区域：切换工具栏显示，并切换暂停/播放
        mViewBinding.videoLearnSpaceView.setDebounceClick {
            // Any pending hide is cancelled so the five-second timer restarts from this tap. For
            // example, a tap at 0s schedules a hide at 5s, and a second tap at 3s hides the
            // toolbar at once and drops that pending hide.
            handler.removeCallbacksAndMessages(null)
            if (mViewBinding.videoLearnToolbarLayout.visibility == View.GONE) {
                handler.sendEmptyMessageDelayed(MSG_HIDE_TOOLBAR, 5000)
                mViewBinding.videoLearnToolbarLayout.setVisible(true)
            } else {
                mViewBinding.videoLearnToolbarLayout.setVisible(false)
            }

            // The pause icon's visibility is the only record of the paused state, and it toggles
            // on its own, separate from the toolbar toggle above.
            if (mViewBinding.videoPauseIv.isVisible()) {
                mViewBinding.videoView.onVideoResume()
                mViewBinding.videoPauseIv.setVisible(false)
            } else {
                mViewBinding.videoView.onVideoPause()
                mViewBinding.videoPauseIv.setVisible(true)
            }
        }
        // This first hide removes the toolbar five seconds after opening, even if the user never
        // taps.
        handler.sendEmptyMessageDelayed(MSG_HIDE_TOOLBAR, 5000)
    }

    fun postCourseVideoCompleted() {
        lifecycleScope.launch {
            try {
                val response = ApiClient.apiServiceV2.postVideoCourseCompleted(
                    course?.courseId
                ).await()
                // Only status 0 counts as success, and any other status or any thrown error posts
                // null.
                if (response.status == 0) {
                    examResultLiveData.postValue(response.data)
                } else {
                    examResultLiveData.postValue(null)
                }
            } catch (e: Exception) {
                examResultLiveData.postValue(null)
            } catch (e: Throwable) {
                examResultLiveData.postValue(null)
            }
        }
    }

    private fun postCourseVideoCompleted2(it: UniversityExamResult?) {
        hideProgress()
        if (it != null) {
            courseCompleted = true
            // The local course id is stamped on the result before it is published, so event
            // subscribers get it no matter what the response carried.
            it.courseId = course?.courseId
            EventBus.getDefault().post(UniversityExamCompletedEvent(it))
            LoggerUtils.logUniversityVideoClickResult(course?.courseId, true)
        }
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        course?.let {
            outState.putParcelable("data", it)
        }
    }

    override fun onDestroy() {
        // A false outcome is logged for every exit that happens before completion was recorded.
        if (!courseCompleted) {
            LoggerUtils.logUniversityVideoClickResult(course?.courseId, false)
        }
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
        mViewBinding.videoView.release()
    }

    /**
     * Back is consumed on key release and routed through handleBack, so the default finish does
     * not run.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBack()
            return true
        }
        return super.onKeyUp(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        // Whether the player pauses here and resumes in onStart depends on v_2.e for the video
        // URL, and the display type is reset to the default in both places.
        if (v_2.e(course?.videoUrl)) {
            mViewBinding.videoView.onVideoPause()
            GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT)
        }
    }

    override fun onStart() {
        super.onStart()
        if (v_2.e(course?.videoUrl)) {
            GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT)
            mViewBinding.videoView.onVideoResume()
        }
    }

    fun handleBack() {
        if (mViewBinding.videoLearnCompletedLayout.visibility == View.VISIBLE || courseCompleted) {
            finish()
            return
        }

        // Playback is paused before the dialog so the video does not keep running behind it.
        mViewBinding.videoView.onVideoPause()
        CommonDialog.show(
            supportFragmentManager,
            getString(R.string.back_from_learn_title),
            null,
            null,
            false,
            getString(R.string.end_study),
            getString(R.string.continue_studying),
            {
                // Ending the study finishes the activity, and because courseCompleted is still
                // false, onDestroy then logs a false result.
                finish()
            },
            {
                mViewBinding.videoView.onVideoResume()
            }
        )
    }

    companion object {
        const val MSG_HIDE_TOOLBAR = 0
    }

    private inner class ToolbarHideHandler(
        looper: Looper
    ) : Handler(looper) {
        override fun handleMessage(msg: Message) {
            // View work is skipped once the activity is finishing, since a delayed message can
            // arrive after finish is called.
            if (isFinishing) return
            mViewBinding.videoLearnToolbarLayout.setVisible(false)
        }
    }

}
