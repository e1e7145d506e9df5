/*
 * Shows a withdrawal confirmation screen built from the wallet held by the activity-scoped
 * WithdrawalViewModel: the payout account, the amount to be received and the expected arrival
 * date. Whatever filled the wallet before this fragment is shown decides what appears. A null
 * wallet leaves all of these views unbound. onConfirmListener and onCancelListener are public
 * callbacks that callers can set. Toolbar navigation and note clicks are handed to dispatcher
 * listeners that are given this fragment.
 */
package com.caldetia.android.ui.wallet.fragment

import com.caldetia.android.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.caldetia.android.data.model.WithdrawPayMode
import com.caldetia.android.databinding.FragmentWithdrawalConfirmBinding
import com.caldetia.android.ui.applyService.activity.DispatchingClickListener
import com.caldetia.android.ui.binding.DateBindingAdapters
import com.caldetia.android.ui.binding.PriceBindingAdapters
import com.caldetia.android.ui.chat.MultiActionClickListener
import com.caldetia.android.ui.view.BaseFragment
import com.caldetia.android.ui.wallet.viewModel.WithdrawalViewModel

class WithdrawalConfirmFragment : BaseFragment() {

    var onConfirmListener: (() -> Unit)? = null

    var onCancelListener: (() -> Unit)? = null

    lateinit var binding: FragmentWithdrawalConfirmBinding

    lateinit var viewModel: WithdrawalViewModel

    companion object {
        /**
         * Used as the fee when withdrawFee is null, so a missing fee subtracts nothing from the
         * amount.
         */
        const val DEFAULT_CODE = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The container is passed only for layout parameters; the fragment framework attaches the
        // returned root itself.
        binding = FragmentWithdrawalConfirmBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to the activity, so this fragment reads the same wallet instance as the
        // activity's other screens.
        viewModel = ViewModelProvider(requireActivity())[WithdrawalViewModel::class.java]

        // Each pay mode binds the account view with its own binder. A mode that matches none of
        // the three leaves both the account view and the title untouched.
        if (viewModel.wallet?.withdrawPayMode == WithdrawPayMode.BANK_MANUAL.value) {
            viewModel.wallet?.withdrawBank?.let {
                binding.withdrawalAccountView.bindWithdrawBank(it, false)
            }
            binding.titleText.text = getString(R.string.withdraw_bank_tip)
        } else if (viewModel.wallet?.withdrawPayMode == WithdrawPayMode.PAYERMAX.value) {
            viewModel.wallet?.withdrawCollection?.let {
                binding.withdrawalAccountView.bindWithdrawPayerMaxCollection(it, false)
            }
            android.support.v4.media.f_2.e(getString(R.string.player_withdrawal_review_subtitle), ":", binding.titleText)
        } else if (viewModel.wallet?.withdrawPayMode == WithdrawPayMode.DLOCAL.value) {
            viewModel.wallet?.withdrawCollection?.let {
                binding.withdrawalAccountView.bindWithdrawCollection(it, false)
            }
            android.support.v4.media.f_2.e(getString(R.string.player_withdrawal_review_subtitle), ":", binding.titleText)
        }
        viewModel.wallet?.let { wallet ->
            val maxWithdrawAvailable = wallet.run {
                withdrawMaxAllowedAmount?.let {
                    if (it > 0 && withdrawAvailable > it) {
                        it
                    } else {
                        withdrawAvailable
                    }
                } ?: withdrawAvailable
            }
            // The displayed amount is the capped value minus the fee, shown in the wallet's
            // currency: 300 - 12.5 = 287.5.
            PriceBindingAdapters.bindPriceWithUnit(
                binding.withdrawalConfirmAmountTv,
                maxWithdrawAvailable - (wallet.run { withdrawFee?.toDouble() }
                    ?: DEFAULT_CODE.toDouble()),
                wallet.currency
            )
            // With no predictTime, the date view is not set; otherwise the date is formatted as
            // yyyy/MM/dd.
            wallet.predictTime?.let {
                DateBindingAdapters.setDate(binding.withdrawalConfirmReceiveMoneyDateTv, it.toLong(), "yyyy/MM/dd")
            }
        }

        binding.toolbar.setNavigationOnClickListener(DispatchingClickListener(this, 15))

        binding.noteText.setOnClickListener(MultiActionClickListener(this, 10))
    }

}
