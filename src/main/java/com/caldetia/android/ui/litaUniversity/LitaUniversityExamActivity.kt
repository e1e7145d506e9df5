/*
 * Runs a course exam as a paged quiz. The course and retake flag come from saved state or intent
 * extras, and the view model then loads the exam. Its questions fill a ViewPager2 that only the
 * bottom buttons move through, while a page-change callback keeps the progress bar, counter and
 * button labels in step. On the last page the right button submits the answers. The result is
 * posted on EventBus, opens the result screen, is tracked under a statistics event, and this
 * screen closes. Leaving through the toolbar or the back key always goes through a confirm dialog.
 */
package com.caldetia.android.ui.litaUniversity

import com.caldetia.android.R
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.caldetia.android.R.string
import com.caldetia.android.data.model.UniversityCourse
import com.caldetia.android.data.model.UniversityExamItem
import com.caldetia.android.databinding.ActivityUniversityExamBinding
import com.caldetia.android.event.UniversityExamCompletedEvent
import com.caldetia.android.ui.litaUniversity.view.LitaUniversityExamItemView
import com.caldetia.android.ui.litaUniversity.viewmodel.LitaUniversityExamViewModel
import com.caldetia.android.ui.university.view.ExamDepthPageTransformer
import com.caldetia.android.ui.utils.CommonDialog
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.BaseActivity
import com.caldetia.android.ui.view.adapter.SingleTypeRecyclerAdapter
import com.caldetia.android.utils.StatisticUtils
import org.greenrobot.eventbus.EventBus

class LitaUniversityExamActivity : BaseActivity() {

    lateinit var mViewBinding: ActivityUniversityExamBinding
    lateinit var viewModel: LitaUniversityExamViewModel
    lateinit var adapter: SingleTypeRecyclerAdapter<UniversityExamItem>
    private var course: UniversityCourse? = null
    /**
     * Nullable so that an unset flag can be told apart from false; only true selects the retake
     * statistics event.
     */
    private var isRetake: Boolean? = null

    companion object {
        const val INITIAL_POSITION = 0
    }

    override fun getStateBarSpaceView(): View {
        return mViewBinding.statebarSpaceView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored instance reads the same keys that onSaveInstanceState writes, so the intent
        // is ignored after recreation; getBoolean yields false when the key is absent.
        if (savedInstanceState != null) {
            course = savedInstanceState.getParcelable<UniversityCourse>("data")
            isRetake = savedInstanceState.getBoolean("params_is_retake")
        } else {
            intent.extras?.let {
                course = it.getParcelable("data")
                isRetake = it.getBoolean("params_is_retake")
            }
        }
        mViewBinding = ActivityUniversityExamBinding.inflate(layoutInflater)
        setContentViewCustom(mViewBinding.root)

        viewModel = ViewModelProvider(this).get(LitaUniversityExamViewModel::class.java)

        mViewBinding.toolbar.setNavigationOnClickListener {
            showExitConfirmDialog()
        }

        mViewBinding.viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL

        adapter = SingleTypeRecyclerAdapter<UniversityExamItem>(this, LitaUniversityExamItemView::class.java).apply {
            this.setItemMatchParent(true)
        }
        mViewBinding.viewPager.adapter = adapter
        mViewBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Positions are 0-based, but the display is 1-based: position 2 of 5 questions shows
            // "3/5" and sets the progress to 3.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                val count = adapter.listCount
                mViewBinding.progressBar.progress = position + 1
                mViewBinding.submitText.text = "${position + 1}/$count"
                // A single-question exam hides the previous button entirely; otherwise the button
                // stays visible but is disabled on the first page.
                if (count == 1) {
                    setVisible(mViewBinding.bottomLeftTv, false)
                } else {
                    setVisible(mViewBinding.bottomLeftTv, true)
                    mViewBinding.bottomLeftTv.isEnabled = position + 1 != 1
                }
                // On the last page the right button is selected and labelled as submit, which
                // matches the submit branch of its click listener.
                if (position + 1 == count) {
                    mViewBinding.scoreText.isSelected = true
                    mViewBinding.scoreText.text = getString(string.common_submit)
                } else {
                    mViewBinding.scoreText.isSelected = false
                    mViewBinding.scoreText.text = getString(string.common_next)
                }
            }
        })
        mViewBinding.viewPager.setPageTransformer(ExamDepthPageTransformer())
        // With swiping off, pages change only through the two buttons, so the callback above runs
        // for every move.
        mViewBinding.viewPager.isUserInputEnabled = false
        mViewBinding.bottomLeftTv.setOnClickListener {
            mViewBinding.viewPager.currentItem -= 1
        }
        mViewBinding.scoreText.setOnClickListener {
            // Uses the same last-page test as the page callback: on the last page it submits, and
            // on any other page it advances one page.
            if (mViewBinding.viewPager.currentItem + 1 == adapter.listCount) {
                viewModel.postCourseAnswer()
            } else {
                mViewBinding.viewPager.currentItem += 1
            }
        }

        // A null result only hides the progress indicator and leaves the exam open.
        viewModel.examResult.observe(this) { result ->
            hideProgress()
            result?.let {
                // The course id is copied onto the result before it is posted, so event receivers
                // and the result screen both get it.
                result.courseId = course?.courseId
                EventBus.getDefault().post(UniversityExamCompletedEvent(result))
                LitaUniversityExamResultActivity.launch(
                    this,
                    result,
                    this.course
                )

                // Retakes are reported under their own event name
                StatisticUtils(
                    if (isRetake == true) "LITA_UNIVERSITY_RETAKE_TEST_RESULT"
                    else "LITA_UNIVERSITY_QUESTIONS_CLICK_RESULT"
                ).apply {
                    this.putString("courseId", course?.courseId)
                    // A null questionsPass counts as failed.
                    val isSuccess = result.questionsPass == true
                    this.putString("result", if (isSuccess) "success" else "failed")
                }.trackAll()
                // Finishing here removes the exam from the back stack, so returning from the
                // result screen does not reopen it.
                finish()
            }
        }

        // A null exam shows a network error, and an empty question list shows the placeholder.
        // Only a non-empty list reveals the progress and bottom layouts and fills the pager.
        viewModel.examInfo.observe(this) {
            if (it == null) mViewBinding.emptyView.showNetworkError()
            else {
                if (it.questions.isNullOrEmpty()) mViewBinding.emptyView.showPlaceholder(R.drawable.placeholder_lita_university_exam_activity_empty_view)
                else {
                    setVisible(mViewBinding.emptyView, false)
                    setVisible(mViewBinding.universityExamProgressLayout, true)
                    setVisible(mViewBinding.universityExamBottomLayout, true)
                    mViewBinding.progressBar.progress = 1
                    // The bar maximum equals the question count, so the 1-based progress from the
                    // page callback reaches full on the last question.
                    mViewBinding.progressBar.max = it.questions.size
                    adapter.addData(it.questions)
                }
            }
        }
        // A reload starts only if the network check passes; otherwise the empty view stays.
        mViewBinding.emptyView.setOnClickReloadListener {
            if (mViewBinding.emptyView.checkNetwork()) {
                setVisible(mViewBinding.emptyView, false)
                loadExam()
            }
        }
        setEmptyBehavior(mViewBinding.emptyView)
        loadExam()
    }

    /**
     * The back key is consumed here, so it never closes the screen directly and always shows the
     * exit dialog instead.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitConfirmDialog()
            return true
        }
        return super.onKeyUp(keyCode, event)
    }

    /**
     * Returns without loading when offline. When the course or its id is null, the loading state
     * is shown but no fetch starts.
     */
    private fun loadExam() {
        if (!mViewBinding.emptyView.checkNetwork()) {
            return
        }
        mViewBinding.emptyView.showLoading()
        course?.courseId?.let { viewModel.fetchUniversityExamInfo(it) }
    }

    fun showExitConfirmDialog() {
        val title = getString(string.lita_university_exit_exam)
        CommonDialog.show(
            this.supportFragmentManager,
            title = title,
            isCanceledOnTouchOutside = false,
            positiveButtonText = getString(string.lita_university_leave),
            negativeButtonText = getString(string.lita_university_stay),
            onClickPositiveButton = { finish() })
    }

    /**
     * Writes the keys that onCreate reads back; null values are left out, so they restore as
     * absent.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        course?.let { outState.putParcelable("data", it) }
        isRetake?.let { outState.putBoolean("params_is_retake", it) }
    }
}
