package com.caldetia.android.ui.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.caldetia.android.data.model.BannerItem
import com.caldetia.android.data.model.PlayerSkillDetail
import com.caldetia.android.data.model.SkillCategory
import com.caldetia.android.databinding.FragmentHomeSkillPlayerBinding
import com.caldetia.android.ui.home.adapter.NewRecommendPlayerAdapter
import com.caldetia.android.ui.home.viewModel.HomeSkillViewModel
import com.caldetia.android.ui.home.viewModel.NewHomeViewModel
import com.caldetia.android.ui.player.PlayerServiceActivity
import com.caldetia.android.ui.view.BaseFragment
import com.vallavan.action.ActionUtils
import tracking.ClickTracker

/**
 * One skill's page of the new Home tab: the players recommended for the skill ("data", a
 * SkillCategory), with the home and skill banners between them. A pull reloads from the first
 * page, scrolling to the end loads the next; what was loaded is kept per skill in the Home tab's
 * view model, so the page shows it again when it is built anew.
 */
class HomeSkillPlayerFragment : BaseFragment() {

    companion object {
        const val DEFAULT_VALUE = 0
        const val DEFAULT_FLAG = 0

        fun newInstance(skill: SkillCategory): HomeSkillPlayerFragment {
            return HomeSkillPlayerFragment().apply {
                arguments = Bundle().apply { putParcelable("data", skill) }
            }
        }

        /** The empty view: loads the page again from the start. */
        @JvmStatic
        fun handleClick(fragment: HomeSkillPlayerFragment, v: View) {
            ClickTracker.trackClick(v)
            fragment.binding.emptyView.hideAll()
            fragment.loadData(true)
        }
    }

    lateinit var binding: FragmentHomeSkillPlayerBinding

    val viewModel: HomeSkillViewModel by viewModels()

    private val homeViewModel: NewHomeViewModel by activityViewModels()

    val adapter = NewRecommendPlayerAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHomeSkillPlayerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.parentViewModel = homeViewModel
        binding.recyclerView.layoutManager = LinearLayoutManager(view.context)
        binding.recyclerView.adapter = adapter
        adapter.listener = object : NewRecommendPlayerAdapter.PlayerActionListener {
            override fun onPlayerSkillAction(playerSkillDetail: PlayerSkillDetail, position: Int) {
                homeViewModel.recentlyVoicePlayedSkill.value = playerSkillDetail
            }

            override fun onBannerClick(banner: BannerItem) {
                homeViewModel.postPlayAreaExposure(banner.id, "banner", true)
                ActionUtils.doAction(requireActivity(), banner.action)
            }

            override fun onPlayerClick(detail: PlayerSkillDetail) {
                // The player's service page, with the player's rank data, as the other home lists open it.
                activity?.let {
                    PlayerServiceActivity.start(
                        it, detail.id, detail.skillId, "Recommended", 302, detail.position, 1,
                        detail.uselessProps?.rankQueue, detail.uselessProps?.rankPosition,
                        detail.isActive, detail.isKOL()
                    )
                }
            }

            override fun onBannerSelected(banner: BannerItem) {
                homeViewModel.postPlayAreaExposure(banner.id, "banner", false)
            }
        }
        binding.main.setOnRefreshListener { loadData(true) }
        binding.main.setOnLoadMoreListener(androidx.media3.common.r0_2(this))
        binding.emptyView.setOnClickListener(app.reply.ActivityClickListener(this, 6))

        viewModel.recommendResults.observe(viewLifecycleOwner) { result ->
            binding.main.finishRefresh()
            binding.main.finishLoadMore()
            val cached = homeViewModel.cacheSkillRecommendMap[viewModel.skillCategory?.id ?: -1] ?: result
            if (result.succeed || adapter.itemCount > 0) {
                adapter.setItems(cached.playerList, cached.bannerList)
            }
            binding.main.setNoMoreData(result.noMore)
            if (adapter.itemCount == 0) {
                if (result.succeed) binding.emptyView.showEmptyState() else binding.emptyView.loadFailed()
            } else {
                binding.emptyView.hideAll()
            }
        }

        val cached = homeViewModel.cacheSkillRecommendMap[viewModel.skillCategory?.id ?: -1]
        if (cached?.playerList.isNullOrEmpty()) {
            loadData(true)
        } else {
            adapter.setItems(cached!!.playerList, cached.bannerList)
        }
    }

    /** Loads the first page when [isRefresh], else the page after the ones shown. */
    fun loadData(isRefresh: Boolean) {
        viewModel.fetchRecommendPlayers(isRefresh)
    }

    override fun onScrolledTop(isRefresh: Boolean) {
        if (!this::binding.isInitialized) return
        binding.recyclerView.scrollToPosition(0)
        if (isRefresh) binding.main.autoRefresh()
    }
}
