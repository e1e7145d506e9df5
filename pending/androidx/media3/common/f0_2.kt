/*
 * Routes callbacks from several sources to one target, held as Any and cast in each method to the
 * type that callback needs. A target of the wrong type throws ClassCastException. Only onLoadMore
 * reads type. Dialog dismissal sets a flag on a chat fragment. Loading more either pages a
 * friend's detail view model or asks for the next notifications page. The execute, invoke and then
 * methods pass the target straight to a static helper or a method call.
 */
package androidx.media3.common

import androidx.media3.common.util.ListenerSet
import com.caldetia.android.data.model.Notifications
import com.caldetia.android.ui.chat.fragment.ChatHomeFragment
import com.caldetia.android.ui.friends.FriendUserDetailActivity
import com.caldetia.android.ui.friends.viewmodel.FriendUserViewModel
import com.caldetia.android.ui.moment.activity.NotificationsActivity
import com.caldetia.android.ui.view.BaseDialogFragment
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.crashlytics.internal.common.Utils
import datastore.ComboTouchListener
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import synchronization.TaskGuard

// Shared callback object; [type] picks the branch in methods that serve several callers.
class f0_2(@JvmField val target: Any, @JvmField val type: Int) : ListenerSet.Event<Any>, BaseDialogFragment.OnDialogDismissListener, OnLoadMoreListener, TaskGuard.SelectionCallback<Any?>, Continuation<Any?, Any?> {

    override fun onDismiss() {
        val fragment = target as ChatHomeFragment
        fragment.dialogDismissed = true
    }

    override fun onLoadMore(event: RefreshLayout) {
        // Only type 2 is the friend detail page; every other value falls to the notifications
        // branch.
        when (type) {
            2 -> {
                val activity = target as FriendUserDetailActivity
                FriendUserViewModel.loadMore(activity.viewModel)
            }
            else -> {
                val activity = target as NotificationsActivity
                val value: Notifications? = activity.notifications.value
                // When nothing is loaded yet, or nextId is null, paging starts from "0".
                val nextId = value?.nextId ?: "0"
                activity.loadNotifications(nextId)
            }
        }
    }

    override fun execute(): Any? {
        return (target as ComboTouchListener).runTask()
    }

    override fun invoke(listener: Any) {
        SimpleBasePlayer.g0(target as SimpleBasePlayer.State, listener as Player.Listener)
    }

    override fun then(task: Task<Any?>): Any? {
        return Utils.b(target as TaskCompletionSource<Any?>, task)
    }
}
