/*
 * Plays a course video, reports it as completed to the server from the player callback, and
 * broadcasts a completion event. The Course comes from saved state or the launch intent under the
 * key "data". onCreate sets up the player, and its callback override posts the completion request
 * in lifecycleScope. The outcome passes through examResult to an observer that sets videoCompleted
 * and posts a PlayerExamCompletedEvent. videoCompleted and the completed layout's visibility
 * decide whether back exits at once or asks first, while a main-looper handler hides the toolbar 5
 * seconds after it is shown.
 */
package com.caldetia.android.ui.university

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.KeyEvent
import android.view.View
import androidx.core.view.isGone
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.m0_2
import com.android.billingclient.api.v_2
import com.caldetia.android.R
import com.caldetia.android.data.model.Course
import com.caldetia.android.data.model.CourseType
import com.caldetia.android.data.model.ExamResult
import com.caldetia.android.databinding.ActivityUniversityVideoLearnBinding
import com.caldetia.android.event.PlayerExamCompletedEvent
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.utils.CommonDialog
import com.caldetia.android.ui.utils.isVisible
import com.caldetia.android.ui.utils.setDebounceClick
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.BaseActivity
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class UniversityVideoLearnActivity : BaseActivity() {

    companion object {
        /**
         * Used as the message code for toolbar-hide messages, though handleMessage hides the
         * toolbar for any message it receives.
         */
        const val INITIAL_FLAG = 0
    }

    lateinit var mViewBinding: ActivityUniversityVideoLearnBinding
    var course: Course? = null
    /**
     * Set true when the server accepts completion or the course is already passed. While true,
     * back exits without a dialog and the player callback skips resubmitting.
     */
    private var videoCompleted = false
    /**
     * Runs on the main looper so it can touch views, and does nothing once the activity is
     * finishing. Pending messages are cleared on each tap and in onDestroy.
     */
    private val toolbarHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (isFinishing) return
            mViewBinding.videoLearnToolbarLayout.setVisible(false)
        }
    }
    /**
     * Carries the server outcome out of the coroutine. postValue hands it to the lifecycle-bound
     * observer on the main thread.
     */
    private val examResult = MutableLiveData<Boolean>()

    fun onBack() {
        val lessonLayoutVisible = mViewBinding.videoLearnCompletedLayout.visibility == View.VISIBLE
        // Exits directly once the video counts as done. Otherwise it pauses playback, and the
        // dialog either finishes the activity or resumes the video.
        if (lessonLayoutVisible || videoCompleted) {
            finish()
            return
        }
        mViewBinding.videoView.onVideoPause()
        CommonDialog.show(
            supportFragmentManager,
            getString(R.string.exam_quit_tip_message),
            null,
            null,
            false,
            getString(R.string.confirm_title),
            getString(R.string.cancel),
            {
                this.finish()
            },
            {
                mViewBinding.videoView.onVideoResume()
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state takes precedence over the intent, so a recreated activity keeps its course.
        // If neither has one, course stays null and playback is never started.
        if (savedInstanceState != null) {
            course = savedInstanceState.getParcelable<Course>("data")
        } else {
            val bundle = intent.extras
            if (bundle != null) {
                course = bundle.getParcelable<Course>("data")
            }
        }
        mViewBinding = ActivityUniversityVideoLearnBinding.inflate(layoutInflater)
        setContentViewCustom(mViewBinding.rootLayout)
        // Uses the video title when present and falls back to the course title.
        mViewBinding.marqueeText.text = course?.video?.title ?: course?.title

        mViewBinding.headerLayout.setOnClickListener { finish() }
        GSYVideoOptionBuilder()
            .setIsTouchWiget(false)
            .setUrl(course?.video?.videoUrl)
            .setCacheWithPlay(true)
            .setRotateViewAuto(false)
            .setLooping(false)
            .setLockLand(false)
            .setPlayTag("UniversityVideoLearnActivity")
            .setShowFullAnimation(false)
            .setNeedLockFull(false)
            .setPlayPosition(0)
            .setVideoAllCallBack(object :
                m0_2() {
                override fun g(url: String?, vararg objects: Any?) {
                    super.g(url, *objects)
                    // The completed layout is shown on every call, but the request below is only
                    // sent while videoCompleted is false.
                    mViewBinding.videoLearnCompletedLayout.setVisible(true)

                    // 调用提交logic
                    if (!videoCompleted) {
                        // The examResult observer hides this progress on both success and failure.
                        showProgress()
                        lifecycleScope.launch {
                            try {
                                val response =
                                    ApiClient.apiServiceV2
                                        .postCourseVideoCompleted(course?.issueItemId).await()
                                // Only status 0 counts as success. Any other status or any
                                // exception posts false and leaves videoCompleted false, so a
                                // later callback can resubmit.
                                if (response.status == 0) {
                                    examResult.postValue(true)
                                } else {
                                    examResult.postValue(false)
                                }
                            } catch (e: Exception) {
                                examResult.postValue(false)
                            } catch (e: Throwable) {
                                examResult.postValue(false)
                            }
                        }
                    }
                }
            })
            .build(mViewBinding.videoView)
        mViewBinding.videoView.loadCover(course?.video?.videoCover)

        mViewBinding.lessonLayout.setOnClickListener {
            finish()
        }
        mViewBinding.titleText.setOnClickListener { videoCompleted = false }
        mViewBinding.shareImage.setOnClickListener {
            mViewBinding.videoView.onVideoResume()
            mViewBinding.shareImage.setVisible(false)
        }
        // A false result only hides progress. A true result marks completion and posts an
        // ExamResult of type VIDEO for the course's issueItemId.
        examResult.observe(this, { it: Boolean? ->
            hideProgress()
            if (it == true) {
                videoCompleted = true
                val r = ExamResult(CourseType.VIDEO, course?.issueItemId)
                EventBus.getDefault().post(PlayerExamCompletedEvent(r))
            }
        })
        if (course != null) {
            // For an already passed course, nothing autoplays, the completed layout is shown and
            // back exits without a dialog.
            if (!course!!.isVideoPassed) {
                mViewBinding.videoView.startPlayLogic()
            } else {
                mViewBinding.videoLearnCompletedLayout.setVisible(true)
                videoCompleted = true
            }
        }

        mViewBinding.videoLearnSpaceView.setDebounceClick {
            // Clearing first restarts the timer. For example, a tap at 4 s that shows the toolbar
            // schedules its hide for 9 s, and any earlier pending hide is dropped.
            toolbarHandler.removeCallbacksAndMessages(null)
            if (mViewBinding.videoLearnToolbarLayout.isGone) {
                val msg = INITIAL_FLAG
                toolbarHandler.sendEmptyMessageDelayed(msg, 5000)
                mViewBinding.videoLearnToolbarLayout.setVisible(true)
            } else {
                mViewBinding.videoLearnToolbarLayout.setVisible(false)
            }
            // The pause icon's visibility serves as the play-state flag: if it is shown, playback
            // resumes; if not, playback pauses.
            if (mViewBinding.videoPauseIv.isVisible) {
                mViewBinding.videoView.onVideoResume()
                mViewBinding.videoPauseIv.setVisible(false)
            } else {
                mViewBinding.videoView.onVideoPause()
                mViewBinding.videoPauseIv.setVisible(true)
            }
        }
        val initialToolbarFadeOutMsg = INITIAL_FLAG
        // The toolbar starts visible and hides 5000 ms after creation unless a tap clears this
        // message first.
        toolbarHandler.sendEmptyMessageDelayed(initialToolbarFadeOutMsg, 5000)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Restored in onCreate after recreation.
        course?.let { outState.putParcelable("data", it) }
    }

    override fun onDestroy() {
        // Drops pending hides so that none reach the views after destruction.
        toolbarHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
        mViewBinding.videoView.release()
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is handled on key up and consumed, so onBack alone decides between exiting and
        // showing the dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBack()
            return true
        }
        return super.onKeyUp(keyCode, event)

    }

    override fun onPause() {
        super.onPause()
        // The pause and the screen type reset happen only when v_2.e returns true for the video
        // URL.
        if (v_2.e(course?.video?.videoUrl)) {
            mViewBinding.videoView.onVideoPause()
            GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT)
        }
    }

    override fun onStart() {
        super.onStart()
        // Under the same v_2.e condition as onPause, playback resumes whenever the activity
        // becomes visible again.
        if (v_2.e(course?.video?.videoUrl)) {
            GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT)
            mViewBinding.videoView.onVideoResume()
        }
    }
}
