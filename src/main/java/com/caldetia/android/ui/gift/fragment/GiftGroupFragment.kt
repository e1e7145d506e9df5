/*
 * Shows gift shelves as a tab strip over a view pager, one page per shelf. onViewCreated reads the
 * send type and an optional default gift from the arguments, gets the GiftViewModel and calls
 * updateGifts. updateGifts loads shelves from the voice-room, video-room or chat data helper and,
 * unless the dialog is closing, passes them to initTabView. initTabView builds the pager and
 * custom tabs, then picks the starting tab: the shelf holding the default gift, else the first
 * shelf with a new-user gift, else tab 0. Gift picks and send sizes go back to the parent through
 * groupSelection.
 */
package com.caldetia.android.ui.gift.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import com.caldetia.android.R
import com.caldetia.android.data.model.Gift
import com.caldetia.android.data.model.GiftInfo
import com.caldetia.android.databinding.FragmentSendGiftGroupBinding
import com.caldetia.android.test.developer.ViewClickListener
import com.caldetia.android.ui.gift.DefaultSelectedGiftInfo
import com.caldetia.android.ui.gift.GiftSortType
import com.caldetia.android.ui.gift.SendGiftTabType
import com.caldetia.android.ui.gift.SendGiftType
import com.caldetia.android.ui.gift.data.ChatGiftDataHelper
import com.caldetia.android.ui.gift.data.GiftDataHelper
import com.caldetia.android.ui.gift.data.GiftDataHelper2
import com.caldetia.android.ui.gift.data.VideoRoomGiftDataHelper
import com.caldetia.android.ui.gift.data.VoiceRoomGiftDataHelper
import com.caldetia.android.ui.gift.viewmoodel.GiftViewModel
import com.caldetia.android.ui.utils.isFinishing
import com.caldetia.android.ui.utils.setVisible
import com.google.android.material.tabs.TabLayout

class GiftGroupFragment : GiftBaseGroupFragment() {

    lateinit var binding: FragmentSendGiftGroupBinding
    lateinit var viewModel: GiftViewModel
    /**
     * Read from the arguments in onViewCreated; a null or chat value makes updateGifts use the
     * chat helper without a room id.
     */
    var sendGiftType: SendGiftType? = null
    /**
     * Consumed once: initTabView clears it after a match, so later calls fall through to the
     * new-user gift search.
     */
    var defaultSelectedGiftInfo: DefaultSelectedGiftInfo? = null
    var selectedTypeface: Typeface? = null
    var unselectedTypeface: Typeface? = null
    var pagerAdapter: GiftPagerAdapter? = null
    /**
     * Set when the starting tab is not the first one, so the strip has to scroll to reach it.
     */
    var needsTabScroll = false
    var onSortChangedListener: ((GiftSortType) -> Unit)? = null
    var onDefaultSelected: (() -> Unit)? = null

    /**
     * Returns without changes on an empty list or when the fragment is finishing, leaving the
     * progress state to the caller.
     */
    fun initTabView(gifts: List<GiftInfo>) {
        if (gifts.isEmpty()) return
        if (isFinishing(this)) return

        binding.giftTabLayout.addOnTabSelectedListener(GiftGroupTabListener(this))
        // Reports the first shelf's send sizes up front, matching the first page shown before any
        // tab is picked.
        groupSelection?.onGiftIdsReceived(gifts[0].sendSizes)
        pagerAdapter = GiftPagerAdapter(childFragmentManager, gifts) { gift ->
            groupSelection?.onGiftSelected(gift)
        }

        binding.viewPager.adapter = pagerAdapter
        // A limit equal to the page count keeps every shelf page created, so adapter.fragments can
        // serve any tab in onTabSelected.
        binding.viewPager.offscreenPageLimit = gifts.size
        // setupWithViewPager creates plain tabs from the adapter; they are removed below and
        // replaced by custom-view tabs in the same order.
        binding.giftTabLayout.setupWithViewPager(binding.viewPager)

        // 刷新 TabLayout 样式和文本显示
        binding.giftTabLayout.removeAllTabs()
        gifts.forEachIndexed { _, gift ->
            val tabName = gift.tabNameNative ?: ""
            val isBasicGiftShelf = gift.isBasicGiftShelf()
            val tab = binding.giftTabLayout.newTab().apply {
                setCustomView(R.layout.gift_item_tab_bar)
                customView?.findViewById<TextView>(R.id.title)?.text = tabName
                customView?.findViewById<ImageView>(R.id.basic_gift_icon)?.setVisible(
                    isBasicGiftShelf
                )
            }
            binding.giftTabLayout.addTab(tab)
        }
        binding.giftTabLayout.visibility = View.VISIBLE
        binding.giftBackpackLayout.setVisible(true)

        // 检查 defaultSelectedGiftInfo 并选择相应的标签和礼物
        defaultSelectedGiftInfo?.giftId?.let { _ ->
            gifts.indices.forEach { tabPosition ->
                val gift = gifts[tabPosition].datas.find {
                    it.giftId == defaultSelectedGiftInfo?.giftId
                }
                if (gift != null) {
                    selectTab(tabPosition)
                    if (tabPosition != 0) {
                        needsTabScroll = true
                    }
                    // Posted so the gift is picked on that page after the tab selection queued by
                    // selectTab.
                    binding.giftTabLayout.post(GiftClassicSelectRunnable(tabPosition, this, gift))
                    defaultSelectedGiftInfo = null
                }
            }
        } ?: run {
            var isGiftSelected = false
            gifts.indices.forEach { tabPosition ->
                val gift = gifts[tabPosition].datas.find { it.isNewUserGift } //获取新人礼物
                if (gift != null && !isGiftSelected) {
                    selectTab(tabPosition)
                    if (tabPosition != 0) {
                        needsTabScroll = true
                    }
                    binding.giftTabLayout.post(GiftClassicSelectAltRunnable(tabPosition, this, gift))
                    isGiftSelected = true
                    // This return only ends the current lambda call, not the whole forEach. Later
                    // tabs see isGiftSelected set and are skipped, so the first such tab wins.
                    return@forEach
                }
            }

            // 没有找到新人礼物时选择第一个标签
            if (!isGiftSelected) {
                selectTab(0)
                onDefaultSelected?.invoke()
            }
        }
    }

    /**
     * Selected tabs get the medium typeface and white text; unselected tabs get the regular
     * typeface, grey text and a hidden indicator.
     */
    fun updateTabStyle(tab: TabLayout.Tab, isSelected: Boolean) {
        tab.customView?.apply {
            val title = findViewById<View>(R.id.title) as TextView
            val indicator = findViewById<View>(R.id.indicator)

            if (isSelected) {
                title.typeface = selectedTypeface
                // In video rooms the indicator stays hidden even on the selected tab.
                indicator.visibility = if (sendGiftType != SendGiftType.VIDEO_ROOM) {
                    View.VISIBLE
                } else {
                    View.INVISIBLE
                }
                title.setTextColor(Color.parseColor("#ffffff"))
            } else {
                title.typeface = unselectedTypeface
                indicator.visibility = View.INVISIBLE
                title.setTextColor(Color.parseColor("#8A8C99"))
            }
        }
    }

    /**
     * Guarded because it can be called before onCreateView has set binding; it then replays tab
     * selection for the current page.
     */
    override fun refreshContent() {
        if (this::binding.isInitialized) {
            onTabSelected(binding.viewPager.currentItem)
        }
    }

    fun selectTab(position: Int) {
        // Rejects positions past the tab count, e.g. position 4 with 3 tabs, before anything is
        // posted.
        if (position > binding.giftTabLayout.tabCount) return

        // Posted to the tab layout's queue so it runs after the tabs just added have been
        // attached.
        binding.giftTabLayout.post(DeferredGiftAction(this, position, 0))
    }

    /**
     * SparseArray.get gives null for a page not yet created, and then only the tracking string and
     * a null send size are reported.
     */
    fun onTabSelected(currentItem: Int) {
        val currentFragment = pagerAdapter?.fragments?.get(currentItem)
        // 设置tab埋点参数
        groupSelection?.onErrorMessage(SendGiftTabType.GIFT_CLASSIC.toString() + currentItem)

        // Re-sends the page's current gift so the parent's selection follows the visible tab.
        currentFragment?.selectedGift?.let { selectedGift ->
            currentFragment.onGiftSelectedListener?.invoke(selectedGift)
        }

        groupSelection?.onGiftIdsReceived(currentFragment?.giftInfo?.sendSizes)
    }

    fun updateGifts() {
        groupListener?.showProgress()

        // Voice and video rooms pass the view model's room id; every other type uses the chat
        // helper with no room.
        when (sendGiftType) {
            SendGiftType.VOICE_ROOM -> {
                GiftDataHelper2.updateGiftShelf(VoiceRoomGiftDataHelper.getInstance(), viewModel.roomId) { gifts ->
                    // 弹窗未在关闭中时隐藏进度条并初始化标签
                    if (groupSelection?.isFinishingDialog() != true) {
                        groupListener?.hideProgress()
                        gifts?.let {
                            initTabView(it)
                        }
                    }
                }
            }
            SendGiftType.VIDEO_ROOM -> {
                GiftDataHelper2.updateGiftShelf(VideoRoomGiftDataHelper.getInstance(), viewModel.roomId) { gifts ->
                    // 弹窗未在关闭中时隐藏进度条并初始化标签
                    if (groupSelection?.isFinishingDialog() != true) {
                        groupListener?.hideProgress()
                        gifts?.let {
                            initTabView(it)
                        }
                    }
                }
            }
            else -> {
                GiftDataHelper2.updateGiftShelf(ChatGiftDataHelper.getInstance()) { gifts ->
                    // 弹窗未在关闭中时隐藏进度条并初始化标签
                    if (groupSelection?.isFinishingDialog() != true) {
                        groupListener?.hideProgress()
                        gifts?.let {
                            initTabView(it)
                        }
                    }
                }
            }
        }
    }

    /**
     * Each page shows one GiftInfo shelf, and the page fragments are indexed by position.
     */
    @SuppressLint("WrongConstant")
    class GiftPagerAdapter(
        fm: FragmentManager,
        val giftList: List<GiftInfo>,
        val onSelectedGiftListener: (Gift) -> Unit
    ) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        /**
         * Filled in getItem and instantiateItem, so a fragment that the FragmentManager restores
         * without calling getItem also gets an entry here.
         */
        val fragments = SparseArray<GiftClassicFragment>()

        override fun getCount() = giftList.size

        /**
         * Restored fragments do not keep the lambda, so the listener is reattached here on every
         * instantiation.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val item = super.instantiateItem(container, position)
            (item as? GiftClassicFragment)?.let {
                it.onGiftSelectedListener = onSelectedGiftListener
                fragments.put(position, it)
            }
            return item
        }

        override fun getItem(position: Int): Fragment {
            val data = giftList[position]
            // Only the first page is told to call its selected-gift listener when it starts.
            val isSelected = position == 0
            val listener = onSelectedGiftListener
            // Box shelves get a box page and all others a classic page; both are stored as
            // GiftClassicFragment.
            return if (data.isBoxGiftShelf()) {
                GiftBoxVerticalFragment()
            } else {
                GiftClassicVerticalFragment()
            }.apply {
                onGiftSelectedListener = listener
                arguments = Bundle().apply {
                    putParcelable("param_gifts_data", data)
                    putBoolean("param_is_call_selected_gift_listener", isSelected)
                }
                fragments.put(position, this)
            }
        }
    }

    /**
     * Typefaces are loaded once here, because updateTabStyle applies them on each tab change.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        selectedTypeface =
            ResourcesCompat.getFont(requireContext(), R.font.rubik_medium_font)
        unselectedTypeface =
            ResourcesCompat.getFont(requireContext(), R.font.rubik_regular_font)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_send_gift_group, container, false)
        binding = FragmentSendGiftGroupBinding.bind(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without arguments the view model is never set and no gifts are loaded.
        val args = arguments ?: return
        sendGiftType = args.getSerializable("param_send_gift_type") as SendGiftType?
        defaultSelectedGiftInfo = args.getParcelable("param_default_selected_gift_info")

        // Uses the owner shared through GiftDataHelper when there is one, so this fragment shares
        // its GiftViewModel; otherwise the model is scoped to this fragment.
        val owner = GiftDataHelper.getInstance().viewModelStoreOwner ?: this
        viewModel = ViewModelProvider(owner).get(GiftViewModel::class.java)
        // The gift package red point is not observed in video rooms.
        if (sendGiftType != SendGiftType.VIDEO_ROOM) {
            viewModel.fetchGiftPackageRedPoint().observe(viewLifecycleOwner, ObserverDispatcher(this, 0))
        }

        binding.backIcon.setOnClickListener(ViewClickListener(this, 5))

        // Runs last because the data helper callbacks read viewModel, sendGiftType and
        // defaultSelectedGiftInfo set above.
        updateGifts()
    }


}
