package androidx.media3.common

import androidx.media3.common.util.ListenerSet
import com.blankj.utilcode.util.KeyboardUtils
import com.caldetia.android.ui.flashOrder.OrderRequestActivity
import com.caldetia.android.ui.userCenter.UserCenterFragment
import com.caldetia.android.ui.view.SwitchView
import com.caldetia.android.ui.voiceRoom.ViewModel.VoiceRoomOnlineViewModel
import com.caldetia.android.ui.voiceRoom.fragment.FragmentFunVoiceRoomOnline
import com.google.android.exoplayer2.PlaybackInfo
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.android.exoplayer2.util.ListenerSet as EventBroadcaster
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.api.RefreshLayout

// Shared callback object; [type] picks the branch in methods that serve several callers.
class h0_2(@JvmField val target: Any, @JvmField val type: Int) : ListenerSet.Event<Any>, KeyboardUtils.OnSoftInputChangedListener, SwitchView.SwitchListener, OnLoadMoreListener, EventBroadcaster.Event<Any>, SuccessContinuation<Any?, Any?> {

    override fun onSoftInputChanged(height: Int) {
        OrderRequestActivity.onKeyboardHeightChanged(target as OrderRequestActivity, height)
    }

    override fun onSwitchChanged(z: Boolean) {
        UserCenterFragment.onSwitchChanged(target as UserCenterFragment, z)
    }

    override fun onLoadMore(event: RefreshLayout) {
        val fragment = target as FragmentFunVoiceRoomOnline
        val viewModel: VoiceRoomOnlineViewModel = fragment.voiceRoomOnlineViewModel
        viewModel.loadOnlineUsers(fragment.roomId.toString())
    }

    override fun invoke(listener: Any) {
        when (type) {
            0 -> SimpleBasePlayer.d0(target as SimpleBasePlayer.State, listener as Player.Listener)
            else -> {
                val player = target as PlaybackInfo
                val playerListener = listener as com.google.android.exoplayer2.Player.Listener
                playerListener.onIsPlayingChanged(player.k())
            }
        }
    }

    override fun then(result: Any?): Task<Any?> {
        return FirebaseRemoteConfig.f(target as FirebaseRemoteConfig, result as Void?) as Task<Any?>
    }
}
