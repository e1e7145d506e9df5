/*
 * Collects a withdrawal email that is typed twice, checks the two entries and sends the email to
 * the server. onCreate reads its inputs from saved state or the launching intent, fills the header
 * views and wires text watchers that turn the submit button on or off. Submitting marks and shakes
 * bad fields, then opens a reconfirm dialog; its confirm action starts sendRequest on the IO
 * dispatcher. sendRequest calls one of two endpoints and goes back to the main thread to hide
 * progress and, on status 0, finish with the email as the result. The key "param_email" is shared
 * by the launch intent, saved state, the dialog arguments and the result intent.
 */
package com.caldetia.android.ui.wallet

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.PagingUtils
import com.caldetia.android.R
import com.caldetia.android.data.body.WithdrawUpdateEmailBody
import com.caldetia.android.data.model.WithdrawHistoryItem
import com.caldetia.android.data.remote.SimpleResponse
import com.caldetia.android.databinding.ActivityWithdrawalEmailBinding
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.utils.ViewUtils
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.ui.wallet.dialog.WithdrawReconfirmEmailDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.caldetia.android.ui.view.BaseActivity

@AndroidEntryPoint
class WithdrawalEmailActivity : Hilt_WithdrawalEmailActivity() {

    lateinit var mViewBinding: ActivityWithdrawalEmailBinding
    private lateinit var shakeAnimation: Animation

    /**
     * Email already on file, shown in the filled layout when non-null; it is never what gets
     * submitted, since the request always takes the text of the first input.
     */
    private var email: String? = null
    private var payModeTip: String? = null
    /**
     * Sent as the pay mode to the first-time email endpoint, and read only when
     * withdrawHistoryItem is null.
     */
    private var payMode: String? = null
    /**
     * When set, its id and orderNo send the submission to the update endpoint instead.
     */
    private var withdrawHistoryItem: WithdrawHistoryItem? = null

    /**
     * Read from the input on every access, so each check sees the current text; null when the
     * field has no text object.
     */
    private val confirmEt get() = mViewBinding.withdrawalEmailConfirmEt.text?.toString()
    private val firstEt get() = mViewBinding.withdrawalEmailFirstEt.text?.toString()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.shake)

        // A restored state takes precedence over the launching intent; both use the same keys that
        // onSaveInstanceState and Launcher write.
        if (savedInstanceState != null) {
            email = savedInstanceState.getString("param_email")
            payModeTip = savedInstanceState.getString("param_pay_mode_tip")
            payMode = savedInstanceState.getString("param_pay_mode")
            withdrawHistoryItem = savedInstanceState.getParcelable("param_withdraw_history")
        } else {
            email = intent.extras?.getString("param_email")
            payModeTip = intent.extras?.getString("param_pay_mode_tip")
            payMode = intent.extras?.getString("param_pay_mode")
            withdrawHistoryItem = intent.extras?.getParcelable("param_withdraw_history")
        }

        mViewBinding = ActivityWithdrawalEmailBinding.inflate(layoutInflater)
        setContentViewCustom(mViewBinding.root)
        mViewBinding.withdrawalEmailPayModeTip.text = payModeTip
        mViewBinding.toolbar.setNavigationOnClickListener { finish() }

        // The local copy lets the compiler smart-cast the mutable property to non-null.
        val email = email
        if (email != null) {
            mViewBinding.withdrawalEmailFilledLayout.setVisible(true)
            mViewBinding.withdrawalEmailFilledText.text = email
        }

        mViewBinding.withdrawalEmailFirstEt.onFocusChangeListener = WithdrawalEmailFocusListener(this)
        mViewBinding.withdrawalEmailConfirmEt.onFocusChangeListener = WithdrawalEmailOtherFocusListener(this)

        mViewBinding.withdrawalEmailFirstEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(e: Editable?) {
                // Only turns the button on or off; the error marks are not refreshed while typing.
                updateSubmitState(this@WithdrawalEmailActivity)
            }
        })

        mViewBinding.withdrawalEmailConfirmEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(e: Editable?) {
                updateSubmitState(this@WithdrawalEmailActivity)
            }
        })

        mViewBinding.withdrawalEmailSubmit.setOnClickListener {
            submit()
        }

        mViewBinding.withdrawalEmailConfirmEt.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Returns true for every action, so the keyboard's default handling is consumed
                // even when the action is not Done.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    submit()
                }
                return true
            }
        })


    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Null values are not written; on restore, getString then gives null for the missing key,
        // which matches the unset state.
        email?.let { outState.putString("param_email", it) }
        payModeTip?.let { outState.putString("param_pay_mode_tip", it) }
        payMode?.let { outState.putString("param_pay_mode", it) }
        withdrawHistoryItem?.let { outState.putParcelable("param_withdraw_history", it) }
    }

    fun updateConfirmField() {
        val isNotEmpty = PagingUtils.isValid(confirmEt)
        val isEqual = firstEt == confirmEt
        if (isNotEmpty && isEqual) {
            mViewBinding.withdrawalEmailConfirmEt.setBackgroundResource(R.drawable.bg_input)
            mViewBinding.withdrawalEmailConfirmError.visibility = View.INVISIBLE
        } else {
            mViewBinding.withdrawalEmailConfirmEt.setBackgroundResource(R.drawable.bg_input_error)
            mViewBinding.withdrawalEmailConfirmError.visibility = View.VISIBLE
        }
    }

    fun updateEmailField() {
        val isNotEmpty = PagingUtils.isValid(firstEt)
        if (isNotEmpty) {
            mViewBinding.withdrawalEmailFirstEt.setBackgroundResource(R.drawable.bg_input)
            mViewBinding.withdrawalEmailFirstError.visibility = View.INVISIBLE
        } else {
            mViewBinding.withdrawalEmailFirstEt.setBackgroundResource(R.drawable.bg_input_error)
            mViewBinding.withdrawalEmailFirstError.visibility = View.VISIBLE
        }
    }

    private fun submit() {
        updateEmailField()
        updateConfirmField()
        // Runs after both update calls so it sees fresh label visibility. With the example above,
        // only the confirm label is visible, so the first branch is skipped, the email branch
        // fails, and only the confirm pair shakes.
        shakeInvalidFields(true)
        // The button's enabled state checks validity only, so equality is enforced here; nothing
        // is sent until the dialog is confirmed.
        if (PagingUtils.isValid(firstEt) && PagingUtils.isValid(confirmEt) && firstEt == confirmEt) {
            val dialog = WithdrawReconfirmEmailDialog().apply {
                // The email is read again when the user confirms, not when the dialog opens; the
                // request runs in lifecycleScope, so it is cancelled if the activity is destroyed.
                onConfirmAction = {
                    this@WithdrawalEmailActivity.showProgress()
                    ViewUtils.hideKeyboard(this@WithdrawalEmailActivity.mViewBinding.withdrawalEmailConfirmEt)
                    val email = firstEt
                    this@WithdrawalEmailActivity.lifecycleScope.launch(Dispatchers.IO) {
                        sendRequest(email)
                    }
                }
            }
            // The dialog gets the entered email under the shared key.
            val param = Bundle().apply {
                putString("param_email", firstEt)
            }
            dialog.arguments = param
            dialog.tryShow(supportFragmentManager)
        }
    }

    /**
     * Turns submit on once both fields pass isValid, whether or not they match.
     */
    private fun updateSubmitState(activity: WithdrawalEmailActivity) {
        activity.mViewBinding.withdrawalEmailSubmit.isEnabled = PagingUtils.isValid(activity.firstEt) && PagingUtils.isValid(activity.confirmEt)
    }

    // Shakes both fields when shakeAll is set and both error labels show; otherwise shakes the
    // first field with a visible error label whose flag is not set.
    fun shakeInvalidFields(shakeAll: Boolean, forceShowEmail: Boolean = false, forceShowConfirm: Boolean = false) {
        // The label visibility set by updateEmailField and updateConfirmField is the only input
        // telling which field is wrong.
        val isEmailVisible = mViewBinding.withdrawalEmailFirstError.visibility == View.VISIBLE
        val isConfirmVisible = mViewBinding.withdrawalEmailConfirmError.visibility == View.VISIBLE
        if (shakeAll && isEmailVisible && isConfirmVisible) {
            mViewBinding.withdrawalEmailFirstEt.startAnimation(shakeAnimation)
            mViewBinding.withdrawalEmailFirstError.startAnimation(shakeAnimation)
            mViewBinding.withdrawalEmailConfirmEt.startAnimation(shakeAnimation)
            mViewBinding.withdrawalEmailConfirmError.startAnimation(shakeAnimation)
        } else if (!forceShowEmail && isEmailVisible) {
            mViewBinding.withdrawalEmailFirstEt.startAnimation(shakeAnimation)
            mViewBinding.withdrawalEmailFirstError.startAnimation(shakeAnimation)
        } else if (!forceShowConfirm && isConfirmVisible) {
            mViewBinding.withdrawalEmailConfirmEt.startAnimation(shakeAnimation)
            mViewBinding.withdrawalEmailConfirmError.startAnimation(shakeAnimation)
        }
    }

    private suspend fun sendRequest(email: String?) {
        try {
            val resp: SimpleResponse
            if (withdrawHistoryItem != null) {
                // Updates the email of an existing withdrawal, identified by the record's id and
                // orderNo.
                resp = ApiClient.getApiServiceV2().postWithdrawUpdateEmail(WithdrawUpdateEmailBody(withdrawHistoryItem!!.id, withdrawHistoryItem!!.orderNo, email)).await()

            } else {
                // Reached only when withdrawHistoryItem is null. Here payMode and email must both
                // be non-null, or the !! throws; that is caught below, which hides the progress and
                // shows the unknown-error toast.
                resp = ApiClient.getApiService().postWithdrawEmail(payMode!!, email!!).await()
            }
            // UI work has to go back to the main thread because the coroutine was launched on
            // Dispatchers.IO.
            withContext(Dispatchers.Main) {
                hideProgress()
                // Any non-zero status only hides the progress: no toast is shown and the screen
                // stays open for another try.
                if (resp.status == 0) {
                    AppToast.showOnAnyThread(getString(R.string.profile_info_success))
                    val intent = Intent().apply {
                        putExtra("param_email", email)
                    }
                    // The caller gets RESULT_OK with the submitted email under "param_email" in
                    // its activity result.
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
        } catch (e: Exception) {
            // A failure of the network call, of await or of the result handling ends here, leaving
            // the screen open with the unknown-error toast.
            withContext(Dispatchers.Main) {
                hideProgress()
                AppToast.show(getString(R.string.common_unknowError))
            }
        } catch (e: Throwable) {
            // Catches throwables that are not Exceptions, such as errors, with the same handling.
            withContext(Dispatchers.Main) {
                hideProgress()
                AppToast.show(getString(R.string.common_unknowError))
            }
        }
    }

    object Launcher {
        /**
         * Starts the screen for a result with REQUEST_INPUT_EMAIL, so the launching activity can
         * tell this screen's result apart by the code 1000.
         */
        fun start(activity: Activity, email: String?, payModeTip: String?, payMode: String?, withdrawHistoryItem: WithdrawHistoryItem?) {
            val intent = Intent(activity, WithdrawalEmailActivity::class.java).apply {
                putExtra("param_email", email)
                putExtra("param_pay_mode_tip", payModeTip)
                putExtra("param_pay_mode", payMode)
                putExtra("param_withdraw_history", withdrawHistoryItem)
            }
            activity.startActivityForResult(intent, REQUEST_INPUT_EMAIL)
        }
    }

    companion object {
        /**
         * Request code that Launcher passes to startActivityForResult.
         */
        const val REQUEST_INPUT_EMAIL = 1000
        const val DEFAULT_FLAG = 0
    }
}
