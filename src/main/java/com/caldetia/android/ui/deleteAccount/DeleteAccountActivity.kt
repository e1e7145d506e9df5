/*
 * Runs a three-step account deletion flow (statement, reason, password confirmation) in one
 * activity, with each step hosted as a fragment in fragmentContainer. showStep hides the visible
 * fragment, then either creates the step's fragment and wires its callback to advance, or reuses
 * the tagged one and optionally clears its inputs. The back key walks currentStep down one step at
 * a time. The reason step stores selectedReason. The final step sends that reason to the
 * delete-account API on the IO dispatcher and relays the outcome through LiveData to the main
 * thread. On success it logs out, posts a navigation event and starts MainActivity.
 */
package com.caldetia.android.ui.deleteAccount

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.caldetia.android.MainActivity
import com.caldetia.android.MyApplication
import com.caldetia.android.R
import com.caldetia.android.data.body.DeleteAccountBody
import com.caldetia.android.data.model.DeleteAccountReason
import com.caldetia.android.databinding.ActivityDeleteAccountBinding
import com.caldetia.android.event.SwitchMainNavigateEvent
import com.caldetia.android.ui.applyService.activity.MultiActionClickListener
import com.caldetia.android.ui.deleteAccount.fragment.DeleteAccountConfirmFragment
import com.caldetia.android.ui.deleteAccount.fragment.DeleteAccountReasonFragment
import com.caldetia.android.ui.deleteAccount.fragment.DeleteAccountStatementFragment
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.ui.view.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class DeleteAccountActivity : BaseActivity() {

    companion object {
        private const val STEP_STATEMENT = 0
        private const val STEP_REASON = 1
        private const val STEP_PASSWORD = 2
    }

    private lateinit var mViewBinding: ActivityDeleteAccountBinding
    /**
     * Written by showStep and read by onKeyUp to decide whether back goes to an earlier step.
     */
    var currentStep = STEP_STATEMENT
    private var currentFragment: Fragment? = null
    /**
     * Set by the reason fragment's callback and read inside the IO coroutine at submit time; it is
     * null if no reason was chosen.
     */
    private var selectedReason: DeleteAccountReason? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mViewBinding = ActivityDeleteAccountBinding.inflate(layoutInflater)
        setContentViewCustom(mViewBinding.root)

        mViewBinding.toolbar.setNavigationOnClickListener(
            MultiActionClickListener(this, 3)
        )

        showStep(STEP_STATEMENT)
    }

    override fun isCanceledKeyboardOnTouchOutside(): Boolean = true

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is consumed only past the first step. For example, at STEP_PASSWORD (2) it shows
        // step 1 with resetSelection false, so the reason fragment keeps its selection; at step 0
        // it falls through to the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK && currentStep > STEP_STATEMENT) {
            currentStep--
            showStep(currentStep)
            return true
        }
        return super.onKeyUp(keyCode, event)
    }

    fun showStep(step: Int, resetSelection: Boolean = false) {
        // 保存当前步骤，供按键事件使用
        currentStep = step
        // Each step has a stable tag, such as "DeleteAccount1", so a later visit finds and reuses
        // the same fragment instance.
        val tag = "DeleteAccount$step"
        val fm = supportFragmentManager
        val ft = fm.beginTransaction()

        // 获取或创建目标 Fragment
        var fragment = fm.findFragmentByTag(tag)

        // 隐藏当前显示的 Fragment
        currentFragment?.let { ft.hide(it) }

        // The callbacks below are attached only when a fragment is first created, so a reused
        // fragment keeps the closures from its first creation.
        if (fragment == null) {
            fragment = when (step) {
                STEP_STATEMENT -> DeleteAccountStatementFragment().apply {
                    onConfirmCallback = {
                        showStep(STEP_REASON, true)
                    }
                }
                STEP_REASON -> DeleteAccountReasonFragment().apply {
                    // Choosing a reason jumps straight to the password step with reset on, which
                    // clears the password field if that fragment already exists.
                    onSelectionChanged = { reason ->
                        this@DeleteAccountActivity.selectedReason = reason
                        showStep(STEP_PASSWORD, true)
                    }
                }
                STEP_PASSWORD -> DeleteAccountConfirmFragment().apply {
                    onConfirmCallback = {
                        showProgress()
                        val liveData = MutableLiveData<Boolean>()
                        this@DeleteAccountActivity.lifecycleScope.launch(Dispatchers.IO) {
                            try {
                                val reason = selectedReason
                                // If the chosen reason is "other", the free text is sent in its
                                // place; otherwise the reason's own text is sent. Both fields are
                                // null when no reason is set.
                                val otherReason = if (reason?.isOther == true) reason.otherReason else reason?.reason
                                val body = DeleteAccountBody(reason?.reasonResIdString, otherReason)
                                val response = ApiClient.apiServiceV2.postDeleteAccount(body).await()
                                // Only status 0 counts as success; any other status shows the
                                // server message as a toast.
                                if (response.status == 0) {
                                    liveData.postValue(true)
                                } else {
                                    liveData.postValue(false)
                                    withContext(Dispatchers.Main) {
                                        AppToast.showOnAnyThread(response.msg)
                                    }
                                }
                            } catch (e: Exception) {
                                // Failures only post false, so the progress indicator is hidden
                                // and the user stays on this step.
                                liveData.postValue(false)
                            } catch (e: Throwable) {
                                liveData.postValue(false)
                            }
                        }
                        liveData.observe(this) {
                            hideProgress()
                            if (it == true) {
                                // Logout runs before the navigation event is posted and
                                // MainActivity is started.
                                CurrentUserHelper.logout(MyApplication.instance!!.sessionManager, "delete account")
                                EventBus.getDefault().post(SwitchMainNavigateEvent(R.id.bottomNavigationCat))
                                startActivity(Intent(this@DeleteAccountActivity, MainActivity::class.java))
                            }
                        }
                    }
                }
                else -> null
            }

            // 添加新的 Fragment
            ft.add(R.id.fragmentContainer, fragment!!, tag)
        } else {
            // 如果是复用的 Fragment 且需要重置状态
            if (resetSelection) {
                // A reset applies only to a reused fragment. The reason step clears every
                // selection and its other-text, disables submit and hides and empties the input.
                // The confirm step clears the password.
                when (fragment) {
                    is DeleteAccountReasonFragment -> {
                        fragment.reasons.forEach {
                            it.isSelected = false
                            it.otherReason = ""
                        }
                        fragment.adapter.notifyDataSetChanged()
                        fragment.binding.submitButton.isEnabled = false
                        fragment.reasonInputView.apply {
                            setVisible(false)
                            binding.reasonEt.text?.clear()
                        }
                    }
                    is DeleteAccountConfirmFragment -> {
                        fragment.binding.passwordInput.text.clear()
                    }
                }
            }
            // 显示已存在的 Fragment
            ft.show(fragment)
        }

        // Remembered so the next showStep call can hide it.
        currentFragment = fragment
        // Commits at once rather than queueing the change, and allows state loss so it still runs
        // after the activity's state has been saved.
        ft.commitNowAllowingStateLoss()
    }
}
