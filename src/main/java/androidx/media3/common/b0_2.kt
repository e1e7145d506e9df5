/*
 * Adapts one target to dismiss, refresh and identity-method callbacks. Each callback casts target
 * to a different screen type, so an instance works only for the callback matching its target.
 */
package androidx.media3.common

import com.caldetia.android.ui.chat.fragment.ChatHomeFragment
import com.caldetia.android.data.model.IdentityConfig
import com.caldetia.android.ui.coupon.MyCouponActivity
import com.caldetia.android.ui.userCenter.apply.IdentityVerificationActivity
import com.caldetia.android.ui.userCenter.apply.SelectIdentityMethodsDialog
import com.caldetia.android.ui.view.BaseDialogFragment
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.scwang.smart.refresh.layout.api.RefreshLayout

class b0_2(@JvmField val target: Any?) : BaseDialogFragment.OnDialogDismissListener, OnRefreshListener, SelectIdentityMethodsDialog.IdentityMethodListener {
    /**
     * Records on the chat fragment that its dialog has closed.
     */
    override fun onDismiss() {
        (target as ChatHomeFragment).dialogDismissed = true
    }

    /**
     * Resets paging to page 0 before reloading. It then clears the no-more-data flag so that
     * load-more works again after an earlier end of list.
     */
    override fun onRefresh(smartRefreshLayout: RefreshLayout) {
        val activity = target as MyCouponActivity
        activity.viewModel.page = 0
        activity.refreshCoupons()
        activity.viewBinding.refreshLayout.setNoMoreData(false)
    }

    /**
     * The identity verification screen takes the method picked in SelectIdentityMethodsDialog.
     */
    override fun onMethodClick(config: IdentityConfig?) {
        (target as IdentityVerificationActivity).onIdentityMethodSelected(config)
    }

}
