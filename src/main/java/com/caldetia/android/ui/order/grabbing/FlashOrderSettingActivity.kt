/*
 * Shows the flash-order notification setting screen. The view model loads the config list, and the
 * selected entry's description fills a status label. Config changes posted on the default EventBus
 * change which item is selected and update the label directly, so the activity registers in
 * onCreate and unregisters in onDestroy. The second divider opens an explanation web page whose
 * address comes from the global configs.
 */
package com.caldetia.android.ui.order.grabbing

import com.caldetia.android.R
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.android.billingclient.api.v_2
import com.caldetia.android.data.model.NotificationConfig
import com.caldetia.android.databinding.ActivityFlashOrderSettingBinding
import com.caldetia.android.ui.dashboard.DashboardClickListener
import com.caldetia.android.ui.order.viewModel.FlashOrderSettingViewModel
import com.caldetia.android.ui.utils.GlobalConfigsHelper
import com.caldetia.android.ui.view.BaseActivity
import com.caldetia.android.ui.view.web.WebActivity
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import tracking.CheckClick

class FlashOrderSettingActivity: BaseActivity() {
    private lateinit var binding: ActivityFlashOrderSettingBinding

    val viewModel: FlashOrderSettingViewModel by viewModels()

    override fun initImmersionBar() {
        ImmersionBar.with(this).statusBarColor(R.color.white)
            .navigationBarDarkIcon(true)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .init()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onConfigChanged(config: NotificationConfig) {
        // Marks as selected only the items whose notifySwitch equals the posted one; this does
        // nothing if the list has not loaded yet. Items are changed in place, which does not
        // notify LiveData observers, so the label is also set here.
        viewModel.configs.value?.onEach { item ->
            item.selected = item.notifySwitch == config.notifySwitch
        }
        binding.tvNotificationStatus.text = config.des
        // The label is hidden when des is null or empty, because a null text leaves the TextView
        // empty.
        binding.tvNotificationStatus.visibility = if (binding.tvNotificationStatus.text.isNotEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFlashOrderSettingBinding.inflate(layoutInflater)
        setContentViewCustom(binding.root)

        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        //顶部导航颜色
        initImmersionBar()

        binding.toolbar.setNavigationOnClickListener { finish() }

        binding.firstDivider.setOnClickListener(DashboardClickListener(this, 5))

        binding.secondDivider.setOnClickListener {
            onExplainClicked(this, it)
        }

        viewModel.configs.observe(this) { configs ->
            binding.tvNotificationStatus.text = configs?.firstOrNull { it.selected == true }?.des
            binding.tvNotificationStatus.visibility = if (binding.tvNotificationStatus.text.isNotEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        viewModel.fetchConfigList()
    }

    override fun onDestroy() {
        // Unregistering before teardown keeps posted configs from reaching this activity after it
        // is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        fun onExplainClicked(activity: FlashOrderSettingActivity, view: View) {
            CheckClick.check(view)
            // Configs may arrive null, giving a null page. The web activity opens only when v_2.e
            // accepts the page.
            GlobalConfigsHelper.getInstance().fetchGlobalConfigs {
                val page = it?.flash_order_explain_page
                if (v_2.e(page)) {
                    WebActivity.startWithTitleDefaults(activity, page)
                }
            }
        }
    }
}
