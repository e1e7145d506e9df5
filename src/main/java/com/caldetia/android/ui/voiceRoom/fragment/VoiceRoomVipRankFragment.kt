/*
 * Hosts the room VIP ranking as a two-page pager, daily then weekly, with a tab indicator above
 * it. The factory packs the room details into the arguments, and onViewCreated reads them back to
 * build the child-fragment pager and the indicator. onViewCreated also registers the fragment on
 * the default EventBus so that FlagHolder events can toggle the private icon. Registration happens
 * only after the binding exists and is undone in onDestroyView, so events touch only a live view.
 */
package com.caldetia.android.ui.voiceRoom.fragment

import com.caldetia.android.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.caldetia.android.databinding.FragmentVoiceRoomVipRankBinding
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.editProfile.DialogClickListener
import com.caldetia.android.ui.utils.DimenUtils
import com.caldetia.android.ui.view.BaseFragment
import com.caldetia.android.ui.voiceRoom.dialog.FlagHolder
import com.caldetia.android.ui.voiceRoom.dialog.VoiceRoomRankDialog
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import net.lucode.hackware.magicindicator.ViewPagerHelper

class VoiceRoomVipRankFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws.
     */
    lateinit var binding: FragmentVoiceRoomVipRankBinding
    private var roomId: Long? = null
    private var roomName: String? = null
    private var roomType: String? = null
    private var isRoomAdmin: Boolean? = null
    /**
     * Set directly on the instance by the factory rather than stored in the arguments bundle.
     */
    var callback: (() -> Unit)? = null
    /**
     * Kept on the fragment instance, so the weekly view is logged at most once per instance even
     * if the view is rebuilt.
     */
    private var weeklyLogged = false

    companion object {
        private const val PARAM_RANK_ROOM_ID = "param_rank_room_id"
        private const val PARAM_RANK_ROOM_NAME = "param_rank_room_name"
        private const val PARAM_RANK_ROOM_TYPE = "param_rank_room_type"
        private const val PARAM_IS_ROOM_ADMIN = "param_is_room_admin"
    }


    object RankFragmentFactory {
        fun newInstance(
            roomId: Long,
            roomName: String?,
            roomType: String?,
            isRoomAdmin: Boolean?,
            callback: (() -> Unit)?
        ): VoiceRoomVipRankFragment {
            return VoiceRoomVipRankFragment().apply {
                val bundle = Bundle().apply {
                    putLong(PARAM_RANK_ROOM_ID, roomId)
                    putString(PARAM_RANK_ROOM_NAME, roomName)
                    putString(PARAM_RANK_ROOM_TYPE, roomType)
                    // A null isRoomAdmin is stored as false, so it reads back as false rather than
                    // null.
                    putBoolean(PARAM_IS_ROOM_ADMIN, isRoomAdmin == true)
                }
                arguments = bundle
                this.callback = callback
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentVoiceRoomVipRankBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Guarded because the early return in onViewCreated can leave the fragment unregistered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroyView()
    }

    /**
     * Runs on the main thread because it changes a view; events arrive only while the fragment is
     * registered, between onViewCreated and onDestroyView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPrivateVisibleChanged(event: FlagHolder) {
        binding.imgPrivate.isVisible = event.flag
    }

    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments, setup stops here, with no pager, no indicator and no EventBus
        // registration.
        val args = arguments ?: return
        roomId = args.getLong(PARAM_RANK_ROOM_ID)
        roomName = args.getString(PARAM_RANK_ROOM_NAME)
        roomType = args.getString(PARAM_RANK_ROOM_TYPE)
        isRoomAdmin = args.getBoolean(PARAM_IS_ROOM_ADMIN)
        // EventBus throws when the same subscriber is registered twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        val adapter = RankPagerAdapter(
            childFragmentManager, roomId, isRoomAdmin
        )
        binding.viewPager.adapter = adapter
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Position 1 is the weekly page in RankPagerAdapter; selecting the daily page is
                // not logged here.
                if (!weeklyLogged && position == 1) {
                    weeklyLogged = true
                    // roomName and roomType can be null when the factory got null, and are then
                    // logged as empty strings.
                    LoggerUtils.logRoomVipShow(
                        roomId.toString(),
                        roomName.orEmpty(),
                        roomType.orEmpty(),
                        "weekly"
                    )
                }

            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        val context = requireContext()
        val commonNavigator = CommonNavigator(context)
        commonNavigator.adapter = VipRankPagerAdapter(this)
        binding.magicIndicator.navigator = commonNavigator
        val titleContainer = commonNavigator.titleContainer
        titleContainer.gravity = 17
        titleContainer.setBackgroundResource(R.drawable.bg_voice_room_vip_rank_fragment_title_container)
        // 2dp converted to pixels, used as equal padding on all four sides of the title container.
        val dip2px = DimenUtils.dip2px(2.0f)
        titleContainer.setPadding(dip2px, dip2px, dip2px, dip2px)
        val magicIndicator = binding.magicIndicator
        val viewPager = binding.viewPager
        // Forwards the pager's scroll and selection events to the indicator so that it follows
        // swipes.
        ViewPagerHelper.bind(magicIndicator, viewPager)
        binding.imgPrivate.setOnClickListener(
            DialogClickListener(
                this, 14
            )
        )
    }

    /**
     * Builds the two rank pages as child fragments. FragmentPagerAdapter calls getItem only when a
     * page's fragment is not already in the manager. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,
     * only the visible page is resumed.
     */
    class RankPagerAdapter(
        fragmentManager: FragmentManager,
        private val roomId: Long?,
        private val isRoomAdmin: Boolean?
    ) : FragmentPagerAdapter(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getCount(): Int {
            return 2
        }

        override fun getItem(position: Int): Fragment {
            // Position 0 gives the daily list; every other position, which with a count of 2 can
            // only be 1, gives the weekly list.
            val rankType = when (position) {
                0 -> VoiceRoomRankDialog.RankListType.ROOM_VIP_DAILY
                else -> VoiceRoomRankDialog.RankListType.ROOM_VIP_WEEKLY
            }
            // Both pages get the same room id and admin flag, and the last argument is null.
            return VoiceRoomRankFragment.RankFragmentFactory.newInstance(
                rankType,
                roomId,
                isRoomAdmin,
                null
            )
        }
    }
}
