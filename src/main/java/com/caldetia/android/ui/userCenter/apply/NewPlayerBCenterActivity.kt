/*
 * Shows the new-player center screen. onCreate inflates the binding and pads the layout under a
 * transparent status bar. It styles the views for stage one and loads that stage's fragment, then
 * keeps nptTask in step with the ViewModel's nptTasks LiveData. onResume asks the ViewModel to
 * reload tasks each time the screen comes back. Every tap handler set here simply closes the
 * activity.
 */
package com.caldetia.android.ui.userCenter.apply

import android.os.Bundle
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import com.caldetia.android.R
import com.caldetia.android.data.model.NPTTask
import com.caldetia.android.databinding.ActivityNewPlayerBCenterBinding
import com.caldetia.android.ui.userCenter.fragment.NewPlayerCenterStage1Fragment
import com.caldetia.android.ui.userCenter.newplayer.NewPlayerCenterViewModel
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.BaseActivity
import com.gyf.immersionbar.ImmersionBar

class NewPlayerBCenterActivity : BaseActivity() {

    companion object {
        /**
         * Passed to binFragment, so the fragment tag becomes "NewPlayerCenterStage1Fragment" (0 +
         * 1).
         */
        const val INITIAL_STAGE = 0
    }

    /**
     * Null until nptTasks first emits, then overwritten on every emission.
     */
    var nptTask: NPTTask? = null
    private lateinit var newPlayerCenterViewModel: NewPlayerCenterViewModel
    lateinit var viewBinding: ActivityNewPlayerBCenterBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding= ActivityNewPlayerBCenterBinding.inflate(layoutInflater)
        setContentViewCustom(viewBinding.root)
        // Top padding equals the status bar height so content starts below the transparent bar.
        viewBinding.infoLayout.setPadding(
            0,
            ImmersionBar.getStatusBarHeight(this), 0, 0)

        viewBinding.dividerView.layoutParams.height = ImmersionBar.getStatusBarHeight(this)
        ImmersionBar.with(this).transparentStatusBar()
            .statusBarDarkFont(true)
            .autoDarkModeEnable(true)
            .init()

        viewBinding.avatarImage.setOnClickListener { finish() }

        viewBinding.arrowImage.setOnClickListener{ finish() }

        viewBinding.incomeLayout.setOnClickListener { finish() }

        viewBinding.orderLayout.setOnClickListener { finish() }

        viewBinding.settingsLayout.setOnClickListener { finish() }

        setUpStageViews()

        // Scoped to this activity, so the same ViewModel is returned on recreation and the
        // observer follows the activity lifecycle.
        newPlayerCenterViewModel = ViewModelProvider(this)[NewPlayerCenterViewModel::class.java]

        newPlayerCenterViewModel.nptTasks.observe(this) { t ->
            nptTask = t
        }

    }

    override fun onResume() {
        super.onResume()
        // Runs on the first resume too, after onCreate has initialized the lateinit ViewModel and
        // attached the observer.
        newPlayerCenterViewModel.loadNptTasks()
    }

    /**
     * Highlights stage one (order background, bold name, stage-one tag and coins shown) and dims
     * stage two before loading the stage fragment.
     */
    fun setUpStageViews() {
        viewBinding.orderLayout.setBackgroundResource(R.drawable.bg_fff1fa)
        viewBinding.nameText.setTextColor(ResourceUtil.getColor(R.color.color_151517))
        viewBinding.nameText.typeface = ResourcesCompat.getFont(this, R.font.bold)
        setVisible(viewBinding.tvStateOneTag, true)
        setVisible(viewBinding.ivStateOneConins, true)
        viewBinding.settingsLayout.background = null
        viewBinding.levelText.setTextColor(ResourceUtil.getColor(R.color.color_66687b))
        setVisible(viewBinding.tvStateTwoTag, false)
        viewBinding.levelText.typeface = ResourcesCompat.getFont(this, R.font.medium)
        setVisible(viewBinding.llNewPlayerStage2Guide, false)
        binFragment(INITIAL_STAGE)
    }

    /**
     * 加载对应环节的j界面
     */
    private fun binFragment(stage: Int) {

        // Always a stage-one fragment whatever stage is; stage only changes the tag.
        val fragment = NewPlayerCenterStage1Fragment()

        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        transaction.replace(R.id.fragmentContainer, fragment, "NewPlayerCenterStage${stage + 1}Fragment")
        // Unlike commit(), this does not throw if the activity's state is already saved; the
        // transaction can then be lost.
        transaction.commitAllowingStateLoss()
    }
}
