/*
 * Shows a video room's online audience in a pull-to-refresh, load-more list whose paging cursor
 * lives in onlineViewModel.userId. Refresh clears that cursor and load-more keeps it; both then
 * call loadAudiences. Results come back through the onlineList observer, which merges or resets
 * the rows and stores the next cursor. Whether a result counts as a first page is read from the
 * cursor before the observer overwrites it, so that read must stay ahead of the assignments to
 * userId.
 */
package com.caldetia.android.ui.videoRoom.dialog.online

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.billingclient.api.PagingUtils
import com.caldetia.android.data.model.VideoRoomOnline
import com.caldetia.android.data.model.VideoRoomOnlineItem
import com.caldetia.android.databinding.FragmentVideoRoomAudiencesBinding
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.videoRoom.view.VideoRoomOnlineItemView
import com.caldetia.android.ui.videoRoom.viewmodel.VideoRoomOnlineViewModel
import com.caldetia.android.ui.videoRoom.viewmodel.VideoRoomViewModel
import com.caldetia.android.ui.view.BaseFragment
import com.caldetia.android.ui.view.adapter.SingleTypeRecyclerAdapter
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class VideoRoomAudiencesFragment : BaseFragment() {

    val activityViewModel: VideoRoomViewModel by activityViewModels()
    val onlineViewModel: VideoRoomOnlineViewModel by viewModels()
    /**
     * Built once on first use and bound to the RecyclerView in onViewCreated; NONE mode skips
     * locking, which holds because only main-thread view callbacks reach it here.
     */
    private val adapter: SingleTypeRecyclerAdapter<VideoRoomOnlineItem> by lazy(LazyThreadSafetyMode.NONE) {
        SingleTypeRecyclerAdapter(
            context,
            VideoRoomOnlineItemView::class.java
        )
    }

    /**
     * Assigned in onCreateView, so it must not be read before the view exists.
     */
    lateinit var binding: FragmentVideoRoomAudiencesBinding

    var dismissCallback: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVideoRoomAudiencesBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = adapter

        binding.smartRefreshLayout.setOnRefreshListener(OnRefreshListener {
            // Clearing the cursor makes the next result count as a first page, so old rows are
            // dropped instead of merged.
            onlineViewModel.userId = null
            loadAudiences()
        })
        binding.smartRefreshLayout.setOnLoadMoreListener(OnLoadMoreListener {
            loadAudiences()
        })
        onlineViewModel.onlineList.observe(viewLifecycleOwner) { online: VideoRoomOnline? ->
            binding.smartRefreshLayout.finishRefresh()
            // Computed from the cursor of the request that produced this result, because userId is
            // replaced with online?.next further down.
            val reset = PagingUtils.isFirstPage(onlineViewModel.userId)
            online?.list?.takeIf { items -> items.isNotEmpty() }?.let { items ->
                val oldDatas = adapter.datas
                var datas: List<VideoRoomOnlineItem> = items
                // On a later-page result with rows already shown, old rows stay first and only
                // users whose userId is absent from them are appended, so load-more never
                // duplicates an audience member.
                if (!reset && !oldDatas.isNullOrEmpty() && datas.isNotEmpty()) {
                    // Keep the items already shown and append only users that are not among them
                    val newDatas = arrayListOf<VideoRoomOnlineItem>()
                    newDatas.addAll(oldDatas)
                    datas.forEach { roomUser ->
                        if (oldDatas.find { room -> room.userId == roomUser.userId } == null) {
                            newDatas.add(roomUser)
                        }
                    }
                    datas = newDatas
                }
                adapter.addData(datas)
                binding.smartRefreshLayout.finishLoadMore()
                // Load-more stays enabled after any page that returned rows.
                binding.smartRefreshLayout.setEnableLoadMore(true)
                binding.layoutEmpty.setVisible(false)
                onlineViewModel.userId = online?.next
            } ?: run {
                // An empty or null later page leaves the current list and empty view untouched;
                // only an empty first page clears data and shows the empty layout.
                if (reset) {
                    adapter.addData(null)
                    binding.layoutEmpty.setVisible(true)
                }
                // An empty or null result of any kind marks the list as having no more data until
                // the next refresh.
                binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                onlineViewModel.userId = online?.next
            }
        }
        // Fires the refresh listener, so the first load also clears the cursor. The listeners and
        // the observer are registered above so that this first result is handled.
        binding.smartRefreshLayout.autoRefresh()
        adapter.setOnItemClickListener(AudienceItemClickListener(this))
    }

    fun loadAudiences() {
        // Only the live sign and room id are passed here; the paging cursor is not an argument and
        // is held in onlineViewModel.userId.
        onlineViewModel.fetchOnlineList(
            activityViewModel.params.inRoomData?.liveSign,
            roomId = activityViewModel.params.inRoomData?.roomId.toString()
        )
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
