/*
 * Shows the reward details list. On create it binds the layout, sets the top divider to the status
 * bar height and makes the status bar transparent, then observes the view model's award data.
 * Every onResume requests the data again, and every emission installs a fresh adapter.
 */
package com.caldetia.android.ui.userCenter.newplayer

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.caldetia.android.data.model.NPTAward
import com.caldetia.android.databinding.ActivityDetailsRewardsBinding
import com.caldetia.android.ui.utils.CaldetiaLog
import com.caldetia.android.ui.view.BaseActivity
import com.gyf.immersionbar.ImmersionBar

class DetailsRewardsActivity : BaseActivity() {

    companion object {
        private const val TYPE_DEFAULT = 0
    }

    private val log = CaldetiaLog("DetailsRewardsActivity")

    lateinit var mViewBinding: ActivityDetailsRewardsBinding
    private lateinit var mDetailsRewardsViewModel: DetailsRewardsViewModel
    var adapter: DetailsRewardsAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding = ActivityDetailsRewardsBinding.inflate(layoutInflater)
        setContentViewCustom(mViewBinding.root)

        // The divider takes the status bar's height so content starts below the transparent bar.
        mViewBinding.divider.layoutParams.height = ImmersionBar.getStatusBarHeight(this)
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).autoDarkModeEnable(true).init()

        mViewBinding.toolbar.setNavigationOnClickListener {
            finish()
        }
        mDetailsRewardsViewModel = ViewModelProvider(this).get(DetailsRewardsViewModel::class.java)
        mDetailsRewardsViewModel.awardData.observe(this) {
            // A null result or missing items gives an empty list, so a failed load clears the list
            // instead of keeping the old rows.
            mViewBinding.recyclerView.adapter = DetailsRewardsAdapter().apply { setData(it?.items ?: emptyList<NPTAward>()) }
        }
    }

    override fun onResume() {
        super.onResume()
        // Fetching in onResume means the list is reloaded each time the screen returns to the
        // foreground.
        mDetailsRewardsViewModel.litaBasicNptTasks()
    }
}
