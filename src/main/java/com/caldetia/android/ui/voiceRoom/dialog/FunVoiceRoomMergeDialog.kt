/*
 * Shows a bottom sheet that puts several room member lists into tabs of one ViewPager2 and passes
 * a picked user to a listener as an invite. DialogLauncher packs the room data into arguments.
 * onViewCreated reads them and fills the parallel titles and fragments lists: rank tabs depend on
 * the room source, SVIP and noble tabs depend on global config, and the online tab always comes
 * last. Each list fragment reports count changes, which retitle its own tab, and selections, which
 * go to submitInvite. TabLayoutMediator builds the custom tab views, a page callback restyles
 * them, and onDestroyView detaches both.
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
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.caldetia.android.R
import com.caldetia.android.data.model.VoiceRoomInfo
import com.caldetia.android.data.model.VoiceRoomOnlineItem
import com.caldetia.android.data.model.VoiceRoomPeopleNumber
import com.caldetia.android.databinding.DialogFunVoiceRoomMergeBinding
import com.caldetia.android.ui.utils.GlobalConfigsHelper
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.view.BaseBottomSheetDialogFragment
import com.caldetia.android.ui.voiceRoom.fragment.FragmentFunVoiceRoomOnline
import com.caldetia.android.ui.voiceRoom.fragment.FragmentFunVoiceRoomRank
import com.caldetia.android.ui.voiceRoom.fragment.FragmentFunVoiceSVip
import com.caldetia.android.ui.voiceRoom.fragment.VoiceRoomRankFragment
import com.caldetia.android.ui.voiceRoom.fragment.FunVoiceRoomVipListFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class FunVoiceRoomMergeDialog : BaseBottomSheetDialogFragment() {

    private lateinit var binding: DialogFunVoiceRoomMergeBinding
    /**
     * Both typefaces are loaded in onCreate, before any tab exists, because updateTabStyle reads
     * them for every tab it styles.
     */
    private var selectedTypeface: Typeface? = null
    private var unselectedTypeface: Typeface? = null
    private var roomId: Long? = null
    private var roomName: String? = null
    private var roomType: String? = null
    /**
     * Replaced in onViewCreated by the argument value, and getInt yields 0 when the key is
     * missing.
     */
    private var roomSource: Int? = DEFAULT_SOURCE
    private var isRoomAdmin: Boolean? = null
    /**
     * The initial page index. The mediator uses it to style the first selected tab, and it becomes
     * the pager's currentItem.
     */
    private var position: Int = 0
    /**
     * Public so the caller can set it on the instance show returns. While it is null, picks and
     * closes only dismiss the sheet.
     */
    var listener: InviteListener? = null
    private var peopleNumber: VoiceRoomPeopleNumber? = null
    private var canInvite: Boolean = false
    private var canShowNewUserTag: Boolean = false
    private var tabLayoutMediator: TabLayoutMediator? = null
    /**
     * titles[i] names fragments[i]. Each branch in onViewCreated adds one title and one fragment
     * together so the indices stay aligned.
     */
    private val fragments: ArrayList<Fragment> = arrayListOf()
    private val titles: ArrayList<String> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        selectedTypeface = ResourcesCompat.getFont(requireContext(), R.font.archivo_medium)
        unselectedTypeface = ResourcesCompat.getFont(requireContext(), R.font.archivo_regular)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogFunVoiceRoomMergeBinding.inflate(inflater, container, false)
        return binding.root
    }


    /**
     * Walks every tab and styles as selected only the one whose index matches the new page. Its
     * position parameter shadows the field.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            for (i in 0 until binding.tabLayout.tabCount) {
                binding.tabLayout.getTabAt(i)?.let {
                    if (it.position == position) {
                        updateTabStyle(it, true)
                    } else {
                        updateTabStyle(it, false)
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        // Both the mediator and the callback hold views from this binding, so they are released
        // before the view goes.
        tabLayoutMediator?.detach()
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDestroyView()
    }

    interface InviteListener {
        fun onUserInvited(member: VoiceRoomInfo)
        fun onCloseClicked()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments nothing is built, and the pager stays without an adapter.
        val bundle = arguments ?: return
        // A sheet made anew (a turn of the phone) gets back its host, which the launcher's caller
        // set as listener.
        if (listener == null) listener = activity as? InviteListener
        // Missing keys read as 0, false or null, so roomId and isRoomAdmin are never null after
        // this. The later ?: fallbacks therefore matter only for the name and type strings.
        roomId = bundle.getLong("param_rank_room_id")
        roomName = bundle.getString("param_rank_room_name")
        roomType = bundle.getString("param_rank_room_type")
        roomSource = bundle.getInt("param_rank_room_source")
        isRoomAdmin = bundle.getBoolean("param_is_room_admin")
        position = bundle.getInt("param_position")
        canInvite = bundle.getBoolean("param_can_invite")
        canShowNewUserTag = bundle.getBoolean("param_can_show_new_user_tag")
        // The key is missing when the launcher got null. Every count in the tab titles then falls
        // back to 0.
        peopleNumber = bundle.getParcelable("voice_room_people_number")
        // Any source other than 1 gets two rank tabs, host supporter and then room rank. Source 1
        // gets only the room rank tab. For example, source 0 with SVIP and noble both on gives
        // five tabs, and source 1 with both off gives two.
        if (roomSource != 1) {
            titles.add(getLitaString(R.string.room_host_support_tab))
            titles.add(getLitaString(R.string.chatroom_list_page_new_1))
            fragments.add(
                VoiceRoomRankFragment.RankFragmentFactory.newInstance(
                    VoiceRoomRankDialog.RankListType.HOST_SUPPORTER,
                    roomId ?: 0L,
                    isRoomAdmin
                        ?: false,
                    null
                )
            )
            fragments.add(
                FragmentFunVoiceRoomRank.launch(
                    roomId ?: 0L,
                    roomName ?: "",
                    roomType ?: "",
                    roomSource ?: 0,
                    isRoomAdmin ?: false
                )
            )
        } else {
            titles.add(getLitaString(R.string.chatroom_list_page_new_1))
            fragments.add(
                FragmentFunVoiceRoomRank.launch(
                    roomId ?: 0L,
                    roomName ?: "",
                    roomType ?: "",
                    roomSource ?: 0,
                    isRoomAdmin ?: false
                )
            )
        }

        val globalConfigs = GlobalConfigsHelper.instance.globalConfigs
        if (globalConfigs?.isShowSvip == true) {
            val sVipTabTitle = getLitaString(R.string.chatroom_list_page_new_2, peopleNumber?.svipNumber ?: 0)
            titles.add(sVipTabTitle)
            // The index is captured now, so later tabs cannot shift which tab this callback
            // retitles. With source 0 it is 2.
            val sVipTabIndex = titles.size - 1
            val sVipFragment = FragmentFunVoiceSVip.launch(roomId ?: 0L)
            fragments.add(sVipFragment)
            sVipFragment.setSVipCallback(object : FragmentFunVoiceSVip.FunVoiceSVipCallback {
                // size is the fresh count from the list. If no tab exists at that index yet,
                // getTabAt returns null and the title stays as it is.
                override fun onPositionChanged(size: Int) {
                    binding.tabLayout.getTabAt(sVipTabIndex)
                        ?.let { setTabTitle(it, getLitaString(R.string.chatroom_list_page_new_2, size)) }
                }
                override fun onOnlineItemSelected(item: VoiceRoomOnlineItem) {
                    submitInvite(item)
                }
                // A close tells the listener before dismissing. onDismiss below dismisses without
                // telling it.
                override fun onCloseClicked() {
                    listener?.onCloseClicked()
                    dismiss()
                }
                override fun onDismiss() {
                    dismiss()
                }
            })
        }

        val globalConfigs1 = GlobalConfigsHelper.instance.globalConfigs
        if (globalConfigs1?.isNobleGlobalOpen == true) {
            val nobleTabTitle = getLitaString(R.string.chatroom_list_page_new_3, peopleNumber?.nobleNumber ?: 0)
            titles.add(nobleTabTitle)
            val nobleTabIndex = titles.size - 1
            // Inside apply, listener means the fragment's own property, not the dialog's. The
            // callbacks reach the dialog's binding through this@FunVoiceRoomMergeDialog.
            val vipFragment = FunVoiceRoomVipListFragment.launch(roomId ?: 0L).apply {
                listener = object : FunVoiceRoomVipListFragment.VipListListener {
                    override fun onPositionChanged(size: Int) {
                        this@FunVoiceRoomMergeDialog.binding.tabLayout.getTabAt(nobleTabIndex)
                            ?.let { setTabTitle(it, getLitaString(R.string.chatroom_list_page_new_3, size)) }
                    }

                    override fun onOnlineItemSelected(voiceRoomOnlineItem: VoiceRoomOnlineItem) {
                        submitInvite(voiceRoomOnlineItem)
                    }
                }
            }
            fragments.add(vipFragment)
        }
        // Added on every path after the optional tabs, so it is always the final tab and fragments
        // holds at least two pages here.
        val onlineTabTitle =
            getLitaString(R.string.chatroom_list_page_new_4, peopleNumber?.peopleNumber ?: 0)
        titles.add(onlineTabTitle)
        val onlineTabIndex = titles.size - 1
        val onlineFragment = FragmentFunVoiceRoomOnline.launch(roomId ?: 0L, canInvite, canShowNewUserTag).apply {
            setCallback(object : FragmentFunVoiceRoomOnline.FunVoiceRoomOnlineCallback {
                override fun onPositionChanged(size: Int) {
                    this@FunVoiceRoomMergeDialog.binding.tabLayout.getTabAt(onlineTabIndex)
                        ?.let { setTabTitle(it, getLitaString(R.string.chatroom_list_page_new_4, size)) }
                }

                override fun onOnlineItemSelected(voiceRoomOnlineItem: VoiceRoomOnlineItem) {
                    submitInvite(voiceRoomOnlineItem)
                }
            })
        }
        fragments.add(onlineFragment)

        // The adapter keeps this same list, so every page must be added before this line.
        binding.viewPager.adapter = TabPagerAdapter(this@FunVoiceRoomMergeDialog, fragments)
        // Runs for each tab while the mediator is attached. The custom view must be set first,
        // since setTabTitle and updateTabStyle look up views inside it.
        tabLayoutMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, tabPosition ->
            tab.setCustomView(R.layout.layout_voice_room_tab)
            setTabTitle(tab, titles[tabPosition])
            updateTabStyle(tab, tabPosition == position)
        }
            .apply { this.attach() }
        // Keeps every page alive, so hidden lists keep their callbacks and can go on updating
        // their tab counts.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
        // The initial tab was already styled by position inside the mediator, so the sheet opens
        // with that tab marked.
        binding.viewPager.currentItem = position
    }

    // Builds the room info of the picked user and hands it to the listener
    private fun submitInvite(voiceRoomOnlineItem: VoiceRoomOnlineItem) {
        // userId is asserted non-null, so an item without one throws here before the listener is
        // called.
        listener?.onUserInvited(
            VoiceRoomInfo(
                voiceRoomOnlineItem.avatarUrl, false, -1, voiceRoomOnlineItem.nick, false, false, "other",
                voiceRoomOnlineItem.userId!!, false, 0L, "user", roomId, false, false, -1, "", "", "", "",
                false, "", 0, 0, true, 0L, 0, 0, 0, "", 0, null, null, false, "", "", "", null, null, false
            )
        )
        // Every pick closes the sheet once the listener has it.
        dismiss()
    }

    /**
     * createFragment hands back the prebuilt instance for each position instead of building a new
     * one, so the pages keep the callbacks set on them. Each page's id is its instance's, so pages
     * restored from a saved state are dropped and these instances take their places.
     */
    private class TabPagerAdapter(parentFragment: Fragment, val fragments: ArrayList<Fragment>) :
        FragmentStateAdapter(parentFragment) {

        override fun getItemCount(): Int {
            return fragments.size
        }

        override fun getItemId(position: Int): Long {
            // Ids come from each instance's hashCode, and containsItem matches the same way, so
            // the two methods agree on which pages exist.
            return fragments[position].hashCode().toLong()
        }

        override fun containsItem(itemId: Long): Boolean {
            return fragments.any { it.hashCode().toLong() == itemId }
        }

        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }
    }

    private fun setTabTitle(tab: TabLayout.Tab, title: String) {
        setCustomTab(tab.customView, title)
    }

    /**
     * The cast expects tv_tab in the tab layout to be a TextView. With no custom view the title is
     * skipped.
     */
    private fun setCustomTab(customView: View?, title: String) {
        if (customView != null) {
            (customView.findViewById<View>(R.id.tv_tab) as TextView).text = title
        }
    }

    /**
     * Selected tabs get the medium font, a visible icon and the light text color. Others get the
     * regular font and a different color. INVISIBLE keeps the icon's space, so the tab width does
     * not change between states.
     */
    private fun updateTabStyle(tab: TabLayout.Tab, isSelected: Boolean) {
        if (tab.customView == null) return
        (tab.customView?.findViewById<View>(R.id.tv_tab) as TextView).apply {
            if (isSelected) {
                typeface = selectedTypeface
                tab.customView?.findViewById<View>(R.id.tab_icon)?.visibility = View.VISIBLE
                setTextColor(Color.parseColor("#ffffff"))
            } else {
                typeface = unselectedTypeface
                tab.customView?.findViewById<View>(R.id.tab_icon)?.visibility = View.INVISIBLE
                setTextColor(Color.parseColor("#9295A7"))
            }
        }
    }


    /**
     * Builds the arguments and adds the sheet through a transaction. commitAllowingStateLoss lets
     * the add go ahead even after state was saved.
     */
    object DialogLauncher {
        fun show(
            fragmentManager: FragmentManager,
            roomId: Long,
            roomName: String,
            drawerLayout: DrawerLayout,
            roomType: String,
            roomSource: Int,
            isRoomAdmin: Boolean,
            position: Int,
            peopleNumber: VoiceRoomPeopleNumber?,
            canInvite: Boolean,
            canShowNewUserTag: Boolean
        ): FunVoiceRoomMergeDialog {
            val dialog = FunVoiceRoomMergeDialog()
            dialog.arguments = Bundle().also {
                it.putLong("param_rank_room_id", roomId)
                it.putString("param_rank_room_name", roomName)
                it.putString("param_rank_room_type", roomType)
                it.putInt("param_rank_room_source", roomSource)
                it.putBoolean("param_is_room_admin", isRoomAdmin)
                it.putInt("param_position", position)
                // The key is left out when the count is null. onViewCreated then reads null, and
                // the titles show 0.
                peopleNumber?.let { number -> it.putParcelable("voice_room_people_number", number) }
                it.putBoolean("param_can_invite", canInvite)
                it.putBoolean("param_can_show_new_user_tag", canShowNewUserTag)
            }
            val beginTransaction = fragmentManager.beginTransaction()
            // The simple class name is the fragment tag, so a FragmentManager lookup can find a
            // shown sheet by that name.
            beginTransaction.add(dialog, FunVoiceRoomMergeDialog::class.java.simpleName)
            beginTransaction.commitAllowingStateLoss()
            return dialog
        }
    }

    companion object {
        /**
         * Used only as the field's starting value before arguments are read.
         */
        const val DEFAULT_SOURCE = 0
    }
}
