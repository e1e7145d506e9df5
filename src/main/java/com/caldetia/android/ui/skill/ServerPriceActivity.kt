/*
 * Shows the price options of a skill passed in the "data" extra and lets the user pick one. On
 * create it fetches the price status for the skill's id through the view model, and when that
 * result arrives it builds the list adapter and binds it. A tap on an available row sends the
 * update to the view model behind a loading dialog. Only a successful result moves the selected
 * flag to that row, while unavailable rows just show a toast.
 */
package com.caldetia.android.ui.skill

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.caldetia.android.R
import com.caldetia.android.data.model.SkillDetail
import com.caldetia.android.data.model.SkillPriceRow
import com.caldetia.android.databinding.ActivityServerPriceBinding
import com.caldetia.android.ui.dashboard.ManageSkillViewModel
import com.caldetia.android.ui.skill.adapter.ServerPriceAdapter
import com.caldetia.android.ui.utils.CaldetiaLog
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.ui.view.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import tracking.ClickTracker

class ServerPriceActivity : BaseActivity() {

    val log = CaldetiaLog("ServerPriceActivity")
    private lateinit var mViewBinding: ActivityServerPriceBinding
    private lateinit var viewModel: ManageSkillViewModel
    private var skillDetail: SkillDetail? = null
    private var adapter: ServerPriceAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding = ActivityServerPriceBinding.inflate(layoutInflater)
        setContentViewCustom(mViewBinding.root)
        // The divider is sized to the status bar height so content begins below the transparent
        // status bar.
        mViewBinding.divider.layoutParams.height = ImmersionBar.getStatusBarHeight(this)
        ImmersionBar.with(this)
            .transparentStatusBar()
            .navigationBarColor(R.color.tan_hui)
            .navigationBarDarkIcon(true)
            .statusBarDarkFont(true)
            .init()

        viewModel = ViewModelProvider(this).get(ManageSkillViewModel::class.java)
        mViewBinding.iconImage.setOnClickListener {
            finish()
        }
        skillDetail = intent.getParcelableExtra("data")
        // Without a skill there is no id to fetch prices for, so the screen closes immediately.
        if (null == skillDetail) {
            finish()
            return
        }
        viewModel.fetchSkillPriceStatus(
            skillDetail?.id?.toInt()
        ).observe(this) { data ->
            log.d("fetchSkillPriceStatus  data : $data")
            // A new adapter and layout manager are created each time the observed data is emitted,
            // replacing the previous ones.
            adapter = ServerPriceAdapter()
            adapter?.setDataSilently(data?.rows)
            mViewBinding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            mViewBinding.recyclerView.adapter = adapter
            adapter?.setOnItemClickListener { _, view, position, _ ->
                ClickTracker.trackClick(view)
                val item = adapter?.getItem(position) as SkillPriceRow?
                if (item != null && !item.isItemAvailable()) {
                    AppToast.showResource(R.string.xz_data_unavailable)
                    return@setOnItemClickListener
                }
                // itemAllData is captured here and used later in the update callback to reset the
                // selection flags.
                val itemAllData = adapter?.data ?: return@setOnItemClickListener
                if (itemAllData.isEmpty()) {
                    return@setOnItemClickListener
                }
                showDialogLoading()

                viewModel.updateSkillServicePrice(skillDetail?.id, item?.id , false )
                    .observe(this) { result ->
                        hideDialogLoading()
                        // On a false result the loading dialog is still hidden, but the selection
                        // and list stay unchanged.
                        if (result) {
                            var index = 0
                            // Flags follow position: with three rows and position 1 the result is
                            // false, true, false.
                            itemAllData.forEach { option ->
                                (option as SkillPriceRow).selected = index == position
                                index += 1
                            }
                            adapter?.notifyDataSetChanged()
                            AppToast.showResource(R.string.xz_successfully_modified)
                        }
                    }
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0

    }
}
