/*
 * Shows a confirmation sheet for a gender already picked on the host screen. The host sets
 * selectType and selectListener before showing it. onResume then draws the check icon for that
 * type, and each button logs the outcome and dismisses the sheet. Only submit calls the listener;
 * reselect and tapping the dimmed area close it without saving.
 */
package com.caldetia.android.ui.preference

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.caldetia.android.R
import com.caldetia.android.base.BaseFragmentDialog
import com.caldetia.android.ui.common.LoggerUtils

class ChooseGenderDialog : BaseFragmentDialog() {
    /**
     * 1 means male. Any other value, including the default 0, is treated as female for both the
     * icon and the log label.
     */
    var selectType = 0
    var selectListener: GenderSelectListener? = null

    private lateinit var dimLayout: RelativeLayout
    private lateinit var reselectView: TextView
    private lateinit var submitView: TextView
    private lateinit var checkIcon: ImageView

    override fun getLayoutResId() = R.layout.dialog_choose_gender

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dimLayout = view.findViewById(R.id.dim_layout)
        reselectView = view.findViewById(R.id.reselect_view)
        submitView = view.findViewById(R.id.submit_view)
        checkIcon = view.findViewById(R.id.check_icon)

        // Tapping the dimmed backdrop closes the sheet without logging or notifying the listener.
        dimLayout.setOnClickListener {
            tryHide()
        }

        reselectView.setOnClickListener {
            LoggerUtils.logInfoGenderConfirmClick("reselected", if (selectType == 1) "man" else "woman")
            tryHide()
        }

        submitView.setOnClickListener {
            // The listener runs before the sheet hides. If no listener is set, submit only logs
            // and closes.
            selectListener?.onSelect()
            LoggerUtils.logInfoGenderConfirmClick("submit", if (selectType == 1) "man" else "woman")
            tryHide()
        }
    }

    override fun onResume() {
        super.onResume()

        // Set in onResume rather than onViewCreated so a reused dialog shows the selectType
        // assigned just before it is shown again.
        checkIcon.setImageResource(when (selectType) {
            1 -> R.drawable.ic_check_man
            else -> R.drawable.ic_check_woman
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    /**
     * A single callback with no arguments, so the implementer must already hold the chosen gender,
     * as ChooseGenderCallback does.
     */
    interface GenderSelectListener {
        fun onSelect()
    }

}
