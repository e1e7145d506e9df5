/*
 * Lets the user bind or unbind LINE Notify and choose between notifying all messages or only
 * offline ones. Settings are fetched through the view model on an IO coroutine and arrive through
 * LiveData, which drives the switch, the options layout and the two mode buttons. Binding opens
 * WebActivity on the authorize URL, and the resulting code and state come back as an EventBus
 * event that posts the bind request. allMessages mirrors the selected mode and is read by both the
 * mode-change result handler and the bind request.
 */
package com.caldetia.android.ui.dashboard

import com.caldetia.android.R
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.caldetia.android.data.model.NotifyMode
import com.caldetia.android.databinding.ActivityLineNotificationBinding
import com.caldetia.android.event.LineNotifyAuthorizedEvent
import com.caldetia.android.ui.utils.CommonDialog
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.BaseActivity
import com.caldetia.android.ui.view.web.WebActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import viewclick.setOnViewClick

class LineNotificationActivity : BaseActivity() {
    private lateinit var mViewBinding : ActivityLineNotificationBinding
    private val viewModelDelegate = viewModels<LineNotificationViewModel>()
    private val viewModel: LineNotificationViewModel get() = viewModelDelegate.value
    /**
     * Must match the mode the server last confirmed, because the changeModeResult observer flips
     * it rather than setting it.
     */
    private var allMessages = false

    companion object {
        const val DEFAULT_STATE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding = ActivityLineNotificationBinding.inflate(layoutInflater)
        setContentViewCustom(mViewBinding.root)
        mViewBinding.toolbar.setNavigationOnClickListener {
            finish()
        }
        mViewBinding.text1.text = getLitaString(R.string.line_notification_step, "1" )
        mViewBinding.text2.text = getLitaString(R.string.line_notification_step, "2" )
        mViewBinding.text3.text = getLitaString(R.string.line_notification_step, "3" )
        mViewBinding.text4.text = getLitaString(R.string.line_notification_step, "4" )
        // The lineNotifySetting observer hides this loading dialog whatever value arrives,
        // including null.
        showDialogLoading()
        viewModel.lineNotifySetting.observe(this, Observer {
            hideDialogLoading()
            it ?: return@Observer
            val enable = it.enable == true
            updateEnableSwitch(enable)
            // While notifications are disabled the mode resets to all messages, so a later bind
            // posts NotifyMode.ALL.
            setNotifyAllMode(if (enable) it.isAllNotify() else true)
        })
        viewModel.changeModeResult.observe(this, Observer {
            hideDialogLoading()
            if (it) {
                // A success only follows a changeNotifyMode call whose target differed from
                // allMessages, so flipping lands on the requested mode. For example, tapping all
                // messages while the flag is false posts true, and on success false becomes true.
                setNotifyAllMode(!allMessages)
            }
        })
        mViewBinding.enableSwitchIv.setOnViewClick {
            // Selected means notifications are bound, so a tap asks the user to confirm unbinding.
            // Otherwise the tap opens the authorize page, whose result returns through
            // onLineNotifyAuthorizedEvent.
            if (mViewBinding.enableSwitchIv.isSelected) {
                CommonDialog.showConfirm(supportFragmentManager,
                    getString(R.string.confirm_close_line_notify_desc),
                    onClickPositiveButton = {
                        showDialogLoading()
                        viewModel.postUnBindLineNotify().observe(this, Observer {
                            hideDialogLoading()
                            if (it) {
                                updateEnableSwitch(false)
                            }
                        })
                    }
                )
            } else {
                // Does nothing if the setting has not loaded yet or carries no authorize URL.
                viewModel.lineNotifySetting.value?.authorizeUrl?. let { url->
                    WebActivity.start(this, url, true, true)
                }
            }
        }
        mViewBinding.allMessagesIv.setOnViewClick { changeNotifyMode(true) }
        mViewBinding.onlyOnLineIv.setOnViewClick { changeNotifyMode(false) }
        lifecycleScope.launch(Dispatchers.IO) { viewModel.fetchLineNotifySetting() }
        // Stays registered until onDestroy rather than only while visible, so the authorization
        // event still arrives while WebActivity covers this screen.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    private fun updateEnableSwitch(enable: Boolean) {
        mViewBinding.enableSwitchIv.isSelected = enable
        mViewBinding.notificaitonOptionsLayout.setVisible(enable)
    }

    private fun changeNotifyMode(allMessages: Boolean) {
        // Tapping the mode that is already selected sends nothing, which keeps the flip in the
        // changeModeResult observer correct.
        if (this.allMessages == allMessages) return
        showDialogLoading()
        lifecycleScope.launch(Dispatchers.IO) { viewModel.postChangeLineNotifyMode(allMessages) }
    }


    private fun setNotifyAllMode(allMessages: Boolean) {
        this.allMessages = allMessages
        mViewBinding.allMessagesIv.isSelected = allMessages
        mViewBinding.onlyOnLineIv.isSelected = !allMessages
    }

    /**
     * Delivered on the main thread because the handler updates views and observes LiveData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLineNotifyAuthorizedEvent(event : LineNotifyAuthorizedEvent) {
        // Uses the mode currently shown on screen, which is all messages after a reset while
        // disabled.
        val notifyMode = if (allMessages) {
            NotifyMode.ALL
        } else {
            NotifyMode.OFFLINE
        }
        val authorizationCode = event.data.code
        val authorizationState = event.data.state
        showDialogLoading()
        viewModel.postBindLineNotify(
            authorizationCode = authorizationCode,
            authorizationState = authorizationState,
            mode = notifyMode.value
        ).observe(this, Observer {
            hideDialogLoading()
            if (it) {
                updateEnableSwitch(true)
            }
        })
    }
}
