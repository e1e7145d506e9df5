/*
 * Bottom sheet that lets the user pick a voice room sound effect. When its view is created, it
 * reads the effect id saved for the current user and builds a fixed list of seven effects with ids
 * 0 to 6, marking the one whose id matches. It shows them in a horizontal list and scrolls to that
 * id. Item clicks go to SoundEffectItemClickListener, which receives this dialog and the adapter.
 * The caller's callbacks come through listener, which only the show launcher sets.
 */
package com.caldetia.android.ui.voiceRoom.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.core.state.i_2
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.caldetia.android.R
import com.caldetia.android.data.model.VoiceRoomSoundEffect
import com.caldetia.android.databinding.DialogVoiceRoomSoundEffectBinding
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.view.BaseBottomSheetDialogFragment
import com.caldetia.android.ui.voiceRoom.adapter.VoiceRoomSoundEffectAdapter
import com.caldetia.android.utils.DataStoreUtils

class VoiceRoomSoundEffectDialog : BaseBottomSheetDialogFragment() {

    companion object Launcher {
        /**
         * commitAllowingStateLoss lets the dialog be added even after the activity saved its
         * state, instead of throwing.
         */
        fun show(fm: FragmentManager, itemClickedListener: OnSoundEffectListener) {
            val dialog = VoiceRoomSoundEffectDialog().apply {
                // The listener is held only on this instance and is not put in the arguments
                // bundle.
                listener = itemClickedListener
            }
            fm.beginTransaction()
                .add(dialog, VoiceRoomSoundEffectDialog::class.java.simpleName)
                .commitAllowingStateLoss()
        }
    }

    var listener: OnSoundEffectListener? = null
    /**
     * Assigned in onCreateView, so it must not be read before the view is inflated.
     */
    lateinit var binding: DialogVoiceRoomSoundEffectBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogBottomStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DialogVoiceRoomSoundEffectBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The saved effect is stored per user, because the key is built with the current user's
        // id.
        val soundKey = i_2.userKey("VOICE_ROOM_SOUN_EFFECT_ID", CurrentUserHelper.getCurrentUserId())
        val soundEffectId = DataStoreUtils.getInt(soundKey)
        // Each effect's id equals its index in this list, and only the item whose id matches the
        // saved id starts selected. For example, a saved 3 selects the studio item.
        val effects = arrayListOf<VoiceRoomSoundEffect>()
        val noneItem = VoiceRoomSoundEffect(
            0,
            getLitaString(R.string.effects_autotune),
            R.drawable.icon_room_effect_autotune,
            soundEffectId == 0,
            "none"
        )
        effects.add(noneItem)
        val ktvItem = VoiceRoomSoundEffect(
            1,
            getLitaString(R.string.effects_ktv),
            R.drawable.icon_room_effect_ktv,
            soundEffectId == 1,
            "ktv"
        )
        effects.add(ktvItem)
        val vocalConcertItem = VoiceRoomSoundEffect(
            2,
            getLitaString(R.string.effects_concert),
            R.drawable.icon_room_effect_concert,
            soundEffectId == 2,
            "vocal_concert"
        )
        effects.add(vocalConcertItem)
        val studioItem = VoiceRoomSoundEffect(
            3,
            getLitaString(R.string.effects_studio),
            R.drawable.icon_room_effect_studio,
            soundEffectId == 3,
            "studio"
        )
        effects.add(studioItem)
        val phonographItem = VoiceRoomSoundEffect(
            4,
            getLitaString(R.string.effects_phonograph),
            R.drawable.icon_room_effect_phonograph,
            soundEffectId == 4,
            "phonograph"
        )
        effects.add(phonographItem)
        val spacialItem = VoiceRoomSoundEffect(
            5,
            getLitaString(R.string.effects_spatial),
            R.drawable.icon_room_effect_spatial,
            soundEffectId == 5,
            "spacial"
        )
        effects.add(spacialItem)
        val etherealItem = VoiceRoomSoundEffect(
            6,
            getLitaString(R.string.effects_ethereal),
            R.drawable.icon_room_effect_ethereal,
            soundEffectId == 6,
            "ethereal"
        )
        effects.add(etherealItem)

        val adapter = VoiceRoomSoundEffectAdapter().apply {
            // The list is filled before the adapter is attached to the RecyclerView below.
            setDataSilently(effects)
        }
        binding.recyclerView.apply {
            // Horizontal layout, so the seven effects scroll sideways.
            layoutManager =
                LinearLayoutManager(this@VoiceRoomSoundEffectDialog.context, LinearLayoutManager.HORIZONTAL, false)
            this.adapter = adapter
        }
        adapter.also {
            it.setOnItemClickListener(SoundEffectItemClickListener(this, it))
        }
        // This uses the saved id as a list position, which holds only because the ids above run 0
        // to 6 in list order.
        binding.recyclerView.scrollToPosition(soundEffectId)
    }

    /**
     * Implemented by the caller of show. onSoundEffectSelected receives an effect string such as
     * "ktv" rather than the numeric id.
     */
    interface OnSoundEffectListener {
        fun isSoundEffectEnabled(): Boolean
        fun onSoundEffectSelected(effect: String)
    }
}
