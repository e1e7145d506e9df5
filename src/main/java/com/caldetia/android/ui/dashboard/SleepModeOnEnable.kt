package com.caldetia.android.ui.dashboard

import com.caldetia.android.ui.common.LoggerUtils

// Turns sleep mode on: updates the switch, saves the state and logs the click.
class SleepModeOnEnable(private val activity: SleepSettingActivity): () -> Unit {

    override fun invoke() {
        activity.apply {
            // The switch is shown as on before the state is saved, and stays on whatever the save
            // does.
            mViewBinding.switchImage.isSelected = true
            viewModel.updateSleepState(true)
            LoggerUtils.logPlayerSleepModeClick("1", "sleep_mode_page")
        }

    }
}
