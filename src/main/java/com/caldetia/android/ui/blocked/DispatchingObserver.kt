/*
 * One observer casts owner, extra and the value according to kind. With kind 0, owner is a
 * BlockedAccountsActivity, extra is its adapter and the value is a page of blocked accounts. Any
 * other kind updates a ranking screen's share button and posts a FlagHolder from privilege
 * switches. The list branch reads and then advances the activity view model's page, so it works
 * together with loadData and loadMoreData. Casts to the wrong type throw ClassCastException.
 */
package com.caldetia.android.ui.blocked

import androidx.lifecycle.Observer
import com.caldetia.android.data.model.ImchatBlockingItem
import com.caldetia.android.data.remote.PrivilegeSwitches
import com.caldetia.android.databinding.FragmentFunVoiceRoomRankListBinding
import com.caldetia.android.ui.utils.GlobalConfigsHelper
import com.caldetia.android.ui.voiceRoom.dialog.FlagHolder
import com.caldetia.android.ui.voiceRoom.fragment.FragmentFunVoiceRoomRank
import org.greenrobot.eventbus.EventBus

// 共用的观察者:kind 为 0 时处理拉黑列表数据,其他值处理语音房榜单的权限开关。
class DispatchingObserver(
    val kind: Int,
    val owner: Any?,
    val extra: Any?
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        when (kind) {
            0 -> {
                val activity = owner as BlockedAccountsActivity
                val adapter = extra as BlockedAccountsAdapter
                val accounts = value as List<ImchatBlockingItem>?
                activity.mViewBinding.refreshLayout.finishRefresh()
                if (accounts?.isNotEmpty() == true) {
                    // The flag is true only from the second page on. After a refresh, page is 1,
                    // so the flag is false; on the next answer page is 2 and the flag is true.
                    adapter.addData(accounts, activity.viewModel.page > 1)
                    activity.mViewBinding.refreshLayout.finishLoadMore()
                    // Load more is enabled again after any non-empty page.
                    activity.mViewBinding.refreshLayout.setEnableLoadMore(true)
                } else {
                    // An empty first page clears the list; on later pages the existing rows are
                    // kept. A failed request posts nothing.
                    if (activity.viewModel.page == 1) {
                        adapter.addData(null, false)
                    }
                    // An empty or null answer marks the layout as having no more data.
                    activity.mViewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
                // The placeholder follows the adapter's total row count after this update, not the
                // size of this answer.
                if (adapter.itemCount <= 0) {
                    activity.mViewBinding.emptyView.showPlaceholder()
                } else {
                    activity.mViewBinding.emptyView.hidePlaceholder()
                }
                // The page advances after every update, including empty ones; a failed request
                // posts nothing, so a retry asks for the same page.
                activity.viewModel.page += 1
            }
            else -> {
// 仅在贵族功能全局开启且允许显示时打开榜单隐身入口,否则关闭。
                val binding = owner as FragmentFunVoiceRoomRankListBinding
                val fragment = extra as FragmentFunVoiceRoomRank
                val switches = value as PrivilegeSwitches?

                if (switches == null) {
                    // Null switches deselect the button and post a false flag.
                    binding.shareButton.isSelected = false
                    fragment.javaClass
                    EventBus.getDefault().post(FlagHolder(false))
                    return
                }
                // A missing rankStealth counts as neither shown nor held.
                val showRank = switches.rankStealth?.show ?: false
                val holdPrivilege = switches.rankStealth?.enable ?: false

                // The entry opens only when the global noble switch is exactly true and show is
                // true. For example, with the switch true, show true and enable false,
                // FlagHolder(true) is posted and the button is unselected.
                if (GlobalConfigsHelper.instance.globalConfigs?.isNobleGlobalOpen == true && showRank) {
                    fragment.javaClass
                    EventBus.getDefault().post(FlagHolder(true))
                    binding.shareButton.isSelected = holdPrivilege
                } else {
                    fragment.javaClass
                    // In this branch the button's selection is left as it was.
                    EventBus.getDefault().post(FlagHolder(false))
                }
            }
        }
    }
}
