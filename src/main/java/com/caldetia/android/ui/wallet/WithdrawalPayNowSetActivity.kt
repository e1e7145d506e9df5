/*
 * Edits a PayNow payout account (holder name, account number and account type) and submits it as
 * the withdrawal destination. The starting WithdrawCollection is read from saved state or the
 * intent under "data" and kept as the baseline, while collectWithdrawData copies the screen's
 * input into pendingCollection; hasChanges compares the two, so collection must run first. Saving
 * goes through a confirmation fragment tagged "WithdrawalAccountConfirmFragment", whose save
 * callback builds a WithdrawSetBody for submitWithdraw. On success pendingCollection is returned
 * as the activity result. Back navigation first closes that fragment, then asks before discarding
 * edits.
 */
package com.caldetia.android.ui.wallet

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.lifecycleScope

import com.android.billingclient.api.v_2
import com.caldetia.android.R
import com.caldetia.android.data.body.WithdrawSetBody
import com.caldetia.android.data.model.PayNowAccountType
import com.caldetia.android.data.model.WithdrawBankStatus
import com.caldetia.android.data.model.WithdrawCollection
import com.caldetia.android.data.model.WithdrawPayMode
import com.caldetia.android.databinding.ActivityWithdrawalPaynowSetBinding
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.utils.CommonDialog
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.dip
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.ui.view.BaseActivity
import com.caldetia.android.ui.wallet.fragment.WithdrawalAccountConfirmFragment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import wallet.popup.PayNowAccountPopup
import tracking.ClickTracker

class WithdrawalPayNowSetActivity : BaseActivity() {

    lateinit var binding: ActivityWithdrawalPaynowSetBinding
    /**
     * Baseline values the screen opened with; edits are never written into it, so it stays the
     * reference for hasChanges.
     */
    lateinit var withdrawCollection: WithdrawCollection
    /**
     * A single reused object that collectWithdrawData overwrites each time; it is what the confirm
     * fragment shows and what the result intent carries.
     */
    val pendingCollection = WithdrawCollection()

    /**
     * Current choice from the account type popup; stays null until one is picked if the baseline
     * holds no selection.
     */
    var selectedAccountType: PayNowAccountType? = null

    override fun isCanceledKeyboardOnTouchOutside(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state wins over the intent, and requireNotNull throws if "data" is missing from
        // either. Only withdrawCollection is saved, so after recreation the selection and labels
        // are rebuilt from it.
        withdrawCollection = if (savedInstanceState != null) {
            requireNotNull(savedInstanceState.getParcelable<WithdrawCollection>("data"))
        } else {
            requireNotNull(intent.extras?.getParcelable<WithdrawCollection>("data"))
        }

        binding = ActivityWithdrawalPaynowSetBinding.inflate(layoutInflater)
        setContentViewCustom(binding.root)
        binding.withdrawCollection = withdrawCollection
        selectedAccountType = withdrawCollection.selectPayNowAccountType
        updateBankViews()
        binding.actionBar.setNavigationOnClickListener { onBack() }
        // The account label starts validation and confirmation, while a tap on rootLayout opens
        // the account type popup.
        binding.accountLabel.setOnClickListener { validateAndShowConfirm(it) }
        binding.rootLayout.setOnClickListener { showChooseBankPopupWindow(it) }
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        // Consumed on key-up so the default back handling does not also finish the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBack()
            return true
        }
        return super.onKeyUp(keyCode, event)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("data", withdrawCollection)
    }

    fun onBack() {
        // An open confirm fragment is closed first, so one back press only dismisses it.
        if (hideConfirmFragment()) {
            return
        }
        // Must run before hasChanges, which reads name and account from pendingCollection.
        collectWithdrawData()
        if (hasChanges()) {
            CommonDialog.show(
                supportFragmentManager,
                getString(R.string.withdrawal_payout_back_tips),
                null,
                null,
                null,
                getString(R.string.common_continue),
                getString(R.string.common_give_up),
                null,
                onClickNegativeButton = { finish() }
            )
        } else {
            finish()
        }
    }

    fun updateBankViews() {
        val accountType = selectedAccountType
        if (accountType == null) {
            binding.titleText.text = ""
        } else {
            // When no type is selected, only the title is cleared; the hint and subtitle keep
            // whatever they last showed.
            binding.titleText.text = accountType.value ?: ""
            binding.hintText.text = accountType.value ?: ""
            binding.subtitleText.text = accountType.note ?: ""
        }
    }

    fun collectWithdrawData() {
        pendingCollection.status = withdrawCollection.status
        // Only name, account and account type come from the screen; the other fields are copied
        // from the baseline, and the pay mode is always PAYERMAX.
        pendingCollection.name = binding.nameInput.text?.toString()
        pendingCollection.account = binding.accountInput.text?.toString()
        pendingCollection.phone = withdrawCollection.phone
        pendingCollection.errorDes = withdrawCollection.errorDes
        pendingCollection.region = withdrawCollection.region
        pendingCollection.nativeWithdrawId = withdrawCollection.nativeWithdrawId
        pendingCollection.bankId = withdrawCollection.bankId
        pendingCollection.nativeWithdrawPayMode = WithdrawPayMode.PAYERMAX.value
        pendingCollection.payeeAccountType = selectedAccountType?.type
        pendingCollection.payeeAccountTypeEnums = withdrawCollection.payeeAccountTypeEnums
    }

    private suspend fun submitWithdraw(withdrawSetBody: WithdrawSetBody) {
        try {
            // Runs on the IO dispatcher from the caller, so every UI call below is switched to
            // Main.
            val simple = ApiClient.apiService.postWithdrawSet(withdrawSetBody).await()
            withContext(Dispatchers.Main) {
                hideDialogLoading()
                // A status of 0 means success; any other value is passed to AppToast with the
                // server message.
                if (simple.status != 0) {
                    AppToast.showIfCodeOutOfRange(simple.status, simple.msg)
                } else {
                    // The returned collection is marked NORMAL before it goes back to the caller
                    // with RESULT_OK.
                    pendingCollection.status = WithdrawBankStatus.NORMAL.status
                    AppToast.showResource(R.string.str_edit_ok)
                    val data = Intent().apply {
                        putExtra("data", pendingCollection)
                    }
                    setResult(RESULT_OK, data)
                    finish()
                }
            }
        } catch (e: Throwable) {
            // Any throwable from the request or the await ends here with a generic error toast,
            // and the screen stays open.
            withContext(Dispatchers.Main) {
                hideDialogLoading()
                AppToast.show(getString(R.string.common_unknowError))
            }
        }
    }

    fun hideConfirmFragment(): Boolean {
        // Returns true when a confirm fragment was found and its removal committed, which lets
        // onBack stop there.
        val fragment =
            supportFragmentManager.findFragmentByTag("WithdrawalAccountConfirmFragment")
        fragment?.let {
            supportFragmentManager.beginTransaction()
                .remove(it)
                .commit()
            return true
        }
        return false
    }

    fun hasChanges(): Boolean {
        if (isValueChanged(withdrawCollection.name, pendingCollection.name)) {
            return true
        }
        if (isValueChanged(withdrawCollection.account, pendingCollection.account)) {
            return true
        }
        // The type is compared against selectedAccountType directly; status, bank and other copied
        // fields are never compared.
        if (isValueChanged(withdrawCollection.payeeAccountType, selectedAccountType?.type)) {
            return true
        }
        return false
    }

    // Changed when both values are set and differ, or when only the new value is set.
    fun isValueChanged(str1: String?, str2: String?): Boolean {
        // When str1 holds text, only the first clause can be true, and it needs the strings to
        // differ, so identical non-empty values never count as a change.
        return (v_2.e(str1) && v_2.e(str2) && str1 != str2) || (str1.isNullOrEmpty() && v_2.e(str2))
    }

    private fun validateAndShowConfirm(view: View) {
        ClickTracker.trackClick(view)
        // All three checks run even after one fails, so every missing field gets its isSelected
        // flag in one pass.
        var valid = true
        if (binding.nameInput.text?.toString().isNullOrEmpty()) {
            binding.nameInput.isSelected = true
            valid = false
        } else {
            binding.nameInput.isSelected = false
        }
        if (selectedAccountType == null) {
            binding.rootLayout.isSelected = true
            valid = false
        } else {
            binding.rootLayout.isSelected = false
        }
        if (binding.accountInput.text?.toString().isNullOrEmpty()) {
            binding.accountInput.isSelected = true
            valid = false
        } else {
            binding.accountInput.isSelected = false
        }
        if (!valid) {
            AppToast.showResource(R.string.withdrawal_payout_input_tip)
            return
        }

        collectWithdrawData()

        // The fragment is added over R.id.root_layout under the same tag that hideConfirmFragment
        // looks up.
        supportFragmentManager.beginTransaction()
            .add(
                R.id.root_layout,
                WithdrawalAccountConfirmFragment.ConfirmFragmentFactory(pendingCollection).apply {
                    onDismiss = {
                        hideConfirmFragment()
                    }
                    onSaveBankClick = {
                        if (!hasChanges()) {
                            AppToast.showResource(R.string.str_edit_ok)
                            finish()
                        } else {
                            showProgress()
                            val collection = pendingCollection
                            val body = WithdrawSetBody(
                                WithdrawPayMode.PAYERMAX.value, null, collection.name,
                                null, collection.bankId.toString(), collection.account,
                                collection.nativeWithdrawId,
                                selectedAccountType?.type,
                                CurrentUserHelper.userLocale,
                                CurrentUserHelper.currentUser?.countryCode
                            )
                            // Launched in lifecycleScope, so the request is cancelled if the
                            // activity is destroyed first.
                            lifecycleScope.launch(Dispatchers.IO) {
                                submitWithdraw(body)
                            }
                        }
                    }
                },
                "WithdrawalAccountConfirmFragment"
            )
            .commit()
    }

    private fun showChooseBankPopupWindow(view: View) {
        ClickTracker.trackClick(view)
        // A new popup is built on every tap and filled from the baseline's payeeAccountTypeEnums.
        val popupWindow = PayNowAccountPopup(this)
        val accountTypes = withdrawCollection.payeeAccountTypeEnums
        popupWindow.adapter.addData(accountTypes)
        popupWindow.binding.recyclerView.layoutParams.height =
            if ((accountTypes?.size ?: 0) > 7) dip(260) else ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow.showAsDropDown(binding.rootLayout)
        // Picking a type only updates the selection and labels; the rootLayout error flag clears
        // on the next validation.
        popupWindow.onAccountTypeSelected = { type: PayNowAccountType ->
            selectedAccountType = type
            updateBankViews()
        }
    }
}
