package com.caldetia.android.ui.moment.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import autoplay.PlayerViewAdministrator
import com.caldetia.android.data.model.PickedVideo
import com.caldetia.android.data.model.moment.MomentItem
import com.caldetia.android.databinding.FragmentMomentListBinding
import com.caldetia.android.ui.categorizedSkill.SkillClickListener
import com.caldetia.android.ui.flashOrder.dialog.TaggedObserver
import com.caldetia.android.ui.moment.MomentActionBundle
import com.caldetia.android.ui.moment.MomentActionHandler
import com.caldetia.android.ui.moment.activity.NewMomentActivity
import com.caldetia.android.ui.moment.view.MomentItemView
import com.caldetia.android.ui.moment.viewmodel.MomentListViewModel
import com.caldetia.android.ui.session.SessionManager
import com.caldetia.android.ui.utils.isFinishing
import com.caldetia.android.ui.utils.pickImage.PickImage
import com.caldetia.android.ui.utils.pickImage.PickImageLoading
import com.caldetia.android.ui.view.adapter.SingleTypeRecyclerAdapter
import com.caldetia.android.ui.view.album.entity.AlbumPhoto
import javax.inject.Inject
import tracking.ClickTracker

/**
 * The followed page of the moment tab: pages of the moments of the users one follows, with pull
 * to refresh and load more, an empty view whose button publishes a new moment, and video playback
 * that follows the page's visibility. TaggedObserver (kind 3) applies each loaded page.
 */
class MomentListFragment : Hilt_MomentListFragment() {

    @Inject
    lateinit var sessionManager: SessionManager

    lateinit var binding: FragmentMomentListBinding
    lateinit var momentListViewModel: MomentListViewModel
    lateinit var adapter: SingleTypeRecyclerAdapter<MomentItem>
    lateinit var playerViewAdministrator: PlayerViewAdministrator
    var pickImage: PickImage? = null

    /** Set by MomentFragment when this page is the shown one. */
    var isUserVisible = false
    var hasLoggedShow = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMomentListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        momentListViewModel = ViewModelProvider(this)[MomentListViewModel::class.java]
        playerViewAdministrator = PlayerViewAdministrator()
        adapter = SingleTypeRecyclerAdapter(requireContext(), MomentItemView::class.java)
        val handler = MomentActionHandler(requireActivity(), "moment", sessionManager, childFragmentManager,
            viewLifecycleOwner, object : MomentActionHandler.MomentActionListener {
                override fun showLoading() = showDialogLoading()
                override fun hideLoading() = hideDialogLoading()
                override fun canOperate() = !isFinishing()
                override fun onRefresh() = refresh()
            })
        adapter.setAdditionalData(MomentActionBundle(handler, playerViewAdministrator))
        adapter.setOnViewRecycledListener { holder -> (holder.itemView as? MomentItemView)?.stopPlay() }
        binding.momentList.layoutManager = LinearLayoutManager(requireContext())
        binding.momentList.adapter = adapter
        binding.refreshLayout.setOnRefreshListener { refresh() }
        binding.refreshLayout.setOnLoadMoreListener {
            momentListViewModel.fetchMomentList(adapter.getDatas().lastOrNull()?.momentId)
        }
        binding.emptyView.setOnButtonClickListener(SkillClickListener(this, 7))
        pickImage = PickImage(requireActivity(), object : PickImage.OnUpdateImageListener {
            override fun onUpload(selectedPhotos: ArrayList<AlbumPhoto>?, pickedVideo: PickedVideo?) {
                NewMomentActivity.IntentLauncher.start(requireActivity(), selectedPhotos, pickedVideo, "feed")
            }
        }, object : PickImageLoading {
            override fun showLoading() = showDialogLoading()
            override fun hideLoading() = hideDialogLoading()
        })
        momentListViewModel.momentData.observe(viewLifecycleOwner, TaggedObserver(this, 3))
        refresh()
    }

    /** Loads the first page again. */
    fun refresh() {
        momentListViewModel.fetchMomentList("0")
    }

    fun onFirstPageLoaded() {
        updatePlayState()
    }

    /** The empty view replaces the list, and load more stops while it shows. */
    fun showEmptyView(show: Boolean) {
        if (show) {
            binding.emptyView.showEmptyState()
        } else {
            binding.emptyView.hideAll()
        }
        binding.refreshLayout.setEnableLoadMore(!show)
    }

    fun scrollToPosition(position: Int) {
        binding.momentList.scrollToPosition(position)
    }

    /** The moment tab shows this page (state 1) or leaves it; playback follows. */
    fun updateVisibleState(state: Int) {
        isUserVisible = state == 1
        updatePlayState()
    }

    fun updatePlayState() {
        if (isUserVisible && !isHidden) playerViewAdministrator.resume() else playerViewAdministrator.pause()
    }

    override fun onPause() {
        super.onPause()
        if (this::playerViewAdministrator.isInitialized) playerViewAdministrator.pause()
    }

    override fun onDestroyView() {
        playerViewAdministrator.releaseAll()
        super.onDestroyView()
    }

    companion object {
        /** The empty view's button: pick photos or a video for a new moment. */
        fun publish(fragment: MomentListFragment, v: View) {
            ClickTracker.trackClick(v)
            fragment.pickImage?.showDefaultPickDialog(fragment.childFragmentManager)
        }
    }
}
