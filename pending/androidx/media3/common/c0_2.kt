/*
 * Adapts a target object and a kind code to several callback interfaces. As a Tasks continuation,
 * it hands the finished task to a SessionReportingCoordinator helper. As an iteration-finished
 * event, it wraps the flags in Player.Events and reports them with the ExoPlayerImpl's field f. As
 * a load-more listener and as a plain event, it uses kind to choose which type target is cast to.
 */
package androidx.media3.common

import androidx.media3.common.util.ListenerSet
import com.caldetia.android.ui.coupon.MyCouponActivity
import com.caldetia.android.ui.user.UserServiceActivity
import com.caldetia.android.ui.user.viewmodel.UserServiceViewModel
import com.caldetia.android.ui.view.PersonalNeedsHandyMessageView
import com.google.android.exoplayer2.ExoPlayerImpl
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import playerevents.ListenerTarget
import com.google.android.exoplayer2.util.ListenerSet as EventBroadcaster
import com.google.android.exoplayer2.util.FlagSet
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

class c0_2(@JvmField val target: Any?, @JvmField val kind: Int) : ListenerSet.Event<Any>, OnLoadMoreListener, PersonalNeedsHandyMessageView.Callback, EventBroadcaster.IterationFinishedEvent, EventBroadcaster.Event, Continuation<Any?, Any?> {
    override fun then(task: Task<Any?>): Any? {
        return SessionReportingCoordinator.a(target as SessionReportingCoordinator, task)
    }

    /**
     * Runs after the listener set finishes a pass, with the flags gathered during that pass.
     */
    override fun invoke(o: Any, eventResult: FlagSet) {
        val player = target as ExoPlayerImpl
        (o as com.google.android.exoplayer2.Player.Listener).onEvents(player.f, com.google.android.exoplayer2.Player.Events(eventResult))
    }

    override fun onLoadMore(event: RefreshLayout) {
        // Kind 1 reloads coupons. Any other kind treats target as a UserServiceActivity and
        // fetches more skill comments, so a target of the wrong type fails with
        // ClassCastException.
        when (kind){
            1 -> (target as MyCouponActivity).refreshCoupons()
            else -> {
                val userServiceActivity = target as UserServiceActivity
                UserServiceViewModel.fetchSkillComments(userServiceActivity.serviceViewModel)
            }
        }
    }

    override fun invoke(p0: Any) {
        // Kind 0 needs target to be a SimpleBasePlayer.State. Other kinds ignore target and call
        // onUpdate on the listener.
        when(kind){
            0 -> SimpleBasePlayer.H(target as SimpleBasePlayer.State, p0 as Player.Listener)
            else -> (p0 as ListenerTarget).onUpdate()
        }
    }
}
