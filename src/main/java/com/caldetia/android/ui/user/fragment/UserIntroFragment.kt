/*
 * Builds a user's intro page: a header showing the user's details above a paged list of that
 * user's moments. Everything is wired in onViewCreated. The header's data comes from the
 * activity-scoped detail model. Moment pages come from the fragment-scoped model, whose userMoment
 * LiveData drives the list rows, the header's empty layout and the load-more footer. Each fetch
 * passes a moment-id cursor: START_INDEX for the first page or a refresh, otherwise the last
 * response's nextMomentId. A single player registry goes into the adapter's MomentActionBundle and
 * follows the fragment's pause and destroy callbacks.
 */
package com.caldetia.android.ui.user.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import autoplay.PlayerViewAdministrator
import com.caldetia.android.MyApplication
import com.caldetia.android.data.model.moment.MomentItem
import com.caldetia.android.databinding.FragmentUserIntroBinding
import com.caldetia.android.ui.moment.MomentActionBundle
import com.caldetia.android.ui.moment.MomentActionHandler
import com.caldetia.android.ui.moment.view.MomentItemView
import com.caldetia.android.ui.user.view.UserIntroHeaderView
import com.caldetia.android.ui.user.viewmodel.UserDetailViewModel
import com.caldetia.android.ui.user.viewmodel.UserIntroViewModel
import com.caldetia.android.ui.utils.isFinishing
import com.caldetia.android.ui.view.BaseFragment
import com.caldetia.android.ui.view.adapter.BaseTypeRecyclerAdpater
import com.caldetia.android.ui.view.adapter.SingleTypeRecyclerAdpater

/**
 * The intro page of the user detail screen: the intro header (UserIntroHeaderView, fed from the
 * activity's UserDetailViewModel) above the user's moments, paged by UserIntroViewModel from the
 * last moment id ("0" for the first page). Video moments play through playerViewAdministrator.
 */
class UserIntroFragment : BaseFragment() {

    companion object {
        const val DEFAULT_VALUE = 0
        /**
         * The first-page cursor. The observer compares the view model's nextMomentId with it to
         * tell whether a response should replace the list or be appended to it.
         */
        private const val START_INDEX = "0"

        /** Expands the folded intro text of the header. */
        fun showMoreUserIntro(fragment: UserIntroFragment, v: View) {
            // headerView is lateinit, so calling this before onViewCreated has built the header
            // throws.
            fragment.headerView.binding.userIntroDescriptionTv.onClick(v)
        }
    }

    lateinit var binding: FragmentUserIntroBinding
    lateinit var viewModel: UserIntroViewModel
    lateinit var adapter: SingleTypeRecyclerAdpater<MomentItem>
    lateinit var playerViewAdministrator: PlayerViewAdministrator
    lateinit var headerView: UserIntroHeaderView
    /**
     * Scoped to the activity, so the fragment observes the same detail data the activity holds
     * instead of loading its own.
     */
    private val userDetailViewModel by activityViewModels<UserDetailViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentUserIntroBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this)[UserIntroViewModel::class.java]
        // Assigned before any fetch in this method is issued.
        viewModel.userDetail = userDetailViewModel
        playerViewAdministrator = PlayerViewAdministrator()

        headerView = UserIntroHeaderView(requireContext())
        adapter = SingleTypeRecyclerAdpater(requireContext(), MomentItemView::class.java)
        adapter.addHeaderView(headerView)
        // The header takes position 0, so a recycled row's moment is at layoutPosition - 1; its
        // player is released and dropped.
        adapter.setOnViewRecycledListener(object : BaseTypeRecyclerAdpater.OnViewRecycledListener {
            override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
                val index = holder.layoutPosition - 1
                // The header holder gives index -1 and is skipped. A stale position past the
                // current list, for example after a first page replaced a longer list, is skipped
                // too.
                if (index >= 0 && index < adapter.getDatas().size) {
                    val momentId = adapter.getDatas()[index].momentId
                    // Released before removal, because once the player is out of players nothing
                    // here can reach it to release it.
                    playerViewAdministrator.players[momentId]?.release()
                    playerViewAdministrator.players.remove(momentId)
                }
            }
        })
        adapter.setAdditionalData(
            MomentActionBundle(
                MomentActionHandler(
                    requireActivity(),
                    "info",
                    MyApplication.instance!!.sessionManager,
                    childFragmentManager,
                    viewLifecycleOwner,
                    object : MomentActionHandler.MomentActionListener {
                        // Moment actions are refused once the host is finishing.
                        override fun canOperate() = !isFinishing()

                        override fun onRefresh() {
                            // A refresh asks for the first page again, and the observer then
                            // replaces the list.
                            viewModel.fetchUserMoment(START_INDEX)
                        }

                        override fun showLoading() {
                            this@UserIntroFragment.showDialogLoading()
                        }

                        override fun hideLoading() {
                            this@UserIntroFragment.hideDialogLoading()
                        }
                    }
                ),
                playerViewAdministrator
            )
        )
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter

        // Pull-to-refresh is off, so the footer's load-more is the only paging gesture.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setOnLoadMoreListener {
            // If the last page returned nextMomentId "57", the next load asks for "57". With no
            // value yet, the first page is requested again.
            viewModel.fetchUserMoment(viewModel.userMoment.value?.nextMomentId ?: START_INDEX)
        }

        userDetailViewModel.detailLiveData.observe(viewLifecycleOwner) { detail ->
            if (detail != null) headerView.setData(detail)
        }

        viewModel.userMoment.observe(viewLifecycleOwner) { data ->
            val firstPage = viewModel.nextMomentId == START_INDEX
            val items = data?.datas
            if (!items.isNullOrEmpty()) {
                // A later page is appended; the first page replaces the list.
                adapter.addData(items, !firstPage)
                binding.refreshLayout.finishLoadMore()
                // Re-enabled each time content arrives, so loading can continue after a first page
                // replaced the list.
                binding.refreshLayout.setEnableLoadMore(true)
                showEmptyView(false)
            } else if (firstPage) {
                // Passing null with append false clears the rows, so no moments from an earlier
                // load stay on screen.
                adapter.addData(null, false)
                showEmptyView(true)
                binding.refreshLayout.finishLoadMore()
            } else {
                // An empty later page means the end was reached, so the footer stops offering
                // more.
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
        // Issued after both observers are attached, so the first response is handled by the
        // observer above.
        viewModel.fetchUserMoment(START_INDEX)
    }

    /** The header shows its "no moments" layout while the user has none. */
    fun showEmptyView(empty: Boolean) {
        headerView.setMomentEmptyLayoutVisible(empty)
    }

    /** Called when the intro tab is selected again: playback of the held video resumes. */
    fun notifySelectedFragment() {
        // May be called when the tab is selected before onViewCreated has made the administrator.
        if (::playerViewAdministrator.isInitialized) {
            playerViewAdministrator.resume()
        }
    }

    override fun onPause() {
        super.onPause()
        if (::playerViewAdministrator.isInitialized) playerViewAdministrator.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the players still held when the fragment itself is destroyed.
        if (::playerViewAdministrator.isInitialized) playerViewAdministrator.releaseAll()
    }
}
