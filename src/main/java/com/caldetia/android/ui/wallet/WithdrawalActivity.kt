/*
 * Shows a withdrawal screen driven by one Wallet. The wallet is read from the saved state or the
 * launching intent's "data" extra. It is later replaced by WalletUpdateEvent posts, or by a
 * RESULT_OK result for request 2000, and each replacement reruns updateViews to redraw the screen.
 * updateViews first decides whether identity verification blocks withdrawal, then shows either the
 * maintenance layout or the withdrawal layout. The withdraw button and the toolbar action share
 * one route. finish hands the current wallet back as the result.
 */
package com.caldetia.android.ui.wallet

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.caldetia.android.R
import com.caldetia.android.data.model.Wallet
import com.caldetia.android.databinding.ActivityWithdrawalBinding
import com.caldetia.android.event.WalletUpdateEvent
import com.caldetia.android.ui.applyService.activity.MultiActionClickListener
import com.caldetia.android.ui.binding.formatNumber
import com.caldetia.android.ui.binding.setDate
import com.caldetia.android.ui.binding.setDateAMorPM
import com.caldetia.android.ui.binding.setPrice
import com.caldetia.android.ui.userCenter.apply.IdentityVerificationActivity
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.utils.replaceNewLine
import com.caldetia.android.ui.utils.setVisible
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class WithdrawalActivity : Hilt_WithdrawalActivity() {
    /**
     * Assigned in onCreate before updateViews or the EventBus registration, so nothing reads it
     * uninitialized.
     */
    lateinit var mViewBinding: ActivityWithdrawalBinding

    /**
     * While null, updateViews and every click handler do nothing, and finish returns a null "data"
     * extra.
     */
    var wallet: Wallet? = null

    override fun getStateBarSpaceView(): View = mViewBinding.stateBarSpaceView

    /**
     * Most views are set in both branches of each condition, so a later wallet overwrites the
     * state left by an earlier one.
     */
    fun updateViews() {
        wallet?.let { wallet ->
            mViewBinding.withdrawableAmountTv.setPrice(wallet.withdrawAvailable, wallet.currency)
            val playerIdentityVerify = wallet.playerIdentityVerify
            // true while an identity verification is required and not yet approved
            val identityVerify = if (playerIdentityVerify != null && playerIdentityVerify.identityVerify == true && playerIdentityVerify.identityAuditStatus != null && playerIdentityVerify.identityAuditStatus != "ok") {
                mViewBinding.cIdentityVerifyAction.visibility = View.VISIBLE
                mViewBinding.tvIdentityText.text = playerIdentityVerify.identityVerifyTitle
                mViewBinding.tvIdentity.text = playerIdentityVerify.identityVerifyDesc.replaceNewLine()
                // A "create" status shows the title in colorRed and hides tvVerify. Any other
                // status that is not "ok" shows tvVerify with a gray title.
                if (playerIdentityVerify.identityAuditStatus == "create") {
                    mViewBinding.tvIdentityText.setTextColor(ResourceUtil.getColor(R.color.colorRed))
                    mViewBinding.tvVerify.visibility = View.GONE
                } else {
                    mViewBinding.tvIdentityText.setTextColor(
                        ResourceUtil.getColor(
                            R.color.colorGray
                        )
                    )
                    mViewBinding.tvVerify.visibility = View.VISIBLE
                }
                // The value flows into the enable check below, so a pending verification keeps the
                // withdraw button disabled.
                true
            } else {
                mViewBinding.cIdentityVerifyAction.visibility = View.GONE
                false
            }
            // In maintenance only the next auto-withdraw time is filled in; the button state and
            // the succeed layout are left as they were.
            if (wallet.isClose == true) {
                mViewBinding.tvMaintenance.visibility = View.VISIBLE
                mViewBinding.cWithdrawal.visibility = View.GONE
                mViewBinding.tvAccumulateWithdrawableMoneyMonth.visibility = View.GONE
                mViewBinding.tvWithdrawal.visibility = View.GONE
                mViewBinding.errorHintTv.visibility = View.GONE
                mViewBinding.tvNextWithdrawTime.setDateAMorPM(wallet.getAutoWithdrawTime())
            } else {
                mViewBinding.tvMaintenance.visibility = View.GONE
                mViewBinding.cWithdrawal.visibility = View.VISIBLE
                mViewBinding.tvAccumulateWithdrawableMoneyMonth.visibility = View.VISIBLE
                mViewBinding.tvWithdrawal.visibility = View.VISIBLE

                // min withdraw amount
                val maxAllowedAmount = wallet.withdrawMaxAllowedAmount ?: 0.0
                // Builds the currency code, a space, then the formatted minimum amount.
                val minWithdrawAmount = "${wallet.currency} ${formatNumber(wallet.minWithdrawAmount)}"
                mViewBinding.tvAccumulateWithdrawableMoneyMonth.text = getString(R.string.accumulate_withdrawable_money_month, minWithdrawAmount)

                // expected date of withdrawal
                mViewBinding.withdrawalLastDateTv.setDateAMorPM(wallet.currentWithdrawEndTime)
                // With a null predictTime, receiveMoneyDateTv keeps whatever text it had before.
                wallet.predictTime?.let { it ->
                    mViewBinding.receiveMoneyDateTv.setDate(it.toLong(), "yyyy/MM/dd")
                }

                // Example: available 50, minimum 20, withdrawn false and no pending verification
                // gives an enabled button. A null withdrawn fails the "== false" test and disables
                // it.
                mViewBinding.tvWithdrawal.isEnabled = wallet.withdrawAvailable >= wallet.minWithdrawAmount && wallet.withdrawn == false && !identityVerify
                mViewBinding.withdeawalSucceedLayout.setVisible(wallet.withdrawn)
                // Example: maximum 100 and available 150 shows the capped button text and a hint
                // naming 100. A maximum of 0 or null shows the plain withdraw text with no hint.
                if (maxAllowedAmount > 0.0 && wallet.withdrawAvailable > maxAllowedAmount) {
                    mViewBinding.tvWithdrawal.text = getLitaString(R.string.total_withdraw_amount, formatNumber(maxAllowedAmount))
                    mViewBinding.errorHintTv.setVisible(true)
                    mViewBinding.errorHintTv.text = getLitaString(R.string.withdrawal_fee, formatNumber(maxAllowedAmount))
                } else {
                    mViewBinding.tvWithdrawal.text = getLitaString(R.string.withdraw_amount)
                    mViewBinding.errorHintTv.setVisible(false)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state wins over the intent, so after recreation the latest wallet, possibly
        // updated by events, is kept rather than the launch data.
        wallet = if (savedInstanceState != null) {
            savedInstanceState.getParcelable("data")
        } else {
            intent.extras?.getParcelable("data")
        }
        mViewBinding = ActivityWithdrawalBinding.inflate(layoutInflater)
        setContentViewCustom(mViewBinding.root)
        // Paired with the unregister in onDestroy; the binding already exists here, so an early
        // event can safely call updateViews.
        EventBus.getDefault().register(this)
        mViewBinding.toolbar.setNavigationOnClickListener { onBackPressed() }
        mViewBinding.tvVerify.setOnClickListener {
            wallet?.let {
                if (it.playerIdentityVerify?.identityVerify == true) {
                    // Types other than these two open nothing; both verify through IdentityVerificationActivity.
                    if (it.playerIdentityVerify?.identityVerifyType == "aifee") {
                        IdentityVerificationActivity.start(this, "withdraw")
                    } else if (it.playerIdentityVerify?.identityVerifyType == "veriff") {
                        IdentityVerificationActivity.start(this, "withdraw")
                    }
                }
            }
        }
        // If credential verification is required, this runs MultiActionClickListener with code 18.
        // Otherwise it opens WithdrawalEmailActivity with the wallet's email and pay-mode fields.
        mViewBinding.tvWithdrawal.setOnClickListener {
            wallet?.let {
                if (it.withdrawCredentialVerify == true) {
                    MultiActionClickListener(this, 18).onClick(mViewBinding.tvWithdrawal)
                } else {
                    WithdrawalEmailActivity.Launcher.start(this, it.withdrawEmail, it.withdrawPayModeTip, it.withdrawPayMode, null)
                }
            }
        }
        // Repeats the withdraw button's route and also passes tvWithdrawal as the clicked view, so
        // the two handlers must change together.
        mViewBinding.ivToolbarAction.setOnClickListener {
            wallet?.let {
                if (it.withdrawCredentialVerify == true) {
                    MultiActionClickListener(this, 18).onClick(mViewBinding.tvWithdrawal)
                } else {
                    WithdrawalEmailActivity.Launcher.start(this, it.withdrawEmail, it.withdrawPayModeTip, it.withdrawPayMode, null)
                }
            }
        }
        // First render, after the wallet and all listeners are in place.
        updateViews()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Runs on the main thread because updateViews touches views; the event's wallet replaces the
     * current one whole.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWalletUpdateEvent(event: WalletUpdateEvent) {
        wallet = event.wallet
        updateViews()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK for request 2000 with a non-null Wallet under "data" replaces the wallet;
        // every other result leaves it unchanged.
        when (resultCode) {
            Activity.RESULT_OK -> {
                when (requestCode) {
                    2000 -> {
                        data?.let {
                            val wallet =
                                it.getParcelableExtra<Wallet>("data")
                            wallet?.let {
                                this.wallet = it
                                updateViews()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Lets onCreate restore the same wallet after recreation.
        outState.putParcelable("data", wallet)
    }

    /**
     * Whenever finish is called, the caller gets RESULT_OK with the current wallet under "data",
     * including updates made while this screen was open.
     */
    override fun finish() {
        val data = Intent().apply {
            this.putExtra("data", wallet)
        }
        setResult(Activity.RESULT_OK, data)
        super.finish()
    }
}
