/*
 * Shows a withdrawal account section whose look depends on a status value. Each of the three
 * setters first fills the hint and name labels, then uses the status to decide whether accountView
 * is shown, which binder fills it, and how the action button looks and reads. The setters differ
 * only in label strings, the data type and the binder they call on accountView. Every visible
 * button sends its click to onClickEdit, which is read when the click happens, so the callback can
 * be assigned before or after a setter runs.
 */
package com.caldetia.android.ui.wallet.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.caldetia.android.R
import com.caldetia.android.data.model.WithdrawBank
import com.caldetia.android.data.model.WithdrawBankStatus
import com.caldetia.android.data.model.WithdrawCollection
import com.caldetia.android.databinding.ViewWithdrawalAccountSetBinding
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.utils.setVisible

import kotlin.jvm.JvmOverloads

class WithdrawalAccountSetView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

  /**
   * Inflating with attachToParent set to true makes the layout a child of this FrameLayout as soon
   * as the view is constructed, so no addView call is needed.
   */
  private val binding =
    ViewWithdrawalAccountSetBinding.inflate(LayoutInflater.from(context), this, true)

  /**
   * While this stays null, taps on the action button do nothing.
   */
  var onClickEdit: (() -> Unit)? = null

  /**
   * The labels are set before the status check, so they change for every status. A status that
   * falls into the empty else branch leaves the visibility, the accountView content and the button
   * exactly as the previous call left them.
   */
  fun setWithdrawBank(data: WithdrawBank) = with(binding) {
    hintText.text = getLitaString(R.string.withdraw_bank_tip)
    nameText.text = getLitaString(R.string.withdraw_bank_name)
    when (data.withdrawBankStatus) {
      // In the ERROR state the button shows white text on bg_withdrawal_account_set_view. INIT and
      // NORMAL show the same Edit label in blue on corner_255270_solid_4px, so only the styling
      // marks the error.
      WithdrawBankStatus.ERROR -> {
        setVisible(true)
        accountView.setVisible(true)
        accountView.bindWithdrawBank(data, true)
        setUpAccountTv.setVisible(true)
        setUpAccountTv.apply {

          text = setUpAccountTv.context.getString(R.string.Edit)
          setBackgroundResource(R.drawable.bg_withdrawal_account_set_view)
          setTextColor(Color.parseColor("#ffffff"))
          // setOnClickListener replaces any earlier listener, so calling a setter again never
          // stacks handlers.
          setOnClickListener {
            onClickEdit?.invoke()
          }
        }
      }
      WithdrawBankStatus.UNDERWAY -> {
        setVisible(true)
        accountView.setVisible(true)
        accountView.bindWithdrawBank(data, true)
        // Only the button is hidden here. A listener attached by an earlier call stays on the
        // hidden view.
        setUpAccountTv.setVisible(false)
      }
      WithdrawBankStatus.INIT, WithdrawBankStatus.NORMAL -> {
        setVisible(true)
        accountView.setVisible(true)
        accountView.bindWithdrawBank(data, true)
        setUpAccountTv.setVisible(true)
        setUpAccountTv.apply {
          text = setUpAccountTv.context.getString(R.string.Edit)
          setBackgroundResource(R.drawable.corner_255270_solid_4px)
          setTextColor(Color.parseColor("#1eb6ff"))
          setOnClickListener {
            onClickEdit?.invoke()
          }
        }
      }
      // accountView is hidden without being bound, so any content from an earlier bind stays
      // inside it. The button reads Set_now instead of Edit.
      WithdrawBankStatus.NOT_FILLED -> {
        setVisible(true)
        accountView.setVisible(false)
        setUpAccountTv.setVisible(true)
        setUpAccountTv.apply {
          text = setUpAccountTv.context.getString(R.string.Set_now)
          setBackgroundResource(R.drawable.corner_255270_solid_4px)
          setTextColor(Color.parseColor("#1eb6ff"))
          setOnClickListener { onClickEdit?.invoke() }
        }
      }
      else -> {}
    }
  }

  /**
   * This follows the same status flow as setWithdrawBank. It reads withdrawStauts from a
   * WithdrawCollection, fills accountView through bindWithdrawCollection, and uses different
   * strings. The hint label adds a colon after the text that getLitaString returns for a raw
   * numeric id.
   */
  fun setWithdrawDLocal(data: WithdrawCollection) = with(binding) {
    hintText.text = "${getLitaString(2131955926)}:"
    nameText.text = getLitaString(R.string.player_withdrawal_confirm_account_warning_text)
    when (data.withdrawStauts) {
      WithdrawBankStatus.ERROR -> {
        setVisible(true)
        accountView.setVisible(true)
        accountView.bindWithdrawCollection(data, true)
        setUpAccountTv.setVisible(true)
        setUpAccountTv.apply {
          text = setUpAccountTv.context.getString(R.string.player_withdrawal_review_modify_account)
          setBackgroundResource(R.drawable.bg_withdrawal_account_set_view)
          setTextColor(Color.parseColor("#ffffff"))
          setOnClickListener {
            onClickEdit?.invoke()
          }
        }
      }
      WithdrawBankStatus.UNDERWAY -> {
        setVisible(true)
        accountView.setVisible(true)
        accountView.bindWithdrawCollection(data, true)
        setUpAccountTv.setVisible(false)
      }
      WithdrawBankStatus.INIT, WithdrawBankStatus.NORMAL -> {
        setVisible(true)
        accountView.setVisible(true)
        accountView.bindWithdrawCollection(data, true)
        setUpAccountTv.setVisible(true)
        setUpAccountTv.apply {
          text = setUpAccountTv.context.getString(R.string.player_withdrawal_review_modify_account)
          setBackgroundResource(R.drawable.corner_255270_solid_4px)
          setTextColor(Color.parseColor("#1eb6ff"))
          setOnClickListener {
            onClickEdit?.invoke()
          }
        }
      }
      WithdrawBankStatus.NOT_FILLED -> {
        setVisible(true)
        accountView.setVisible(false)
        setUpAccountTv.setVisible(true)
        setUpAccountTv.apply {
          // A missing collection account gets the FinishSet label, where setWithdrawBank uses
          // Set_now.
          text = setUpAccountTv.context.getString(R.string.FinishSet)
          setBackgroundResource(R.drawable.corner_255270_solid_4px)
          setTextColor(Color.parseColor("#1eb6ff"))
          setOnClickListener { onClickEdit?.invoke() }
        }
      }
      else -> {}
    }
  }

  /**
   * This matches setWithdrawDLocal except that accountView is filled through
   * bindWithdrawPayerMaxCollection. Any change to the shared status handling must be repeated in
   * all three setters to keep them consistent.
   */
  fun setWithdrawPayerMax(data: WithdrawCollection) = with(binding) {
    hintText.text = "${getLitaString(2131955926)}:"
    nameText.text = getLitaString(R.string.player_withdrawal_confirm_account_warning_text)
    when (data.withdrawStauts) {
      WithdrawBankStatus.ERROR -> {
        setVisible(true)
        accountView.setVisible(true)
        accountView.bindWithdrawPayerMaxCollection(data, true)
        setUpAccountTv.setVisible(true)
        setUpAccountTv.apply {
          text = setUpAccountTv.context.getString(R.string.player_withdrawal_review_modify_account)
          setBackgroundResource(R.drawable.bg_withdrawal_account_set_view)
          setTextColor(Color.parseColor("#ffffff"))
          setOnClickListener {
            onClickEdit?.invoke()
          }
        }
      }
      WithdrawBankStatus.UNDERWAY -> {
        setVisible(true)
        accountView.setVisible(true)
        accountView.bindWithdrawPayerMaxCollection(data, true)
        setUpAccountTv.setVisible(false)
      }
      WithdrawBankStatus.INIT, WithdrawBankStatus.NORMAL -> {
        setVisible(true)
        accountView.setVisible(true)
        accountView.bindWithdrawPayerMaxCollection(data, true)
        setUpAccountTv.setVisible(true)
        setUpAccountTv.apply {
          text = setUpAccountTv.context.getString(R.string.player_withdrawal_review_modify_account)
          setBackgroundResource(R.drawable.corner_255270_solid_4px)
          setTextColor(Color.parseColor("#1eb6ff"))
          setOnClickListener {
            onClickEdit?.invoke()
          }
        }
      }
      WithdrawBankStatus.NOT_FILLED -> {
        setVisible(true)
        accountView.setVisible(false)
        setUpAccountTv.setVisible(true)
        setUpAccountTv.apply {
          text = setUpAccountTv.context.getString(R.string.FinishSet)
          setBackgroundResource(R.drawable.corner_255270_solid_4px)
          setTextColor(Color.parseColor("#1eb6ff"))
          setOnClickListener { onClickEdit?.invoke() }
        }
      }
      else -> {}
    }
  }

}
