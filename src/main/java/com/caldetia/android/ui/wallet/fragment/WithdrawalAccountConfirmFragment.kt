package com.caldetia.android.ui.wallet.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.caldetia.android.data.model.WithdrawBank
import com.caldetia.android.data.model.WithdrawCollection
import com.caldetia.android.databinding.FragmentWithdrawalAccountConfirmBinding
import com.caldetia.android.ui.binding.loadImage
import com.caldetia.android.ui.chat.ViewClickListener
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.BaseFragment

/**
 * Shows a withdrawal account as it will be saved (the bank form, a dLocal collection or a
 * PayerMax/PayNow collection) over the setting screen, with back and confirm. The setting screens
 * set the callbacks under their own names; back runs onDismiss/onCancelListener, confirm runs
 * onConfirm/onSaveBankClick and hands the bank's picture to onConfirmListener.
 */
class WithdrawalAccountConfirmFragment : BaseFragment() {

    lateinit var binding: FragmentWithdrawalAccountConfirmBinding

    var onDismiss: (() -> Unit)? = null

    var onCancelListener: (() -> Unit)? = null

    var onConfirm: (() -> Unit)? = null

    var onSaveBankClick: (() -> Unit)? = null

    var onConfirmListener: ((String?) -> Unit)? = null

    /** Run by the confirm button's click listener. */
    var onConfirmClick: (() -> Unit)? = {
        onConfirm?.invoke()
        onSaveBankClick?.invoke()
        val bank = arguments?.getParcelable<WithdrawBank>(ARG_BANK)
        onConfirmListener?.invoke(bank?.pic)
    }

    object ConfirmFragmentFactory {
        private fun build(data: Bundle.() -> Unit) =
            WithdrawalAccountConfirmFragment().apply { arguments = Bundle().apply(data) }

        /** The bank account form (manual bank withdrawal). */
        fun create(bank: WithdrawBank) = build { putParcelable(ARG_BANK, bank) }

        /** A PayerMax collection. */
        fun create(collection: WithdrawCollection) = build {
            putParcelable(ARG_COLLECTION, collection)
            putBoolean(ARG_PAYER_MAX, true)
        }

        /** A PayNow collection (paid out through PayerMax). */
        operator fun invoke(collection: WithdrawCollection) = create(collection)

        /** A dLocal collection. */
        fun newInstance(collection: WithdrawCollection) = build { putParcelable(ARG_COLLECTION, collection) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentWithdrawalAccountConfirmBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bank = arguments?.getParcelable<WithdrawBank>(ARG_BANK)
        val collection = arguments?.getParcelable<WithdrawCollection>(ARG_COLLECTION)
        if (bank != null) {
            binding.withdrawalAccountView.setDataFormConfirm(bank)
            // The identity picture, where the form asks for one: the newly picked file first.
            val picture = bank.picUriStr ?: bank.pic
            binding.contentLayout.setVisible(bank.picShow == true && !picture.isNullOrEmpty())
            binding.avatarImage.loadImage(picture)
            binding.secondText.text = bank.picDes
        } else {
            binding.contentLayout.setVisible(false)
            if (collection != null) {
                if (arguments?.getBoolean(ARG_PAYER_MAX) == true) {
                    binding.withdrawalAccountView.bindWithdrawPayerMaxCollection(collection, false)
                } else {
                    binding.withdrawalAccountView.bindWithdrawCollection(collection, false)
                }
            }
        }
        binding.toolbar.setNavigationOnClickListener {
            onDismiss?.invoke()
            onCancelListener?.invoke()
        }
        binding.fourthText.setOnClickListener(ViewClickListener(this, 12))
    }

    companion object {
        private const val ARG_BANK = "bank"
        private const val ARG_COLLECTION = "collection"
        private const val ARG_PAYER_MAX = "payer_max"
    }
}
