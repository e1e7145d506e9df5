package androidx.media3.common

import androidx.media3.common.util.ListenerSet
import com.appsflyer.internal.AFb1vSDK
import com.appsflyer.internal.AFf1iSDK
import com.appsflyer.internal.AFf1lSDK
import com.caldetia.android.ui.chat.fragment.ChatHomeFragment
import com.caldetia.android.ui.coupon.MyCouponActivity
import com.caldetia.android.ui.userCenter.apply.SelectIdentityMethodsDialog
import com.caldetia.android.ui.view.BaseDialogFragment
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal
import com.google.firebase.messaging.FirebaseMessaging
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import sync.SyncGuard
import tasks.CouponTaskHolder

/**
 * Every callback casts target to a different type, so each instance serves only the interface its
 * target matches.
 */
class b0_2(@JvmField val target: Any?) : ListenerSet.Event<Any>, AFf1iSDK, BaseDialogFragment.OnDialogDismissListener, OnRefreshListener, SelectIdentityMethodsDialog.IdentityMethodListener, SyncGuard.SelectionCallback, FirebaseInstanceIdInternal.NewTokenListener {
    override fun onDismiss() {
        (target as ChatHomeFragment).dialogDismissed = true
    }

    override fun onRefresh(smartRefreshLayout: RefreshLayout) {
        val activity = target as MyCouponActivity
        // Page is reset to 0 before reloading so a pull-to-refresh restarts paging instead of
        // appending.
        activity.myCouponViewModel.page = 0
        activity.refreshCoupons()
        // Runs right after the reload is started, not when it completes.
        activity.mViewBinding.refreshLayout.setNoMoreData(false)
    }

    /**
     * Always returns null; the call is made only for the cleanup side effect.
     */
    override fun execute(): Any? {
        (target as CouponTaskHolder).taskStore.cleanUp()
        return null
    }

    override fun invoke(p0: Any) {
        SimpleBasePlayer.D(target as SimpleBasePlayer.State, p0 as Player.Listener)
    }

    override fun onNewToken(p0: String) {
        FirebaseMessaging.f(target as FirebaseMessaging, p0)
    }

    override fun onRemoteConfigUpdateFinished(aFf1lSDK: AFf1lSDK?) {
        AFb1vSDK.c(target as AFb1vSDK, aFf1lSDK)
    }

}
