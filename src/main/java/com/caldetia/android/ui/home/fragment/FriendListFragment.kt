/*
 * Shows friend users in a two-column grid, loaded through FriendListViewModel with pull-to-refresh
 * and load-more, and offers an animated entry to random voice matching. The view model's
 * friendList LiveData is the shared state. Its observer replaces the adapter items, settles the
 * refresh and load-more footer, toggles the empty view and picks the match animation from
 * stockTime. EventBus handlers, registered in onViewCreated and unregistered in onDestroyView,
 * change that same state: login refreshes the list, logout clears it, chat events mark a friend as
 * chatted, and call-time changes switch the animation. A tap on the match entry goes through
 * RandomMatchHelper, then a microphone request, then for friend users a balance check before
 * matching or top-up.
 */
package com.caldetia.android.ui.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.messaging.TencentImHelper
import com.blankj.utilcode.util.PermissionUtils
import com.caldetia.android.R
import com.caldetia.android.base.ResultCallback2
import com.caldetia.android.data.model.FriendChatEvent
import com.caldetia.android.data.model.FriendUserInfo
import com.caldetia.android.data.model.PayVoiceCallTimeChanged
import com.caldetia.android.data.model.User
import com.caldetia.android.data.remote.SimpleResponse
import com.caldetia.android.databinding.FragmentFriendListBinding
import com.caldetia.android.event.LoginEvent
import com.caldetia.android.event.LogoutEvent
import com.caldetia.android.event.RandomMatchFloatShowEvent
import com.caldetia.android.ui.chat.ChatActivity
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.friends.FriendUserDetailActivity
import com.caldetia.android.ui.home.adapter.FriendListAdapter
import com.caldetia.android.ui.home.viewModel.FriendListViewModel
import com.caldetia.android.ui.random.RandomFloatView
import com.caldetia.android.ui.random.RandomVoiceMatchActivity
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.PermissionCallback
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.BaseFragment
import com.caldetia.android.ui.wallet.TopUpActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.libpag.PAGFile
import org.libpag.PAGScaleMode

class FriendListFragment : BaseFragment() {

    /**
     * Created with the fragment rather than the view, so it outlives view recreation;
     * FriendItemClickListener reaches it through the fragment to refresh single rows.
     */
    private val adapter: FriendListAdapter = FriendListAdapter()

    private val viewModel: FriendListViewModel by viewModels()

    private lateinit var binding: FragmentFriendListBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFriendListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onViewCreated runs again each time the view is recreated, and EventBus throws if the
        // same subscriber is registered twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)

        binding.apply {
            friendList.apply {
                val layoutManager = GridLayoutManager(root.context, 2, RecyclerView.VERTICAL, false)
                this.layoutManager = layoutManager
                adapter = this@FriendListFragment.adapter
            }
            refreshLayout.apply {
                setOnRefreshListener {
                    // A refresh always restarts at page 1, while load-more asks for whatever page
                    // the view model currently holds.
                    viewModel.fetchFriendList(1)
                }
                setOnLoadMoreListener {
                    viewModel.fetchFriendList(viewModel.page)
                }
                // Starts the first load through the refresh listener above.
                autoRefresh()
            }
            pagMatch.apply {
                setScaleMode(PAGScaleMode.Zoom)
                setRepeatCount(-1)
                setOnClickListener {
                    RandomMatchHelper.onRandomClickEvent(requireContext(),RandomMatchHelper.FROM_FRIEND_LIST) {
                        // The match needs the microphone; the callback starts it once granted.
                        PermissionUtils.permission("MICROPHONE")
                            .callback(MatchPermissionCallback(this@FriendListFragment, requireActivity(), parentFragmentManager))
                            .request()
                    }
                }
            }

            // Set again on every view creation because the adapter is kept across views and the
            // listener holds the current binding.
            adapter.itemListener = FriendItemClickListener(binding, this@FriendListFragment)

            //打点逻辑
            friendList.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
                // Logs each time a row attaches, so a row scrolled back into view is logged again;
                // positions without an item, such as -1, give null from getOrNull and are skipped.
                override fun onChildViewAttachedToWindow(view: View) {
                    val adapterPosition = friendList.getChildAdapterPosition(view)
                    val friendUserInfo = adapter.items?.getOrNull(adapterPosition)
                    if (friendUserInfo == null) return
                    LoggerUtils.logTalentCoupleFullShow(friendUserInfo)
                }

                override fun onChildViewDetachedFromWindow(view: View) {
                }
            })

        }

        viewModel.friendList.observe(viewLifecycleOwner) {
            // Called on every emission, including failures and the null set on logout, so the
            // refresh spinner never stays stuck.
            binding.refreshLayout.finishRefresh()
            if (it != null && it.isSuccess) {
                // The adapter is given exactly the list from this result, replacing what was
                // shown; nothing here appends pages.
                adapter.items = it.userList?.list
                adapter.notifyDataSetChanged()
                binding.refreshLayout.setEnableFooterFollowWhenNoMoreData(true)
                // When hasMore is false, the footer shows its no-more state and further load-more
                // is turned off.
                if (it.hasMore) {
                    binding.refreshLayout.finishLoadMore()
                } else {
                    // 没有更多了，不再加载
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            } else {
                // A failed or null result only ends the load-more spinner; the rows already shown
                // are kept.
                binding.refreshLayout.finishLoadMore()
            }
            // Decided from the adapter rather than the response, so a failed first load with no
            // rows shows the empty state.
            if (adapter.itemCount <= 0) {
                binding.emptyView.showEmptyState()
            } else {
                binding.emptyView.hideAll()
            }

            //流水剩余的时间
            updateMatchEntry(it?.userList?.stockTime)
        }
    }

    override fun onDestroyView() {
        // Mirrors the registration in onViewCreated, so subscriptions follow the view lifecycle
        // rather than the fragment's.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        val friendList = viewModel.friendList.value?.userList?.list
        // Reloads on resume only when nothing is loaded, for example after logout cleared the
        // value or a load failed.
        if (friendList.isNullOrEmpty()) binding.refreshLayout.autoRefresh()
    }

    override fun onScrolledTop(isDoubleScrollTop: Boolean) {
        // Can be called before onCreateView has set the lateinit binding.
        if (this::binding.isInitialized) {
            binding.friendList.scrollToPosition(0)
            binding.refreshLayout.autoRefresh()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(event: LoginEvent) {
        if (this::binding.isInitialized) {
            binding.refreshLayout.autoRefresh()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogoutEvent(event: LogoutEvent) {
        // Setting null makes the observer run: it ends the spinners and calls
        // updateMatchEntry(null), which hides and stops the match animation.
        viewModel.friendList.value = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFriendChatChanged(event: FriendChatEvent) {
        // Entries with a null playerId never match, even if targetId is null.
        val friendUserInfo = viewModel.friendList.value?.userList?.list?.firstOrNull {
            it.playerId != null && it.playerId == event.targetId
        }
        if (friendUserInfo != null) {
            friendUserInfo.isChat = true
            // Refreshes every row with payload 1, the same payload FriendItemClickListener uses
            // for a single row.
            adapter.notifyItemRangeChanged(0, adapter.itemCount,1)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayCallTimeChanged(event: PayVoiceCallTimeChanged) {
        val friendUserListResult = viewModel.friendList.value
        val userList = friendUserListResult?.userList
        // With no loaded list the event is dropped and the entry stays as it is.
        if (friendUserListResult == null || userList == null) return
        // Stored on the cached result so that a later observer run, such as after the view is
        // recreated, uses the new time.
        userList.stockTime = event.stockTime
        updateMatchEntry(event.stockTime)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRandomMatchFloatShowEvent(event: RandomMatchFloatShowEvent) {
        // Agrees with updateMatchEntry, which also keeps the entry hidden while
        // RandomFloatView.sShowing is set.
        binding.pagMatch.setVisible(!event.isShow)
    }

    /**
     * Shows the match entry animation for the given stock time, or hides it when there is none.
     */
    private fun updateMatchEntry(stockTime:Long?) {
        val pagMatch = binding.pagMatch
        // For example, null hides and stops the view, 120 picks the free file, and 0 or a negative
        // value picks the other file.
        val payImageName = if (stockTime == null) {
            //不可用
            pagMatch.visibility = View.GONE
            pagMatch.stop()
            return
        } else if (stockTime > 0) {
            //有流水
            "pag_voice_match_enter_free.pag"
        } else {
            //无流水
            "pag_voice_match_enter.pag"
        }

        pagMatch.visibility = if (RandomFloatView.sShowing) View.GONE else View.VISIBLE
        //增加判空不重复加载的逻辑，请勿删除
        if (pagMatch.tag != payImageName) {
            pagMatch.setComposition(PAGFile.Load(pagMatch.context.assets, payImageName))
            pagMatch.play()
            pagMatch.tag = payImageName
        } else if (!pagMatch.isPlaying) {
            pagMatch.play()
        }
    }

    /**
     * Nested inside the fragment, so it can read the private viewModel through the fragment it
     * holds.
     */
    class MatchPermissionCallback(private val fragment: FriendListFragment, activity: FragmentActivity, fragmentManager: FragmentManager) : PermissionCallback(activity, fragmentManager) {
        override fun onGranted(granted: List<String>) {
            // Friend users need a balance check first; everyone else goes straight to matching.
            if (CurrentUserHelper.isFriendUser) {
                fragment.viewModel.checkRandomMatchBalance(MatchResultCallback(fragment))
            } else {
                RandomVoiceMatchActivity.start(fragment.requireContext())
            }
        }

        class MatchResultCallback(private val fragment: FriendListFragment) : ResultCallback2<SimpleResponse> {
            /**
             * A failed check leaves the user on this screen.
             */
            override fun onError(e: Throwable?) {
                //Do nothing
            }

            override fun onResult(result: SimpleResponse?) {
                with(result as SimpleResponse?) {
                    // Status 0 opens matching and logs the entry, status 10010 opens top-up with
                    // source "match_enter", and any other status or a null result does nothing.
                    if (this?.status == 0) {
                        RandomVoiceMatchActivity.start(fragment.requireContext())
                        LoggerUtils.logRandomVoiceCallMatchEntry("COUPLE_VOICEMATCH_ENTRY_CLICK")
                    } else if (this?.status == 10010) {
                        TopUpActivity.TopUpLauncher.start(fragment.requireActivity(), "match_enter")//去充值
                    }
                }
            }
        }
    }

    class FriendItemClickListener(private val binding: FragmentFriendListBinding,private val fragment: FriendListFragment) : FriendListAdapter.ItemListener {
        override fun onItemClick(position: Int, data: FriendUserInfo) {
            // Rows without an id, and the current user's own row, do nothing on click.
            if (data.playerId == null || data.playerId == CurrentUserHelper.currentUserId) {
                return
            }
            LoggerUtils.logTalentCoupleFullClick(data,"msg_btn")
            // Friends already chatted with open the chat screen. Otherwise a preset greeting is
            // sent, the row is marked and redrawn, and a FriendChatEvent is posted. This
            // fragment's onFriendChatChanged also receives that event, finds the same item and
            // redraws every row.
            if (data.isChat == true) {
                ChatActivity.launchChat(
                    binding.root.context,
                    User(
                        id = data.playerId!!,
                        avatarUrl = data.avatarUrl ?: "",
                        nick = data.nick ?: "",
                        false,
                        "",
                        ""
                    ),
                    "friend_list"
                )
            } else {
                TencentImHelper.getInstance().sendPrivateChatText(
                    data.playerId,
                    getLitaString(R.string.caldetia_friend_list_3)
                )
                data.isChat = true
                fragment.adapter.notifyItemChanged(position, 1)
                EventBus.getDefault().post(FriendChatEvent(data.playerId))
            }
        }

        override fun onChatClick(data: FriendUserInfo) {
            // Opens the user's detail page and logs the click under "other_area".
            FriendUserDetailActivity.start(binding.root.context, data.playerId, null)
            LoggerUtils.logTalentCoupleFullClick(data, "other_area")
        }
    }

    companion object
}
