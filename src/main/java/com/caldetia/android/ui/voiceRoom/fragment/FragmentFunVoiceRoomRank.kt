/*
 * Shows a room's rank boards in a tabbed pager, reusing VoiceRoomRankDialog.RankPagerAdapter, and
 * loads the viewer's privilege switches through VoiceRoomSwitchVipViewModel. launch packs five
 * room values into the arguments. onViewCreated reads them, builds the pager, rebuilds the tabs
 * for the room source, logs a show event, then wires the share button and two observers.
 * onPrivateClicked is passed to the pager adapter so a board can swap the tabs and pager for the
 * stealth list. ViewClickHandler, DispatchingObserver and RankPrivilegeObserver receive this
 * fragment and its binding, so they rely on binding being set first.
 */
package com.caldetia.android.ui.voiceRoom.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.caldetia.android.R
import com.caldetia.android.databinding.FragmentFunVoiceRoomRankListBinding
import com.caldetia.android.ui.blocked.DispatchingObserver
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.dashboard.ViewClickHandler
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.BaseFragment
import com.caldetia.android.ui.voiceRoom.ViewModel.VoiceRoomSwitchVipViewModel
import com.caldetia.android.ui.voiceRoom.dialog.VoiceRoomRankDialog

/**
 * The rank page of the fun room's member sheet (FunVoiceRoomMergeDialog): the same boards as
 * VoiceRoomRankDialog (host supporters and the VIP board, or the VIP board alone in a VIP room),
 * with the rank-stealth switch of the viewer's privilege.
 */
class FragmentFunVoiceRoomRank : BaseFragment() {

    companion object {
        /** A kind that ViewClickHandler hands to its rank-stealth branch. */
        private const val CLICK_STEALTH_SWITCH = 5
        /** A kind that DispatchingObserver hands to its privilege-switch branch. */
        private const val OBSERVE_PRIVILEGE_SWITCHES = 2

        /**
         * These key strings must match the reads in onViewCreated; a mismatched key reads as the
         * default (0, null or false).
         */
        @JvmStatic
        fun launch(roomId: Long, roomName: String, roomType: String, roomSource: Int, isRoomAdmin: Boolean): FragmentFunVoiceRoomRank {
            return FragmentFunVoiceRoomRank().apply {
                arguments = Bundle().apply {
                    putLong("param_rank_room_id", roomId)
                    putString("param_rank_room_name", roomName)
                    putString("param_rank_room_type", roomType)
                    putInt("param_rank_room_source", roomSource)
                    putBoolean("param_is_room_admin", isRoomAdmin)
                }
            }
        }
    }

    lateinit var binding: FragmentFunVoiceRoomRankListBinding
    lateinit var mVoiceRoomSwitchVipViewModel: VoiceRoomSwitchVipViewModel

    /**
     * Nullable, but set from the arguments before use; getLong returns 0 for a missing key, so
     * roomId!! below does not throw once arguments exist.
     */
    var roomId: Long? = null
    private var roomName: String? = null
    private var roomType: String? = null
    /**
     * Starts at 0 and is overwritten from the arguments in onViewCreated.
     */
    private var roomSource: Int? = 0
    private var isRoomAdmin: Boolean? = null

    /** A board that holds hidden (stealth) users opens the full stealth list in place of the tabs. */
    val onPrivateClicked: () -> Unit = {
        binding.listStealthListAllView.setVisible(true)
        binding.rankTabs.visibility = View.GONE
        binding.rankPager.visibility = View.GONE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFunVoiceRoomRankListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments the binding is inflated but left empty: no pager, tabs or observers.
        val args = arguments ?: return
        mVoiceRoomSwitchVipViewModel = ViewModelProvider(this)[VoiceRoomSwitchVipViewModel::class.java]
        roomId = args.getLong("param_rank_room_id")
        roomName = args.getString("param_rank_room_name")
        roomType = args.getString("param_rank_room_type")
        roomSource = args.getInt("param_rank_room_source")
        isRoomAdmin = args.getBoolean("param_is_room_admin")

        // Room source 1 means VIP mode, with a single Leaderboard tab; any other value, e.g. 0,
        // gives two tabs, host supporter then Leaderboard.
        val vipMode = roomSource == 1
        binding.rankPager.adapter = VoiceRoomRankDialog.RankPagerAdapter(
            childFragmentManager, roomId!!, roomName, roomType, vipMode, isRoomAdmin, onPrivateClicked
        )
        binding.rankTabs.setupWithViewPager(binding.rankPager)
        // setupWithViewPager makes its own tabs from the adapter; they are cleared here and
        // replaced below with fixed text, so the tab count has to match the pager adapter's page
        // count for vipMode.
        binding.rankTabs.removeAllTabs()
        if (vipMode) {
            binding.rankTabs.addTab(binding.rankTabs.newTab().setText(R.string.Leaderboard))
            // The VIP show event is logged with the "daily" period; the host supporter branch logs
            // a different event with no period.
            LoggerUtils.logRoomVipShow(roomId.toString(), roomName.orEmpty(), roomType.orEmpty(), "daily")
        } else {
            binding.rankTabs.addTab(binding.rankTabs.newTab().setText(R.string.host_supporter))
            binding.rankTabs.addTab(binding.rankTabs.newTab().setText(R.string.Leaderboard))
            LoggerUtils.logRoomHostSupportShow(roomId.toString(), roomName.orEmpty(), roomType.orEmpty())
        }
        // Choosing the starting tab is left to RankTabSelectRunnable, posted so it runs after the
        // tabs added above are processed.
        binding.rankTabs.post(RankTabSelectRunnable(this))

        // This button's click is routed to ViewClickHandler's rank-stealth branch, not to any
        // sharing.
        binding.shareButton.setOnClickListener(ViewClickHandler(CLICK_STEALTH_SWITCH, binding, this))
        mVoiceRoomSwitchVipViewModel.privilegeSwitches.observe(
            viewLifecycleOwner, DispatchingObserver(OBSERVE_PRIVILEGE_SWITCHES, binding, this)
        )
        // The request is made after its observer is attached, so the observer receives the result.
        mVoiceRoomSwitchVipViewModel.getPrivilegeSwitches(roomId)
        // Results of privilege updates go to RankPrivilegeObserver along with the binding and this
        // fragment.
        mVoiceRoomSwitchVipViewModel.updatePrivilegeResult.observe(viewLifecycleOwner, RankPrivilegeObserver(binding, this))
    }
}
