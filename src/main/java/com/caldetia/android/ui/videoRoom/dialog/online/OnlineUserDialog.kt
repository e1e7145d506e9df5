/*
 * Builds a two-page pager with tabs and gives each page a callback that dismisses this dialog. The
 * first tab's title shows the online count, read once from the activity's view model when the view
 * is created, so the title does not follow later changes to topUsers. After setup, a
 * ViewActionRunnable is posted with this dialog, the "tab" argument (0 when it is absent) and 0.
 */
package com.caldetia.android.ui.videoRoom.dialog.online

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.activityViewModels
import com.caldetia.android.R
import com.caldetia.android.databinding.DialogVideoRoomOnlineUserBinding
import com.caldetia.android.ui.videoRoom.viewmodel.VideoRoomViewModel
import com.caldetia.android.ui.view.BaseDialogFragment

/**
 * Bottom sheet of a live room with two pages: the viewers online now (VideoRoomAudiencesFragment)
 * and the contribution ranks (VideoRoomContributionFragment). Opening a user's card from either
 * page closes the sheet; "tab" in the arguments picks the first page shown.
 */
class OnlineUserDialog : BaseDialogFragment() {

    /**
     * Shared with the activity, so topUsers already holds the room's current value when the sheet
     * opens.
     */
    val viewModel: VideoRoomViewModel by activityViewModels()

    lateinit var binding: DialogVideoRoomOnlineUserBinding

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DialogVideoRoomOnlineUserBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getWindowAnimations(): Int {
        return R.style.BottomAnimation
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Callbacks are set before the pages are handed to the adapter.
        val audiences = VideoRoomAudiencesFragment().apply { dismissCallback = { dismiss() } }
        val contribution = VideoRoomContributionFragment().apply { dismissCallback = { dismiss() } }
        val pages = listOf<Fragment>(audiences, contribution)
        // Falls back to 0 when topUsers has no value yet.
        val onlineCount = viewModel.topUsers.value?.onlineCount ?: 0
        val titles = listOf(
            getString(R.string.room_online_count, onlineCount.toString()),
            getString(R.string.daily_contribution)
        )
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches RESUMED and
        // the other page stays STARTED.
        binding.viewPager.adapter = object : FragmentPagerAdapter(
            childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            // getCount, getItem and getPageTitle index two parallel lists, so pages and titles
            // must keep the same length and order.
            override fun getCount(): Int = pages.size

            override fun getItem(position: Int): Fragment = pages[position]

            override fun getPageTitle(position: Int): CharSequence = titles[position]
        }
        // Creates one tab per page, labelled with getPageTitle.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.imageView.setOnClickListener { dismiss() }
        // The tab is selected once the tabs are laid out.
        binding.tabLayout.post(ViewActionRunnable(this, arguments?.getInt("tab") ?: 0, 0))
    }
}
