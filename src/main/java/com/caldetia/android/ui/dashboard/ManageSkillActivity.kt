/*
 * Shows the user's skill list or, while the account is in sleep mode, an empty view whose button
 * turns sleep mode off. Every onResume calls refreshSkillList, which observes the view model's
 * skill data and switches which views are visible. Leaving sleep mode first posts the state
 * change, then refreshes the list on success. onCreate must set viewModel before any refresh runs,
 * and ManageSkillOnManageClick reads that public field too.
 */
package com.caldetia.android.ui.dashboard

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldetia.android.R
import com.caldetia.android.databinding.ActivityManageSkillBinding
import com.caldetia.android.ui.applyService.activity.ActionClickListener
import com.caldetia.android.ui.applyService.activity.SecondaryActionClickListener
import com.caldetia.android.ui.chat.fragment.ViewClickDispatcher
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.dashboard.adapter.ManagerSkillAdapter
import com.caldetia.android.ui.utils.CaldetiaLog
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.ui.view.BaseActivity
import com.gyf.immersionbar.ImmersionBar

class ManageSkillActivity : BaseActivity() {

    /**
     * Public so the row click handler can request hints through it; assigned in onCreate, so
     * reading it earlier throws.
     */
    lateinit var viewModel: ManageSkillViewModel
    private val log = CaldetiaLog("ManageSkillActivity")
    /**
     * Holds the last sleep flag delivered: true after a sleeping result, false again once a list
     * is shown.
     */
    var isSleeping = false
    private lateinit var mViewBinding: ActivityManageSkillBinding

    fun refreshSkillList() {
        // Each call registers another observer owned by this activity, and the branch below runs
        // for every value the returned LiveData delivers.
        viewModel.getUserSkillList().observe(this) {
            // Sleep mode: the skill list is replaced by the empty view
            if (it?.sleeping == true) {
                isSleeping = true
                mViewBinding.llEmptyView.setVisible(true)
                mViewBinding.llEmptyView.showEmptyState()
                mViewBinding.llSkillAllView.setVisible(false)
                mViewBinding.imgSetting.setVisible(false)
                mViewBinding.vvBottomButtonBg.setVisible(false)
            } else {
                mViewBinding.llEmptyView.setVisible(false)
                mViewBinding.llSkillAllView.setVisible(true)
                mViewBinding.imgSetting.setVisible(true)
                mViewBinding.vvBottomButtonBg.setVisible(true)
                // A new adapter is built for each delivered value, so the layout manager and click
                // listener are attached again each time; null skills go straight to
                // setDataSilently.
                adapter = ManagerSkillAdapter()
                adapter?.setDataSilently(it?.skills)
                mViewBinding.recyclerView.layoutManager =
                    LinearLayoutManager(this, RecyclerView.VERTICAL, false)
                mViewBinding.recyclerView.adapter = adapter
                adapter?.skillClickListener =
                    ManageSkillOnManageClick(this)
                isSleeping = false
            }
        }
    }

    var adapter: ManagerSkillAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mViewBinding = ActivityManageSkillBinding.inflate(layoutInflater)
        val rootView = mViewBinding.root
        setContentViewCustom(rootView)
        // The divider takes the status bar height so content starts below the transparent status
        // bar configured next.
        mViewBinding.divider.layoutParams.apply {
            this.height =
                ImmersionBar.getStatusBarHeight(this@ManageSkillActivity)
        }
        ImmersionBar
            .with(this)
            .transparentStatusBar()
            .navigationBarColor(R.color.white)
            .navigationBarDarkIcon(true)
            .statusBarDarkFont(true)
            .init()

        // Must come before any refreshSkillList call, which reads viewModel; onResume always runs
        // after onCreate, so this order holds.
        viewModel = ViewModelProvider(this)[ManageSkillViewModel::class.java]

        mViewBinding.imageFirst.setOnClickListener(ActionClickListener(this, 2))
        mViewBinding.imgSetting.setOnClickListener(SecondaryActionClickListener(this, 2))
        mViewBinding.textView.setOnClickListener(ViewClickDispatcher(1, this))

        // Leaves sleep mode and reloads the list once the change succeeded
        mViewBinding.llEmptyView.setOnButtonClickListener {
            viewModel.updateSleepState(false).observe(this) { success ->
                if (success == true) {
                    refreshSkillList()
                    AppToast.show(R.string.sleep_mode_off)
                }
            }
            // Sent on every button press, before and whatever the outcome of the state update.
            LoggerUtils.reportSleepStatus("0", "manage_skill_page")
        }

    }

    override fun onResume() {
        super.onResume()
        // Reloads the list whenever the screen returns to the foreground, for example after coming
        // back from the skill center.
        refreshSkillList()
    }
}
