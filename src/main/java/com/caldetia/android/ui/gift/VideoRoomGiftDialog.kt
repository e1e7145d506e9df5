/*
 * Portrait gift dialog for a video room. It reads its room, receiver, source and preselected-gift
 * settings from a Params parcel under the "data" argument and shares them with the gift view
 * model. canSendGift blocks gifts to oneself, runs the base checks, then issues the send request.
 * onSendGiftResponse branches on the response status to log statistics, notify sendGiftCallback
 * and close, offer the noble centre, or show a toast.
 */
package com.caldetia.android.ui.gift

import kotlinx.parcelize.parcelableCreator
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.widget.TextView

import androidx.fragment.app.activityViewModels

import com.caldetia.android.R
import com.caldetia.android.data.model.Gift
import com.caldetia.android.ui.gift.data.GiftReceiver
import com.caldetia.android.ui.gift.viewmoodel.GiftViewModel
import com.caldetia.android.ui.noble.NobleCenterActivity
import com.caldetia.android.ui.utils.CommonDialog
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.videoRoom.viewmodel.VideoRoomViewModel
import com.caldetia.android.ui.view.AppToast

import kotlin.Lazy

class VideoRoomGiftDialog : BaseGiftDialog() {
    /**
     * Activity-scoped, so it is shared with the room screen; used here only to supply statistic
     * info when a send succeeds.
     */
    val videoRoomViewModel: Lazy<VideoRoomViewModel> =
        activityViewModels()
    /**
     * Receives the gift, count and response after a status-0 response, before the dialog closes;
     * cleared in onDestroyView.
     */
    var sendGiftCallback: ((gift: Gift, count: Int, response: GiftViewModel.SendGiftResponse) -> Unit)? =
        null

    override fun getSendGiftType(): SendGiftType {
        return SendGiftType.VIDEO_ROOM
    }

    override fun canSendGift(view: TextView): Boolean {
        if (params.giftReceiver?.userId == CurrentUserHelper.getCurrentUserId()) {
            AppToast.showOnAnyThread(getLitaString(R.string.gift_normal_select_self))
            return false
        }
        if (!super.canSendGift(view)) return false
        // The !! operands throw if the receiver, current gift, count or roomId is null; source
        // falls back to "liveRoom".
        viewModel.sendGiftToReceiver(
            params.giftReceiver!!,
            params.giftReceiver?.userId.toString(),
            viewModel.currentGift!!,
            viewModel.giftCount!!,
            params.roomId!!,
            params.source ?: "liveRoom",
            isNormalGiftAllowed(),
            SendGiftType.VIDEO_ROOM
        )
        return true
    }

    override fun onSendGiftResponse(response: GiftViewModel.SendGiftResponse?) {
        when (response?.status) {
            0 -> {
                if (response == null || viewModel.currentGift == null) return
                val hasSelection =
                    viewModel.currentGift != null && viewModel.giftCount != null

                if (hasSelection) {
                    // The false flag marks this portrait dialog; the horizontal dialog passes
                    // true.
                    this.viewModel.logSendGiftStatistic(
                        response,
                        videoRoomViewModel.value.getStatisticInfo(),
                        false
                    )
                    // Runs before dismiss(), reading the gift and count still held by the view
                    // model.
                    sendGiftCallback?.invoke(
                        this.viewModel.currentGift!!,
                        this.viewModel.giftCount!!,
                        response!!
                    )
                    dismiss()
                }
            }
            10 -> {
                dismiss()
            }
            // The gift needs a higher noble level than the current user has
            400019 -> {
                // A missing gift or level counts as 0, so no dialog appears; e.g. a level-3 gift
                // for a level-1 user shows it, and the confirm button opens the noble centre at
                // level 3.
                val needNobleLevel = response?.gift?.nobleLevel ?: 0
                if (needNobleLevel > 0 && CurrentUserHelper.getNobleLevel() < needNobleLevel) {
                    CommonDialog.show(
                        childFragmentManager,
                        getLitaString(R.string.noble_dialog_gift),
                        positiveButtonText = getLitaString(R.string.noble_dialog_confirm),
                        onClickPositiveButton = {
                            NobleCenterActivity.Launcher.start(
                                requireContext(),
                                source = "permission_popup",
                                jumpNobleLevel = needNobleLevel
                            )
                            dismiss()
                        }
                    )
                }
            }
            else -> {
                // A null response also lands here, since its status is null and matches no branch,
                // and is passed on as code 0 with no message.
                AppToast.showIfCodeOutOfRange(response?.status ?: 0, response?.msg)
            }
        }
    }

    data class Params(
        val roomId: Long?,
        val roomName: String?,
        val giftReceiver: GiftReceiver?,
        val source: String?,
        val selectedGiftInfo: DefaultSelectedGiftInfo?
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Each nullable field is preceded by an int flag, 0 for null and 1 for present; strings
         * are written directly.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            if (roomId == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeLong(this.roomId)
            }
            out.writeString(this.roomName)
            if (giftReceiver == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                giftReceiver.writeToParcel(out, flags)
            }
            out.writeString(source)
            if (selectedGiftInfo == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                selectedGiftInfo.writeToParcel(out, flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<Params> {
            override fun createFromParcel(parcel: Parcel): Params {
                // Reads must follow the exact write order: roomId flag, roomName, receiver flag,
                // source, selected-gift flag; any mismatch shifts every later field.
                return Params(
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else GiftReceiver.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcelableCreator<DefaultSelectedGiftInfo>().createFromParcel(
                        parcel
                    )
                )
            }

            override fun newArray(size: Int): Array<Params?> {
                return arrayOfNulls(size)
            }

        }
    }

    /**
     * Set in onCreate from the "data" argument; reading it before then, or when arguments are
     * absent, throws.
     */
    lateinit var params: Params

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme_BottomSheetDialog)
        val data = arguments ?: return
        // requireNotNull throws IllegalArgumentException if arguments exist but hold no "data"
        // parcel.
        params = requireNotNull(
            data.getParcelable(
                "data"
            )
        )

        viewModel.videoRoomParams = params
        viewModel.autoRefresh = false
    }

    override fun onDestroyView() {
        // Dropping the callback here means a response arriving after the view is gone calls no
        // outside code.
        sendGiftCallback = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.hintText.isSelected = true
        binding.giftSelectedView.setVisible(false)
        binding.bottomLayout.setBackgroundResource(R.drawable.gift_live_room_bg)
    }
}
