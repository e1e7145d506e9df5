/*
 * Shows a three-column grid of skills the user can apply for and routes a tapped skill by its
 * audit status. onCreate registers with EventBus, inflates the binding, sizes the top spacer to
 * the status bar and picks the new or old styling from PlayerApplyState. It then wires the
 * adapter, the observers and the reload button before the first fetchSkills call. The skills
 * LiveData feeds both the grid and the owned/allowed counts checked on each tap. An add-skill
 * event reloads the list, an apply-success event closes the screen, and onDestroy unregisters from
 * EventBus.
 */
package com.caldetia.android.ui.applyService.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.clicks.ApplySkillClickHolder
import com.caldetia.android.R
import com.caldetia.android.databinding.ActivityChooseServiceBinding
import com.caldetia.android.event.AddSkillSucceedEvent
import com.caldetia.android.event.ApplySkillSucceedEvent
import com.caldetia.android.ui.applyService.adapter.ApplySkillAdapter
import com.caldetia.android.ui.applyService.viewmodel.ChooseServiceViewModel
import com.caldetia.android.ui.home.adapter.SpacesItemDecoration
import com.caldetia.android.ui.userCenter.apply.PlayerApplyState
import com.caldetia.android.ui.utils.CommonDialog
import com.caldetia.android.ui.utils.GlobalConfigsHelper
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.utils.visible
import com.caldetia.android.ui.view.BaseActivity
import com.caldetia.android.ui.view.web.WebActivity
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ChooseServiceActivity : BaseActivity() {
    object Starter {
        @JvmStatic
        fun start(context: Context) {
            // Starts the screen with no extras; everything it shows comes from fetchSkills.
            context.startActivity(Intent(context, ChooseServiceActivity::class.java))
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    val viewModel: ChooseServiceViewModel by viewModels()

    /**
     * Set once in onCreate, before it is attached to the RecyclerView.
     */
    var adapter: ApplySkillAdapter? = null

    lateinit var mViewBinding: ActivityChooseServiceBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so events that arrive while another
        // screen covers this one still refresh or close it.
        EventBus.getDefault().register(this)
        mViewBinding = ActivityChooseServiceBinding.inflate(layoutInflater)
        setContentViewCustom(mViewBinding.root)

        // The spacer takes the status bar's height, so content starts below the transparent status
        // bar set up next.
        mViewBinding.firstDivider.layoutParams.height = ImmersionBar.getStatusBarHeight(this)
        ImmersionBar
            .with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .autoDarkModeEnable(true)
            .init()

        // The new apply UI shows the header image, the progress row and the rounded background,
        // while the old UI hides them and clears the background.
        if (PlayerApplyState.getInstance().shouldShowNewApplyUi()){
            mViewBinding.topBgIv.visible = true
            mViewBinding.llProgressView.visible = true
            mViewBinding.contentLayout.setBackgroundResource(R.drawable.shape_ellipse_0_f6f5fd)
        }else{
            mViewBinding.topBgIv.visible = false
            mViewBinding.llProgressView.visible = false
            mViewBinding.contentLayout.setBackgroundDrawable(null)
        }

        mViewBinding.backImage.setOnClickListener { finish() }

        adapter = ApplySkillAdapter(ApplySkillClickHolder { skill ->
            when (skill.auditStatus) {
                // A skill with status 0 ignores taps.
                0 -> {}
                1 -> {
                    // Opens the skill_apply_success page from the global configs, and does nothing
                    // if the configs come back null.
                    GlobalConfigsHelper.getInstance().fetchGlobalConfigs {
                        it?.apply { WebActivity.startWithTitleDefaults(this@ChooseServiceActivity, skill_apply_success) }
                    }
                }
                else -> {
                    // Both counts fall back to 0 before the skills load, so 0 < 0 fails and the
                    // limit dialog shows. With 2 owned and 3 allowed the apply flow starts, but
                    // with 3 and 3 the dialog reports 3.
                    val maxServiceCount = viewModel.skills.value?.ownedSkillCount ?: 0
                    val allowed = viewModel.skills.value?.allowedSkillCount ?: 0
                    if (maxServiceCount < allowed) {
                        showDialogLoading()
                        // Each tap adds a new observer. The loading dialog hides on any result,
                        // and a null result opens nothing.
                        viewModel.fetchApplyParams(skill).observe(this) { it1 ->
                            hideDialogLoading()
                            if (it1 != null) {
                                // The same flag as the styling picks between the two apply
                                // screens.
                                if (PlayerApplyState.getInstance().shouldShowNewApplyUi()){
                                    ApplyPlayerServiceActivity.Starter.start(this, it1)
                                }else{
                                    ApplyServiceActivity.Starter.start(this, it1)
                                }

                            }
                        }
                    } else {
                        CommonDialog.showSingle(
                            supportFragmentManager,
                            R.string.choose_service_alert.getLitaString(allowed),
                            null,
                            R.string.confirm.getLitaString()
                        )
                    }
                }
            }
        })

        mViewBinding.recyclerView.adapter = adapter
        // The grid has 3 columns.
        mViewBinding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        mViewBinding.recyclerView.addItemDecoration(SpacesItemDecoration())

        // Null or empty rows show the empty view. Otherwise the whole grid redraws with the new
        // rows.
        viewModel.skills.observe(this) {
            if (it != null && !it.rows.isNullOrEmpty()) {
                mViewBinding.emptyView.visible = false
                adapter?.skills = it.rows
                adapter?.notifyDataSetChanged()
            } else {
                mViewBinding.emptyView.showEmpty()
            }
        }

        mViewBinding.emptyView.setOnClickReloadListener {
            // A reload runs only when checkNetwork passes. The empty view is hidden and switched
            // to loading before the fetch.
            if (mViewBinding.emptyView.checkNetwork()) {
                mViewBinding.emptyView.visible = false
                mViewBinding.emptyView.showLoading()
                viewModel.fetchSkills()
            }
        }

        setEmptyBehavior(mViewBinding.emptyView)
        // The initial load happens here, after the observer above is attached, so its result
        // reaches the grid.
        mViewBinding.emptyView.showLoading()
        viewModel.fetchSkills()
    }

    override fun onDestroy() {
        // Unregisters before super.onDestroy, so no event reaches a destroyed activity.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddSkillSucceedEventEvent(event: AddSkillSucceedEvent) {
        // A new skill reloads the list, and the skills observer redraws the grid and updates the
        // counts.
        viewModel.fetchSkills()
    }

    /**
     * 申请成功，关闭此页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onApplySkillSucceedEvent(event: ApplySkillSucceedEvent) {
        finish()
    }

}
