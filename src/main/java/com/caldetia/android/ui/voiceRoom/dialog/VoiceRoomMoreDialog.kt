/*
 * show takes the room's current switch and role states as parameters and copies them into fields
 * before the dialog is added. onViewCreated turns those fields into the selected state of the
 * matching views. It then gives each of the three group switches a listener that holds the binding
 * and this dialog, so the listener reads the states straight from the views. The fields are read
 * only once, so later taps change the views' states and never the fields.
 */
package com.caldetia.android.ui.voiceRoom.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.dashboard.click.VoiceRoomOptionClickListener
import com.caldetia.android.R
import com.caldetia.android.databinding.DialogVoiceRoomMoreBinding
import com.caldetia.android.ui.categorizedSkill.SkillMultiClickListener
import com.caldetia.android.ui.view.BaseDialogFragment
import com.caldetia.android.ui.voiceRoom.RoomMoreClickListener

/**
 * The room's "more" panel. It holds three switch groups (ivSwitch with firstOption/secondOption,
 * ibMic with tvMic/tvHost, applySeatToggle with audienceOnlyOption/vipOnlyOption); a tap on a
 * group's switch reports the group's states to [listener] and closes the panel.
 */
class VoiceRoomMoreDialog : BaseDialogFragment() {

    /**
     * Implemented by the room screen. Each switch method takes three states, and the confirm
     * variant also gets the dialog so the implementer can act on it.
     */
    interface Callback {
        fun onSwitchesChanged(first: Boolean, second: Boolean, third: Boolean)

        fun onSwitchesRestored(first: Boolean, second: Boolean, third: Boolean)

        fun onSwitchesConfirmed(first: Boolean, second: Boolean, third: Boolean, dialog: VoiceRoomMoreDialog)

        fun onRoomPasswordChanged(password: String?)

        fun onMusicClicked(dialog: VoiceRoomMoreDialog)

        /**
         * Asked of the caller rather than passed to show.
         */
        fun isFunRoom(): Boolean

        /** Told after RoomQuickMessageDialog has sent a new quick message for the room. */
        fun onQuickMessageChanged(message: String?) {}
    }

    companion object {
        private const val TAG = "VoiceRoomMoreDialog"
        const val DEFAULT_VALUE = 0
        const val DEFAULT_FLAG = 0

        /**
         * Shows the panel with each switch's current state; returns null when fm has saved its
         * state.
         */
        @JvmStatic
        fun show(
            fm: FragmentManager,
            listener: Callback?,
            switchOn: Boolean,
            micSwitchOn: Boolean,
            isHost: Boolean,
            seatApplyOn: Boolean,
            roomId: Long?,
            isOnMic: Boolean,
            audienceOnly: Boolean,
            canLockRoom: Boolean,
            roomPassword: String?
        ): VoiceRoomMoreDialog? {
            // Returns null when state is already saved, because committing the dialog then would
            // throw.
            if (fm.isStateSaved) return null
            return VoiceRoomMoreDialog().also {
                // All fields are set before show. The commit runs later, so onViewCreated finds
                // them filled in.
                it.listener = listener
                it.switchOn = switchOn
                it.micSwitchOn = micSwitchOn
                it.isHost = isHost
                it.seatApplyOn = seatApplyOn
                it.roomId = roomId
                it.isOnMic = isOnMic
                it.audienceOnly = audienceOnly
                it.canLockRoom = canLockRoom
                it.roomPassword = roomPassword
                it.show(fm, TAG)
            }
        }
    }

    lateinit var binding: DialogVoiceRoomMoreBinding

    /**
     * May be null; show passes through whatever the caller gives.
     */
    var listener: Callback? = null

    /** The room's quick message: shown by RoomQuickMessageDialog, replaced when it sends a new one. */
    var messageData: String? = null

    var roomId: Long? = null
    var canLockRoom = false
    var roomPassword: String? = null
    /**
     * Written only by show and read only in onViewCreated.
     */
    private var switchOn = false
    private var micSwitchOn = false
    private var isHost = false
    private var seatApplyOn = false
    private var isOnMic = false
    private var audienceOnly = false

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DialogVoiceRoomMoreBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The theme, bottom gravity and window animation together make the panel slide up from the
     * bottom of the screen.
     */
    override fun getTheme(): Int = R.style.BottomDialogFragmentStyle

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getWindowAnimations(): Int = R.style.BottomDialogAnimationStyle

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // isSelected stands for on or off. tvMic and tvHost mark whether the user is on mic and
        // whether the user is the host.
        binding.ivSwitch.isSelected = switchOn
        binding.ibMic.isSelected = micSwitchOn
        binding.tvMic.isSelected = isOnMic
        binding.tvHost.isSelected = isHost
        binding.applySeatToggle.isSelected = seatApplyOn
        binding.audienceOnlyOption.isSelected = audienceOnly
        binding.ivSwitch.setOnClickListener(RoomMoreClickListener(1, binding, this))
        binding.ibMic.setOnClickListener(SkillMultiClickListener(3, this, binding))
        binding.applySeatToggle.setOnClickListener(VoiceRoomOptionClickListener(1, binding, this))
    }
}
