/*
 * Reads the survey data and the isPop flag from the arguments that Launcher.show sets, then labels
 * each score option and wires it to record the chosen score. The close and submit buttons each end
 * the dialog after starting one request: close sends the popup confirmation, and submit sends the
 * score and text. Both requests run on the hosting activity's lifecycle scope. When the view goes,
 * a queued instance also completes its queue task.
 */
package com.caldetia.android.ui.rate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.caldetia.android.data.model.NpsEvaluateSwitch
import com.caldetia.android.databinding.DialogNpsRateBinding
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.orderlyTask.DialogOrderlyTask
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.BaseDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tracking.ClickTracker

/**
 * The NPS survey: a row of scores 0-10, then a reason field and submit. Submitting sends the score
 * and reason; closing it only confirms the popup, so the server does not offer it again. Opened
 * from the dialog queue (isPop false: it completes the queue's task when it goes) or from a chat.
 */
class NpsRateDialog : BaseDialogFragment() {

    lateinit var binding: DialogNpsRateBinding
    private var evaluateSwitch: NpsEvaluateSwitch? = null
    /**
     * True when the dialog was opened from a chat rather than from the dialog queue; it is also
     * passed to the show and close log events.
     */
    private var isPop = false
    /**
     * Stays null until a score option is tapped, and the submit button ignores taps until then.
     */
    private var selectedScore: Int? = null

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding = DialogNpsRateBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * A tap outside does not dismiss the survey.
     */
    override fun isCanceledOnTouchOutside(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        evaluateSwitch = arguments?.getParcelable("data")
        isPop = arguments?.getBoolean("isPop") ?: false
        binding.setViewModel(evaluateSwitch)
        binding.titleText.text = evaluateSwitch?.npsTitle
        binding.editFeedback.hint = evaluateSwitch?.messageDesc
        binding.editFeedback.setVisible(false)
        binding.submitButton.setVisible(false)

        val onSelected: (Int) -> Unit = { score -> selectedScore = score }
        val options = binding.optionsLayout
        // Every child of optionsLayout must be a TextView, or the cast throws. Child i is labelled
        // and tagged with score i, so eleven children give the scores 0 to 10.
        for (i in 0 until options.childCount) {
            val option = options.getChildAt(i) as TextView
            option.tag = i
            option.text = i.toString()
            option.setOnClickListener(ScoreClickListener(this, onSelected, i))
        }

        binding.closeButton.setOnClickListener {
            ClickTracker.trackClick(it)
            LoggerUtils.sendRatePopupClose(isPop)
            confirmPopup()
            tryHide()
        }
        binding.submitButton.setOnClickListener {
            ClickTracker.trackClick(it)
            // With no score picked, the tap returns here, and the dialog stays open without
            // sending anything.
            val score = selectedScore ?: return@setOnClickListener
            val message = binding.editFeedback.text?.toString()
            LoggerUtils.sendRatePopupClick(score)
            ApiClient.apiServiceV2.let { service ->
                activity?.lifecycleScope?.launch(Dispatchers.IO) {
                    try {
                        service.postSubmitEvaluate(score, message).await()
                    } catch (e: Throwable) {
                    }
                }
            }
            // Hides without waiting for the response, and any failure of the request is dropped
            // silently.
            tryHide()
        }
        LoggerUtils.sendRatePopupShow(isPop)
    }

    private fun confirmPopup() {
        // Uses the same activity scope as submit, so the confirmation outlives the dismissal that
        // comes straight after it. Errors are swallowed.
        activity?.lifecycleScope?.launch(Dispatchers.IO) {
            try {
                ApiClient.apiServiceV2.postConfirmNpsPopup().await()
            } catch (e: Throwable) {
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Shown from the dialog queue, the next queued dialog may come once this one has gone.
        if (!isPop) DialogOrderlyTask.instance.completeCurrent()
    }

    companion object Launcher {
        /**
         * The arguments set here are read back in onViewCreated.
         */
        fun show(fm: FragmentManager, evaluateSwitch: NpsEvaluateSwitch, isPop: Boolean) {
            val dialog = NpsRateDialog()
            dialog.arguments = Bundle().apply {
                putParcelable("data", evaluateSwitch)
                putBoolean("isPop", isPop)
            }
            dialog.tryShow(fm)
        }
    }
}
