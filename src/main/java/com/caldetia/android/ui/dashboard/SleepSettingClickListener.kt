/*
 * Toggles sleep mode from the switch image. When the switch is selected, a click turns sleep mode
 * off at once: it deselects the switch, saves false through the view model and logs "0". Otherwise
 * the click only shows a confirm dialog whose positive button goes to SleepSettingConfirmListener.
 */
package com.caldetia.android.ui.dashboard

import com.caldetia.android.R
import android.view.View
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.utils.CommonDialog
import com.caldetia.android.ui.utils.getLitaString
import tracking.ClickTracker

class SleepSettingClickListener(
    val activity: SleepSettingActivity,
) : View.OnClickListener {
    override fun onClick(v: View) {
        val guideResId = SleepSettingActivity.NO_MODE
        ClickTracker.trackClick(v)
        // isSelected is the only state read, so the view's selection decides which way the click
        // goes.
        if (activity.mViewBinding.switchImage.isSelected) {
            activity.mViewBinding.switchImage.isSelected = false
            activity.viewModel.updateSleepState(false)
            LoggerUtils.talentShows
            LoggerUtils.logPlayerSleepModeClick(
                "0",
                "sleep_mode_page",
            )
        } else {
            CommonDialog.show(
                activity.supportFragmentManager, getLitaString(R.string.player_sleep_mode_setting_title), getLitaString(R.string.player_sleep_mode_off_description), positiveButtonText = getLitaString(R.string.player_sleep_mode_off_button_desc), negativeButtonText = getLitaString(
                    R.string.player_sleep_mode_button), onClickPositiveButton = SleepSettingConfirmListener(activity)
            )
        }
    }
}
