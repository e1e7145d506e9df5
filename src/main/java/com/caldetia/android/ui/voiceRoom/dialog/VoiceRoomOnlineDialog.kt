/*
 * The room id and invite flag travel in the arguments. onViewCreated reads them back, creates a
 * view model scoped to this dialog, binds the adapter and observes the online list. It then
 * requests the first page. Both list listeners and the refresh and load-more listeners receive
 * this dialog. OnlineSeatCallback reads the dialog's roomId and activity when it sends an invite.
 */
package com.caldetia.android.ui.voiceRoom.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.caldetia.android.R
import com.caldetia.android.databinding.DialogVoiceRoomOnlineBinding
import com.caldetia.android.ui.userCenter.apply.MultiTargetCallbacks
import com.caldetia.android.ui.userCenter.backpack.ForwardingEventHandler
import com.caldetia.android.ui.view.BaseDialogFragment
import com.caldetia.android.ui.voiceRoom.VoiceRoomOnlineAdapter
import com.caldetia.android.ui.voiceRoom.ViewModel.VoiceRoomOnlineViewModel

/**
 * The users in a voice room, paged by the list token: pull to reload, scroll to load more; a row
 * tap closes the sheet, the invite button opens the seat choice for that user.
 */
class VoiceRoomOnlineDialog : BaseDialogFragment() {

    companion object {
        private const val TAG = "VoiceRoomOnlineDialog"
        private const val PARAM_ROOM_ID = "param_room_id"
        private const val PARAM_CAN_INVITE = "param_can_invite"

        @JvmStatic
        fun show(fm: FragmentManager, roomId: Long, canInvite: Boolean): VoiceRoomOnlineDialog? {
            // Returns null when state is already saved, because committing the dialog then would
            // throw.
            if (fm.isStateSaved) return null
            return VoiceRoomOnlineDialog().also {
                // Arguments are restored along with the fragment, so the room id and flag are
                // still there if it is recreated.
                it.arguments = Bundle().apply {
                    putLong(PARAM_ROOM_ID, roomId)
                    putBoolean(PARAM_CAN_INVITE, canInvite)
                }
                it.show(fm, TAG)
            }
        }
    }

    lateinit var binding: DialogVoiceRoomOnlineBinding
    lateinit var voiceRoomOnlineViewModel: VoiceRoomOnlineViewModel
    /**
     * Filled from the arguments in onViewCreated; 0 when they are missing.
     */
    var roomId: Long = 0L

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DialogVoiceRoomOnlineBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getTheme(): Int = R.style.BottomDialogFragmentStyle

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getWindowAnimations(): Int = R.style.BottomDialogAnimationStyle

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // `?: 0L` covers missing arguments; getLong itself already returns 0 for a missing key.
        roomId = arguments?.getLong(PARAM_ROOM_ID) ?: 0L
        // Scoped to the dialog, so each opening starts a fresh list.
        voiceRoomOnlineViewModel = ViewModelProvider(this)[VoiceRoomOnlineViewModel::class.java]

        val adapter = VoiceRoomOnlineAdapter(requireContext())
        // False when arguments are missing, which hides the invite button.
        adapter.canShowInviteButton = arguments?.getBoolean(PARAM_CAN_INVITE) == true
        // There are two separate listeners: one for a tap on the row and one for the invite
        // button.
        adapter.setOnItemClickListener(OnlineItemClickListener(this))
        adapter.onItemClickListener = OnlineSeatClickListener(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter

        // Observed with the view's lifecycle, so updates stop once the view is destroyed.
        voiceRoomOnlineViewModel.online.observe(viewLifecycleOwner, OnlineDataObserver(this, adapter))
        binding.refreshLayout.setOnRefreshListener(MultiTargetCallbacks(this))
        binding.refreshLayout.setOnLoadMoreListener(ForwardingEventHandler(this))
        // The room id is sent as a string.
        voiceRoomOnlineViewModel.fetchOnlineList(roomId.toString())
    }
}
