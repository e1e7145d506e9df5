package com.caldetia.android.ui.dashboard

import com.caldetia.android.ui.common.LoggerUtils

/**
 * The confirm button of the sleep mode dialog: sleep mode turns on, the switch first, as turning
 * it off does in SleepSettingClickListener.
 */
class SleepSettingConfirmListener(private val activity: SleepSettingActivity) : () -> Unit {
    override fun invoke() {
        activity.mViewBinding.switchImage.isSelected = true
        activity.viewModel.updateSleepState(true)
        LoggerUtils.logPlayerSleepModeClick(
            "1",
            "sleep_mode_page",
        )
    }
}
