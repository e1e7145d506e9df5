/*
 * Shows a login guide dialog with a pulsing continue button and a quit button. Both buttons record
 * the click and log the choice. Continue then hides the dialog, while quit only hands control to
 * the host through FinishListener. The pulse starts in onViewCreated and is cancelled and released
 * in onDestroyView, because it repeats without end.
 */
package com.caldetia.android.ui.login.dialog

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.caldetia.android.R
import com.caldetia.android.base.BaseFragmentDialog
import com.caldetia.android.ui.common.LoggerUtils

import tracking.ClickTracker

/**
 * 登录引导页
 * */
class LoginOptimizeDialog : BaseFragmentDialog() {



    override fun getLayoutResId(): Int = R.layout.dialog_login_optimize

    /**
     * Set by the host before the quit button is tapped; if it is null, quitting logs the click but
     * leaves the dialog open.
     */
    var finishListener: FinishListener? = null

    private var pulseAnimator: AnimatorSet? = null


    override fun onDestroyView() {
        super.onDestroyView()
        // 清理动画
        pulseAnimator?.cancel()
        pulseAnimator = null

    }


    /**
     * Assigned in onViewCreated; reading either button before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var okButton: TextView
    lateinit var quitButton: TextView

    override fun onResume() {
        super.onResume()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        okButton = view.findViewById(R.id.tv_ok)
        quitButton = view.findViewById(R.id.tv_quit)
        okButton.setOnClickListener {
            ClickTracker.trackViewClick(it)
            LoggerUtils.talentShows
            // The dialog is hidden only after the "ok" choice has been logged.
            LoggerUtils.logLoginQuitPopClick("ok").also {
                tryHide()
            }
        }
        quitButton.setOnClickListener {
            ClickTracker.trackViewClick(it)
            LoggerUtils.talentShows
            LoggerUtils.logLoginQuitPopClick("quit")
            finishListener?.finish()
        }

        // 呼吸动画
        pulseAnimator = AnimatorSet()
        val scaleXAnimator = ObjectAnimator.ofFloat(okButton, "scaleX", 1f, 0.9f, 1f)
        val scaleYAnimator = ObjectAnimator.ofFloat(okButton, "scaleY", 1f, 0.9f, 1f)
        scaleXAnimator.repeatCount = ValueAnimator.INFINITE
        scaleYAnimator.repeatCount = ValueAnimator.INFINITE
        pulseAnimator?.apply {
            play(scaleXAnimator).with(scaleYAnimator)
            // The set's duration applies to both scale animators, so each 1 → 0.9 → 1 cycle takes
            // 1500 and repeats forever.
            duration = 1500
            start()
        }
    }

    interface FinishListener {
        fun finish()
    }

}
