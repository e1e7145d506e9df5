/*
 * Shows the outcome of a submitted exam, reading an ExamResult and a Course from saved state or
 * from intent extras under the companion keys. The questionsPass flag picks the image, texts and
 * which of the two bottom actions is visible, and either action only finishes the screen. The
 * score lines put the correct and needed counts over the total. onSaveInstanceState writes the
 * same keys so a recreated screen restores both values.
 */
package com.caldetia.android.ui.university

import android.os.Bundle
import com.caldetia.android.R
import com.caldetia.android.data.model.Course
import com.caldetia.android.data.model.ExamResult
import com.caldetia.android.databinding.ActivityUniversityExamResultBinding
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.BaseActivity

class UniversityExamResultActivity : BaseActivity() {

    /**
     * UniversityExamActivity puts its extras under these keys, and saved state reuses them.
     */
    companion object {
        const val EXTRA_EXAM_RESULT = "param_exam_result"
        const val EXTRA_COURSE = "param_course"
    }

    private var examResult: ExamResult? = null
    /**
     * The course is restored and saved again but not read for display here.
     */
    var course: Course? = null

    private lateinit var mViewBinding: ActivityUniversityExamResultBinding

    override fun getStateBarSpaceView() = mViewBinding.statebarSpaceView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Saved state is checked before the intent extras.
        if (savedInstanceState != null) {
            examResult = savedInstanceState.getParcelable(EXTRA_EXAM_RESULT)
            course = savedInstanceState.getParcelable(EXTRA_COURSE)
        } else {
            intent.extras?.run {
                examResult = this.getParcelable(EXTRA_EXAM_RESULT)
                course = this.getParcelable(EXTRA_COURSE)
            }
        }

        mViewBinding = ActivityUniversityExamResultBinding.inflate(layoutInflater)
        setContentViewCustom(mViewBinding.root)

        mViewBinding.headerText.text = getString(R.string.result_header_text, "")
        mViewBinding.subHeaderText.text = getString(R.string.result_sub_header_text, "")

        mViewBinding.toolbar.setNavigationOnClickListener {
            finish()
        }

        examResult?.run {
            // Comparing with true counts a null flag as a fail.
            if (this.questionsPass == true) { //pass exam
                mViewBinding.resultImage.setImageResource(R.drawable.ic_uni_finished)
                mViewBinding.titleText.text = getString(R.string.congratulations_text)
                mViewBinding.descText.text = getLitaString(R.string.challenging_text)
                // Pass hides the video layout and shows OK, and fail does the reverse, so exactly
                // one action is visible.
                mViewBinding.examResultBottomVideoLayout.setVisible(false)
                mViewBinding.examResultOkTv.setVisible(true)
                mViewBinding.examResultOkTv.setOnClickListener {
                    finish()
                }
            } else { //not pass
                mViewBinding.resultImage.setImageResource(R.drawable.ic_uni_not_finished)
                mViewBinding.titleText.text = getString(R.string.failed_text)
                mViewBinding.descText.text = getLitaString(R.string.failed_text2)
                mViewBinding.examResultBottomVideoLayout.setVisible(true)
                mViewBinding.examResultOkTv.setVisible(false)
                // This click finishes the screen the same way OK does in the pass branch.
                mViewBinding.examResultBottomVideoLayout.setOnClickListener {
                    finish()
                }
            }
            // For example, 7 correct and 6 needed out of 10 show "7/10" and "6/10", and a null
            // examResult leaves all of these views as the layout sets them.
            mViewBinding.scoreText.text = "${this.questionsCorrectNum}/${this.questionsTotolNum}"
            mViewBinding.needText.text = "${this.questionsNeedNum}/${this.questionsTotolNum}"
        }
    }

    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        super.onSaveInstanceState(savedInstanceState)
        // Null values are skipped, so restoring reads them back as null.
        examResult?.let {
            savedInstanceState.putParcelable(
                EXTRA_EXAM_RESULT,
                it
            )
        }
        course?.let {
            savedInstanceState.putParcelable(
                EXTRA_COURSE,
                it
            )
        }
    }
}
