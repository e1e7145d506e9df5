/*
 * Ranks for one dashboard list are loaded into a pull-to-refresh, load-more list. The list type
 * comes from the argument that newInstance stores. The view model shared with the activity
 * supplies the round, the time range and an optional guild id. fetchRanks picks the guild or the
 * plain endpoint and either replaces or appends rows. It also keeps the server's paging token in
 * next between calls. Each round emission from the view model restarts paging from the first page.
 */
package com.caldetia.android.ui.roomDashboard.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.caldetia.android.data.model.RoomDashboard
import com.caldetia.android.databinding.FragmentDashboardRoomListBinding
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.roomDashboard.view.DashboardRoomListItemView
import com.caldetia.android.ui.roomDashboard.viewmodel.RoomDashboardViewModel
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.ui.view.BaseFragment
import com.caldetia.android.ui.view.adapter.SingleTypeRecyclerAdapter
import kotlinx.coroutines.launch

/**
 * One ranking page of the room dashboard (received gifts, gifts given or hosting time, by the
 * RoomListType value in "type") for the round the dashboard has selected; the guild owner's view
 * reads the guild's ranks. Pages follow the server's next token.
 */
class DashboardRoomListFragment : BaseFragment() {

    companion object {
        const val DEFAULT_VALUE = 0

        fun newInstance(type: String): DashboardRoomListFragment {
            return DashboardRoomListFragment().apply {
                arguments = Bundle().apply { putString("type", type) }
            }
        }
    }

    /**
     * Shared with the activity, so every list page reads the same selected round and guild.
     */
    val viewModel by activityViewModels<RoomDashboardViewModel>()

    lateinit var binding: FragmentDashboardRoomListBinding
    lateinit var adapter: SingleTypeRecyclerAdapter<RoomDashboard.OfferItem>
    var type: String = RoomDashboard.RoomListType.RECEIVE_GIFTS.value
    /**
     * The paging token from the last successful page; a refresh ignores it.
     */
    private var next: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDashboardRoomListBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no "type" argument, the page keeps the received-gifts default.
        type = arguments?.getString("type") ?: type
        adapter = SingleTypeRecyclerAdapter(requireContext(), DashboardRoomListItemView::class.java)
        // Each row learns which list it is in, so it can show the matching value.
        adapter.setAdditionalData(type)
        binding.roomList.layoutManager = LinearLayoutManager(requireContext())
        binding.roomList.adapter = adapter
        binding.refreshLayout.setOnRefreshListener { fetchRanks(true) }
        binding.refreshLayout.setOnLoadMoreListener { fetchRanks(false) }
        // A newly selected round reloads the list from its first page.
        viewModel.roundInfoLiveData.observe(viewLifecycleOwner) { fetchRanks(true) }
    }

    fun fetchRanks(isRefresh: Boolean) {
        // A refresh sends a null cursor, so the server starts from its first page. Load-more sends
        // the saved token: if page one returned next "abc", the next load-more asks for "abc".
        val cursor = if (isRefresh) null else next
        lifecycleScope.launch {
            val data = try {
                val guildId = viewModel.guildId
                // A null guildId selects the ordinary room endpoint, and a set one selects the
                // guild's ranks.
                val response = if (guildId == null) {
                    ApiClient.apiService.fetchRoomRanks(type, viewModel.roundId, viewModel.startTime, viewModel.endTime, cursor).await()
                } else {
                    ApiClient.apiService.fetchGuildRoomRanks(type, guildId, viewModel.roundId, viewModel.startTime, viewModel.endTime, cursor).await()
                }
                // Any non-zero status goes to showIfCodeOutOfRange and then counts as no data.
                if (response.status != 0) {
                    AppToast.showIfCodeOutOfRange(response.status, response.msg)
                }
                if (response.status == 0) response.data else null
            } catch (t: Throwable) {
                null
            }
            // The view may be gone by the time the response arrives, and then binding belongs to a
            // destroyed view, so the result is dropped.
            if (view == null) return@launch
            binding.refreshLayout.finishRefresh()
            if (data == null) {
                // On failure, next is left unchanged, so the next load-more retries the same
                // cursor.
                binding.refreshLayout.finishLoadMore()
                return@launch
            }
            // The second argument is true only for load-more: rows are appended then, and a
            // refresh passes false.
            adapter.addData(data.rows, !isRefresh)
            next = data.next
            // An empty token ends paging.
            if (data.next.isNullOrEmpty()) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                binding.refreshLayout.finishLoadMore()
            }
        }
    }
}
