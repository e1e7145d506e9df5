/*
 * Shows a switch for SMS notifications and keeps it in step with the setting LiveData in
 * ChatNoticeViewModel. On creation the activity fetches the current setting itself and posts it
 * into that LiveData. A tap asks the view model to store the opposite of the switch's shown state.
 * Only the observer changes the switch, so it moves only when a new value is posted.
 */
package com.caldetia.android.ui.dashboard

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.caldetia.android.R
import com.caldetia.android.databinding.ActivityChatNoticeSettingBinding
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.view.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChatNoticeSettingActivity : BaseActivity() {
    lateinit var mViewBinding: ActivityChatNoticeSettingBinding
    lateinit var viewModel: ChatNoticeViewModel

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding = ActivityChatNoticeSettingBinding.inflate(layoutInflater)
        setContentViewCustom(mViewBinding.root)
        // The divider gets the status bar's height so content starts below the transparent status
        // bar set next.
        mViewBinding.divider.layoutParams.height = ImmersionBar.getStatusBarHeight(this)

        ImmersionBar.with(this).transparentStatusBar()
            .navigationBarColor(R.color.white)
            .navigationBarDarkIcon(true)
            .statusBarDarkFont(true)
            .init()
        viewModel = ViewModelProvider(this).get(ChatNoticeViewModel::class.java)

        mViewBinding.firstIcon.setOnClickListener { finish() }
        mViewBinding.switchIcon.setOnClickListener {
            // The switch is not toggled here; it waits for the view model to post the result.
            viewModel.setSmsNotify(!mViewBinding.switchIcon.isSelected)
        }

        viewModel.setting.observe(this) {
            // A null setting, which is posted on any failure, shows the switch off.
            mViewBinding.switchIcon.isSelected = it?.enable == true
        }

        viewModel.viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = ApiClient.apiServiceV2.smsNotifySetting().await()
                // Only status 0 counts as success; any other status or an exception posts null.
                if (response?.status == 0) {
                    viewModel.setting.postValue(response.data)
                } else {
                    viewModel.setting.postValue(null)
                }
            } catch (e: Exception) {
                viewModel.setting.postValue(null)
            } catch (e: Throwable) {
                viewModel.setting.postValue(null)
            }
        }

    }
}
