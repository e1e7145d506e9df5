/*
 * Shows a confirmation dialog when the user leaves the skill application. It can't be dismissed by
 * tapping outside or pressing back, so the user must pick one of its two buttons. The message is a
 * string resource with the apply label inserted as red, bold HTML; on API 24 and up it goes
 * through k_2.d, and below that HtmlTextFormatter sets it. Continue logs the click and hides the
 * dialog. Give up finishes the owning ApplyPlayerServiceActivity when a listener is set, records a
 * give_up statistic, and then hides the dialog.
 */
package com.caldetia.android.ui.applyService.dialog

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.core.app.k_2

import analytics.AnalyticsLogger
import textformat.HtmlTextFormatter

import com.caldetia.android.R
import com.caldetia.android.base.BaseFragmentDialog
import com.caldetia.android.data.body.TalentFullShow
import com.caldetia.android.ui.applyService.activity.ApplyPlayerServiceActivity
import com.caldetia.android.ui.applyService.activity.MultiCallbackListener
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.utils.StatisticUtils

import tracking.ClickTracker

import java.util.concurrent.CopyOnWriteArrayList

open class CloseEditSkillDialog : BaseFragmentDialog() {

    /**
     * These views are assigned in onViewCreated, and reading them earlier throws.
     */
    lateinit var continueButton: TextView
    lateinit var messageText: TextView
    lateinit var giveUpButton: TextView
    /**
     * Only null is checked; a non-null listener must be a MultiCallbackListener whose owner is an
     * ApplyPlayerServiceActivity, or the cast in the give-up handler throws.
     */
    var listener: GiveUpListener? = null

    final override fun getLayoutResId(): Int {
        return R.layout.dialog_giveup_editticket
    }

    final override fun onDestroyView() {
        super.onDestroyView()
    }

    final override fun onResume() {
        super.onResume()
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both locks force the user to choose a button instead of slipping past the prompt.
        setCanceledOnTouchOutside(false)
        disableBackPress(true)
        continueButton = view.findViewById(R.id.continueButton)
        messageText = view.findViewById(R.id.message)
        giveUpButton = view.findViewById(R.id.giveUpButton)

        // The font and bold tags wrap the localized apply label, and the result is substituted as
        // the format argument of close_playmate_application.
        val apply = "<font color='#FF375A'><b>" + ResourceUtil.getString(R.string.apply) + "</b> </font>"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            messageText.text =
                k_2.d(
                    ResourceUtil.getString(
                        R.string.close_playmate_application,
                        apply
                    )
                )
        } else {
            HtmlTextFormatter.setFormattedText(
                R.string.close_playmate_application,
                arrayOf<Any>(apply),
                messageText
            )
        }

        continueButton.setOnClickListener {
            ClickTracker.trackClick(it)
            val talentShows: CopyOnWriteArrayList<TalentFullShow> = LoggerUtils.talentShows
            // Continue and give up report the same event name and differ only in the action value:
            // continue here, give_up below.
            AnalyticsLogger.logInteractionClick("APPLY_PLAYMETE_RETENTION_POPUP_CLICK", "action", "continue")
            tryHide()
        }

        giveUpButton.setOnClickListener {
            ClickTracker.trackClick(it)
            // The activity is finished before the statistic is recorded and the dialog hidden.
            if (listener != null) {
                ((listener as MultiCallbackListener).owner as ApplyPlayerServiceActivity).finish()
            }

            val talentShows: CopyOnWriteArrayList<TalentFullShow> = LoggerUtils.talentShows
            val utils = StatisticUtils("APPLY_PLAYMETE_RETENTION_POPUP_CLICK")
            utils.putString("action", "give_up")
            utils.trackAll()

            tryHide()
        }
    }

    /**
     * It declares no members; the give-up handler only casts from it.
     */
    interface GiveUpListener
}
