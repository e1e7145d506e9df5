/*
 * Hosts a two-page backpack panel, with gifts on page 0 and props on page 1, in a ViewPager linked
 * to a TabLayout whose tabs use a custom view. It passes the visible page's selections on to
 * groupSelection. onViewCreated gets the GiftViewModel, logs a page-show event, then builds both
 * pages, wires their callbacks and attaches the adapter and tabs. Page callbacks forward only when
 * the visible page matches viewModel.sessionId. Selecting a tab restyles it and replays that
 * page's current selection through onTabPositionSelected, which refreshContent also uses.
 */
package com.caldetia.android.ui.gift.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.caldetia.android.R
import com.caldetia.android.data.model.GiftPackage
import com.caldetia.android.databinding.FragmentBackpackGroupBinding
import com.caldetia.android.ui.chat.adapter.DispatchingClickListener
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.gift.SendGiftTabType
import com.caldetia.android.ui.gift.data.GiftDataHelper
import com.caldetia.android.ui.gift.viewmoodel.GiftViewModel
import com.caldetia.android.ui.utils.setVisible
import com.google.android.material.tabs.TabLayout

class BackpackGroupFragment : GiftBaseGroupFragment() {

    /**
     * Shared with the host when GiftDataHelper has a store owner, otherwise scoped to this
     * fragment; isTabMatchingModel reads its sessionId.
     */
    lateinit var viewModel: GiftViewModel

    /**
     * Loaded once in onCreate and applied by updateTabStyle; it stays null if the font cannot be
     * resolved.
     */
    var selectedTypeface: Typeface? = null
    var unselectedTypeface: Typeface? = null

    lateinit var giftFragment: BackpackGiftVerticalFragment
    lateinit var propsFragment: BackpackPropsVerticalFragment

    lateinit var binding: FragmentBackpackGroupBinding

    /**
     * Starts true, so the props page's first selection callback is dropped and only clears this
     * flag; every later callback is forwarded when its tab matches.
     */
    var skipNextPropsSelection = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        selectedTypeface = ResourcesCompat.getFont(requireContext(), R.font.inter_black)
        unselectedTypeface = ResourcesCompat.getFont(requireContext(), R.font.inter_medium)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBackpackGroupBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val helper = GiftDataHelper.instance
        // Share the host's view model when the helper has one registered
        val owner: ViewModelStoreOwner = helper.viewModelStoreOwner ?: this
        // With no registered owner this gives a GiftViewModel private to this fragment, so it
        // shares no state with the host.
        viewModel = ViewModelProvider(owner).get(GiftViewModel::class.java)

        // Voice-room params are checked first, so when both room params are set the source is
        // "chat_room"; with neither it is "im".
        val source = when {
            viewModel.voiceRoomParams != null -> "chat_room"
            viewModel.videoRoomParams != null -> "live_room"
            else -> "im"
        }
        LoggerUtils.logEvent("BAG_PAGE_SHOW", "source" to source)

        binding.actionImage.setOnClickListener(DispatchingClickListener(this, 4))
        initTabView()
    }

    private fun initTabView() {
        binding.giftTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTabStyle(tab, true)
                onTabPositionSelected(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTabStyle(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })

        // The package is forwarded to the gift page only when present; the props page never
        // receives it.
        val giftPackage = arguments?.getParcelable<GiftPackage>("data")

        val giftPage = BackpackGiftVerticalFragment()
        // Both gift callbacks forward only while page 0 is shown and sessionId equals the gift
        // tab's type string, so updates from an off-screen page are ignored.
        giftPage.onGiftIdsChanged = { ids ->
            if (binding.viewPager.currentItem == 0 && isTabMatchingModel()) {
                groupSelection?.onGiftIdsReceived(ids)
            }
        }
        giftPage.onGiftSelected = { gift ->
            if (binding.viewPager.currentItem == 0 && isTabMatchingModel()) {
                groupSelection?.onGiftSelected(gift)
            }
        }
        if (giftPackage != null) {
            val pageArguments = Bundle()
            pageArguments.putParcelable("data", giftPackage)
            giftPage.arguments = pageArguments
        }
        giftFragment = giftPage

        val propsPage = BackpackPropsVerticalFragment()
        // Example: the first call, with the flag true, is swallowed and sets it false; a later
        // call on page 1 with a matching session reaches groupSelection.
        propsPage.onPropsSelected = { props ->
            if (!skipNextPropsSelection) {
                if (binding.viewPager.currentItem == 1 && isTabMatchingModel()) {
                    groupSelection?.onPropsSelected(props)
                } else {
                    skipNextPropsSelection = false
                }
            } else {
                skipNextPropsSelection = false
            }
        }
        propsFragment = propsPage

        binding.apply {
            viewPager.adapter = BackpackPagerAdapter(childFragmentManager, giftFragment, propsFragment)
            // A limit of 2 keeps both pages alive, so their selection state and callbacks survive
            // tab switches.
            viewPager.offscreenPageLimit = 2
            giftTabLayout.setupWithViewPager(viewPager)
            // Tabs made by setupWithViewPager are replaced with custom-view tabs so updateTabStyle
            // can find tv_tab and v_tab; they are added in adapter order, gift then props.
            giftTabLayout.removeAllTabs()
            giftTabLayout.addTab(createTab(R.string.backpack_tab_gift))
            giftTabLayout.addTab(createTab(R.string.backpack_tab_props))
        }
        scheduleTabSetup(0)
    }

    override fun refreshContent() {
        val position = binding.viewPager.currentItem
        // Replays the visible page's selection as if its tab had just been chosen.
        onTabPositionSelected(position)
    }

    fun createTab(titleStringId: Int): TabLayout.Tab {
        val tab = binding.giftTabLayout.newTab().setCustomView(R.layout.tab_layout_backpack_group)
        tab.customView?.findViewById<TextView?>(R.id.tv_tab)?.let {
            it.text = it.resources.getString(titleStringId)
        }
        return tab
    }

    internal fun updateTabStyle(tab: TabLayout.Tab, isSelected: Boolean) {
        // Tabs without a custom view are left unstyled.
        val tabView = tab.customView ?: return

        val textView = tabView.findViewById<View>(R.id.tv_tab) as TextView
        val indicator: View = tabView.findViewById(R.id.v_tab)

        if (isSelected) {
            textView.setTypeface(selectedTypeface)
            indicator.visibility = View.VISIBLE
            textView.setTextColor(Color.parseColor("#ffffff"))
        } else {
            textView.setTypeface(unselectedTypeface)
            // INVISIBLE rather than GONE keeps the indicator's space, so tab height stays the
            // same.
            indicator.visibility = View.INVISIBLE
            textView.setTextColor(Color.parseColor("#8A8C99"))
        }
    }

    fun refreshGiftList() {
        // Returns quietly before initTabView has created the page, and again if the view model has
        // no package loaded yet.
        if (!::giftFragment.isInitialized) return
        val fragment = giftFragment
        val gifPackageData = fragment.viewModel.giftPackage.value ?: return
        fragment.bindGiftPackage(gifPackageData, false)
        fragment.mAdapter.notifyDataSetChanged()
    }

    fun scheduleTabSetup(position: Int) {
        if (binding.giftTabLayout.tabCount < 0) return
        // Posting defers the work until the tab layout's queued messages run, after the current
        // layout pass.
        binding.giftTabLayout.post(BackpackGroupTabSelectRunnable(this))
    }

    fun showGiftLoading() {
        if (!::giftFragment.isInitialized) return
        val fragment = giftFragment
        val binding = fragment.binding
        // Shows the loader before requesting, and the gift page's own observers handle the fetched
        // result.
        binding.backpackGiftLoadingView.setVisible(true)
        fragment.viewModel.fetchGiftPackage()
    }

    fun showPropsLoading() {
        if (!::propsFragment.isInitialized) return
        val fragment = propsFragment
        // The props page sets its view model only once it is created
        if (runCatching { fragment.viewModel }.isFailure) return
        val binding = fragment.binding
        binding.backpackGiftLoadingView.setVisible(true)
        fragment.viewModel.fetchUserProps()
    }

    fun onTabPositionSelected(position: Int) {
        if (position == TAB_INDEX_GIFT) {
            // Passes the active tab type's string to groupSelection before the selection is
            // replayed.
            groupSelection?.onErrorMessage(SendGiftTabType.GIFT_BACKPACK.toString())
            val fragment = giftFragment
            // Goes through the page's callback, so it has the same page and session check as a
            // user selection.
            fragment.onGiftSelected?.invoke(fragment.selectedGift)

            val isShowPriceAnimation = true
            // The gift page sets its adapter only once its view is created
            runCatching { fragment.mAdapter }.getOrNull()?.apply {
                if (datas.isNullOrEmpty()) {
                    fragment.skipNextGiftSelection = true
                } else {
                    datas?.forEach { it.setIsShowPriceAnimation(isShowPriceAnimation) }
                    notifyDataSetChanged()
                }
            } ?: run {
                fragment.skipNextGiftSelection = true
            }

            // 获取最新的礼物IDs并通知监听器
            val updatedIds = fragment.giftIds
            // Sent directly, without the page and session check, so the group always gets the
            // current ids on a gift-tab switch.
            groupSelection?.onGiftIdsReceived(updatedIds)

        } else {
            groupSelection?.onErrorMessage(SendGiftTabType.PROPS.toString())
            val fragment = propsFragment
            // Replays through the props callback, so skipNextPropsSelection can still swallow this
            // call.
            fragment.onPropsSelected?.invoke(fragment.selectedProps)
        }
    }

    /**
     * Refreshes the items in the selected props' group and takes off every other
     * single-wear props with the same effect type.
     */
    fun refreshPropsWearStatus() {
        if (!::propsFragment.isInitialized) return
        val fragment = propsFragment
        val adapter = runCatching { fragment.mAdapter }.getOrNull() ?: return
        val viewModel = runCatching { fragment.viewModel }.getOrNull() ?: return
        // Nothing is done until the props page has an adapter, a view model, a selection and a
        // loaded list.
        val currentSelected = fragment.selectedProps ?: return
        val propsList = viewModel.propsList.value ?: return

        // Example: the selection is in group A with effect X; an item in group B with effect X
        // that is not multi-wear gets updateStatus(false) and is redrawn, and an item with effect
        // Y is left as is.
        for (i in 0..propsList.size - 1) {
            val props = propsList[i]
            if (props.groupKey == currentSelected.groupKey) {
                // Index is bounded by itemCount because the adapter may hold fewer rows than the
                // view model list.
                if (i < adapter.itemCount) {
                    adapter.notifyItemChanged(i)
                }
            } else if (!props.isWearMulti() && props.effectType == currentSelected.effectType) {
                props.updateStatus(false)

                if (i < adapter.itemCount) {
                    adapter.notifyItemChanged(i)
                }
            }
        }
    }

    private fun isTabMatchingModel(): Boolean {
        // Page 0 maps to GIFT_BACKPACK and any other page to PROPS, compared by their string form.
        val selectedTab = if (binding.viewPager.currentItem == 0) SendGiftTabType.GIFT_BACKPACK else SendGiftTabType.PROPS
        return viewModel.sessionId == selectedTab.toString()
    }

    /**
     * The literal 1 passed as behavior is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the
     * visible page is resumed; the lint suppression covers passing it as a raw int.
     */
    @SuppressLint("WrongConstant")
    class BackpackPagerAdapter(
        fm: FragmentManager,
        val giftFragment: BackpackGiftFragment,
        val propsFragment: BackpackPropsFragment
    ) : FragmentPagerAdapter(fm, 1) {

        override fun getCount(): Int = 2

        /**
         * Any position other than 0 returns the props page, which matches getCount of 2.
         */
        override fun getItem(position: Int): Fragment = if (position == 0) giftFragment else propsFragment
    }

    companion object {
        /**
         * Matches the adapter's position for the gift page.
         */
        const val TAB_INDEX_GIFT = 0
    }

}
