/*
 * Runs a one-question-per-page exam for a Course taken from saved state or the launching intent,
 * showing its questionList as ExamItem pages in a ViewPager2 that moves only through the previous
 * and next buttons. A page-change callback keeps the progress bar, the "n/total" counter and both
 * buttons in step with the current page. On the last page the next button submits the course
 * through UniversityExamViewModel. When examResult arrives, the result is tagged with course data,
 * posted on EventBus and passed with the course to UniversityExamResultActivity, and this screen
 * then finishes. The toolbar and the back key both go through a confirmation dialog.
 */
package com.caldetia.android.ui.university

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.caldetia.android.R
import com.caldetia.android.data.model.Course
import com.caldetia.android.data.model.ExamItem
import com.caldetia.android.databinding.ActivityUniversityExamBinding
import com.caldetia.android.event.PlayerExamCompletedEvent
import com.caldetia.android.ui.university.view.ExamDepthPageTransformer
import com.caldetia.android.ui.university.view.UniversityExamItemView
import com.caldetia.android.ui.university.viewmodel.UniversityExamViewModel
import com.caldetia.android.ui.utils.CommonDialog
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.BaseActivity
import com.caldetia.android.ui.view.adapter.SingleTypeRecyclerAdapter
import org.greenrobot.eventbus.EventBus

class UniversityExamActivity : BaseActivity() {

    /**
     * These are set in onCreate, so the page callback and click listeners can use them only after
     * that setup.
     */
    lateinit var mViewBinding: ActivityUniversityExamBinding
    lateinit var viewModel: UniversityExamViewModel
    lateinit var adapter: SingleTypeRecyclerAdapter<ExamItem>

    /**
     * Stays null when neither saved state nor extras hold "data", and then no questions are
     * loaded.
     */
    var course: Course? = null

    override fun getStateBarSpaceView(): View = mViewBinding.statebarSpaceView

    /**
     * Only the negative button closes the exam, and touching outside does not dismiss the dialog.
     */
    private fun showExitDialog() {
        CommonDialog.show(supportFragmentManager,
            content = getString(R.string.finish_exam_text),
            isCanceledOnTouchOutside = false,
            positiveButtonText = getString(R.string.label_continue),
            negativeButtonText = getString(R.string.sure),
            onClickNegativeButton = {
                finish()
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state is checked before the intent so a recreated activity keeps its course, and
        // both read the key "data" that onSaveInstanceState writes.
        if (savedInstanceState != null) {
            course = savedInstanceState.getParcelable("data")
        } else {
            intent.extras?.run {
                course = getParcelable("data")
            }
        }

        mViewBinding = ActivityUniversityExamBinding.inflate(layoutInflater)
        setContentViewCustom(mViewBinding.root)

        // The view model is scoped to this activity, so it outlives configuration changes.
        viewModel = ViewModelProvider(this).get(UniversityExamViewModel::class.java)

        mViewBinding.toolbar.setNavigationOnClickListener {
            showExitDialog()
        }

        mViewBinding.viewPager.run {
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            adapter = SingleTypeRecyclerAdapter<ExamItem>(
                this@UniversityExamActivity,
                UniversityExamItemView::class.java
            ).apply { setItemMatchParent(true) }
                .also {
                    // The adapter is copied into the activity field here so that the page callback
                    // and the next button can read its item count.
                    this@UniversityExamActivity.adapter = it
                }
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)

                    // position is zero-based and the display is one-based, so with 5 questions,
                    // position 4 gives "5/5" and the submit label.
                    val currentPos = position + 1
                    val allCount = this@UniversityExamActivity.adapter.getListCount()
                    mViewBinding.run {
                        progressBar.setProgress(currentPos)

                        submitText.text = "$currentPos/$allCount"

                        // With a single question the previous button is hidden, and otherwise it
                        // is disabled on the first page.
                        if (allCount == 1) {
                            bottomLeftTv.setVisible(false)
                        } else {
                            bottomLeftTv.setVisible(true)

                            bottomLeftTv.isEnabled = currentPos != 1
                        }

                        // The same last-page test is repeated with a zero-based index in the
                        // scoreText click handler below.
                        if (currentPos == allCount) {
                            scoreText.isSelected = true
                            scoreText.text = getString(R.string.submit_text)
                        } else {
                            scoreText.isSelected = false
                            scoreText.text = getString(R.string.next_text)
                        }
                    }

                }
            })
            setPageTransformer(ExamDepthPageTransformer())
            // Swiping is turned off so pages change only through the two buttons.
            isUserInputEnabled = false
        }

        mViewBinding.bottomLeftTv.setOnClickListener {
            // Because the button is disabled on page 1, this step never moves below index 0.
            mViewBinding.viewPager.currentItem = mViewBinding.viewPager.currentItem - 1
        }
        mViewBinding.scoreText.setOnClickListener {
            val viewPager = mViewBinding.viewPager
            // With 3 questions, indexes 0 and 1 advance and index 2 submits.
            if (viewPager.currentItem < adapter.getListCount() - 1) {
                viewPager.currentItem = viewPager.currentItem + 1
            } else {
                // Last question: hand the answers over and wait for the result
                showProgress()
                // The progress shown here is hidden again by the examResult observer.
                viewModel.postCourseAnswer(course)
            }
        }

        viewModel.run {
            examResult.observe(this@UniversityExamActivity) {
                hideProgress()
                // On a null result only the progress is hidden, and the exam stays open.
                it?.run {
                    // These fields are set before posting and starting the result screen, so both
                    // see the tagged result.
                    this.issueItemId = course?.issueItemId
                    this.courseTypeLocal = com.caldetia.android.data.model.CourseType.QUESTION

                    EventBus.getDefault().post(PlayerExamCompletedEvent(it))
                    Intent(
                        this@UniversityExamActivity,
                        UniversityExamResultActivity::class.java
                    ).also { intent ->
                        intent.putExtra(UniversityExamResultActivity.EXTRA_EXAM_RESULT, it)
                        intent.putExtra(
                            UniversityExamResultActivity.EXTRA_COURSE,
                            course
                        )
                        this@UniversityExamActivity.startActivity(intent)
                    }
                    // Finishing here means back from the result screen does not return to the
                    // submitted exam.
                    finish()
                }
            }
        }

        // With no questionList the pager stays empty and the progress and bottom layouts are not
        // made visible here.
        course?.questionList?.let {
            mViewBinding.universityExamProgressLayout.setVisible(true)
            mViewBinding.universityExamBottomLayout.setVisible(true)

            mViewBinding.progressBar.run {
                setProgress(1)
                setMax(it.size)
            }
            adapter.addData(it)
        }
    }

    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        super.onSaveInstanceState(savedInstanceState)

        // A null course writes nothing, so a recreated activity again finds no course.
        course?.let {
            savedInstanceState.putParcelable("data", it)
        }
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                showExitDialog()
                // Returning true consumes the back key so the default back action does not finish
                // the exam without the dialog.
                return true
            }
            else -> {
                super.onKeyUp(keyCode, event)
            }
        }
    }
}
