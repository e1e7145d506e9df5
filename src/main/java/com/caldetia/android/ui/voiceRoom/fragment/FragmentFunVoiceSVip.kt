/*
 * Lists a room's SVIP users with pull-to-refresh paging and loads the viewer's own SVIP info, both
 * through VoiceRoomViewModel. The paging cursor nextCursor lives in the companion as a @JvmField,
 * so every instance shares it. A refresh resets it to "0", and load-more sends whatever it
 * currently holds. Results are handled by the shared SearchDataObserver and TaggedChangeObserver,
 * each given this fragment and kind 1. The host registers a FunVoiceSVipCallback through
 * setSVipCallback.
 */
package com.caldetia.android.ui.voiceRoom.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldetia.android.data.model.UserSVipData
import com.caldetia.android.data.model.VoiceRoomOnlineItem
import com.caldetia.android.databinding.FragmentFunVoiceRoomSvipBinding
import com.caldetia.android.ui.search.SearchDataObserver
import com.caldetia.android.ui.userCenter.apply.TaggedChangeObserver
import com.caldetia.android.ui.view.BaseFragment
import com.caldetia.android.ui.voiceRoom.VoiceRoomSVipAdapter
import com.caldetia.android.ui.voiceRoom.ViewModel.VoiceRoomViewModel

/**
 * The SVIP page of the fun room's member sheet (FunVoiceRoomMergeDialog): the SVIP users in the
 * room, paged by [nextCursor], and the viewer's own SVIP state at the top.
 */
class FragmentFunVoiceSVip : BaseFragment() {

    /** Told of the SVIP count, of the user picked from the list, and when the sheet should close. */
    interface FunVoiceSVipCallback {
        fun onPositionChanged(size: Int)
        fun onOnlineItemSelected(item: VoiceRoomOnlineItem)
        fun onCloseClicked()
        fun onDismiss()
    }

    companion object {
        const val TAG = "FragmentFunVoiceSVip"
        private const val PARAM_ROOM_ID = "param_room_id"

        /** The paging cursor of the list; "0" asks for the first page. */
        @JvmField
        var nextCursor = "0"

        @JvmStatic
        fun launch(roomId: Long): FragmentFunVoiceSVip {
            return FragmentFunVoiceSVip().apply {
                arguments = Bundle().apply { putLong(PARAM_ROOM_ID, roomId) }
            }
        }
    }

    lateinit var binding: FragmentFunVoiceRoomSvipBinding
    lateinit var voiceRoomViewModel: VoiceRoomViewModel
    var roomId: Long = 0L
    var listener: FunVoiceSVipCallback? = null
    /**
     * Holds the viewer's SVIP data; nothing in this class assigns it.
     */
    var svipData: UserSVipData? = null

    fun setSVipCallback(callback: FunVoiceSVipCallback?) {
        listener = callback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFunVoiceRoomSvipBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup stops only when the arguments are absent; with arguments present, a missing key
        // reads as room id 0.
        roomId = arguments?.getLong(PARAM_ROOM_ID) ?: return
        voiceRoomViewModel = ViewModelProvider(this)[VoiceRoomViewModel::class.java]

        val adapter = VoiceRoomSVipAdapter(requireContext())
        adapter.setOnItemClickListener(FunVoiceSVipItemClickListener(this, adapter))
        binding.listRecyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.listRecyclerView.adapter = adapter

        // Both shared observers take a kind argument, and both get 1 here.
        voiceRoomViewModel.online.observe(viewLifecycleOwner, SearchDataObserver(this, adapter, 1))
        voiceRoomViewModel.sVipData.observe(viewLifecycleOwner, TaggedChangeObserver(this, 1))
        binding.refreshLayout.setOnRefreshListener {
            // A refresh starts again from the first page.
            nextCursor = "0"
            // The rows are cleared before page "0" is requested, so the first page replaces the
            // old rows instead of adding to them.
            adapter.clearData()
            voiceRoomViewModel.getSVipOnlineResp(roomId, nextCursor)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // Load-more leaves the cursor alone and sends its current value.
            voiceRoomViewModel.getSVipOnlineResp(roomId, nextCursor)
        }
        binding.refreshLayout.autoRefresh()
        // The viewer's own SVIP info is requested separately from the list and does not depend on
        // the cursor.
        voiceRoomViewModel.getMySVIPInfoResp()
    }
}
