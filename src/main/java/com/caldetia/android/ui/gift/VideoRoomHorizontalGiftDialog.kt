/*
 * Landscape counterpart of the video-room gift dialog, built on the horizontal base dialog and
 * reusing VideoRoomGiftDialog.Params from the "data" argument. checkSendable blocks self-gifts,
 * runs the base checks and issues the send. onSendGiftResponse handles statuses 0, 10, 400019 and
 * others as the portrait dialog does, but it closes through tryHide and logs statistics with the
 * flag set to true. onSendGiftHook forces the activity back to portrait.
 */
package com.caldetia.android.ui.gift

import android.app.Activity
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.fragment.app.activityViewModels

import com.caldetia.android.R
import com.caldetia.android.data.model.Gift
import com.caldetia.android.ui.gift.viewmoodel.GiftViewModel
import com.caldetia.android.ui.noble.NobleCenterActivity
import com.caldetia.android.ui.utils.CommonDialog
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.videoRoom.viewmodel.VideoRoomViewModel
import com.caldetia.android.ui.view.AppToast

import kotlin.Lazy

class VideoRoomHorizontalGiftDialog : BaseHorizontalGiftDialog() {
    /**
     * Activity-scoped view model, read only for statistic info on a successful send.
     */
    val videoRoomViewModel: Lazy<VideoRoomViewModel> =
        activityViewModels()
    var sendGiftCallback: ((gift: Gift, count: Int, response: GiftViewModel.SendGiftResponse) -> Unit)? =
        null

    override val sendGiftType: SendGiftType
        get() = SendGiftType.VIDEO_ROOM

    override fun checkSendable(view: TextView): Boolean {
        if (params.giftReceiver?.userId == CurrentUserHelper.getCurrentUserId()) {
            AppToast.showOnAnyThread(getLitaString(R.string.gift_normal_select_self))
            return false
        }
        if (!super.checkSendable(view)) return false
        // Same request as the portrait dialog except that the second-to-last argument is
        // isNewUserGiftSelected(); the !! operands throw on a null receiver, gift, count or
        // roomId.
        viewModel.sendGiftToReceiver(
            params.giftReceiver!!,
            params.giftReceiver?.userId.toString(),
            viewModel.currentGift!!,
            viewModel.giftCount!!,
            params.roomId!!,
            params.source ?: "liveRoom",
            isNewUserGiftSelected(),
            SendGiftType.VIDEO_ROOM
        )
        return true
    }

    override fun onSendGiftResponse(response: GiftViewModel.SendGiftResponse?) {
        // A null response matches no branch below and reaches else as code 0 with no message.
        when (response?.status) {
            0 -> {
                if (response == null || viewModel.currentGift == null) return
                val hasSelection =
                    viewModel.currentGift != null && viewModel.giftCount != null

                if (hasSelection) {
                    this.viewModel.logSendGiftStatistic(
                        response,
                        videoRoomViewModel.value.getStatisticInfo(),
                        true
                    )
                    // Invoked before tryHide() with the gift and count still held by the view
                    // model.
                    sendGiftCallback?.invoke(
                        this.viewModel.currentGift!!,
                        this.viewModel.giftCount!!,
                        response!!
                    )
                    tryHide()
                }
            }
            10 -> {
                tryHide()
            }
            // The gift needs a higher noble level than the current user has
            400019 -> {
                // Elvis binds tighter than <, so this compares the user's level with the gift
                // level or 0; a missing level shows no dialog.
                if ((response?.gift?.nobleLevel ?: 0) > 0 && CurrentUserHelper.getNobleLevel() < response?.gift?.nobleLevel ?: 0) {
                    CommonDialog.show(
                        childFragmentManager,
                        getLitaString(R.string.noble_dialog_gift),
                        positiveButtonText = getLitaString(R.string.noble_dialog_confirm),
                        onClickPositiveButton = {
                            NobleCenterActivity.Launcher.start(
                                requireContext(),
                                source = "permission_popup",
                                jumpNobleLevel = response?.gift?.nobleLevel ?: 0
                            )
                            tryHide()
                        }
                    )
                }
            }
            else -> {
                AppToast.showIfCodeOutOfRange(response?.status ?: 0, response?.msg)
            }
        }
    }

    /**
     * Shares the portrait dialog's Params type, so both dialogs accept the same "data" parcel; set
     * in onCreate and left unset if arguments are absent.
     */
    lateinit var params: VideoRoomGiftDialog.Params

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val data = arguments ?: return
        params = requireNotNull(
            data.getParcelable(
                "data"
            )
        )

        viewModel.videoRoomParams = params
        viewModel.autoRefresh = false
    }

    override fun onDestroyView() {
        // Cleared so no response after the view is destroyed reaches the caller's callback.
        sendGiftCallback = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tabLayout.isSelected = true
    }

    override val giftPanel: GiftActionCallback?
        get() = null

    /**
     * Only takes effect when the context is an Activity; otherwise nothing changes.
     */
    override fun onSendGiftHook() {
        (context as? Activity)?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }
}
