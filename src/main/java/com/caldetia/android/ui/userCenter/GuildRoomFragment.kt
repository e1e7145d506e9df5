/*
 * Shows the guild's voice rooms in a pull-to-refresh list, backed by the GuildManagerViewModel
 * shared with the host activity. Every refresh, whether the automatic one at startup or a pull,
 * calls fetchVoiceRoomList. The result comes back through the guildRooms LiveData, whose observer
 * ends the refresh, replaces the adapter's rows and toggles the empty view. Tapping a room that
 * has an id opens its dashboard.
 */
package com.caldetia.android.ui.userCenter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldetia.android.data.model.GuildRoomInfo
import com.caldetia.android.data.model.GuildRoomList
import com.caldetia.android.databinding.FragmentGuildRoomBinding
import com.caldetia.android.ui.chat.fragment.SwitchedChangeObserver
import com.caldetia.android.ui.roomDashboard.RoomDashboardActivity
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.BaseFragment
import com.caldetia.android.ui.view.EmptyViewHelper
import com.caldetia.android.ui.view.adapter.SingleTypeRecyclerAdapter
import com.caldetia.android.ui.voiceRoom.view.GuildRoomItemView

class GuildRoomFragment : BaseFragment() {
    private lateinit var binding: FragmentGuildRoomBinding
    /**
     * Scoped to the activity, so every fragment in that activity shares one instance and one
     * guildRooms stream.
     */
    private val viewModel: GuildManagerViewModel by activityViewModels()
    private var adapter: SingleTypeRecyclerAdapter<GuildRoomInfo>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGuildRoomBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.getInt("id", initialIndex)
        binding.apply {
            recyclerView.layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = SingleTypeRecyclerAdapter(
                requireContext(),
                GuildRoomItemView::class.java
            )

            // Rooms without a roomId ignore the tap, so start never receives a null id.
            adapter?.setAdditionalData { data: GuildRoomInfo ->
                if (data.roomId != null) {
                    RoomDashboardActivity.Launcher.start(
                        requireContext(),
                        data.roomId
                    )
                }
            }
            recyclerView.adapter = adapter
            refreshLayout.apply {
                setOnRefreshListener {
                    refreshRoomList()
                }
                // The listener is set before autoRefresh, so the startup refresh also runs
                // refreshRoomList.
                autoRefresh()
            }
        }
        // Tied to viewLifecycleOwner, so results stop reaching the binding once this fragment's
        // view is destroyed.
        viewModel.guildRooms.observe(viewLifecycleOwner, SwitchedChangeObserver(5) {
            val data = it as GuildRoomList?
            binding.refreshLayout.finishRefresh()
            // The one-argument addData clears the list first, so each pull-to-refresh replaces the
            // rooms shown.
            adapter?.addData(data?.roomList)
            // The elvis binds tighter than the comparison, so a null adapter counts as 0 items and
            // shows the empty view.
            if (adapter?.itemCount ?: 0 > 0) {
                binding.emptyView.setVisible(false)
            } else {
                EmptyViewHelper.showEmpty(binding.emptyView)
            }
        })
    }

    private fun refreshRoomList() {
        viewModel.fetchVoiceRoomList()
    }

    companion object {
        /**
         * Default for the "id" argument when none was supplied.
         */
        const val initialIndex = 0
    }
}
