/*
 * Shows a centered invitation card for the user in the VoiceRoomItem passed under the "data"
 * argument, reports a show statistic, plays a PAG animation and counts down from the item's
 * countdown in seconds. Tapping the root and letting the countdown run out both end the same way:
 * onCountdownFinished gets the item, then tryHide is called. Tapping firstIcon only hides. The
 * nested timer writes the title each second and holds the dialog so it can clear the dialog's
 * timer field and reach the callback. onDestroyView cancels any running timer.
 */
package com.caldetia.android.ui.voiceRoom.dialog

import com.caldetia.android.R
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.caldetia.android.data.model.VoiceRoomItem
import com.caldetia.android.databinding.DialogInviteInRoomNewBinding
import com.caldetia.android.ui.binding.loadAvatarImage
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.BaseDialogFragment
import com.caldetia.android.utils.StatisticUtils

import org.libpag.PAGFile

class NewInviteInRoomDialog : BaseDialogFragment() {

    private lateinit var binding: DialogInviteInRoomNewBinding
    /**
     * Held so onDestroyView can cancel it; onFinish sets it to null once the countdown is over.
     */
    private var countDownTimer: CountDownTimer? = null
    private var startTime: Long = 0L

    /**
     * Set by the caller; if it is null, tapping the root or reaching the end of the countdown only
     * hides the dialog.
     */
    var onCountdownFinished: ((VoiceRoomItem) -> Unit)? = null

    override fun getDialogDim(): Float = 0.5f

    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getGravity(): Int = Gravity.CENTER

    override fun isCanceledOnTouchOutside(): Boolean = false

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DialogInviteInRoomNewBinding.inflate(inflater, container, false)
        return binding.root
    }

    companion object {
        /**
         * Seconds used when inviteMicUser or its countdown is null.
         */
        private const val DEFAULT_COUNTDOWN = 10
    }

    override fun onDestroyView() {
        // Cancelling stops later onTick/onFinish calls, which would write to the binding and
        // invoke the callback after the view is gone.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a "data" item the dialog hides and returns before any statistic, listener or
        // timer is set up.
        val item = arguments?.getParcelable<VoiceRoomItem>("data") ?: run {
            tryHide()
            return
        }

        val roomId = item.info?.roomId
        val userId = item.inviteMicUser?.userId
        val statistic = StatisticUtils("CHATROOM_TAB_ENTERPOP_V2_SHOW")
        // A null id is reported as an empty string rather than the text "null".
        statistic.putString("anchor_id", "${userId ?: ""}")
        statistic.putString("room_id", "${roomId ?: ""}")
        statistic.report()
        // The value is in seconds and is multiplied by 1000 for the timer, so 10 becomes 10000 ms.
        val countdownS = item.inviteMicUser?.countdown ?: DEFAULT_COUNTDOWN
        startTime = System.currentTimeMillis()

        // A tap anywhere on the root counts as accepting, so it takes the same path as the end of
        // the countdown.
        binding.root.setOnClickListener {
            onCountdownFinished?.invoke(item)
            tryHide()
        }

        binding.firstIcon.setOnClickListener {
            tryHide()
        }

        val composition = PAGFile.Load(
            binding.root.context.assets, "pag_invite_in_room_hi.pag"
        )
        binding.inviteAnimation.apply {
            setComposition(composition)
            setRepeatCount(0)
            play()
        }
        binding.imgAvatar.loadAvatarImage(item.inviteMicUser?.avatarUrl)
        val nickname = item.inviteMicUser?.nick

        binding.inviteContentText.text = nickname

        // 性别
        val gender = item.inviteMicUser?.gender
        val gI = binding.secondIcon
        val iL = binding.layoutGender
        // Gender 1 and 2 pick different badge backgrounds and icons, and any other value,
        // including null, hides the badge.
        when (gender) {
            1 -> {
                iL.setVisible(true)
                iL.setBackgroundResource(R.drawable.bg_friend_user_detail_header_view_2)
                gI.setImageResource(R.drawable.ic_friend_user_detail_header_view_gender_icon_2)
            }

            2 -> {
                iL.setVisible(true)
                iL.setBackgroundResource(R.drawable.bg_friend_user_detail_header_view)
                gI.setImageResource(R.drawable.ic_friend_user_detail_header_view_gender_icon)
            }

            else -> {
                iL.setVisible(false)
            }
        }
        // Only gender 1 selects the male string; every other value, including null, selects the
        // female string.
        val genderStr =
            if (gender == 1) getLitaString(R.string.chatroom_tab_enterpop_v2_male) else getLitaString(
                R.string.chatroom_tab_enterpop_v2_female
            )
        // Shows the full count before the first tick.
        val tips = getLitaString(R.string.chatroom_tab_enterpop_v2_btn, genderStr, countdownS)
        binding.inviteTitleText.text = tips
        countDownTimer =
            InviteCountdownTimer(binding = binding,
                prefix = genderStr,
                dialog = this,
                item = item,
                countdownS * 1000L)
        countDownTimer?.start()
    }

    /**
     * Ticks every 1000 ms over millisInFuture. It keeps the dialog so it can clear the dialog's
     * timer field and invoke its callback.
     */
    private class InviteCountdownTimer(
        private val binding: DialogInviteInRoomNewBinding,
        private val prefix: String,
        private val dialog: NewInviteInRoomDialog,
        private val item: VoiceRoomItem,
        millisInFuture: Long
    ) : CountDownTimer(millisInFuture, 1000) {
        override fun onFinish() {
            binding.inviteTitleText.text =
                getLitaString(R.string.chatroom_tab_enterpop_v2_btn, prefix, 0)

            // Cleared before the callback and the hide, so the cancel in onDestroyView finds
            // nothing left to stop.
            dialog.countDownTimer = null
            dialog.onCountdownFinished?.invoke(item)
            dialog.tryHide()
        }

        override fun onTick(millisUntilFinished: Long) {
            // Integer division truncates, so 4980 ms shows as 4.
            binding.inviteTitleText.text =
                getLitaString(R.string.chatroom_tab_enterpop_v2_btn, prefix, millisUntilFinished / 1000)
        }
    }
}
