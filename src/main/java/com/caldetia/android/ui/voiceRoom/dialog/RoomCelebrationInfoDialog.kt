/*
 * Shows a centered dialog at full height that describes a room celebration taken from the fragment
 * arguments under "data". onViewCreated chooses the action button label from hasEndAuth and makes
 * both the close and action buttons hide the dialog. It then fills in the poster, slogan, label
 * image and name, time range and detail from celebrationModule. The overrides also return false
 * for isDisableBackPress and true for isCanceledOnTouchOutside.
 */
package com.caldetia.android.ui.voiceRoom.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.caldetia.android.R
import com.caldetia.android.data.model.VoiceRoomCelebration
import com.caldetia.android.databinding.DialogRoomCelebrationInfoBinding
import com.caldetia.android.ui.binding.loadImageWithRadius
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.utils.TimeUtil
import com.caldetia.android.ui.view.BaseDialogFragment

class RoomCelebrationInfoDialog : BaseDialogFragment() {

    companion object {
        const val defaultCode = 0
    }

    lateinit var binding: DialogRoomCelebrationInfoBinding

    /**
     * Set from the arguments in onViewCreated and read only there.
     */
    var celebration: VoiceRoomCelebration? = null
    var callback: CelebrationCallback? = null
    interface CelebrationCallback

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }


    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DialogRoomCelebrationInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getWindowAnimations(): Int {
        return R.style.DialogAnimationNoAlphaCenter
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun isDisableBackPress(): Boolean {
        return false
    }

    override fun isCanceledOnTouchOutside(): Boolean {
        return true
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing celebration does not close this dialog, unlike the theme dialog; each field
        // below falls back to an empty string, 0L or null instead.
        celebration = arguments?.getParcelable("data")
        // Only an explicit true selects the end label; false, or a null celebration or flag,
        // selects the enter label.
        if (celebration?.hasEndAuth == true) {
            binding.actionButton.text = ResourceUtil.getString(R.string.room_end_ability)
        } else {
            binding.actionButton.text = ResourceUtil.getString(R.string.room_enter)
        }
        binding.closeButton.setOnClickListener {
            tryHide()
        }
        binding.actionButton.setOnClickListener {
            tryHide()
        }

        // A null poster is turned into an empty string before loading, with bg_celebration_default
        // as the placeholder and radius 4, while the label picture below is passed through as
        // null.
        val posterPic = celebration?.celebrationModule?.posterPic ?: ""
        binding.ivCelebration.loadImageWithRadius(posterPic, R.drawable.bg_celebration_default, 4)


        binding.sloganText.text = celebration?.celebrationModule?.slogan

        val labelPic = celebration?.celebrationModule?.label?.labelPic
        binding.ivCelebrationTag.loadImageWithRadius(labelPic, R.drawable.bg_celebration_tag_default, 4)
        binding.labelName.text = celebration?.celebrationModule?.label?.labelName ?: ""

        // A missing start or end time becomes 0L, so getCelebrationTime always receives a number
        // for both bounds.
        val startTime = celebration?.celebrationModule?.startTime ?: 0L
        val endTime = celebration?.celebrationModule?.endTime ?: 0L

        binding.timeText.text = TimeUtil.getCelebrationTime(startTime, endTime)

        binding.detailText.text = celebration?.celebrationModule?.detail

    }


}
