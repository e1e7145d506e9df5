/*
 * Shows a voice room's rankings in a bottom sheet: one VIP leaderboard page when the room source
 * is 1, and otherwise a host-supporter page plus a leaderboard page. onViewCreated reads the room
 * details from the arguments, builds RankPagerAdapter on the child fragment manager, swaps the
 * pager's generated tabs for custom tab views, and ties tab styling and one-time show logging to
 * tab selection. The view model loads the privilege switches and reports updates to them.
 * handlePrivilegeResponse turns an update into the stealth icon state, a toast or an upgrade
 * prompt. Pages call onPrivateClicked to replace the tabs and pager with the stealth list.
 */
package com.caldetia.android.ui.voiceRoom.dialog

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
import androidx.recyclerview.widget.RecyclerView
import com.caldetia.android.R
import com.caldetia.android.data.remote.UpdatePrivilegeResponse
import com.caldetia.android.databinding.DialogVoiceRoomRankListBinding
import com.caldetia.android.ui.chat.MultiActionClickListener
import com.caldetia.android.ui.chat.fragment.ChatActionClickListener
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.noble.NobleCenterActivity
import com.caldetia.android.ui.order.grabbing.SwitchingObserver
import com.caldetia.android.ui.utils.CommonDialog
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.ui.view.BaseBottomSheetDialogFragment
import com.caldetia.android.ui.voiceRoom.ViewModel.VoiceRoomSwitchVipViewModel
import com.caldetia.android.ui.voiceRoom.VoiceRoomObserver3
import com.caldetia.android.ui.voiceRoom.fragment.VoiceRoomRankFragment
import com.caldetia.android.ui.voiceRoom.fragment.VoiceRoomVipRankFragment
import com.google.android.material.tabs.TabLayout

class VoiceRoomRankDialog : BaseBottomSheetDialogFragment() {
    enum class RankListType {
        HOST_SUPPORTER,
        ROOM_VIP_DAILY,
        ROOM_VIP_WEEKLY
    }
    lateinit var binding: DialogVoiceRoomRankListBinding

    /**
     * Filled from the arguments in onViewCreated. The adapter unwraps it with !!, so it must be
     * set before the pager is built.
     */
    var roomId: Long? = null
    private var roomName: String? = null
    private var roomType: String? = null
    /**
     * Overwritten by getInt, which yields 0 when the key is absent. Only the value 1 selects the
     * single-page VIP layout and the black noble icon.
     */
    private var roomSource: Int? = 0
    private var isRoomAdmin: Boolean? = null
    /**
     * Each flag makes its tab's show event log at most once per dialog instance, however often the
     * user switches between tabs.
     */
    private var dailyReported = false
    private var hostSupporterReported = false
    lateinit var mVoiceRoomSwitchVipViewModel: VoiceRoomSwitchVipViewModel

    /**
     * Both typefaces are loaded once in onCreate and shared by styleTab and the single VIP tab, so
     * switching tabs never reloads fonts.
     */
    private var selectedTypeface: Typeface? = null
    private var unselectedTypeface: Typeface? = null

    // 点击隐身时显示隐身列表视图，隐藏 Tab 和 ViewPager
    val onPrivateClicked: () -> Unit = {
        binding.listStealthListAllView.setVisible(true)
        binding.rankTabLayout.visibility = View.GONE
        binding.viewPager.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        selectedTypeface = ResourcesCompat.getFont(requireContext(), R.font.poppins_bold)
        unselectedTypeface = ResourcesCompat.getFont(requireContext(), R.font.poppins_medium)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return DialogVoiceRoomRankListBinding.inflate(inflater, container, false).let {
            binding = it
            it.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments the view stays inflated but nothing is wired: there is no pager, no
        // tabs, no listeners and no view model.
        val args = arguments ?: return

        // The view model is scoped to this dialog fragment, so the switches and update results
        // outlive a recreated view.
        mVoiceRoomSwitchVipViewModel = ViewModelProvider(this).get(VoiceRoomSwitchVipViewModel::class.java)

        binding.let { binding ->
            roomId = args.getLong("param_rank_room_id")
            roomName = args.getString("param_rank_room_name")
            roomType = args.getString("param_rank_room_type")
            roomSource = args.getInt("param_rank_room_source")
            // getBoolean returns false for a missing key, so isRoomAdmin is never null after this
            // line.
            isRoomAdmin = args.getBoolean("param_is_room_admin")
            binding.imageView2.setImageResource(if (roomSource == 1) R.drawable.noble_new_icon_black else R.drawable.common_noble_icon)

            val fragmentManager = childFragmentManager
            val vipMode = roomSource == 1
            binding.viewPager.adapter = RankPagerAdapter(
                fragmentManager,
                roomId!!,
                roomName,
                roomType,
                vipMode,
                isRoomAdmin,
                onPrivateClicked
            )
            // setupWithViewPager links tab selection and page changes in both directions and fills
            // the tabs from the adapter. removeAllTabs drops those tabs so the custom tab views
            // added below take their place.
            binding.rankTabLayout.setupWithViewPager(binding.viewPager)
            binding.rankTabLayout.removeAllTabs()
            if (vipMode) {
                binding.viewPager.offscreenPageLimit = 1
                // 创建自定义 Tab（仅一个 "Leaderboard"）
                val tab = binding.rankTabLayout.newTab()
                tab.setCustomView(R.layout.item_rank_single_tab)
                val tabText = tab.customView?.findViewById<TextView>(R.id.tab_text)
                tabText?.text = getString(R.string.Leaderboard)
                (tab.customView?.findViewById<View>(R.id.tab_text) as TextView).apply {
                    setTextColor(Color.parseColor("#FFFFFFFF"))
                    typeface = selectedTypeface
                    textSize = 16f
                }
                tab.customView?.findViewById<View>(R.id.selected_line)?.setVisibility(View.GONE)
                binding.rankTabLayout.addTab(tab)
                // This layout has no selection listener, so the daily VIP show is logged once
                // here, when the view is built. roomName and roomType must be in the arguments, or
                // the !! throws.
                LoggerUtils.logRoomVipShow(roomId.toString(),roomName!!,roomType!!,"daily")
            } else {
                // The listener is registered before any tab is added. Adding the first tab to an
                // empty TabLayout selects it, so tab 0 gets its selected style and its
                // host-supporter log through this listener.
                binding.rankTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabReselected(tab: TabLayout.Tab) {
                        // Reselecting only re-applies the selected style and logs nothing.
                        styleTab(tab, true)
                    }

                    override fun onTabSelected(tab: TabLayout.Tab) {
                        val position = tab.position
                        // 选中样式
                        styleTab(tab, true)

                        // Position 0 is the host-supporter page and position 1 is the VIP
                        // leaderboard, matching RankPagerAdapter.getItem.
                        if (position ==0){
                            if(!hostSupporterReported){
                                hostSupporterReported=true
                                LoggerUtils.logRoomHostSupportShow(roomId.toString(),roomName!!,roomType!!)
                            }
                        }else{
                            if (!dailyReported){
                                dailyReported=true
                                LoggerUtils.logRoomVipShow(roomId.toString(),roomName!!,roomType!!,"daily")
                            }
                        }
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab) {
                        styleTab(tab, false)
                    }
                })

                binding.viewPager.offscreenPageLimit = 2

                // 然后动态添加 Tab
                binding.rankTabLayout.addTab(createRankTab(R.string.host_supporter))
                // This tab is added after the host-supporter tab, so tab order matches the
                // adapter, where position 1 is the VIP leaderboard.
                binding.rankTabLayout.addTab(createRankTab(R.string.Leaderboard))

            }

            if (binding.rankTabLayout.tabCount >= 0) {
                // RankTabSelectRunnable is posted to the tab layout's message queue, so it runs
                // after this setup has finished rather than during it.
                binding.rankTabLayout.post(RankTabSelectRunnable(this@VoiceRoomRankDialog))
            }

            binding.viewPager.setPageTransformer(false, androidx.databinding.a_2())

            binding.imageView1.setOnClickListener(
                MultiActionClickListener(binding, 8))

            binding.imageView3.setOnClickListener(
                ChatActionClickListener(4, binding, this@VoiceRoomRankDialog))

            // The observer is attached before the fetch is requested. Both observers are bound to
            // the view lifecycle, so they stop when the view is destroyed.
            mVoiceRoomSwitchVipViewModel.privilegeSwitches.observe(viewLifecycleOwner, SwitchingObserver(2, binding, this@VoiceRoomRankDialog))
            mVoiceRoomSwitchVipViewModel.getPrivilegeSwitches(roomId)

            mVoiceRoomSwitchVipViewModel.updatePrivilegeResult.observe(viewLifecycleOwner, VoiceRoomObserver3(1, binding, this@VoiceRoomRankDialog))
        }
    }

    /**
     * Shows or hides the stealth toggle icon. GONE also frees the icon's space in the layout.
     */
    fun updateRankStealthStatus(show: Boolean) {
        binding.imageView3.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Each tab view built here carries the tab_text view that styleTab looks up, and its title
     * comes from the given string resource.
     */
    private fun createRankTab(titleRes: Int): TabLayout.Tab {
        val tab = binding.rankTabLayout.newTab()
        tab.setCustomView(R.layout.item_voice_room_rank_tab)
        val tabText = tab.customView?.findViewById<TextView>(R.id.tab_text)
        tabText?.text = getString(titleRes)
        return tab
    }

    /**
     * Tabs without a custom view are left unchanged. A selected tab uses the bold face, white text
     * and a visible underline. An unselected tab uses the medium face, grey text and an INVISIBLE
     * underline, which still keeps its space, so the tab's layout does not shift.
     */
    private fun styleTab(tab: TabLayout.Tab, select: Boolean) {
        if (tab.customView != null) {
            val tabText =
                tab.customView?.findViewById<TextView>(R.id.tab_text) as TextView
            val line = tab.customView?.findViewById<View>(R.id.selected_line)
            if (select) {
                tabText.typeface = selectedTypeface
                line?.visibility = View.VISIBLE
                tabText.setTextColor(Color.parseColor("#ffffff"))
            } else {
                tabText.typeface = unselectedTypeface
                line?.visibility = View.INVISIBLE
                tabText.setTextColor(Color.parseColor("#8A8C99"))
            }
        }
    }

    /**
     * Builds page fragments on demand. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page
     * being shown reaches the resumed state. Every page receives roomId, isRoomAdmin and
     * onPrivateClicked.
     */
    class RankPagerAdapter(
        fragmentManager: FragmentManager,
        val roomId: Long,
        val roomName: String?,
        val roomType: String?,
        val vipMode: Boolean,
        val isRoomAdmin:Boolean?,
        val onPrivateClicked: () -> Unit
    ) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount(): Int {
            return if (vipMode) 1 else 2
        }

        /**
         * With vipMode, any position gives the VIP leaderboard. Otherwise position 0 gives the
         * host-supporter list and any other position gives the VIP leaderboard.
         * FragmentPagerAdapter calls this only when a page's fragment is not already in the
         * fragment manager.
         */
        override fun getItem(position: Int): Fragment {
            return if (vipMode) {
                VoiceRoomVipRankFragment.RankFragmentFactory.newInstance(roomId, roomName, roomType, isRoomAdmin,onPrivateClicked)
            } else {
                if (position==0){
                    VoiceRoomRankFragment.RankFragmentFactory.newInstance(RankListType.HOST_SUPPORTER, roomId,isRoomAdmin,onPrivateClicked)
                }else {
                    VoiceRoomVipRankFragment.RankFragmentFactory.newInstance(roomId, roomName, roomType, isRoomAdmin,onPrivateClicked)
                }
            }
        }

        /**
         * When the new primary page has the voice_room_music_recycler_view list, nested scrolling
         * is switched off on that list in each pager child and back on for the primary page only.
         * Layout is then requested, so only the visible page's list takes part in nested
         * scrolling.
         */
        override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
            super.setPrimaryItem(container, position, `object`)
            if ((`object` as Fragment).view?.findViewById<RecyclerView>(R.id.voice_room_music_recycler_view) != null) {
                val page_count = count
                for (i in 0 until page_count) {
                    container.getChildAt(i).findViewById<RecyclerView>(R.id.voice_room_music_recycler_view)
                        .isNestedScrollingEnabled = false
                }
                `object`.requireView().findViewById<RecyclerView>(R.id.voice_room_music_recycler_view)
                    .isNestedScrollingEnabled = true
                container.requestLayout()
            }
        }
    }
    companion object {

        const val ZERO = 0

        /**
         * 处理特权切换响应，更新 UI 状态并显示相应的通知。
         *
         * @param binding DialogVoiceRoomRankListBinding 实例
         * @param dialog VoiceRoomRankDialog 实例
         * @param response UpdatePrivilegeResponse? 接口返回数据
         */
        @JvmStatic
        fun handlePrivilegeResponse(binding: DialogVoiceRoomRankListBinding, dialog: VoiceRoomRankDialog, response: UpdatePrivilegeResponse?) {
            // A null response does nothing. Status 0 sets the icon's selected state, the log entry
            // and the toast from resp.isOpen, and a null isOpen counts as off. Status 400019 opens
            // a prompt whose confirm button starts NobleCenterActivity. Any other status is
            // ignored.
            response?.let { resp ->
                when {
                    resp.status == 0 -> {
                        // 成功：更新开关状态并显示消息
                        if (resp.isOpen == true) {
                            binding.imageView3.isSelected = true
                            LoggerUtils.logChatRoomNobleListStealthClick("open")
                            AppToast.showOnAnyThread(ResourceUtil.getString(R.string.you_have_turned_on_your_stealth_mode))
                        } else {
                            binding.imageView3.isSelected = false
                            LoggerUtils.logChatRoomNobleListStealthClick("close")
                            AppToast.showOnAnyThread(ResourceUtil.getString(R.string.you_have_turned_off_your_stealth_mode))
                        }
                    }
                    resp.status == 400019 -> {
                        // 特定错误：显示升级对话框
                        CommonDialog.show(
                            dialog.childFragmentManager,
                            content = ResourceUtil.getString(R.string.you_ve_reached_the_vip_limit_please_upgrade_your_vip_for_more_options),
                            positiveButtonText = ResourceUtil.getString(R.string.confirm),
                            onClickPositiveButton = {
                                // 跳转到贵族中心页面
                                NobleCenterActivity.Launcher.start(
                                    dialog.requireContext(),
                                    source = "permission_popup"
                                )
                            }
                        )
                    }
                }
            }
        }

    }
}
