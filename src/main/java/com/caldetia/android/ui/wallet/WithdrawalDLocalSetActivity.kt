/*
 * Lets the user edit a DLocal withdrawal account and returns the submitted WithdrawCollection as
 * the "data" result extra. The collection comes from the launch intent or from saved state.
 * onCreate sets up the binding and view model, fetches banks and picks the bank or non-bank
 * layout. Next validates the fields, copies the form into viewModel.editedCollection through
 * collectFormData and adds a confirm fragment whose callbacks either finish unchanged or post the
 * change. Back first removes that fragment, then checks isAccountChanged to decide whether to ask
 * before leaving; viewModel.isEditing selects which account field, layouts and account type are
 * used.
 */
package com.caldetia.android.ui.wallet

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.caldetia.android.R
import com.caldetia.android.data.model.WithdrawAccountType
import com.caldetia.android.data.model.WithdrawBankStatus
import com.caldetia.android.data.model.WithdrawCollection
import com.caldetia.android.data.model.WithdrawPayMode
import com.caldetia.android.data.model.WithdrawRegionEnum
import com.caldetia.android.databinding.ActivityWithdrawalDlocalSetBinding
import com.caldetia.android.ui.utils.CommonDialog
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.utils.isVisible
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.ui.view.BaseActivity
import com.caldetia.android.ui.wallet.fragment.WithdrawalAccountConfirmFragment
import com.caldetia.android.ui.wallet.viewModel.WithdrawalDLocalSetViewModel
import wallet.popup.DLocalBankPopup
import tracking.ClickTracker

class WithdrawalDLocalSetActivity : BaseActivity() {
    companion object {
        @JvmStatic
        fun onNextClick(activity: WithdrawalDLocalSetActivity, view: View?) {
            ClickTracker.trackClick(view)
            with(activity) {
                // Form data is copied only after validation passes, so the confirm fragment always
                // receives an editedCollection built from complete input.
                if (checkInputCompleteAndMarkError()) {
                    collectFormData()
                    // The fragment is added under the tag "WithdrawalAccountConfirmFragment", the
                    // same tag popConfirmFragment searches for.
                    supportFragmentManager.beginTransaction().add(
                        R.id.confirm_fragment_container_view,
                        WithdrawalAccountConfirmFragment.ConfirmFragmentFactory.newInstance(
                            viewModel.editedCollection
                        ).apply {
                            onDismiss = {
                                activity.popConfirmFragment()
                            }
                            onConfirm = {
                                if (!activity.viewModel.isAccountChanged()) {
                                    AppToast.showResource(R.string.withdraw_account_unchanged)
                                    activity.finish()
                                } else {
                                    // Banks must be loaded before the account can be submitted
                                    if (activity.viewModel.banks.isEmpty()) {
                                        // With no banks loaded, confirm only starts a fetch with
                                        // no popup; nothing is posted until confirm is pressed
                                        // again after the list arrives.
                                        activity.fetchBanks(false)
                                    } else {
                                        activity.showProgress()
                                        // Only a true emission sets the result and finishes; false
                                        // or null hides the progress and leaves the screen open.
                                        activity.viewModel.postWithdrawSet().observe(activity) {
                                            activity.hideProgress()
                                            if (it == true) {
                                                // Status is set to NORMAL before the collection is
                                                // put in the result, so the caller receives the
                                                // updated status.
                                                activity.viewModel.editedCollection.status =
                                                    WithdrawBankStatus.NORMAL.status
                                                AppToast.showResource(R.string.withdraw_account_unchanged)
                                                activity.setResult(Activity.RESULT_OK, Intent().apply {
                                                    putExtra("data", activity.viewModel.editedCollection)
                                                })
                                                activity.finish()
                                            }
                                        }
                                    }
                                }
                            }
                        }, "WithdrawalAccountConfirmFragment"
                    ).commit()
                } else {
                    AppToast.showResource(R.string.all_info_must_entered_toast)
                }
            }
        }

        @JvmStatic
        fun onChooseBankClick(activity: WithdrawalDLocalSetActivity, view: View) {
            ClickTracker.trackClick(view)
            val popupWindow = DLocalBankPopup(activity)
            popupWindow.updateItems(activity.viewModel.typeOptions)
            popupWindow.showAsDropDown(view)
            // An option with id 0 switches to bank mode (isEditing true), any other id to the
            // non-bank layout; fillFields is false, so text already typed is kept.
            popupWindow.onBankSelected = {
                activity.showAccountMode(it.id == 0, false)
                activity.binding.withdrawalMethod.text = it.bankName
            }
        }
    }

    override fun isCanceledKeyboardOnTouchOutside(): Boolean = true

    /**
     * These three are assigned in onCreate; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityWithdrawalDlocalSetBinding
    lateinit var withdrawCollection: WithdrawCollection
    lateinit var viewModel: WithdrawalDLocalSetViewModel

    /**
     * Progress stays up until the view model's LiveData emits; the bank popup opens only when
     * asked for and the fetch reported true.
     */
    fun fetchBanks(isShowChooseBankPopupWindow: Boolean) {
        showProgress()
        viewModel.fetchDLocalBanks().observe(this) {
            hideProgress()
            if (it == true && isShowChooseBankPopupWindow) {
                showChooseBankPopup()
            }
        }
    }

    /**
     * The account is read from localAccount in bank mode and from offlineAccount otherwise; null
     * when the field has no text.
     */
    fun getAccountInput(): String? {
        return if (viewModel.isEditing) binding.localAccount.text?.toString() else binding.offlineAccount.text?.toString()
    }

    /**
     * No check returns early, so every failing field gets isSelected = true at once and passing
     * fields are cleared. For example, in bank mode with no bank chosen and an empty first name,
     * localBankChoose and firstName are marked and false is returned.
     */
    private fun checkInputCompleteAndMarkError(): Boolean {
        var isPass = true
        if (viewModel.isEditing && viewModel.selectedBank == null) {
            binding.localBankChoose.isSelected = true
            isPass = false
        } else binding.localBankChoose.isSelected = false

        if (viewModel.isEditing) {
            if (getAccountInput().isNullOrEmpty()) {
                binding.localAccount.isSelected = true
                isPass = false
            } else {
                binding.localAccount.isSelected = false
            }
        } else {
            if (getAccountInput().isNullOrEmpty()) {
                binding.offlineAccount.isSelected = true
                isPass = false
            } else {
                binding.offlineAccount.isSelected = false
            }
        }

        if (binding.lastName.text?.toString().isNullOrEmpty()) {
            binding.lastName.isSelected = true
            isPass = false
        } else {
            binding.lastName.isSelected = false
        }

        if (binding.firstName.text?.toString().isNullOrEmpty()) {
            binding.firstName.isSelected = true
            isPass = false
        } else {
            binding.firstName.isSelected = false
        }

        // Phone is required only while its layout is visible, which showAccountMode ties to bank
        // mode.
        if (binding.phoneNumberLayout.isVisible() && binding.phoneNumber.text?.toString()
                .isNullOrEmpty()
        ) {
            binding.phoneNumber.isSelected = true
            isPass = false
        } else {
            binding.phoneNumber.isSelected = false
        }
        return isPass
    }

    object Launcher {
        /**
         * The collection goes under "data", which onCreate requires; 3000 is the request code the
         * caller receives back.
         */
        fun start(activity: Activity, withdrawCollection: WithdrawCollection) {
            activity.startActivityForResult(
                Intent(activity, WithdrawalDLocalSetActivity::class.java).apply {
                    putExtra("data", withdrawCollection)
                }, 3000
            )
        }
    }

    /**
     * True means a confirm fragment existed and its removal was committed, which lets handleBack
     * consume the press.
     */
    fun popConfirmFragment(): Boolean {
        supportFragmentManager.findFragmentByTag("WithdrawalAccountConfirmFragment")?.also {
            supportFragmentManager.beginTransaction().remove(it).commit()
            return true
        }
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state takes precedence over the intent; a missing collection in either makes
        // requireNotNull throw IllegalArgumentException.
        withdrawCollection = if (savedInstanceState != null) {
            requireNotNull(savedInstanceState.getParcelable<Parcelable>("data")) as WithdrawCollection
        } else {
            requireNotNull(intent.extras?.getParcelable<WithdrawCollection>("data"))
        }
        binding = ActivityWithdrawalDlocalSetBinding.inflate(layoutInflater)
        setContentViewCustom(binding.root)
        binding.data = withdrawCollection
        viewModel = ViewModelProvider(this).get(WithdrawalDLocalSetViewModel::class.java)
        // savedCollection is the baseline isAccountChanged compares editedCollection against.
        viewModel.savedCollection = withdrawCollection
        // Banks are loaded up front without a popup, so a later tap on the bank chooser can open
        // the list directly.
        fetchBanks(false)
        binding.toolBar.setNavigationOnClickListener { this.handleBack() }
        binding.nextCTA.setOnClickListener { onNextClick(this, it) }
        binding.typeLastRecord.setOnClickListener { onChooseBankClick(this, it) }
        binding.localBankChoose.setOnClickListener {
            if (viewModel.banks.isEmpty()) fetchBanks(true) else showChooseBankPopup()
        }
        // Only the Thailand region shows the method chooser; every other region is forced into
        // bank mode.
        if (withdrawCollection.region == WithdrawRegionEnum.THAILAND.value) {
            binding.chooseWithdrawalMethodLayout.setVisible(true)
            // Initialize account type based on existing data (previous selection)
            val isBankAccount = withdrawCollection.accountType?.let { it == WithdrawAccountType.BANK.value }
                ?: true // Default to bank if no data
            binding.withdrawalMethod.text = getLitaString(
                if (isBankAccount) R.string.player_withdrawal_choose_method_bank
                else R.string.player_withdrawal_choose_method_truemoney
            )
            showAccountMode(isBankAccount, true)
        } else {
            showAccountMode(true, true)
        }
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            // The back key is handled on key-up through handleBack and consumed by returning true.
            KeyEvent.KEYCODE_BACK -> {
                handleBack()
                return true
            }
        }
        return super.onKeyUp(keyCode, event)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only the original collection is saved, not editedCollection or selectedBank.
        outState.putParcelable("data", withdrawCollection)
    }

    fun handleBack() {
        // The confirm fragment is closed first; the form is then collected so isAccountChanged
        // compares the current input.
        if (popConfirmFragment()) {
            return
        }
        collectFormData()
        if (viewModel.isAccountChanged()) {
            // Only the positive button is given a callback, which finishes the activity.
            CommonDialog.show(
                supportFragmentManager,
                getString(R.string.discard_changes_title),
                positiveButtonText = getString(R.string.dialog_keep_editing),
                negativeButtonText = getString(R.string.dialog_leave),
                onClickPositiveButton = {
                    finish()
                })
        } else {
            finish()
        }
    }


    /**
     * isEditing true shows the bank chooser, phone and account layouts and hides trueMoney; false
     * does the reverse.
     */
    fun showAccountMode(isEditing: Boolean, fillFields: Boolean) {
        viewModel.isEditing = isEditing
        if (isEditing) binding.chooseBankLayout.setVisible(true)
        else binding.chooseBankLayout.setVisible(false)
        if (isEditing) binding.phoneNumberLayout.setVisible(true)
        else binding.phoneNumberLayout.setVisible(false)
        if (isEditing) binding.accountLayout.setVisible(true)
        else binding.accountLayout.setVisible(false)
        if (isEditing) binding.trueMoneyLayout.setVisible(false)
        else binding.trueMoneyLayout.setVisible(true)
        // Filling sets only the bank label from the saved bankName; viewModel.selectedBank stays
        // unset, so validation in bank mode still needs a bank to be picked.
        if (fillFields) {
            if (isEditing) {
                binding.localBank.text = withdrawCollection.bankName
                binding.localAccount.setText(withdrawCollection.account)
            } else {
                binding.offlineAccount.setText(withdrawCollection.account)
            }
        }
    }

    /**
     * The choice is stored in viewModel.selectedBank, which validation and collectFormData read.
     */
    fun showChooseBankPopup() = with(binding) {
        val popupWindow = DLocalBankPopup(this@WithdrawalDLocalSetActivity)
        popupWindow.updateItems(viewModel.banks)
        popupWindow.showAsDropDown(binding.localBankChoose)
        popupWindow.onBankSelected = {
            viewModel.selectedBank = it
            localBank.text = it.bankName
        }
    }

    fun collectFormData() {
        with(viewModel) {
            editedCollection.apply {
                // status, errorDes, region and nativeWithdrawId are carried over unchanged from
                // savedCollection.
                status = savedCollection?.status
                // Bank mode writes the BANK type; any other mode writes TRUEMONEY.
                accountType = if (isEditing) WithdrawAccountType.BANK.value
                else WithdrawAccountType.TRUEMONEY.value
                account = getAccountInput()
                // bankName comes from selectedBank in both modes and is null when none was picked.
                bankName = selectedBank?.bankName
                // Non-bank mode takes bankId from the view model's walletBankId instead of a
                // picked bank.
                bankId = if (isEditing) selectedBank?.id else walletBankId
                lastname = binding.lastName.text?.toString()
                name = binding.firstName.text?.toString()
                phone = binding.phoneNumber.text?.toString()
                errorDes = savedCollection?.errorDes
                region = savedCollection?.region
                nativeWithdrawId = savedCollection?.nativeWithdrawId
                // The pay mode is always DLOCAL for collections built on this screen.
                nativeWithdrawPayMode = WithdrawPayMode.DLOCAL.value
            }
        }
    }
}
