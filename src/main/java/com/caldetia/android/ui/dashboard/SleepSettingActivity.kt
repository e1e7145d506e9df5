/*
 * Shows the sleep mode setting screen. onCreate inflates the layout, reads the starting state from
 * the intent's "data" extra (false when absent), selects the switch to match, and attaches click
 * listeners to the icon and switch. mViewBinding and viewModel are public lateinit fields, so they
 * must be assigned here before any listener or other class reads them.
 */
package com.caldetia.android.ui.dashboard

import com.caldetia.android.R
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.caldetia.android.databinding.ActivitySleepSettingBinding
import com.caldetia.android.ui.utils.CaldetiaLog
import com.caldetia.android.ui.view.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import app.reply.ActivityClickListener

class SleepSettingActivity:BaseActivity() {
    companion object {
        const val NO_MODE = 0
    }

    private val log = CaldetiaLog("SleepSettingActivity")

    var sleepModeEnabled = false
    lateinit var mViewBinding: ActivitySleepSettingBinding
    lateinit var viewModel: ManageSkillViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding = ActivitySleepSettingBinding.inflate(layoutInflater)
        setContentViewCustom(mViewBinding.root)
        sleepModeEnabled = intent.getBooleanExtra("data", false)
        // The divider is sized to the status bar height so the content starts below the
        // transparent status bar set up next.
        mViewBinding.divider.layoutParams.height = ImmersionBar.getStatusBarHeight(this)
        ImmersionBar.with(this)
            .transparentStatusBar()
            .navigationBarColor(R.color.white)
            .navigationBarDarkIcon(true)
            .statusBarDarkFont(true)
            .init()
        viewModel = ViewModelProvider(this)[ManageSkillViewModel::class.java]

        mViewBinding.iconImage.setOnClickListener(ActivityClickListener(this, 4))
        mViewBinding.switchImage.isSelected = sleepModeEnabled
        mViewBinding.switchImage.setOnClickListener(SleepSettingClickListener(this))

    }


}
