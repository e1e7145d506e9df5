package com.caldetia.android.ui.dashboard

import android.view.View
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.utils.CommonDialog
import com.caldetia.android.ui.utils.getLitaString
import tracking.ClickTracker

class SleepSettingClickListener(
    val activity: SleepSettingActivity,
) : View.OnClickListener {
    /**
     * Turning sleep mode off applies at once; turning it on first asks for confirmation, and
     * SleepSettingConfirmListener performs the change.
     */
    override fun onClick(v: View) {
        val guideResId = SleepSettingActivity.NO_MODE
        ClickTracker.trackClick(v)
        if (activity.mViewBinding.switchImage.isSelected) {
            // The switch flips before the server update, so the UI does not wait on the request
            // result.
            activity.mViewBinding.switchImage.isSelected = false
            activity.viewModel.updateSleepState(false)
            LoggerUtils.talentShows
            LoggerUtils.logPlayerSleepModeClick(
                "0",
                "sleep_mode_page",
            )
        } else {
            CommonDialog.show(
                activity.supportFragmentManager, getLitaString(2131955904), getLitaString(2131955901), positiveButtonText = getLitaString(2131955900), negativeButtonText = getLitaString(
                    2131955899), onClickPositiveButton = SleepSettingConfirmListener(activity)
            )
        }
    }
}
