/*
 * Gift dialog for a single chat receiver, built on BaseGiftDialog. show() posts a close event,
 * puts source, receiver and optional default gift info into arguments and adds the fragment, with
 * the send callback set directly on the instance. onCreate reads source and receiver back.
 * canSendGift then asks the view model to send to that receiver, and onSendGiftResponse branches
 * on the returned status to log and notify the caller, dismiss, offer a noble upgrade or show a
 * toast.
 */
package com.caldetia.android.ui.gift

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.fragment.app.FragmentManager

import com.android.billingclient.api.v_2
import com.caldetia.android.R
import com.caldetia.android.data.model.Gift
import com.caldetia.android.event.CloseGiftShelfEvent
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.gift.data.GiftReceiver
import com.caldetia.android.ui.gift.viewmoodel.GiftViewModel.SendGiftResponse
import com.caldetia.android.ui.noble.NobleCenterActivity
import com.caldetia.android.ui.utils.CommonDialog
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.AppToast
import org.greenrobot.eventbus.EventBus

class ChatGiftDialog : BaseGiftDialog() {

    override fun getSendGiftType(): SendGiftType = SendGiftType.CHAT

    /**
     * Returns false without sending when the base check fails. Otherwise the send is requested
     * only if a receiver was read from arguments, and source falls back to "chat" when no source
     * argument was given.
     */
    override fun canSendGift(view: TextView): Boolean {
        val b = super.canSendGift(view)
        if (!b) return false
        receiver?.run {
            viewModel.sendGiftToReceiver(
                this,
                this.userId.toString(),
                viewModel.currentGift!!,
                viewModel.giftCount!!,
                0,
                source ?: "chat",
                isNormalGiftAllowed(),
                SendGiftType.CHAT
            )
        }
        return true
    }

    override fun onSendGiftResponse(response: SendGiftResponse?) {

        response?.let {
            when (it.status) {
                0 -> {
                    val sendGiftCount = it.sendGiftCount
                    // On success, if the view model no longer holds a current gift or count, the
                    // method returns here with no logging, no callback and no toast.
                    val currentGift = viewModel.currentGift ?: return
                    val giftCount = viewModel.giftCount ?: return
                    val userId = receiver?.userId
                    val giftEntrance = defaultSelectedGiftInfo?.giftEntrance
                    try {
                        val giftId = currentGift.giftId.toString()
                        val prefixedGiftId =
                            if (v_2.e(viewModel.requestId)) viewModel.requestId + giftId else null
                        // The logged total is the unit price times the count the server reports;
                        // for example, price 10 and sendGiftCount 3 log 30. A null among the !!
                        // values throws and is caught below, which skips only the log.
                        val price = currentGift.price!!
                        LoggerUtils.logSendGift(
                            source!!,
                            userId!!,
                            giftId,
                            price,
                            sendGiftCount!!,
                            price * sendGiftCount,
                            viewModel.diamondBalance.value!!.toDouble(),
                            it.openBoxResponse?.openBoxGiftIds ?: "",
                            currentGift.isPackageGift,
                            prefixedGiftId,
                            giftEntrance
                        )
                    } catch (e: Exception) {
                        // analytics failures must not affect sending the gift
                    }
                    // The callback gets the locally selected gift and count plus the whole
                    // response. It is null after onDestroyView, or if the system recreated the
                    // dialog, because show() sets it on the instance rather than in arguments.
                    sendGiftListener?.invoke(currentGift, giftCount, it)
                    // The dialog stays open for more sends when normal gifts are allowed.
                    if (!isNormalGiftAllowed()) dismiss()
                    return
                }

                10 -> {
                    dismiss()
                    return
                }

                400019 -> {
                    val gift = it.gift
                    // The upgrade prompt appears only when the gift needs a noble level above the
                    // user's; for example, gift level 3 against user level 1. A null gift or level
                    // 0 returns silently. Tapping upgrade opens the noble centre at that level and
                    // closes this dialog.
                    val freeNobleLevel = gift?.nobleLevel ?: 0
                    if (freeNobleLevel > 0 && CurrentUserHelper.nobleLevel < freeNobleLevel) {
                        CommonDialog.show(
                            childFragmentManager,
                            getLitaString(R.string.common_tip),
                            positiveButtonText = getLitaString(R.string.common_upgrade),
                            onClickPositiveButton = {
                                NobleCenterActivity.start(
                                    requireContext(),
                                    jumpNobleLevel = freeNobleLevel,
                                    source = "permission_popup"
                                )
                                dismiss()
                            }
                        )
                    }
                    return
                }
            }
        }
        // This line is reached for a null response and for any status not handled above. A null
        // response passes status 0 and a null message.
        AppToast.showIfCodeOutOfRange(response?.status ?: 0, response?.msg)
    }

    private var sendGiftListener: ((Gift, Int, SendGiftResponse) -> Unit)? = null
    private var source: String? = null
    private var receiver: GiftReceiver? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            source = it.getString("source")
            receiver = it.getParcelable("data")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.hintText.isSelected = true
        binding.giftSelectedView.setVisible(false)
        binding.bottomLayout.setBackgroundResource(R.drawable.bg_chat_gift_dialog_bottom_layout)
    }

    override fun onDestroyView() {
        sendGiftListener = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        viewModel.getVipWelfareCenterEnter()
    }

    companion object Launcher {

        fun show(
            fm: FragmentManager,
            source: String,
            giftReceiver: GiftReceiver,
            defaultSelectedGiftInfo: DefaultSelectedGiftInfo? = null,
            onSendGiftListener: (Gift, Int, SendGiftResponse) -> Unit
        ) {
            // The event goes out before the new dialog is added, so subscribers can react first.
            EventBus.getDefault().post(CloseGiftShelfEvent())
            val tag = ChatGiftDialog::class.java.simpleName
            ChatGiftDialog().apply {
                sendGiftListener = onSendGiftListener
            }.also { it ->
                val bundle = Bundle()
                bundle.putString("source", source)
                bundle.putParcelable("data", giftReceiver)
                defaultSelectedGiftInfo?.let {
                    bundle.putParcelable("param_default_selected_gift_info", defaultSelectedGiftInfo)
                }
                it.arguments = bundle
                fm.beginTransaction().also { t ->
                    t.add(it, tag)
                    // commitAllowingStateLoss lets show() run after the host has saved its state
                    // instead of throwing, but the added dialog may be lost on restore.
                    t.commitAllowingStateLoss()
                }
            }
        }
    }


}
