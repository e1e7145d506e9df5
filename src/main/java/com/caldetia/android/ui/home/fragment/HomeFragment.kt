package com.caldetia.android.ui.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.caldetia.android.R
import com.caldetia.android.databinding.FragmentHomeBinding
import com.caldetia.android.test.developer.ViewClickListener
import com.caldetia.android.ui.dashboard.MultiClickListener
import com.caldetia.android.ui.friends.view.FriendViewClickListener
import com.caldetia.android.ui.home.viewModel.HomeViewModel
import com.caldetia.android.ui.home.viewModel.HomeViewModelFactory
import com.caldetia.android.ui.session.SessionManager
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.BaseFragment

/**
 * The Home tab of MainActivity: a title bar over a pager whose page 0 is the recommended players
 * and page 1, shown only while the server offers the friend entrance, the friend list. Tapping the
 * title of the page already shown scrolls that page to the top.
 */
class HomeFragment : Hilt_HomeFragment() {

    lateinit var sessionManager: SessionManager

    lateinit var binding: FragmentHomeBinding

    private lateinit var homeViewModel: HomeViewModel

    private val pagerAdapter by lazy { HomePagerAdapter(this) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        homeViewModel = ViewModelProvider(
            this,
            HomeViewModelFactory(requireActivity().application, sessionManager)
        )[HomeViewModel::class.java]

        binding.viewPager.adapter = pagerAdapter
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.homeRoomTitle.titleText.isSelected = position == 0
                binding.homeRoomTitle.subtitleText.isSelected = position == 1
            }
        })
        val title = binding.homeRoomTitle
        title.titleText.setText(R.string.recommended)
        title.titleText.isSelected = true
        title.titleText.setOnClickListener(HomeScrollTopClickListener(binding, this))
        title.subtitleText.setOnClickListener(FriendViewClickListener(2, binding, this))
        title.searchIcon.setOnClickListener(MultiClickListener(this, 4))
        title.rightIcon.setOnClickListener(ViewClickListener(this, 6))
        title.subtitleText.setVisible(false)

        homeViewModel.friendEntranceVisible.observe(viewLifecycleOwner) { visible ->
            val show = visible == true
            title.subtitleText.setVisible(show)
            pagerAdapter.setFriendPageShown(show)
            if (!show) binding.viewPager.currentItem = 0
        }
        homeViewModel.getFriendEntrance()
        return binding.root
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // The pages are children of this tab: they hear that the tab was hidden or shown again.
        childFragmentManager.fragments.forEach {
            (it as? BaseFragment)?.onParentHiddenChanged(hidden)
        }
    }

    /**
     * Scrolls the page that is shown to its top; [isRefresh] also asks it to reload.
     */
    override fun onScrolledTop(isRefresh: Boolean) {
        if (!this::binding.isInitialized) return
        (pagerAdapter.pageAt(binding.viewPager.currentItem) as? BaseFragment)?.onScrolledTop(isRefresh)
    }

    fun selectPage(index: Int) {
        if (!this::binding.isInitialized) return
        if (index < pagerAdapter.itemCount) binding.viewPager.currentItem = index
    }

    /**
     * The back key on the Home tab first returns to the recommended players.
     */
    fun backToFirstTab() {
        selectPage(0)
    }

    class HomePagerAdapter(private val fragment: HomeFragment) : FragmentStateAdapter(fragment) {
        private var friendPageShown = false

        fun setFriendPageShown(shown: Boolean) {
            if (friendPageShown == shown) return
            friendPageShown = shown
            notifyDataSetChanged()
        }

        fun pageAt(position: Int): Fragment? =
            fragment.childFragmentManager.findFragmentByTag("f" + getItemId(position))

        override fun getItemCount(): Int = if (friendPageShown) 2 else 1

        override fun createFragment(position: Int): Fragment =
            if (position == 0) RecommendPlayerFragment() else FriendListFragment()
    }
}
