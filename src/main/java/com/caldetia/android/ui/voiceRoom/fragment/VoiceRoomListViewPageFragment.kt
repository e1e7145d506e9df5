/*
 * Shows voice-room lists as ViewPager2 pages under a TabLayout, one page per label loaded by the
 * view model, with a single page when no labels arrive. The observer on the labels LiveData
 * rebuilds the adapter and the tab mediator on every emission and moves to the hot label's page.
 * The tab listener restyles tabs and reports the selected label's type. Each page is a
 * VoiceRoomListDFragment that gets its label as the "data" argument and can ask this fragment to
 * jump back to the hot page.
 */
package com.caldetia.android.ui.voiceRoom.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.core.state.f_2
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.media3.exoplayer.source.x_2
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.caldetia.android.MyApplication
import com.caldetia.android.R
import com.caldetia.android.data.model.VoiceRoomLabels
import com.caldetia.android.databinding.FragmentVoiceRoomListViewPageBinding
import com.caldetia.android.databinding.ItemRoomListTabBinding
import com.caldetia.android.ui.flashOrder.DispatchingObserver
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.utils.dip
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.BaseFragment
import com.caldetia.android.ui.voiceRoom.ViewModel.VoiceRoomListViewPageModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class VoiceRoomListViewPageFragment : BaseFragment() {

    companion object {
        /**
         * Does nothing unless the tab's tag holds an ItemRoomListTabBinding. A selected tab gets
         * the primary colour and bold font, and an unselected one gets the secondary colour and
         * regular font.
         */
        fun applyTabStyle(fragment: VoiceRoomListViewPageFragment, tab: TabLayout.Tab, selected: Boolean) {
            val tagObj = tab.tag
            if (tagObj is ItemRoomListTabBinding) {
                val textView: TextView = tagObj.titleView
                textView.isSelected = selected
                val typeface: Typeface?
                if (selected) {
                    textView.setTextColor(ResourceUtil.getColor(R.color.text_primary_color))
                    typeface = ResourcesCompat.getFont(MyApplication.instance!!, R.font.gordita_bold)
                } else {
                    textView.setTextColor(ResourceUtil.getColor(R.color.text_primary_secondary_color))
                    typeface = ResourcesCompat.getFont(MyApplication.instance!!, R.font.archivo_regular)
                }
                textView.typeface = typeface
            }
        }
    }

    lateinit var mBinding: FragmentVoiceRoomListViewPageBinding

    private var adapter: VoiceRoomListFragmentAdapter? = null

    private var tabMediator: TabLayoutMediator? = null

    private val viewModel: VoiceRoomListViewPageModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentVoiceRoomListViewPageBinding.inflate(layoutInflater, container, false)
        return mBinding.root
    }

    /**
     * The mediator is detached and the adapter cleared before super, so no tab or page stays bound
     * to the destroyed view.
     */
    override fun onDestroyView() {
        if (tabMediator != null) {
            tabMediator!!.detach()
            tabMediator = null
        }
        mBinding.viewPager2.adapter = null
        super.onDestroyView()
    }

    override fun onScrolledTop(isTop: Boolean) {
        super.onScrolledTop(isTop)
        try {
            // FragmentStateAdapter tags its child fragments "f" plus the item id, and the id
            // equals the position by default, so this finds the page now on screen.
            val f = childFragmentManager.findFragmentByTag("f" + mBinding.viewPager2.currentItem)
            (f as? BaseFragment)?.onScrolledTop(isTop)
        } catch (e: Exception) {
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBinding.tabRoomType.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                applyTabStyle(this@VoiceRoomListViewPageFragment, tab, true)
                val position = tab.position
                val value = viewModel.roomListLabels.value
                // This is an empty string when labels have not loaded or the position has no
                // label.
                val pageName = value?.getOrNull(position)?.type ?: ""
                f_2.reportWithTwoParams(pageName, "action", "CHAT_ROOM_PAGE_CLICK", "action", pageName)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                applyTabStyle(this@VoiceRoomListViewPageFragment, tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })

        val onLabelsChanged: (List<VoiceRoomLabels>?) -> Unit = { voiceRoomLabels ->
            // Index of the "hot" tab, or -1 when no label is marked hot
            var hostIndex = 0
            if (!voiceRoomLabels.isNullOrEmpty()) {
                mBinding.tabRoomType.setVisible(true)
                mBinding.linearLayout.minimumHeight = dip(40)
                // With labels [normal, hot, normal], this gives 1.
                hostIndex = voiceRoomLabels.indexOfFirst { it.isHot }

                // The callback uses the hostIndex captured here, so a follow event on any page
                // returns the pager to the hot page.
                adapter = VoiceRoomListFragmentAdapter(this, voiceRoomLabels) {
                    mBinding.viewPager2.currentItem = hostIndex
                }
            } else {
                mBinding.tabRoomType.setVisible(false)
                mBinding.linearLayout.minimumHeight = 0
                // With null labels, the adapter reports one page with no arguments.
                adapter = VoiceRoomListFragmentAdapter(this, null, null)
            }
            mBinding.viewPager2.adapter = adapter!!
            tabMediator?.detach()
            tabMediator = TabLayoutMediator(mBinding.tabRoomType, mBinding.viewPager2, x_2(this, 6))
            tabMediator!!.attach()
            mBinding.viewPager2.currentItem = hostIndex
        }

        // Each emission rebuilds the adapter, so pages built from earlier labels are replaced.
        viewModel.roomListLabels.observe(viewLifecycleOwner, DispatchingObserver(onLabelsChanged, 5))

        // This requests the labels, and the result reaches onLabelsChanged through the observer
        // registered above.
        viewModel.roomListLabels()
    }

    class VoiceRoomListFragmentAdapter(
        fragment: VoiceRoomListViewPageFragment,
        private val labels: List<VoiceRoomLabels>?,
        private val onFollowCallback: (() -> Unit)?
    ) : FragmentStateAdapter(fragment) {

        override fun getItemCount(): Int {
            // Both null and empty labels give 1 page, and three labels give 3.
            return maxOf(1, labels?.size ?: 1)
        }

        override fun createFragment(position: Int): Fragment {
            // A position past the end, or null labels, gives null, so the page is created without
            // arguments.
            val voiceRoomLabels = labels?.getOrNull(position)

            val listener = object : VoiceRoomListDFragment.OnLabelsChangedListener {
                override fun onLabelsChanged(labels: VoiceRoomLabels?) {
                    // The callback runs only when a page reports a non-null label with isFollow
                    // set.
                    if (labels != null && labels.isFollow) {
                        onFollowCallback?.invoke()
                    }
                }
            }
            val fragment = VoiceRoomListDFragment()
            fragment.labelsChangedListener = listener
            if (voiceRoomLabels != null) {
                val bundle = Bundle()
                bundle.putParcelable("data", voiceRoomLabels)
                fragment.arguments = bundle
            }
            return fragment
        }
    }
}
