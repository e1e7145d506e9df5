/*
 * Lists the users in a room in a pull-to-refresh list whose pages come from
 * VoiceRoomOnlineViewModel, with the view model's listToken marking where the next page starts.
 * launch stores the room id and two flags in the arguments. onViewCreated reads them, sets up the
 * adapter, observers and refresh/load-more handlers, and ends with autoRefresh. The host registers
 * a FunVoiceRoomOnlineCallback through setCallback; SelectSeatListener reports a row's user to it
 * from the seat sheet, and the back button closes the parent only when that parent is a
 * DialogFragment.
 */
package com.caldetia.android.ui.voiceRoom.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldetia.android.ui.view.BaseFragment
import com.caldetia.android.data.model.VoiceRoomOnlineItem
import com.caldetia.android.databinding.FragmentFunVoiceRoomOnlineBinding
import com.caldetia.android.ui.view.adapter.BaseTypeRecyclerAdapter
import com.caldetia.android.ui.voiceRoom.VoiceRoomItemClickListener
import com.caldetia.android.ui.voiceRoom.VoiceRoomOnlineAdapter
import com.caldetia.android.ui.voiceRoom.ViewModel.VoiceRoomOnlineViewModel
import com.caldetia.android.ui.voiceRoom.dialog.SelectSeatDialog

/**
 * The "online" page of the fun room's member sheet (FunVoiceRoomMergeDialog): the users in the
 * room, paged by the list token, with the count sent to the sheet's tab and a picked user handed
 * back for an invitation to the mics.
 */
class FragmentFunVoiceRoomOnline : BaseFragment() {

    /** Told of the online count and of the user picked from the list. */
    interface FunVoiceRoomOnlineCallback {
        fun onPositionChanged(size: Int)
        fun onOnlineItemSelected(voiceRoomOnlineItem: VoiceRoomOnlineItem)
    }

    companion object {
        private const val PARAM_ROOM_ID = "param_room_id"
        private const val PARAM_CAN_INVITE = "param_can_invite"
        private const val PARAM_SHOW_NEW_USER_TAG = "param_show_new_user_tag"

        @JvmStatic
        fun launch(roomId: Long, canInvite: Boolean, canShowNewUserTag: Boolean): FragmentFunVoiceRoomOnline {
            return FragmentFunVoiceRoomOnline().apply {
                arguments = Bundle().apply {
                    putLong(PARAM_ROOM_ID, roomId)
                    putBoolean(PARAM_CAN_INVITE, canInvite)
                    putBoolean(PARAM_SHOW_NEW_USER_TAG, canShowNewUserTag)
                }
            }
        }
    }

    /**
     * Set in onCreateView; reading it before then throws.
     */
    lateinit var binding: FragmentFunVoiceRoomOnlineBinding
    lateinit var voiceRoomOnlineViewModel: VoiceRoomOnlineViewModel
    /**
     * Stays 0 until onViewCreated reads it from the arguments.
     */
    var roomId: Long = 0L
    /**
     * Read when a seat action fires, not when the sheet opens, so a callback swapped in later
     * still receives the pick.
     */
    var listener: FunVoiceRoomOnlineCallback? = null

    fun setCallback(callback: FunVoiceRoomOnlineCallback?) {
        listener = callback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFunVoiceRoomOnlineBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments, setup stops here: the view model, adapter and listeners are never
        // created, and any later read of voiceRoomOnlineViewModel throws.
        val args = arguments ?: return
        roomId = args.getLong(PARAM_ROOM_ID)
        voiceRoomOnlineViewModel = ViewModelProvider(this)[VoiceRoomOnlineViewModel::class.java]

        val adapter = VoiceRoomOnlineAdapter(requireContext())
        adapter.canShowInviteButton = args.getBoolean(PARAM_CAN_INVITE)
        adapter.canShowNewUserTag = args.getBoolean(PARAM_SHOW_NEW_USER_TAG)
        // The adapter gets two listeners: one through setOnItemClickListener, built from this
        // fragment and the adapter, and one assigned to its onItemClickListener property. Which
        // one a tap reaches depends on the adapter.
        adapter.setOnItemClickListener(FunVoiceRoomOnlineItemClickListener(this, adapter))
        @Suppress("UNCHECKED_CAST") // the row's invite button opens the seat picker (kind 1)
        adapter.onItemClickListener = VoiceRoomItemClickListener(this, 1) as BaseTypeRecyclerAdapter.OnItemClickListener<VoiceRoomOnlineItem>
        binding.onlineList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.onlineList.adapter = adapter

        // Page results go to FunVoiceRoomOnlineDataObserver together with the adapter; because it
        // is tied to viewLifecycleOwner, a recreated view gets a fresh observer.
        voiceRoomOnlineViewModel.online.observe(viewLifecycleOwner, FunVoiceRoomOnlineDataObserver(this, adapter))
        binding.refreshLayout.setOnRefreshListener {
            // A refresh starts again from the first page.
            voiceRoomOnlineViewModel.listToken = null
            // The rows are cleared before the request, so rows loaded under the old token never
            // mix with page one.
            adapter.clearData()
            voiceRoomOnlineViewModel.fetchOnlineList(roomId.toString())
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // Load-more sends the same call without touching listToken, so the next page follows
            // the token the view model currently holds.
            voiceRoomOnlineViewModel.fetchOnlineList(roomId.toString())
        }
        // Only a DialogFragment parent is dismissed; in any other host the button does nothing.
        binding.backButton.setOnClickListener { parentFragment?.let { (it as? androidx.fragment.app.DialogFragment)?.dismiss() } }
        // The first load is requested only from here; nothing else in onViewCreated calls
        // fetchOnlineList directly.
        binding.refreshLayout.autoRefresh()
    }

    /** The seat sheet of one row: either seat choice invites the row's user. */
    class SelectSeatListener(
        private val fragment: FragmentFunVoiceRoomOnline,
        private val onlineItem: VoiceRoomOnlineItem?,
        private val view: View?
    ) : SelectSeatDialog.SeatActionListener {
        /**
         * Both seat choices send the same user to the fragment's listener as it stands at click
         * time; a null onlineItem or listener sends nothing.
         */
        override fun onPrimaryAction() {
            onlineItem?.let { fragment.listener?.onOnlineItemSelected(it) }
        }

        /**
         * Same as onPrimaryAction: nothing about which seat was chosen reaches the callback.
         */
        override fun onSecondaryAction() {
            onlineItem?.let { fragment.listener?.onOnlineItemSelected(it) }
        }
    }
}
