/*
 * Shows a withdrawal confirmation screen for a Wallet passed in as the "data" extra, and hands the
 * possibly edited wallet back to the caller as the "data" result with RESULT_OK. updateData uses
 * the wallet's pay mode to pick the account or email section, the submit button state and the
 * amount text. It also launches the editors, and onActivityResult writes their results into the
 * wallet and calls updateData again. Submitting first adds a WithdrawalConfirmFragment, and from
 * there submitWithdraw shows progress and asks the view model to post. Back and navigation both go
 * through finishWithWallet, which removes that fragment before it ever finishes.
 */
package com.caldetia.android.ui.wallet

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.lifecycle.ViewModelProvider
import com.caldetia.android.R
import com.caldetia.android.data.model.Wallet
import com.caldetia.android.data.model.WithdrawBankStatus
import com.caldetia.android.data.model.WithdrawCollection
import com.caldetia.android.data.model.WithdrawBank
import com.caldetia.android.data.model.WithdrawPayMode
import com.caldetia.android.databinding.DialogWithdrawalConfirmBinding
import com.caldetia.android.ui.binding.DateBindingAdapters
import com.caldetia.android.ui.binding.PriceBindingAdapters
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.wallet.fragment.WithdrawalConfirmFragment
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.ui.wallet.viewModel.WithdrawalViewModel
import dagger.hilt.android.AndroidEntryPoint
import com.caldetia.android.ui.view.BaseActivity

@AndroidEntryPoint
class WithdrawalConfirmActivity : Hilt_WithdrawalConfirmActivity() {

    /**
     * The wallet shown and edited here. onActivityResult replaces its email, bank or collection,
     * and this same field is what onSaveInstanceState stores and finishWithWallet returns.
     */
    lateinit var wallet: Wallet
    lateinit var mViewBinding: DialogWithdrawalConfirmBinding
    /**
     * Created in onCreate and given the wallet before any submit can happen; its walletLiveData
     * drives the success path.
     */
    lateinit var viewModel: WithdrawalViewModel

    companion object {

        /**
         * Base for request codes. The bank editor is started with requestCode + 2000, which is 0 +
         * 2000 = 2000, so its result lands in the 2000 branch of onActivityResult.
         */
        const val requestCode = 0
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled editor results are dropped, which leaves the wallet as it was.
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        // Each branch stores one returned value on the wallet and redraws the screen. A missing
        // intent or extra ends the branch silently. Branch 1000 reads the email under
        // "param_email"; the others read a Parcelable under "data".
        when (requestCode) {
            1000 -> {
                data ?: return
                val value = data.getStringExtra("param_email") ?: return
                wallet.withdrawEmail = value
                updateData()
            }

            2000 -> {
                data ?: return
                val withdrawBank = data.getParcelableExtra<WithdrawBank>("data") ?: return
                wallet.withdrawBank = withdrawBank
                updateData()
            }

            // Branches 3000 and 4000 both store a WithdrawCollection in the same field, so the
            // next updateData shows it according to the current pay mode.
            3000 -> {
                data ?: return
                val dLocal = data.getParcelableExtra<WithdrawCollection>("data") ?: return
                wallet.withdrawCollection = dLocal
                updateData()
            }

            4000 -> {
                data ?: return
                val dLocal = data.getParcelableExtra<WithdrawCollection>("data") ?: return
                wallet.withdrawCollection = dLocal
                updateData()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Saved state is preferred over the intent so that edits made before a recreation survive.
        // requireNotNull throws IllegalArgumentException if neither holds a Wallet.
        wallet =
            if (savedInstanceState != null) {
                requireNotNull(savedInstanceState.getParcelable<Wallet>("data"))
            } else {
                requireNotNull(intent.extras?.getParcelable<Wallet>("data"))
            }
        mViewBinding = DialogWithdrawalConfirmBinding.inflate(layoutInflater)
        setContentViewCustom(mViewBinding.root)

        viewModel = ViewModelProvider(this).get(WithdrawalViewModel::class.java)

        viewModel.wallet = wallet

        // Must run after the binding is inflated and the wallet is assigned, because it writes
        // straight into the views.
        updateData()

        mViewBinding.topAppBar.setNavigationOnClickListener { finishWithWallet() }

        // The progress shown by submitWithdraw is hidden on every result. Only success (a
        // non-null wallet) closes the screen; on failure the view model has shown the message.
        viewModel.walletLiveData.observe(this) {
            hideProgress()
            if (it != null) {
                AppToast.show(R.string.dialog_submit_successful)
                finishWithWallet()
            }
        }

        // Submit does not post directly; it only adds the confirmation fragment.
        mViewBinding.withdrawSubmitButton.setOnClickListener {
            showConfirmFragment()
        }
    }

    /**
     * Back is always consumed so that it passes through finishWithWallet, which closes an open
     * confirmation fragment before leaving the screen.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishWithWallet()
            return true
        }
        return super.onKeyUp(keyCode, event)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("data", wallet)
    }

    /**
     * Returns true when the tagged fragment was found and its removal committed. Because commit is
     * asynchronous, the fragment can still be attached when this returns.
     */
    fun removeConfirmFragment(): Boolean {
        val fragment =
            supportFragmentManager.findFragmentByTag("WithdrawalConfirmFragment")
        return fragment?.run {
            supportFragmentManager.beginTransaction().remove(fragment).commit()
            true
        } ?: false
    }

    fun finishWithWallet() {
        // While the confirmation fragment is open, this only closes it and the activity stays.
        if (removeConfirmFragment()) return

        // Whenever the screen closes here, the caller receives RESULT_OK with the current wallet,
        // whether or not anything was submitted.
        val intent = Intent().apply {
            putExtra("data", wallet)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    fun submitWithdraw() {
        // The progress is hidden again by the walletLiveData observer set up in onCreate. A null
        // pay mode is replaced before the call.
        showProgress()
        viewModel.postWithdrawal(wallet.withdrawPayMode ?: "")
    }

    fun showConfirmFragment() {
        val fragment = WithdrawalConfirmFragment().apply {
            onConfirmListener = { removeConfirmFragment() }
            onCancelListener = { submitWithdraw() }
        }
        // The fragment is added with a fixed tag, which removeConfirmFragment relies on to find it
        // again.
        supportFragmentManager
            .beginTransaction()
            .add(
                // fragment container inside this activity's layout
                R.id.activity_withdrawal_account_set_slot26,
                fragment,
                "WithdrawalConfirmFragment"
            )
            .commit()
    }

    /**
     * isManual shows the capped total with a plain arrival text. Otherwise the fee is subtracted
     * and both the gross amount and the fee are listed.
     */
    fun updateAmount(isManual: Boolean) {
        var totalAmount = wallet.withdrawMaxAllowedAmount ?: 0.0

        // The total is capped at the available balance. A missing or non-positive maximum means
        // the available balance is used as is. Examples: maximum 500 with 300 available gives 300;
        // maximum 500 with 800 available gives 500; no maximum with 800 available gives 800.
        if (totalAmount <= 0.0 || wallet.withdrawAvailable <= totalAmount) {
            totalAmount = wallet.withdrawAvailable
        }
        if (isManual) {
            PriceBindingAdapters.bindPriceWithUnit(mViewBinding.withdrawalConfirmAmountTv, totalAmount, wallet.currency)
            mViewBinding.feeTextView.text = getString(R.string.wallet_withdrawal_cash_arrival)
        } else {
            // A missing fee counts as 0. Example: a total of 500 with a fee of 5 shows 495, and
            // the fee line shows 500 and 5.
            var fee = wallet.withdrawFee ?: 0.0

            PriceBindingAdapters.bindPriceWithUnit(mViewBinding.withdrawalConfirmAmountTv, totalAmount - fee, wallet.currency)
            mViewBinding.feeTextView.text = getString(
                R.string.wallet_withdrawal_cash_arrival_fee,
                PriceBindingAdapters.formatUnitPrice(wallet.currency, totalAmount),
                PriceBindingAdapters.formatUnitPrice(wallet.currency, fee)
            )
        }
    }

    fun updateData() {
        // Matches the wallet's pay mode string against each WithdrawPayMode value. An unmatched or
        // null mode only disables submit and leaves the amount text unset.
        when (wallet.withdrawPayMode) {
            WithdrawPayMode.MANUAL.value -> {
                mViewBinding.withdrawSubmitButton.isEnabled = true
                updateAmount(true)
            }

            WithdrawPayMode.XENDIT.value, WithdrawPayMode.FASTER_PAY.value -> {
                mViewBinding.withdrawalConfirmEmailLayout.setVisible(true)
                val email = wallet.withdrawEmail
                // Both of these modes need an email before submit is allowed. The set-up link and
                // the revise link both open the same email editor, whose result comes back through
                // onActivityResult.
                if (email.isNullOrEmpty()) {
                    mViewBinding.withdrawSubmitButton.isEnabled = false
                    mViewBinding.withdrawalConfirmEmailSetUpTv.setVisible(true)
                    mViewBinding.withdrawalConfirmEmailTv.setVisible(false)
                    mViewBinding.withdrawalConfirmEmailReviseTv.setVisible(false)
                    mViewBinding.withdrawalConfirmEmailSetUpTv.setOnClickListener {
                        WithdrawalEmailActivity.Launcher.start(
                            this,
                            wallet.withdrawEmail, wallet.withdrawPayModeTip, wallet.withdrawPayMode, null
                        )
                    }
                } else {
                    mViewBinding.withdrawSubmitButton.isEnabled = true
                    mViewBinding.withdrawalConfirmEmailTv.text = wallet.withdrawEmail
                    mViewBinding.withdrawalConfirmEmailSetUpTv.setVisible(false)
                    mViewBinding.withdrawalConfirmEmailTv.setVisible(true)
                    mViewBinding.withdrawalConfirmEmailReviseTv.setVisible(true)
                    mViewBinding.withdrawalConfirmEmailReviseTv.setOnClickListener {
                        WithdrawalEmailActivity.Launcher.start(
                            this,
                            email, wallet.withdrawPayModeTip, wallet.withdrawPayMode, null
                        )
                    }
                }
                updateAmount(false)
            }

            WithdrawPayMode.BANK_MANUAL.value -> {
                val bank = wallet.withdrawBank
                // With no bank, the account view and the button's enabled state are left
                // untouched; only the amount is refreshed.
                if (bank != null) {
                    mViewBinding.accountSetView.setVisible(true)
                    mViewBinding.accountSetView.setWithdrawBank(bank)
                    mViewBinding.accountSetView.onClickEdit = {
                        WithdrawalAccountSetActivity.start(this, bank, requestCode + 2000)
                    }
                    mViewBinding.withdrawSubmitButton.isEnabled =
                        when (bank.withdrawBankStatus) {
                            WithdrawBankStatus.INIT, WithdrawBankStatus.NORMAL, WithdrawBankStatus.UNDERWAY -> true
                            else -> false
                        }
                }
                updateAmount(false)
            }

            WithdrawPayMode.DLOCAL.value -> {
                val dLocal = wallet.withdrawCollection
                if (dLocal != null) {
                    mViewBinding.accountSetView.setVisible(true)
                    mViewBinding.accountSetView.setWithdrawDLocal(dLocal)
                    mViewBinding.accountSetView.onClickEdit = {
                        WithdrawalDLocalSetActivity.Launcher.start(this, dLocal)
                    }
                    mViewBinding.withdrawSubmitButton.isEnabled =
                        when (dLocal.withdrawStauts) {
                            WithdrawBankStatus.INIT, WithdrawBankStatus.NORMAL, WithdrawBankStatus.UNDERWAY -> true
                            else -> false
                        }
                }
                updateAmount(false)
            }

            WithdrawPayMode.PAYERMAX.value -> {
                val payerMax = wallet.withdrawCollection
                if (payerMax != null) {
                    mViewBinding.accountSetView.setVisible(true)
                    mViewBinding.accountSetView.setWithdrawPayerMax(payerMax)
                    mViewBinding.accountSetView.onClickEdit = {
                        WithdrawalPayerMaxSetActivity.Launcher.start(this, payerMax)
                    }
                    mViewBinding.withdrawSubmitButton.isEnabled =
                        when (payerMax.withdrawStauts) {
                            WithdrawBankStatus.INIT, WithdrawBankStatus.NORMAL, WithdrawBankStatus.UNDERWAY -> true
                            else -> false
                        }
                }
                updateAmount(false)
            }

            else -> {
                mViewBinding.withdrawSubmitButton.isEnabled = false
            }
        }
        // When predictTime is set, it is converted with toLong and shown as a date in the
        // yyyy/MM/dd pattern. When it is null, the date view keeps whatever it already showed.
        wallet.predictTime?.run {
            DateBindingAdapters.setDate(mViewBinding.withdrawalConfirmReceiveMoneyDateTv, toLong(), "yyyy/MM/dd")
        }
    }
}
