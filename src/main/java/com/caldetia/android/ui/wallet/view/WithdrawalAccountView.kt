/*
 * Fills one withdrawal account card from three kinds of source: a bank account being chosen or
 * confirmed (WithdrawBank), a collection account (WithdrawCollection), or a past withdrawal
 * (WithdrawHistoryItem). Each kind has a DLocal-style and a PayerMax-style variant where relevant,
 * and each variant has a matching private title setter. The same binding rows therefore carry
 * different meanings per flow. A title setter only overwrites the titles it names, so reusing one
 * view across flows leaves any title the new setter skips showing the earlier flow's text. The
 * binding is the only state, and each bind call overwrites visibility and text row by row.
 */
package com.caldetia.android.ui.wallet.view

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.caldetia.android.R
import com.caldetia.android.data.model.WithdrawAccountType
import com.caldetia.android.data.model.WithdrawBank
import com.caldetia.android.data.model.WithdrawBankStatus
import com.caldetia.android.data.model.WithdrawCollection
import com.caldetia.android.data.model.WithdrawHistoryItem
import com.caldetia.android.data.model.WithdrawRegionEnum
import com.caldetia.android.databinding.ViewWithdrawalAccountBinding
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.utils.setVisible
import kotlin.jvm.JvmOverloads

class WithdrawalAccountView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
	@JvmField
	val binding: ViewWithdrawalAccountBinding

	init {
		// attachToParent is true, so the inflated layout becomes a child of this FrameLayout;
		// binding is a val and has to be assigned here.
		binding = ViewWithdrawalAccountBinding.inflate(
			LayoutInflater.from(context),
			this,
			true
		)
	}

	/**
	 * The error is shown only when status equals the ERROR status, isSelected is true and errorDes
	 * is non-empty. For example, status ERROR with isSelected false hides the error and clears x's
	 * selected state. Most rows use their *Show flag compared with true, so a null flag hides the
	 * row.
	 */
	fun bindWithdrawBank(data: WithdrawBank, isSelected: Boolean) {
		val isShowWithdrawBankError = data.status == WithdrawBankStatus.ERROR.status &&
				isSelected
		val errorView = binding.b
		errorView.setVisible(!data.errorDes.isNullOrEmpty() &&
				isShowWithdrawBankError)
		errorView.text = data.errorDes
		binding.x.isSelected = isShowWithdrawBankError
		val userNameView = binding.j
		userNameView.setVisible(data.userNameShow == true)
		binding.c.text = data.userName
		val idInfoListView = binding.k
		var isIcNumber = false
		// Only an explicit false hides this row: a null idInfoShow with a non-empty list still
		// shows it, unlike the other flags.
		if (data.idInfoShow == false) {
			idInfoListView.setVisible(false)
		} else {
			if (data.idInfoList.isNullOrEmpty()) {
				idInfoListView.setVisible(false)
			} else {
				idInfoListView.setVisible(true)
				// The isNullOrEmpty check just above has already excluded null here, so !! holds.
				val selectedIdInfoList = data.idInfoList!!
					.filter { it.selected == true }
				// Every selected entry overwrites the same text and flag, so the last selected one
				// wins. With none selected, the row stays visible with empty text, and isIcNumber
				// stays false.
				binding.d.text = null
				for (idInfo in selectedIdInfoList) {
					binding.d.text = idInfo.value
					isIcNumber = idInfo.isICNumber
				}
			}
		}
		val bankNameView = binding.l
		// In this flow the bank name row is shown even when bankName is empty, and row n is always
		// hidden.
		bankNameView.setVisible(true)
		setBoldLabelText(data.bankCode, data.bankName, binding.e)
		val branchView = binding.m
		branchView.setVisible(data.bankBranchShow == true)
		binding.f.text = data.bankBranch
		val vatView = binding.n
		vatView.setVisible(false)
		val bankNoView = binding.o
		bankNoView.setVisible(data.bankNoShow == true)
		binding.h.text = data.bankNo
		val emailView = binding.p
		emailView.setVisible(data.emailShow == true)
		binding.i.text = data.email
		// Titles are set last because the ID label depends on isIcNumber, which is only known
		// after the list scan; false picks the passport label.
		setWithdrawBankTitles(isIcNumber)
	}

	/**
	 * Titles come first because isTrueMoney depends only on accountType. For TrueMoney, rows k and
	 * o stay hidden even with a non-empty bankName or phone, and title s switches to the phone
	 * label.
	 */
	fun bindWithdrawCollection(data: WithdrawCollection, isShowConfirm: Boolean) {
		val isTrueMoney = data.accountType == WithdrawAccountType.TRUEMONEY.value
		setWithdrawDLocalTitles(isTrueMoney)

		val showError = data.status == WithdrawBankStatus.ERROR.status && isShowConfirm
		binding.b.setVisible(!data.errorDes.isNullOrEmpty() && showError)
		binding.b.text = data.errorDes
		binding.x.isSelected = showError
		// Row j depends on region alone, so a Thailand account shows it even when withdrawalMethod
		// is null.
		binding.j.setVisible(data.region == WithdrawRegionEnum.THAILAND.value)
		binding.c.text = data.withdrawalMethod
		binding.k.setVisible(
			!data.bankName.isNullOrEmpty() && !isTrueMoney
		)
		binding.d.text = data.bankName
		binding.l.setVisible(!data.account.isNullOrEmpty())
		binding.e.text = data.account
		binding.m.setVisible(!data.name.isNullOrEmpty())
		binding.f.text = data.name
		binding.n.setVisible(!data.lastname.isNullOrEmpty())
		binding.g.text = data.lastname
		binding.o.setVisible(!data.phone.isNullOrEmpty() && !isTrueMoney)
		binding.h.text = data.phone
	}

	/**
	 * Title t is set to accountTitle as given, with no colon appended. Row n shows only for the
	 * Philippines region with a non-empty phone; row o is always hidden.
	 */
	fun bindWithdrawPayerMaxCollection(data: WithdrawCollection, isShowConfirm: Boolean) {
		setWithdrawPayerMaxSetTitles(data.accountTitle)

		val showError = data.status == WithdrawBankStatus.ERROR.status && isShowConfirm
		binding.b.setVisible(!data.errorDes.isNullOrEmpty() && showError)
		binding.b.text = data.errorDes
		binding.x.isSelected = showError
		binding.j.setVisible(!data.payNowAccountValue.isNullOrEmpty())
		binding.c.text = data.payNowAccountValue
		binding.k.setVisible(!data.name.isNullOrEmpty())
		binding.d.text = data.name
		// Visibility follows bankName only, so a bankCode without a bankName still leaves the row
		// hidden.
		binding.l.setVisible(!data.bankName.isNullOrEmpty())
		setBoldLabelText(data.bankCode, data.bankName, binding.e)
		binding.m.setVisible(!data.account.isNullOrEmpty())
		binding.f.text = data.account
		val isPhilippines = data.region == WithdrawRegionEnum.PHILIPPINES.value
		binding.n.setVisible(isPhilippines && !data.phone.isNullOrEmpty())
		binding.g.text = data.phone
		binding.o.setVisible(false)
	}

	/**
	 * color is a packed ARGB int, not a resource id.
	 */
	fun setCardBackgroundColor(color: Int) {
		binding.x.setBackgroundColor(color)
	}

	/**
	 * Mirrors bindWithdrawBank but reads the *New fields and selectedIdInfo instead of scanning
	 * idInfoList. The error is always hidden and the card is never selected. A non-empty list with
	 * a null selectedIdInfo shows the ID row with null text and the passport label.
	 */
	fun setDataFormConfirm(data: WithdrawBank) {
		val errorView = binding.b
		errorView.setVisible(false)
		binding.x.isSelected = false
		val userNameView = binding.j
		userNameView.setVisible(data.userNameShow == true)
		binding.c.text = data.userNameNew
		val idInfoListView = binding.k
		var isIcNumber = false
		if (data.idInfoShow == false) {
			idInfoListView.setVisible(false)
		} else {
			if (data.idInfoList.isNullOrEmpty()) {
				idInfoListView.setVisible(false)
			} else {
				idInfoListView.setVisible(true)
				binding.d.text = data.selectedIdInfo?.valueNew
				isIcNumber = data.selectedIdInfo?.isICNumber == true
			}
		}
		val bankNameView = binding.l
		bankNameView.setVisible(true)
		setBoldLabelText(data.bankCodeNew, data.bankNameNew, binding.e)
		val branchView = binding.m
		branchView.setVisible(data.bankBranchShow == true)
		binding.f.text = data.bankBranchNew
		val vatView = binding.n
		vatView.setVisible(false)
		val bankNoView = binding.o
		bankNoView.setVisible(data.bankNoShow == true)
		binding.h.text = data.bankNoNew
		val emailView = binding.p
		emailView.setVisible(data.emailShow == true)
		binding.i.text = data.emailNew
		setWithdrawBankTitles(isIcNumber)
	}

	/**
	 * History rows show whenever their value is non-empty rather than following *Show flags.
	 * Titles can be set first because isICNumber() is read from the item itself.
	 */
	fun setWithdrawBankHistoryItem(data: WithdrawHistoryItem) {
		setWithdrawBankTitles(data.isICNumber())
		val errorView = binding.b
		errorView.setVisible(false)
		binding.x.isSelected = false
		val userNameView = binding.j
		userNameView.setVisible(!data.userName.isNullOrEmpty())
		binding.c.text = data.userName
		val idValueView = binding.k
		idValueView.setVisible(!data.idValue.isNullOrEmpty())
		binding.d.text = data.idValue
		val bankNameView = binding.l
		bankNameView.setVisible(!data.bankName.isNullOrEmpty())
		setBoldLabelText(data.bankCode, data.bankName, binding.e)
		val branchView = binding.m
		branchView.setVisible(!data.bankBranch.isNullOrEmpty())
		binding.f.text = data.bankBranch
		val vatView = binding.n
		vatView.setVisible(false)
		val bankNoView = binding.o
		bankNoView.setVisible(!data.bankNo.isNullOrEmpty())
		binding.h.text = data.bankNo
		val emailView = binding.p
		emailView.setVisible(!data.email.isNullOrEmpty())
		binding.i.text = data.email
	}

	fun setWithdrawDLocalHistoryItem(data: WithdrawHistoryItem) {
		val isTrueMoney = data.accountType == WithdrawAccountType.TRUEMONEY.value
		setWithdrawDLocalTitles(isTrueMoney)

		binding.b.setVisible(false)
		binding.x.isSelected = false
		binding.j.setVisible(data.region == WithdrawRegionEnum.THAILAND.value)
		// This text comes from a string resource chosen by isTrueMoney, not from the item's data.
		binding.c.text = getLitaString(
			if (isTrueMoney) R.string.money_lita_information_bank_electronic_type_666
			else R.string.money_lita_information_bank_electronic_type_999
		)
		binding.k.setVisible(
			!data.channelName.isNullOrEmpty() && !isTrueMoney
		)
		binding.d.text = data.channelName
		binding.l.setVisible(!data.account.isNullOrEmpty())
		binding.e.text = data.account
		binding.m.setVisible(!data.userName.isNullOrEmpty())
		binding.f.text = data.userName
		binding.n.setVisible(!data.lastname.isNullOrEmpty())
		binding.g.text = data.lastname
		binding.o.setVisible(!data.phone.isNullOrEmpty() && !isTrueMoney)
		binding.h.text = data.phone
	}

	/**
	 * channelName stands in for the bank name in both the visibility check and the bold label.
	 */
	fun setWithdrawPayerMaxHistoryItem(data: WithdrawHistoryItem) {
		setWithdrawPayerMaxSetTitles(data.accountTitle)

		binding.b.setVisible(false)
		binding.x.isSelected = false
		binding.j.setVisible(!data.payeeAccountValue.isNullOrEmpty())
		binding.c.text = data.payeeAccountValue
		binding.k.setVisible(!data.userName.isNullOrEmpty())
		binding.d.text = data.userName
		binding.l.setVisible(!data.channelName.isNullOrEmpty())
		setBoldLabelText(data.bankCode, data.channelName, binding.e)
		binding.m.setVisible(!data.account.isNullOrEmpty())
		binding.f.text = data.account
		binding.n.setVisible(!data.phone.isNullOrEmpty())
		binding.g.text = data.phone
		binding.o.setVisible(false)
	}

	/**
	 * Writes titles q, r, s, t, v and w but not u, so u keeps whatever an earlier flow set.
	 */
	private fun setWithdrawBankTitles(isIcNumber: Boolean) {
		binding.q.text = context.getString(R.string.withdraw_bankAccount) + ":"
		binding.r.text = context.getString(
			if (isIcNumber) R.string.label_ic_number
			else R.string.vietnam_label_passport
		) + ":"
		binding.s.text = context.getString(R.string.member_withdraw_bank_user) + ":"
		binding.t.text = context.getString(R.string.member_withdraw_bank_information) + ":"
		binding.v.text = context.getString(R.string.wallet_vnBank_accountBank) + ":"
		binding.w.text = context.getString(R.string.vietnam_label_email_status) + ":"
	}

	/**
	 * Writes titles q through v but not w.
	 */
	private fun setWithdrawDLocalTitles(isTrueMoney: Boolean) {
		binding.q.text = getLitaString(R.string.money_lita_information_bank_title) + ":"
		binding.r.text = getLitaString(R.string.label_id_number) + ":"
		binding.s.text = (
			if (isTrueMoney) getLitaString(R.string.money_lita_information_bank_phone)
			else getLitaString(R.string.wallet_vnBank_accountBank)
		) + ":"
		binding.t.text = getLitaString(R.string.label_account_no) + ":"
		binding.u.text = getLitaString(R.string.label_holding) + ":"
		binding.v.text = getLitaString(R.string.label_mobile_number) + ":"
	}

	/**
	 * Writes titles q through u; t becomes null when accountTitle is null.
	 */
	private fun setWithdrawPayerMaxSetTitles(accountTitle: String?) {
		binding.q.text = getLitaString(R.string.money_lita_payernext_collection_title) + ":"
		binding.r.text = getLitaString(R.string.withdraw_bankAccount) + ":"
		binding.s.text = getLitaString(R.string.member_withdraw_bank_user) + ":"
		binding.t.text = accountTitle
		binding.u.text = getLitaString(R.string.label_mobile_number) + ":"
	}

	companion object {
		/**
		 * With a non-empty code, the text is code, two spaces, then name, with only the code
		 * characters in bold. For example, code "ABC" and name "Bank" give "ABC  Bank" with
		 * characters 0 to 3 bold. A null or empty code shows name alone, unstyled.
		 */
		@JvmStatic
		fun setBoldLabelText(code: String?, name: String?, textView: TextView) {
			if (!code.isNullOrEmpty()) {
				val labelText = "$code  $name"
				val labelTextSpannable = SpannableString(labelText)
				val boldStyleSpan = StyleSpan(Typeface.BOLD)
				labelTextSpannable.setSpan(
					boldStyleSpan,
					0,
					code.length,
					Spanned.SPAN_INCLUSIVE_EXCLUSIVE
				)
				textView.text = labelTextSpannable
			} else {
				textView.text = name
			}
		}
	}
}
