/*
 * Shows the outcome of a handed-in university exam. It reads an exam result and an optional course
 * from the launch intent, or from saved state, and then switches between a pass layout and a fail
 * layout. On a pass it shows the OK button and, if the result carries a certificate, opens the
 * certificate dialog. On a fail it shows the bottom video area and action view instead. Both
 * outcomes fill in the correct and required counts against the total.
 */
package com.caldetia.android.ui.litaUniversity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.caldetia.android.R
import com.caldetia.android.data.model.UniversityCourse
import com.caldetia.android.data.model.UniversityExamResult
import com.caldetia.android.databinding.ActivityUniversityExamResultBinding
import com.caldetia.android.ui.applyService.activity.ApplyServiceClickListener
import com.caldetia.android.ui.applyService.activity.ViewClickListener
import com.caldetia.android.ui.chat.adapter.DispatchClickListener2
import com.caldetia.android.ui.deleteAccount.ClickDispatcher
import com.caldetia.android.ui.litaUniversity.dialog.ObtainCertificateDialog
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.BaseActivity

class LitaUniversityExamResultActivity: BaseActivity() {

    companion object {

        /**
         * These two keys are shared by launch, onCreate and onSaveInstanceState, so the intent
         * extras and the saved bundle are read back the same way.
         */
        const val PARAM_EXAM_RESULT = "param_exam_result"

        const val PARAM_COURSE = "param_course"

        /** Shows the result of an exam the user just handed in. */
        fun launch(context: Context, examResult: UniversityExamResult, course: UniversityCourse?) {
            context.startActivity(
                Intent(context, LitaUniversityExamResultActivity::class.java)
                    .putExtra(PARAM_EXAM_RESULT, examResult)
                    .putExtra(PARAM_COURSE, course)
            )
        }

    }

    private lateinit var mViewBinding: ActivityUniversityExamResultBinding

    private var examResult: UniversityExamResult? = null

    var course: UniversityCourse? = null

    override fun getStateBarSpaceView(): View = mViewBinding.statebarSpaceView


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On first creation the values come from the intent. After recreation they come from the
        // bundle written in onSaveInstanceState. If the extras are missing, both fields stay null.
        if (savedInstanceState == null) {
            intent.extras?.apply {
                examResult = getParcelable<UniversityExamResult>(PARAM_EXAM_RESULT)
                course = getParcelable<UniversityCourse>(PARAM_COURSE)
            }
        } else {
            examResult = savedInstanceState.getParcelable(PARAM_EXAM_RESULT)
            course = savedInstanceState.getParcelable(PARAM_COURSE)
        }

        mViewBinding = ActivityUniversityExamResultBinding.inflate(layoutInflater)
        setContentViewCustom(mViewBinding.root)

        // The hint is hidden whether the exam was passed or failed.
        mViewBinding.examResultHintTv.setVisible(false)

        // Each label is formatted with an empty argument, because the actual numbers go into the
        // separate number views at the end of onCreate.
        mViewBinding.examResultRightLabelTv.text = getString(R.string.number_of_correct_exam_question, "")
        mViewBinding.examResultNeedLabelTv.text = getString(R.string.lita_university_congrats_title, "")

        mViewBinding.examResultToolbar.setNavigationOnClickListener(ApplyServiceClickListener(this, 2))

        // When examResult is null, nothing in this block runs, so the image, description and
        // number views keep their layout defaults.
        examResult?.apply {
            // A null questionsPass is treated the same as false and takes the failed branch.
            if (questionsPass == true) {
                mViewBinding.examResultIv.setImageResource(R.drawable.exam_pass_icon)
                mViewBinding.examResultDescTv.text = getString(R.string.pass_courses_tips)
                mViewBinding.examResultBottomVideoLayout.setVisible(false)
                mViewBinding.examResultOkTv.setVisible(true)
                mViewBinding.examResultOkTv.setOnClickListener(DispatchClickListener2(this@LitaUniversityExamResultActivity, 3))
                val certificate = this.certificate
                if (certificate != null) {
                    // This runs on every pass through onCreate that has a certificate, including
                    // recreation from saved state.
                    ObtainCertificateDialog.Launcher.show(supportFragmentManager, certificate)
                }
            } else {
                mViewBinding.examResultIv.setImageResource(R.drawable.exam_failed_icon)
                mViewBinding.examResultDescTv.text = getString(R.string.course_failed_tips)
                mViewBinding.examResultBottomVideoLayout.setVisible(true)
                mViewBinding.examResultOkTv.setVisible(false)
                mViewBinding.examResultBottomVideoLayout.setOnClickListener(ViewClickListener(this@LitaUniversityExamResultActivity, 4))
                mViewBinding.examResultBottomActionView.setOnClickListener(ClickDispatcher(this@LitaUniversityExamResultActivity, 5))
            }

            // For example, 8 correct out of 10 total reads "8/10". A null count is shown as the
            // text "null".
            mViewBinding.examResultRightNumTv.text = "${this.questionsCorrectNum}/${this.questionsTotolNum}"
            mViewBinding.examResultNeedNumTv.text = "${this.questionsNeedNum}/${this.questionsTotolNum}"
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Only non-null values are saved, and an absent key reads back as null in onCreate.
        this.examResult?.let {
            outState.putParcelable(PARAM_EXAM_RESULT, it)
        }

        this.course?.let {
            outState.putParcelable(PARAM_COURSE, it)
        }
    }
}
