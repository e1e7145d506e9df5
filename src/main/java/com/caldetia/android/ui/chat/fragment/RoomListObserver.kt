/*
 * One LiveData observer serves two screens, chosen by type. Type 0 shows a player's detail on the
 * chat home fragment, and any other type loads a page of rooms into the side room list. On chat
 * home, the team entry appears only when the detail has group info and the chat user is not a
 * friend; otherwise it is hidden. For the room list, each emission ends the refresh and load-more
 * states and fills or empties the adapter. A non-empty page also advances the page counter.
 */
package com.caldetia.android.ui.chat.fragment

import androidx.lifecycle.Observer
import com.caldetia.android.data.model.PlayerDetail
import com.caldetia.android.ui.binding.loadImage
import com.caldetia.android.ui.chat.adapter.ChatItemClickListener
import com.caldetia.android.ui.utils.ThreadExecutor
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.BaseFragment
import com.caldetia.android.ui.voiceRoom.fragment.SideRoomListFragment

class RoomListObserver(val fragment: BaseFragment, val type: Int) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (type) {
            0 -> {
                (fragment as ChatHomeFragment).run {
                    showPlayerDetail(t as PlayerDetail?)
                    (t as PlayerDetail?)?.groupInfo?.apply {
                        if (!chatUser.isFriendRelation()) {
                            binding.playTeamEnter.setVisible(true)
                            binding.playTeamEnter.loadImage(avatar)
                            binding.playTeamEnter.setOnClickListener(
                                ChatItemClickListener(
                                    2,
                                    this@run,
                                    this
                                )
                            )
                            // This returns from onChanged and skips the hide below. A null detail,
                            // missing group info or a friend relation all fall through to it.
                            return
                        }
                    }
                    binding.playTeamEnter.setVisible(false)
                }
            }

            else -> {
                (fragment as SideRoomListFragment).run {
                    @Suppress("UNCHECKED_CAST")
                    val list = t as List<Nothing>?
                    mBinding.refreshLayout.finishRefresh()
                    // An empty or null page shows the empty container and leaves page unchanged.
                    if (list.isNullOrEmpty()) {
                        adapter.addData(null, false)
                        mBinding.emptyContainer.setVisible(true)
                    } else {
                        adapter.addData(list)
                        mBinding.emptyContainer.setVisible(false)
                        // The scroll check is scheduled for 3000 ms later, and only when the first
                        // page arrives.
                        if (page == 1) {
                            ThreadExecutor.runOnUIDelay(
                                SideRoomListFragment.ScrollCheckTask(this),
                                3000
                            )
                        }
                        // The page counter is incremented only after a non-empty result, so after
                        // the first page it reads 2.
                        page++
                    }
                    mBinding.refreshLayout.finishLoadMore()
                    mBinding.refreshLayout.setEnableLoadMore(true)
                    // The flag is cleared last, after load-more is enabled again, on both the
                    // empty and the non-empty path.
                    loadingMore = false
                }
            }
        }
    }
}
