/*
 * Lets the user switch automatic greeting on or off and edit its message, then sends the choice to
 * the server. onCreate loads the current user, wires the switch handler, text watcher and save
 * button, and then seeds the editor and switch from the stored values. updateSaveButton compares
 * the live switch and text with that stored user, and onBack treats an enabled save button as
 * unsaved changes. saveData posts the update off the main thread, updates the stored user only
 * when the server status is 0, and then closes the screen.
 */
package com.caldetia.android.ui.greeting

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.caldetia.android.R
import com.caldetia.android.data.body.GreetUpdateBody
import com.caldetia.android.data.model.CurrentUser
import com.caldetia.android.data.model.PlayerTaskCompletedBody
import com.caldetia.android.databinding.ActivityAutoGreetingBinding
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.utils.CommonDialog
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.SwitchView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tracking.trackClick

@AndroidEntryPoint
class AutoGreetingActivity : Hilt_AutoGreetingActivity() {
    lateinit var mViewBinding: ActivityAutoGreetingBinding

    // Set to skip the tracking of the next switch change (GreetingEventHandler)
    var isShowTextGreeting = false

    /**
     * Loaded once in onCreate, this is the baseline that updateSaveButton compares against, and
     * saveData changes it after a successful post.
     */
    private var currentUser: CurrentUser? = null
    private var autoGreetingOn = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding = ActivityAutoGreetingBinding.inflate(layoutInflater)
        setContentViewCustom(mViewBinding.root)
        mViewBinding.toolbar.setNavigationOnClickListener {
            onBack()
        }

        currentUser = CurrentUserHelper.getCurrentUser()
        mViewBinding.switchView.setOnSwitchStateChangeListener(GreetingEventHandler())

        // The watcher is added before setText below, so loading the stored message also runs it,
        // which sets the counter and the save button for the initial text.
        mViewBinding.greetingEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val length = s?.length ?: 0
                // The counter is shown against 200 and is rebuilt on every edit.
                mViewBinding.counterText.text = "$length/200"
                updateSaveButton()
            }
        })

        mViewBinding.greetingEditText.setText(currentUser?.autoGreetMsg)
        if (!currentUser?.autoGreetMsg.isNullOrBlank()) {
            try {
                // Puts the cursor after the loaded message, and any exception from setSelection is
                // ignored.
                mViewBinding.greetingEditText.setSelection(currentUser?.autoGreetMsg?.length ?: 0)
            } catch (_: Exception) {
            }
        }

        mViewBinding.saveButton.setOnClickListener {
            saveData(it)
        }
        // With no stored user the switch starts off and the input layout is hidden.
        var active = currentUser?.isAutoGreetEnabled ?: false
        mViewBinding.switchView.setChecked(active, true)
        mViewBinding.greetingInputLayout.setVisible(active)
    }

    fun saveData(view: View?) {
        view.trackClick()

        val enabled = mViewBinding.switchView.isChecked
        val msg = mViewBinding.greetingEditText.text?.toString() ?: ""

        if (enabled) {
            // The message is logged only when the switch is on at click time.
            LoggerUtils.logContent(msg)
        }

        showProgress()
        // Network calls run on IO, and each UI change switches back to Main.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val response = ApiClient.apiService.postAutoGreetUptate(GreetUpdateBody(enabled, msg)).await()
                // With a nonzero status the progress is hidden, the screen stays open and the
                // stored user is left as it was.
                if (response.status != 0) {
                    withContext(Dispatchers.Main) {
                        hideProgress()
                    }
                    return@launch
                }

                // The stored user is updated before the follow-up task calls, so if those throw,
                // the save is already recorded but the screen stays open with only the progress
                // hidden.
                currentUser?.isAutoGreetEnabled = enabled
                currentUser?.autoGreetMsg = msg
                CurrentUserHelper.updateCurrentUser(currentUser)


                // The course call runs only when the switch is on and the task call returned
                // status 0.
                if (enabled) {
                    val body = PlayerTaskCompletedBody(4)
                    val taskDone = ApiClient.apiServiceV2.postPlayerTaskCompleted(body).await()
                    if (taskDone.status == 0) {
                        ApiClient.apiServiceV2.postCourseAutoreplyCompleted().await()
                    }
                }

                withContext(Dispatchers.Main) {
                    hideProgress()
                    this@AutoGreetingActivity.finish()
                }
            } catch (_: Exception) {
                withContext(Dispatchers.Main) {
                    hideProgress()
                }
            } catch (_: Throwable) {
                withContext(Dispatchers.Main) {
                    hideProgress()
                }
            }
        }
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is handled on key release so it goes through the unsaved-changes check.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBack()
            return true
        }
        return super.onKeyUp(keyCode, event)
    }

    fun onBack() {
        if (mViewBinding.saveButton.isEnabled) {
            // The callback passed last closes the screen; the other button only dismisses the
            // dialog.
            CommonDialog.show(supportFragmentManager,
                getString(R.string.unsaved_changes),
                null, null, null,
                getString(R.string.cancel),
                getString(R.string.exit),
                null, {
                    finish()
                })
        } else {
            finish()
        }
    }

    /**
     * Example: stored on with "Hi" and the switch on. Text "Hi" stays disabled, while "Hi!" is
     * enabled. Stored off, switch on, empty text stays disabled.
     */
    fun updateSaveButton() {

        val isAutoGreetEnabled = currentUser?.isAutoGreetEnabled ?: false

        // 情况1：初始状态-开，当前状态-开，且内容修改；允许保存
        if (isAutoGreetEnabled && mViewBinding.switchView.isChecked) {
            // TextUtils.equals compares content, so empty text against a null stored message
            // counts as changed.
            if (!TextUtils.equals(mViewBinding.greetingEditText.text, currentUser?.autoGreetMsg)) {
                mViewBinding.saveButton.isEnabled = true
                return
            }
        }

        // 情况2：初始状态-关，当前状态-开-有内容；允许保存
        if (!isAutoGreetEnabled && mViewBinding.switchView.isChecked) {
            if (!TextUtils.isEmpty(mViewBinding.greetingEditText.text)) {
                mViewBinding.saveButton.isEnabled = true
                return
            }
        }

        // 情况3：初始状态-开，当前状态-关；允许保存
        if (isAutoGreetEnabled && !mViewBinding.switchView.isChecked) {
            mViewBinding.saveButton.isEnabled = true
            return
        }

        mViewBinding.saveButton.isEnabled = false
    }

    inner class GreetingEventHandler : SwitchView.SwitchViewStateChangeListener {
        /**
         * Input layout visibility is set only in onCreate, so toggling the switch only changes
         * whether the editor can be edited.
         */
        override fun onStateChange(on: Boolean) {
            // 自动问候功能是关闭状态 输入框设置为不可编辑
            mViewBinding.greetingEditText.isEnabled = on

            val greetingDialog = if (on) {
                AutoGreetingSavePromptDialog.newInstance(AutoGreetingSavePromptDialog.TYPE_SAVE)
            } else {
                AutoGreetingSavePromptDialog.newInstance(AutoGreetingSavePromptDialog.TYPE_CLOSE)
            }
            greetingDialog.show(supportFragmentManager, "greetingDialog")
            // The switch state is part of the comparison, so the save button is recalculated after
            // every toggle.
            updateSaveButton()
        }

    }

    companion object {
        const val DEFAULT_STATE = 0

        /** The save button's click, for listeners that hold the activity. */
        @JvmStatic
        fun onSaveClicked(activity: AutoGreetingActivity, view: View?) = activity.saveData(view)
    }
}
