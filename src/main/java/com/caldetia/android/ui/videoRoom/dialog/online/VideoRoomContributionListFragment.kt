/*
 * Shows a daily or weekly contribution ranking in a pull-to-refresh list. newInstance puts the
 * list type into the arguments and sets the callbacks. onViewCreated reads the type back, wires
 * the RecyclerView and refresh layout, and starts an automatic refresh that calls fetchRankList.
 * fetchRankList asks the activity-scoped VideoRoomViewModel for the matching LiveData. On each
 * emission it ends the refresh, stores the rank with a computed local deadline, fills the adapter
 * or shows the empty layout, and passes the result to onRankSelected.
 */
package com.caldetia.android.ui.videoRoom.dialog.online

import android.os.Bundle
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import clock.ServerClock
import com.caldetia.android.data.model.VideoRoomRank
import com.caldetia.android.data.model.VideoRoomRankItem
import com.caldetia.android.databinding.FragmentVideoRoomContributionListBinding
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.videoRoom.viewmodel.VideoRoomViewModel
import com.caldetia.android.ui.view.BaseFragment
import com.caldetia.android.ui.view.adapter.SingleTypeRecyclerAdapter
import kotlin.LazyThreadSafetyMode

class VideoRoomContributionListFragment : BaseFragment() {

    lateinit var binding: FragmentVideoRoomContributionListBinding

    /**
     * Null until onViewCreated reads it from the arguments; in fetchRankList any value other than
     * DAILY, null included, selects the weekly rank.
     */
    var contributionListType: VideoRoomContributionFragment.ContributionListType? = null

    var onDismissCallback: (() -> Unit)? = null

    /**
     * Invoked after every rank emission with the rank, which may be null, and this fragment's list
     * type, so the host can tell which list produced the data.
     */
    var onRankSelected: ((VideoRoomRank?, VideoRoomContributionFragment.ContributionListType?) -> Unit)? = null

    val viewModel: VideoRoomViewModel by activityViewModels()

    /**
     * Built on first access from onViewCreated on the main thread, hence no locking; every row is
     * rendered by VideoRoomRankItemView.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        SingleTypeRecyclerAdapter<VideoRoomRankItem>(context, VideoRoomRankItemView::class.java)
    }

    /**
     * Holds the latest rank from the view model, with its local deadline already filled in.
     */
    var currentRank: VideoRoomRank? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVideoRoomContributionListBinding.inflate(
            layoutInflater, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without arguments the list is never bound and nothing is fetched.
        val args = arguments ?: return

        // The key must hold a ContributionListType as stored by newInstance; a null value fails
        // this non-null cast.
        contributionListType = args.getSerializable(
            "param_rank_list_type"
        ) as VideoRoomContributionFragment.ContributionListType

        binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = adapter
        binding.smartRefreshLayout.setOnRefreshListener {
            fetchRankList()
        }

        // Starts the refresh animation and fires the listener above, so the first load also goes
        // through fetchRankList.
        binding.smartRefreshLayout.autoRefresh()

        adapter.setOnItemClickListener(RankItemClickListener(this))

    }

    private fun fetchRankList() {
        val ldLiveTipsList = if (contributionListType == VideoRoomContributionFragment.ContributionListType.DAILY) {
            viewModel.fetchLiveRoomDailyRank()
        } else {
            viewModel.fetchLiveRoomWeeklyRank()
        }
        // Bound to viewLifecycleOwner, so emissions stop reaching this code once the view is
        // destroyed.
        ldLiveTipsList.observe(viewLifecycleOwner) {
            // Runs on every emission, including a null rank, so the refresh indicator is stopped
            // whatever the result.
            binding.smartRefreshLayout.finishRefresh()
            currentRank = it
            // Example: with server time 1,000,000 ms and reTime 60,000 the deadline is 1,070,000;
            // a null reTime counts as 0, giving 1,010,000.
            if (currentRank != null) {
                // Local deadline: current server time plus the remaining time, with a 10 s margin
                currentRank!!.deadlineTimeLoacl =
                    ServerClock.getInstance().currentTimeMillis() + (currentRank!!.reTime ?: 0) + DateUtils.SECOND_IN_MILLIS * 10;
            }
            // A null rank and a rank with null or empty datas are handled alike: the adapter gets
            // null and the empty layout is shown.
            if (it == null || it.datas.isNullOrEmpty()) {
                adapter.addData(null)
                binding.emptyLayout.setVisible(true)
            } else {
                adapter.addData(it.datas)
                binding.emptyLayout.setVisible(false)
            }
            // The callback runs after the list is updated and also receives a null rank.
            onRankSelected?.invoke(it, contributionListType)
        }
    }

    companion object {

        const val DEFAULT_POSITION = 0

        /**
         * The list type goes into the arguments (read back in onViewCreated); the two callbacks are
         * set on the instance.
         */
        fun newInstance(
            type: VideoRoomContributionFragment.ContributionListType,
            rankChangeListener: (VideoRoomRank?, VideoRoomContributionFragment.ContributionListType?) -> Unit,
            dismissListener: () -> Unit
        ): VideoRoomContributionListFragment {
            return VideoRoomContributionListFragment().apply {
                arguments = Bundle().apply { putSerializable("param_rank_list_type", type) }
                onRankSelected = rankChangeListener
                onDismissCallback = dismissListener
            }
        }
    }

}
