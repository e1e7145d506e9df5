/*
 * Wraps one target object for three callback roles. As an async function, it chains the target
 * future with the incoming value through a SimpleBasePlayer helper. As a player event, it reports
 * the target as new video dimensions. As a recycler listener, it tells a user intro fragment's
 * player manager that a moment's view was recycled.
 */
package androidx.media3.common

import androidx.recyclerview.widget.RecyclerView
import com.caldetia.android.data.model.moment.MomentItem
import com.caldetia.android.ui.user.fragment.UserIntroFragment
import com.caldetia.android.ui.view.adapter.BaseTypeRecyclerAdapter
import com.google.common.util.concurrent.AsyncFunction
import com.google.common.util.concurrent.ListenableFuture
import com.google.android.exoplayer2.util.ListenerSet as EventBroadcaster
import playervideo.VideoDimensions

class a1_2(@JvmField val target: Any?) : AsyncFunction<Any?, Any?>, BaseTypeRecyclerAdapter.OnViewRecycledListener, EventBroadcaster.Event {
    override fun apply(p0: Any?): ListenableFuture<Any?> {
        return SimpleBasePlayer.K(target as ListenableFuture<*>, p0)
    }

    override fun invoke(o: Any) {
        (o as com.google.android.exoplayer2.Player.Listener).onVideoSizeChanged(target as VideoDimensions)
    }

    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        val fragment = target as UserIntroFragment
        // The adapter position is shifted down by one to index datas. For example, position 3
        // reads datas[2], and position 0 gives -1, which the bounds check below skips.
        val index = viewHolder.layoutPosition - 1
        if (index < fragment.adapter.datas.size && index >= 0) {
            val momentId = (fragment.adapter.datas[index] as MomentItem).momentId
            // Moments with no id are skipped, so nothing is reported for them.
            if (momentId != null) {
                // 通知播放器管理器该moment的视图已被回收
                fragment.playerViewAdministrator.onMomentRecycled(momentId)
            }
        }
    }
}
