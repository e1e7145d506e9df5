/*
 * Lets the user choose one flash order notification option from a list and saves the choice
 * through the view model. The list comes from the launching intent's "data" extra when it has
 * items, otherwise from the view model's fetch. Either way it reaches the adapter through the view
 * model's configs LiveData, and a null or empty list closes the screen. Tapping an option shows a
 * loading dialog while the change is sent. On success the option is marked selected, the config is
 * posted on EventBus and the change is logged.
 */
package com.caldetia.android.ui.order.grabbing

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.caldetia.android.R
import com.caldetia.android.data.model.NotificationConfig
import com.caldetia.android.databinding.ActivityFlashOrderNotificationSettingBinding
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.order.adapter.NotificationOptionAdapter
import com.caldetia.android.ui.order.viewModel.FlashOrderSettingViewModel
import com.caldetia.android.ui.view.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import kotlin.LazyThreadSafetyMode
import org.greenrobot.eventbus.EventBus

class FlashOrderNotificationSettingActivity : BaseActivity() {
    private val viewModelLazy by viewModels<FlashOrderSettingViewModel>()
    /**
     * With LazyThreadSafetyMode.NONE the adapter is built without locking, so it must only be
     * reached from the main thread.
     */
    private val adapterLazy = lazy(LazyThreadSafetyMode.NONE) { NotificationOptionAdapter() }
    private val adapter: NotificationOptionAdapter
        get() = adapterLazy.value
    lateinit var binding: ActivityFlashOrderNotificationSettingBinding

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_f3f3f3)
            .navigationBarDarkIcon(true)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFlashOrderNotificationSettingBinding.inflate(layoutInflater)
        setContentViewCustom(binding.root)
        initImmersionBar()
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.settingList.apply {
            setLayoutManager(layoutManager)
            adapter = this@FlashOrderNotificationSettingActivity.adapter
        }
        adapter.onItemSelected = { config ->
            showDialogLoading()
            viewModelLazy.changeNotificationConfig(config).observe(this) { success ->
                hideDialogLoading()
                if (success) {
                    // Selects only the items equal to the chosen config and clears the rest, so
                    // the list shows one choice when its configs are distinct.
                    adapter.items.forEach { item -> item.selected = item == config }
                    adapter.notifyDataSetChanged()
                    EventBus.getDefault().post(config)
                    addActionLogForNotificationConfigChange(config)
                }
            }
        }
        // This observer is registered before the list is seeded below, so a value set from the
        // intent fills the adapter through it.
        viewModelLazy.configs.observe(this) { configs ->
            if (configs == null || configs.isEmpty()) {
                finish()
            } else {
                adapter.items.apply {
                    clear()
                    configs?.let(this::addAll)
                }
                adapter.notifyDataSetChanged()
            }
        }
        intent?.getParcelableArrayListExtra<NotificationConfig>("data")
            .let {
                // If the extra is missing or empty, the list is fetched. Otherwise the given list
                // is set on configs and no fetch is made.
                if (it.isNullOrEmpty()) {
                    viewModelLazy.fetchConfigList()
                } else {
                    (viewModelLazy.configs as MutableLiveData<List<NotificationConfig>>).value = it
                }
            }
    }

    // Maps the chosen notification switch to the log type reported for flash order notifications.
    private fun addActionLogForNotificationConfigChange(config: NotificationConfig) {
        // For example, notifySwitch 3 logs "turn_off_for_24hours", and an unmapped value such as 5
        // logs "5".
        val type = when (config.notifySwitch) {
            1 -> "turn_on_notification"
            2 -> "turn_off_notification"
            3 -> "turn_off_for_24hours"
            else -> config.notifySwitch.toString()
        }
        LoggerUtils.logEvent("FLASH_ORDER_NOTIFICATIONS", mapOf("type" to type))
    }
}
