/*
 * Plays a course's lesson video and tracks whether the learner finished it. The course comes from
 * the "data" parcelable, taken from the saved state or else the launching intent, and sets the
 * title, video URL and cover, and decides whether playback starts. When the player auto-completes,
 * the completion panel is shown and postCourseVideoCompleted reports it to the server; the answer
 * comes back through examResult. examCompleted decides whether back asks for confirmation and
 * whether onDestroy logs a failure.
 */
package com.caldetia.android.ui.litaUniversity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.v_2
import com.caldetia.android.R
import com.caldetia.android.data.model.UniversityCourse
import com.caldetia.android.data.model.UniversityExamResult
import com.caldetia.android.databinding.ActivityUniversityVideoLearnBinding
import com.caldetia.android.event.UniversityExamCompletedEvent
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.utils.CommonDialog
import com.caldetia.android.ui.utils.isVisible
import com.caldetia.android.ui.utils.setDebounceClick
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.BaseActivity
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import kotlinx.coroutines.launch

class LitaUniversityVideoLearnActivity: BaseActivity() {

    companion object {
        /**
         * Serves both as the message code for the toolbar-hide Handler and as the player's play
         * position.
         */
        const val DEFAULT_FLAG = 0

        /** Opens the video lesson of a course. */
        fun launch(context: Context, course: UniversityCourse?) {
            context.startActivity(Intent(context, LitaUniversityVideoLearnActivity::class.java).putExtra("data", course))
        }
    }

    /**
     * Any message hides the toolbar; the isFinishing check skips the view work once the activity
     * is finishing.
     */
    val toolbarHideHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (isFinishing) return
            mViewBinding.videoLearnToolbarLayout.setVisible(false)
        }
    }

    lateinit var mViewBinding: ActivityUniversityVideoLearnBinding
    var course: UniversityCourse? = null
    /**
     * Set on auto-completion, when the course already has videoPass, or when the server returns a
     * result; once it is true, back leaves without a dialog and onDestroy skips the failure log.
     */
    var examCompleted = false
    /**
     * Written with postValue by postCourseVideoCompleted; null means the request threw or returned
     * a non-zero status.
     */
    val examResult = MutableLiveData<UniversityExamResult?>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Saved state wins over the intent, so a recreated activity keeps the course stored by
        // onSaveInstanceState.
        if (savedInstanceState != null) {
            course = savedInstanceState.getParcelable("data")
        } else {
            course = intent.extras?.getParcelable("data")
        }

        mViewBinding = ActivityUniversityVideoLearnBinding.inflate(layoutInflater)
        setContentViewCustom(mViewBinding.root)

        mViewBinding.marqueeText.text = course?.title
        mViewBinding.backImage.setOnClickListener {
            onBack()
        }
        // A null course leaves the URL null; touch gestures, auto-rotation, looping and
        // full-screen locking are all turned off.
        GSYVideoOptionBuilder()
            .setIsTouchWiget(false)
            .setUrl(course?.videoUrl)
            .setCacheWithPlay(true)
            .setRotateViewAuto(false)
            .setLooping(false)
            .setLockLand(false)
            .setPlayTag("UniversityVideoLearnActivity")
            .setShowFullAnimation(false)
            .setNeedLockFull(false)
            .setPlayPosition(DEFAULT_FLAG)
            .setVideoAllCallBack(object : GSYSampleCallBack() {
                override fun onPrepared(url: String, vararg objects: Any) {
                    super.onPrepared(url, *objects)
                }

                override fun onQuitFullscreen(url: String, vararg objects: Any) {
                    super.onQuitFullscreen(url, *objects)
                }

                override fun onClickSeekbarFullscreen(url: String, vararg objects: Any) {

                }

                // The flag and the panel are set first, then the server call runs in
                // lifecycleScope, which is cancelled if the activity is destroyed before it
                // finishes.
                override fun onAutoComplete(url: String, vararg objects: Any) {
                    super.onAutoComplete(url, *objects)
                    examCompleted = true
                    mViewBinding.videoLearnCompletedLayout.setVisible(true)
                    lifecycleScope.launch {
                        postCourseVideoCompleted()
                    }
                }
            })
            .build(mViewBinding.videoView)
        mViewBinding.videoView.loadCover(course?.videoCover)


        mViewBinding.headerLayout.setOnClickListener {
            onBack()
        }

        // Both go back to the topic's course list (LitaUniversityCourseActivity), which opened this lesson;
        // no separate topic screen stands in the tree
        mViewBinding.lessonLayout.setOnClickListener {
            finish()
        }
        mViewBinding.titleText.setOnClickListener {
            finish()
        }
        // hideProgress runs for both outcomes, but only a non-null result marks completion, gets
        // the course id and is posted as an event.
        examResult.observe(
            this,
            Observer { result: UniversityExamResult? ->
                hideProgress()

                if (result != null) {
                    examCompleted = true
                    result.courseId = course?.courseId
                    org.greenrobot.eventbus.EventBus.getDefault().post(UniversityExamCompletedEvent(result))

                    LoggerUtils.litaUniversityVideoClickResult(course?.courseId, true)
                }
            }
        )

        // A course with videoPass skips playback and shows the completion panel at once; a null
        // course does neither.
        course?.let {
            if (it.videoPass != true){
                mViewBinding.videoView.startPlayLogic()
            }else{
                mViewBinding.videoLearnCompletedLayout.setVisible(true)
                examCompleted = true
            }
        }



        // Tapping the video shows the toolbar for a few seconds and toggles pause/resume
        mViewBinding.videoLearnSpaceView.setDebounceClick {
            // Clearing pending hides first stops a hide scheduled by an earlier tap from firing
            // early after this one.
            toolbarHideHandler.removeCallbacksAndMessages(null)
            if (mViewBinding.videoLearnToolbarLayout.visibility == View.GONE){
                toolbarHideHandler.sendEmptyMessageDelayed(DEFAULT_FLAG, 5000)
                mViewBinding.videoLearnToolbarLayout.setVisible(true)
            }else{
                mViewBinding.videoLearnToolbarLayout.setVisible(false)
            }


            // The pause state is read from the pause icon's visibility, so the icon and the player
            // must stay in step.
            if (mViewBinding.videoPauseIv.isVisible) {
                mViewBinding.videoView.onVideoResume()
                mViewBinding.videoPauseIv.setVisible(false)
            } else {
                mViewBinding.videoView.onVideoPause()
                mViewBinding.videoPauseIv.setVisible(true)
            }

        }
        toolbarHideHandler.sendEmptyMessageDelayed(DEFAULT_FLAG, 5000)
    }

    override fun onDestroy() {
        // Logs a not-completed result only when no completion path set examCompleted.
        if (!examCompleted) {
            LoggerUtils.litaUniversityVideoClickResult(course?.courseId, false)
        }
        // Pending hides are removed before teardown, and the player is released only after
        // super.onDestroy.
        toolbarHideHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
        mViewBinding.videoView.release()
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBack()
            return true
        }
        return super.onKeyUp(keyCode, event)
    }

    fun onBack() {
        // Leaving is immediate once completion is shown or flagged; otherwise the video pauses and
        // a dialog asks: the positive button finishes, the negative one resumes playback.
        if (mViewBinding.videoLearnCompletedLayout.visibility == View.VISIBLE || examCompleted) {
            finish()
            return
        }
        mViewBinding.videoView.onVideoPause()
        CommonDialog.show(supportFragmentManager,
            title = getString(R.string.lita_university_exit_exam_tips),
            isCanceledOnTouchOutside = false,
            positiveButtonText = getString(R.string.lita_university_exit_exam_no),
            negativeButtonText = getString(R.string.common_yes),
            onClickPositiveButton = {
                finish()
            }, onClickNegativeButton = {
                mViewBinding.videoView.onVideoResume()
            }
        )
    }

    override fun onPause() {
        super.onPause()
        // Pausing and resetting the show type are gated by the same v_2.e check on the video URL
        // that onStart uses before resuming.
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

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        course?.let {
            outState.putParcelable("data", course)
        }
    }
}
