/*
 * Shows one page-by-page list of either the users being followed or the followers, chosen by a
 * FollowType read from the fragment arguments. onViewCreated builds the adapter, refresh listeners
 * and an observer on followDatas. fetchFollowList2 loads a page on an IO coroutine and posts
 * either the data or null into followDatas for that observer. EventBus follow and unfollow events
 * either patch rows in place or trigger a reload. Adapter callbacks go to FollowActionHelper, the
 * voice and video room helpers, or the user detail screen, and they rely on onViewCreated having
 * set adapter and followActionHelper first.
 */
package com.caldetia.android.ui.follow.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.facebook.e_2
import com.caldetia.android.data.model.FollowDatas
import com.caldetia.android.data.model.FollowItem
import com.caldetia.android.data.model.SubscribeResult
import com.caldetia.android.databinding.FragmentFollowBinding
import com.caldetia.android.event.FollowedPlayerEvent
import com.caldetia.android.event.UnfollowedPlayerEvent
import com.caldetia.android.ui.follow.FollowActionHelper
import com.caldetia.android.ui.follow.FollowType
import com.caldetia.android.ui.follow.adapter.FollowAdapter
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.user.UserDetailActivity
import com.caldetia.android.ui.user.dialog.StopFollowingDialog
import com.caldetia.android.ui.utils.GlobalConfigsHelper
import com.caldetia.android.ui.videoRoom.help.VideoRoomHelper
import com.caldetia.android.ui.voiceRoom.VoiceRoomHelper
import dagger.hilt.android.AndroidEntryPoint
import app.follow.listeners.FollowListener
import app.login.guide.LoginGuideManager
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@AndroidEntryPoint
class FollowFragment : Hilt_FollowFragment(), FollowListener {
    /**
     * Assigned in onCreateView and read by every handler that touches the list or the empty view.
     */
    lateinit var binding: FragmentFollowBinding
    var followType: FollowType? = null
    lateinit var followActionHelper: FollowActionHelper

    lateinit var adapter: FollowAdapter

    /**
     * Cursor of the last page that loaded successfully; it starts at "0", the same string as
     * INITIAL_STATUS.
     */
    var seriesId: String = "0"
    val followDatas = MutableLiveData<FollowDatas>()
    /**
     * value is the page cursor, and the default "0" means a fresh first page. When the network
     * check fails, no request is made and only the matching spinner is stopped: refresh for "0",
     * load-more for any other value.
     */
    fun fetchFollowList2(value: String = INITIAL_STATUS.toString()) {
        if (!binding.followListEmptyView.checkNetwork(true)) {
            if (value == INITIAL_STATUS.toString()) binding.refreshLayout.finishRefresh()
            else binding.refreshLayout.finishLoadMore()
            return
        }
        lifecycleScope.launch(Dispatchers.IO) {
            // Only FOLLOWING uses the following endpoint; FOLLOWER, and a null followType, use the
            // follower list.
            val followListDeferred = if (followType == FollowType.FOLLOWING) {
                ApiClient.apiService.fetchFollowList(value)
            } else {
                ApiClient.apiService.fetchFollowerList(value)
            }
            try {
                val followListResponse = followListDeferred.await()
                // A nonzero status and a thrown error both post null, so the observer gets one
                // failure signal; postValue is used because this runs on the IO dispatcher.
                if (followListResponse.status != 0) followDatas.postValue(
                    null
                )
                else {
                    // The cursor moves only on success, so a failed load keeps the previous
                    // seriesId.
                    seriesId = value
                    followDatas.postValue(followListResponse.data)
                }
            } catch (throwable: Throwable) {
                followDatas.postValue(null)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentFollowBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        // Pairs with registration in onCreate, so events are received for the fragment's whole
        // lifetime, not just while its view exists.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Set when a follow happens elsewhere; onResume clears it and reloads once.
     */
    var needsRefresh = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    /**关注主播成功*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFollowedPlayerEvent(followedPlayerEvent: FollowedPlayerEvent) {
        // In the follower list, following someone who already follows you makes the pair mutual,
        // so only that row is updated and no reload happens.
        if (followType == FollowType.FOLLOWER) {
            updateMutualStatus(followedPlayerEvent.targetUserId, true)
            return
        }

        // In the following list a new follow adds an entry, so the list is reloaded now, or on the
        // next onResume if the event came from another page.
        if (followedPlayerEvent.isCurrentPage) {
            refreshList()
        } else {
            needsRefresh = true
        }
    }

    override fun onResume() {
        super.onResume()
        if (needsRefresh) {
            needsRefresh = false
            refreshList()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUnfollowedPlayerEvent(unfollowedPlayerEvent: UnfollowedPlayerEvent) {
        if (followType == FollowType.FOLLOWER) {
            updateMutualStatus(unfollowedPlayerEvent.targetUserId, false)
            return
        }
        // Removes only the first row whose userId matches, then breaks at once so the loop never
        // continues over the list it just changed.
        if (adapter.items.size == 0) return

        var index = 0
        for (item in adapter.items) {
            if (item.userId == unfollowedPlayerEvent.targetUserId) {
                adapter.items.removeAt(index)
                adapter.notifyDataSetChanged()
                break
            }
            index++
        }
        // After the last row is removed, the empty state is shown and load-more is turned off.
        if (adapter.items.size == 0) {
            binding.followListEmptyView.showEmptyState()
            binding.refreshLayout.finishLoadMoreWithNoMoreData()
        }
    }

    /**
     * Reloads from the first page and re-enables load-more, which finishLoadMoreWithNoMoreData may
     * have turned off.
     */
    fun refreshList() {
        fetchFollowList2()
        binding.refreshLayout.setNoMoreData(false)
    }

    /**
     * Changes only the first matching row and redraws just that position; when no userId matches,
     * nothing happens.
     */
    fun updateMutualStatus(targetUId: Long, isMutual: Boolean) {
        if (adapter.items.size == 0) return

        var index = 0
        for (item in adapter.items) {
            if (item.userId == targetUId) {
                item.mutual = isMutual
                adapter.notifyItemChanged(index)
                break
            }
            index += 1
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments the list is never set up; "param_follow_type" must hold a FollowType,
        // otherwise the cast throws.
        val bundle = arguments ?: return
        val seriable = bundle.getSerializable("param_follow_type")
        followType = seriable as FollowType
        binding.followList.layoutManager = LinearLayoutManager(requireContext()).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        adapter = FollowAdapter(followType!!, this)
        binding.followList.adapter = adapter
        binding.refreshLayout.setOnRefreshListener(e_2(this))
        binding.refreshLayout.setOnLoadMoreListener(FollowFragmentListener(this))
        // Bound to the view lifecycle, so observation stops with the view while followDatas lives
        // on with the fragment.
        followDatas.observe(
            viewLifecycleOwner,
            FollowDataObserver(binding, this)
        )
        binding.refreshLayout.autoRefresh()
        // Retry is ignored until the network check passes; then the empty view is hidden and a
        // refresh starts again.
        binding.followListEmptyView.setOnClickReloadListener {
            if (!binding.followListEmptyView.checkNetwork(true)) return@setOnClickReloadListener
            binding.followListEmptyView.hideAll()
            binding.refreshLayout.autoRefresh()
        }
        setEmptyBehavior(binding.followListEmptyView)
        // The page name is passed to FollowActionHelper as its source.
        val pageName = if (followType == FollowType.FOLLOWING) "following" else "follower"
        followActionHelper = FollowActionHelper(
            activity = requireActivity(),
            fragmentManager = childFragmentManager,
            source = pageName,
            listener = object : FollowActionHelper.FollowActionListener {
                override fun onFollowSuccess() {}

                override fun onUnfollowSuccess() {}

                override fun showLoading() {
                    this@FollowFragment.showProgress()
                }

                override fun hideLoading() {
                    this@FollowFragment.hideProgress()
                }

                // A null onlineReminder counts as false, and a null targetUserId becomes 0L, which
                // matches only a row whose userId is 0.
                override fun onSubscribeResult(subscribeResult: SubscribeResult) {
                    // Update online reminder status in adapter
                    val onlineReminder = subscribeResult.onlineReminder ?: false
                    val targetUserId = subscribeResult.targetUserId ?: 0L

                    if (adapter.items.size == 0) return

                    var index = 0
                    for (item in adapter.items) {
                        if (item.userId == targetUserId) {
                            item.onlineReminder = onlineReminder
                            adapter.notifyItemChanged(index)
                            break
                        }
                        index++
                    }
                }
            }
        )
    }

    /**
     * Joins the voice room of the item's onlineInfo; the room id is null when onlineInfo is null,
     * and the user id is passed along as well.
     */
    override fun onItemRemove(item: FollowItem) {
        VoiceRoomHelper.instance.joinVoiceRoomWithFollow(
            requireContext(),
            viewLifecycleOwner,
            childFragmentManager,
            item.onlineInfo?.roomId,
            "follow_list",
            null,
            this,
            item.userId
        )
    }

    /**
     * The confirmation dialog appears only when all three hold: isChecked is true, the global
     * reminder setting is on, and isPlayer is exactly true (null counts as false). Otherwise the
     * helper unfollows directly, with true instead of the dialog path's false.
     */
    override fun setItemChecked(item: FollowItem, isChecked: Boolean) {
        // When the online reminder is enabled for a player, show a confirmation dialog before unfollowing
        if (isChecked &&
            GlobalConfigsHelper.instance.isShowAttentionOnlineReminder() &&
            item.isPlayer == true
        ) {
            StopFollowingDialog().apply {
                onConfirm = {
                    // User confirmed stop following
                    followActionHelper.onClickUnfollowPlayer(item.userId, false)
                }
                onSubscribeChanged = { isOpen ->
                    // User toggled subscribe status in dialog
                    followActionHelper.setOnlineReminder(item.userId, isOpen, false)
                }
                // The dialog starts from the row's current reminder state (null counts as false)
                // and receives the target id.
                arguments = Bundle().apply {
                    putBoolean("param_subscribe_status", item.onlineReminder ?: false)
                    putLong("param_target_user_id", item.userId)
                }
            }.tryShow(childFragmentManager)
        } else {
            // Regular unfollow flow
            followActionHelper.onClickUnfollowPlayer(item.userId, true)
        }
    }

    /**
     * Opens the user's detail screen with source "follow" and also sets the login guide's isPlayer
     * flag.
     */
    override fun onFollowClick(item: FollowItem) {
        UserDetailActivity.Launcher.start(requireContext(), item.userId, 0, "follow")
        LoginGuideManager.getInstance().isPlayer = true
    }

    /**
     * Follows the user through the helper; row updates come back later through the EventBus
     * handlers or onSubscribeResult.
     */
    override fun onItemSelected(item: FollowItem) {
        followActionHelper.onClickFollowPlayer(item.userId, true, false)
    }

    /**
     * Opens the video room from the item's liveInfo, passing null as the room id when liveInfo is
     * absent.
     */
    override fun onItemOpen(item: FollowItem) {
        VideoRoomHelper.instance.startVideoRoom(
            requireContext(),
            viewLifecycleOwner,
            childFragmentManager,
            item.liveInfo?.roomId,
            "follow_list",
            null,
            this
        )
    }

    companion object {
        /**
         * As the string "0", this is the first-page cursor that fetchFollowList2 compares against.
         */
        const val INITIAL_STATUS = 0
    }
}
