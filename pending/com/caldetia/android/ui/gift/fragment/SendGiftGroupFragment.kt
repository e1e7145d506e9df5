/*
 * Shows a gift picker with up to two pages, a classic list and a special list, each a
 * SendGiftClassicFragment in a ViewPager linked to a TabLayout. onViewCreated reads the send type
 * from the arguments, wires the backpack button and its red dot to SendGiftViewModel, then loads
 * gifts from RoomGiftDataHelper or GiftDataHelper. The load callback calls initTabView, which
 * builds the child fragments, the adapter and the custom tabs. When a tab is chosen, bindData and
 * selectTab tell groupListener the active tab type and pass that tab's send sizes on through
 * applySendSizes.
 */
package com.caldetia.android.ui.gift.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.caldetia.android.R
import com.caldetia.android.data.model.GiftInfo
import com.caldetia.android.ui.gift.SendGiftTabType
import com.caldetia.android.ui.gift.SendGiftType
import com.caldetia.android.ui.gift.data.GiftDataHelper
import com.caldetia.android.ui.gift.data.IGiftData
import com.caldetia.android.ui.gift.data.RoomGiftDataHelper
import com.caldetia.android.ui.gift.viewmoodel.SendGiftViewModel
import com.caldetia.android.ui.utils.setVisible
import com.google.android.material.tabs.TabLayout
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import tracking.ClickTracker
import app.main.core.ui.gift.tabs.ScrollToTabRunnable
import app.main.core.ui.gift.tabs.TabSelectionListener

@NBSInstrumented
class SendGiftGroupFragment : SendGiftBaseGroupFragment() {
    /**
     * Assigned only inside the arguments block of onViewCreated; the backpack click handler that
     * reads it is set up in that same block.
     */
    lateinit var viewModel: SendGiftViewModel

    /**
     * Loaded in onCreate. updateTabStyle gives selectedFont to the chosen tab's title and
     * unselectedFont to the others.
     */
    var selectedFont: Typeface? = null
    var unselectedFont: Typeface? = null

    companion object {
        /**
         * Key under which the caller stores a serializable SendGiftType; onViewCreated reads it.
         */
        @JvmField
        var ARG_GIFT_TYPE_KEY = "param_send_gift_type"

        /**
         * Takes the fragment explicitly and does nothing for an empty map. The chat and
         * goodLuckChat keys decide which map entries become the classic and the special tab.
         */
        @JvmStatic
        fun initTabView(
            fragment: SendGiftGroupFragment,
            data: Map<IGiftData.GiftType, GiftInfo>,
            chat: IGiftData.GiftType,
            goodLuckChat: IGiftData.GiftType,
        ) {
            if (data.isNotEmpty()) {
                with(fragment) {
                    // Registered before any tab is added. TabLayout selects the first tab added to
                    // an empty layout, so this listener also receives that first selection.
                    requireView().findViewById<TabLayout>(R.id.giftTabLayout)
                        .addOnTabSelectedListener(TabSelectionListener(this))
                    // 处理普通礼物tab
                    var hasClassic = false
                    // The classic page exists only when the map has an entry for chat. Its
                    // selections go straight to groupListener, and its send sizes are applied
                    // right away.
                    data[chat]?.let { giftInfo ->
                        classicFragment = SendGiftClassicFragment().apply {
                            onGiftSelectedListener = { gift ->
                                groupListener?.onGiftSelected(gift)
                            }
                            arguments = Bundle().apply {
                                putParcelable(SendGiftClassicFragment.giftsDataKey, giftInfo)
                            }
                        }
                        hasClassic = true
                        applySendSizes(giftInfo)
                    }

                    // 处理特殊礼物tab
                    var hasSpecial = false
                    // The special page is built the same way, but its selection callback is
                    // filtered through firstTabPending.
                    data[goodLuckChat]?.let { giftInfo ->
                        specialFragment = SendGiftClassicFragment().apply {
                            onGiftSelectedListener = { gift ->
                                // 如果普通tab存在且为首次回调，则忽略这次回调
                                if (firstTabPending && hasClassic && firstTabPending) {
                                    firstTabPending = false
                                } else {
                                    groupListener?.onGiftSelected(gift)
                                }
                            }

                            arguments = Bundle().apply {
                                putParcelable(SendGiftClassicFragment.giftsDataKey, giftInfo)
                            }
                        }
                        hasSpecial = true
                        // When both pages exist, the classic info sets the send sizes and the
                        // special info never overrides it here.
                        if (!hasClassic) {
                            applySendSizes(giftInfo)
                        }
                    }

                    // 设置ViewPager适配器
                    requireView().findViewById<ViewPager>(R.id.giftViewpager).adapter =
                        GiftPagerAdapter(
                            childFragmentManager,
                            classicFragment,
                            specialFragment
                        )
                    // A limit of 2 covers both possible pages, so neither child fragment is
                    // dropped when the user switches pages.
                    requireView().findViewById<ViewPager>(R.id.giftViewpager).offscreenPageLimit = 2
                    // setupWithViewPager fills the tab strip from the adapter. The removeAllTabs
                    // call that follows clears those tabs so they can be replaced with the
                    // custom-view tabs from createTab.
                    requireView().findViewById<TabLayout>(R.id.giftTabLayout).setupWithViewPager(
                        requireView().findViewById<ViewPager>(R.id.giftViewpager)
                    )

                    // 创建Tab
                    requireView().findViewById<TabLayout>(R.id.giftTabLayout).removeAllTabs()

                    // Tabs are added classic first, then special, matching the positions the
                    // adapter and selectTab use. When tabNameNative is null, the title falls back
                    // to a string resource.
                    if (hasClassic) {
                        val title = data[chat]?.tabNameNative ?: this.requireContext().getString(R.string.classic_label)
                        requireView().findViewById<TabLayout>(R.id.giftTabLayout)
                            .addTab(createTab(title))
                    }

                    if (hasSpecial) {
                        val title = data[goodLuckChat]?.tabNameNative ?: this.requireContext().getString(R.string.special_label)
                        requireView().findViewById<TabLayout>(R.id.giftTabLayout)
                            .addTab(createTab(title))
                    }
                    // The strip is shown only when both pages exist. INVISIBLE keeps its layout
                    // space for a single page.
                    requireView().findViewById<TabLayout>(R.id.giftTabLayout).visibility =
                        if (hasClassic && hasSpecial) View.VISIBLE else View.INVISIBLE
                    setVisible(requireView().findViewById<FrameLayout>(R.id.giftBackpackLayout), true)
                    // Posting runs ScrollToTabRunnable with position 0 after the current message,
                    // once the newly added tabs have been queued for layout.
                    if (requireView().findViewById<TabLayout>(R.id.giftTabLayout).tabCount >= 0) {
                        requireView().findViewById<TabLayout>(R.id.giftTabLayout)
                            .post(ScrollToTabRunnable(this, 0))
                    }
                }
            }
        }

        @JvmStatic
        fun updateTabStyle(fragment: SendGiftGroupFragment, tab: TabLayout.Tab, selected: Boolean) {
            // Does nothing for a tab without a custom view. Tabs made by createTab always have
            // one.
            tab.customView?.let { view ->
                val titleView = view.findViewById<TextView>(R.id.giftTabTitleTv)
                val lineView = view.findViewById<View>(R.id.giftTabIndicatorView)
                
                // A selected tab gets a white title and a visible indicator line; an unselected
                // tab gets a grey title and a hidden line that still keeps its space.
                if (selected) {
                    titleView.typeface = fragment.selectedFont
                    lineView.visibility = View.VISIBLE
                    titleView.setTextColor(Color.parseColor("#ffffff"))
                } else {
                    titleView.typeface = fragment.unselectedFont
                    lineView.visibility = View.INVISIBLE
                    titleView.setTextColor(Color.parseColor("#999999"))
                }
            }
        }
    }

    /**
     * Both are set by initTabView and cleared in onDestroyView, so they are null before the gifts
     * load and after the view is gone.
     */
    var classicFragment: SendGiftClassicFragment? = null
    var specialFragment: SendGiftClassicFragment? = null
    var giftType: SendGiftType? = null
    /**
     * Starts true and is cleared only by the special page's selection callback.
     */
    var firstTabPending = true

    /**
     * The fonts are resolved here, before onViewCreated can start the load that leads to tab
     * styling.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracingInFragment(SendGiftGroupFragment::class.java.name)
        super.onCreate(savedInstanceState)
        selectedFont = ResourcesCompat.getFont(requireContext(), R.font.global_sans_serif_medium)
        unselectedFont = ResourcesCompat.getFont(requireContext(), R.font.global_sans_serif_regular)
        NBSFragmentSession.fragmentOnCreateEnd(SendGiftGroupFragment::class.java.name)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        NBSFragmentSession.fragmentOnCreateViewBegin(SendGiftGroupFragment::class.java.name, "com.caldetia.android.ui.gift.fragment.SendGiftGroupFragment")
        val v = inflater.inflate(R.layout.fragment_send_gift_group, container, false)
        NBSFragmentSession.fragmentOnCreateViewEnd(SendGiftGroupFragment::class.java.name, "com.caldetia.android.ui.gift.fragment.SendGiftGroupFragment")
        return v
    }

    /**
     * Drops the child fragment references so they are not kept after this fragment's view is
     * destroyed.
     */
    override fun onDestroyView() {
        classicFragment = null
        specialFragment = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without arguments, no view model is created, no click handler is set and no gifts are
        // loaded.
        arguments?.let {
            // Null when the key is absent; a null type takes the GiftDataHelper branch below.
            giftType = it.getSerializable(ARG_GIFT_TYPE_KEY) as SendGiftType?
            viewModel = ViewModelProvider(this)
                .get(SendGiftViewModel::class.java)

            // The red dot shows only when the observed value is exactly true; false and null both
            // hide it.
            val redPointState = viewModel.fetchGiftPackageRedPoint()
            redPointState.observe(viewLifecycleOwner) { state ->
                setVisible(requireView().findViewById(R.id.giftBackpackRedDotView), state == true)
            }

            // A click acknowledges the red point through the view model and hides the dot at once,
            // without waiting for the observer, then notifies groupListener.
            requireView().findViewById<ImageView>(R.id.giftBackpackIv)
                .setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        NBSActionInstrumentation.onClickEventEnter(v, this)
                        ClickTracker.trackClick(v)
                        viewModel.postAckGiftPackageRedPoint()
                        setVisible(requireView().findViewById(R.id.giftBackpackRedDotView), false)
                        groupListener?.onBackpackClick()
                        NBSActionInstrumentation.onClickEventExit()
                    }
                })

            // The loading state is hidden only inside the load callback. If interaction is blocked
            // at that moment, both hideLoading and initTabView are skipped. A null groupListener
            // counts as not blocked, because the check compares with true.
            groupData?.showLoading()
            if (giftType == SendGiftType.VOICE_ROOM) {
                RoomGiftDataHelper.getInstance().loadGifts { data ->
                    if (groupListener?.isInteractionBlocked() != true) {
                        groupData?.hideLoading()
                        // The view != null check skips tab setup when the callback arrives after
                        // the view is destroyed; null data is skipped as well.
                        data?.takeIf { view != null }?.let {
                            initTabView(
                                this,
                                it,
                                IGiftData.GiftType.VOICE_ROOM,
                                IGiftData.GiftType.GOODLUCK_VOICE_ROOM
                            )
                        }
                    }
                }
            } else {
                // Every type other than VOICE_ROOM, null included, loads the chat gift lists.
                GiftDataHelper.getInstance().loadGifts { data ->
                    if (groupListener?.isInteractionBlocked() != true) {
                        groupData?.hideLoading()
                        data?.takeIf { view != null }?.let {
                            initTabView(
                                this,
                                it,
                                IGiftData.GiftType.CHAT,
                                IGiftData.GiftType.GOODLUCK_CHAT
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(SendGiftGroupFragment::class.java.name, this)
        super.onPause()
    }

    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(SendGiftGroupFragment::class.java.name, "com.caldetia.android.ui.gift.fragment.SendGiftGroupFragment")
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(SendGiftGroupFragment::class.java.name, "com.caldetia.android.ui.gift.fragment.SendGiftGroupFragment")
    }

    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(SendGiftGroupFragment::class.java.name, "com.caldetia.android.ui.gift.fragment.SendGiftGroupFragment", this)
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(SendGiftGroupFragment::class.java.name, "com.caldetia.android.ui.gift.fragment.SendGiftGroupFragment")
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, SendGiftGroupFragment::class.java.name)
        super.setUserVisibleHint(isVisibleToUser)
    }

    @SuppressLint("WrongConstant")
    class GiftPagerAdapter(
        fm: FragmentManager,
        private val classicFragment: SendGiftClassicFragment?,
        private val specialFragment: SendGiftClassicFragment?
    ) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        /**
         * The count is 2 when both pages exist, 0 when neither exists, and 1 otherwise.
         */
        override fun getCount(): Int {
            return when {
                classicFragment != null && specialFragment != null -> 2
                classicFragment == null && specialFragment == null -> 0
                else -> 1
            }
        }

        /**
         * With both pages, position 0 is classic and any other position is special; with one page,
         * that page is returned for every position. The empty Fragment() is reached only when both
         * are null, where getCount is 0.
         */
        override fun getItem(position: Int): Fragment {
            return when {
                classicFragment != null && specialFragment != null -> {
                    if (position == 0) classicFragment else specialFragment
                }
                classicFragment != null -> classicFragment
                specialFragment != null -> specialFragment
                else -> Fragment()
            }
        }
    }

    /**
     * Re-applies the selection side effects for whichever page the ViewPager currently shows.
     */
    override fun bindData() {
        view?.findViewById<ViewPager>(R.id.giftViewpager)?.let {
            selectTab(it.getCurrentItem())
        }
    }
    /**
     * Builds a tab with the gift_item_tabview layout as its custom view and sets its title when
     * the title view is found. The caller must add the tab to the strip itself.
     */
    fun createTab(title: String): TabLayout.Tab {
        val tab = requireView().findViewById<TabLayout>(R.id.giftTabLayout).newTab()
        tab.setCustomView(R.layout.gift_item_tabview)

        tab.customView?.let { view ->
            view.findViewById<TextView>(R.id.giftTabTitleTv)?.let {
                it.text = title
            }
        }
        return tab
    }

    /**
     * Position 0 means classic when a classic page exists, and special (GIFT_BOX) otherwise; every
     * other position means special. Example: with only a special page, its single page is at 0, so
     * GIFT_BOX is reported. With both pages, position 1 also reports GIFT_BOX.
     */
    fun selectTab(position: Int){
        when(position) {
            0 -> {
                if (classicFragment != null) {
                    groupListener?.selectTabType(SendGiftTabType.GIFT_CLASSIC)
                    classicFragment?.notifyGiftSelected()
                    applySendSizes(classicFragment?.giftInfo)
                } else {
                    groupListener?.selectTabType(SendGiftTabType.GIFT_BOX)
                    specialFragment?.notifyGiftSelected()
                    applySendSizes(specialFragment?.giftInfo)
                }
            }
            else -> {
                groupListener?.selectTabType(SendGiftTabType.GIFT_BOX)
                specialFragment?.notifyGiftSelected()
                applySendSizes(specialFragment?.giftInfo)
            }
        }

    }

    /**
     * Forwards null when giftInfo is null, so the listener receives null sizes instead of being
     * skipped.
     */
    fun applySendSizes(giftInfo: GiftInfo?) {
        groupListener?.updateSendSizes(giftInfo?.sendSizes)
    }

}
