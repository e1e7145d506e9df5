/*
 * Forwards a keyboard height change, a switch toggle and a load-more request to a target that each
 * method casts to the class it expects. The type value is never read here.
 */
package androidx.media3.common

import com.blankj.utilcode.util.KeyboardUtils
import com.caldetia.android.ui.flashOrder.OrderRequestActivity
import com.caldetia.android.ui.userCenter.UserCenterFragment
import com.caldetia.android.ui.view.SwitchView
import com.caldetia.android.ui.voiceRoom.fragment.FragmentFunVoiceRoomOnline
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.api.RefreshLayout

// Shared callback object; [type] picks the branch in methods that serve several callers.
class h0_2(@JvmField val target: Any, @JvmField val type: Int) : KeyboardUtils.OnSoftInputChangedListener, SwitchView.SwitchListener, OnLoadMoreListener {

    override fun onSoftInputChanged(height: Int) {
        OrderRequestActivity.onKeyboardHeightChanged(target as OrderRequestActivity, height)
    }

    override fun onSwitchChanged(z: Boolean) {
        UserCenterFragment.onSwitchChanged(target as UserCenterFragment, z)
    }

    override fun onLoadMore(event: RefreshLayout) {
        val fragment = target as FragmentFunVoiceRoomOnline
        // Each load-more request calls fetchOnlineList with the same room id as text; the
        // RefreshLayout passed in is not used.
        fragment.voiceRoomOnlineViewModel.fetchOnlineList(fragment.roomId.toString())
    }
}
