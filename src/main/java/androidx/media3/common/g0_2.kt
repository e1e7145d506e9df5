/*
 * Routes soft-keyboard changes, pull-to-refresh and billing purchase callbacks to one target,
 * which each method casts to the class it expects. onSoftInputChanged branches on type: 2 scrolls
 * a referral fragment, and any other value resizes a spacer in a room quick-message dialog.
 * onRefresh restarts a coupon history list from page 0.
 */
package androidx.media3.common

import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.KeyboardUtils
import com.caldetia.android.databinding.DialogRoomQuickMessageBinding
import com.caldetia.android.databinding.FragmentReferralSecondStepBinding
import com.caldetia.android.ui.coupon.MyCouponHistoryActivity
import com.caldetia.android.ui.referral.fragment.KeyboardScrollRunnable
import com.caldetia.android.ui.referral.fragment.ReferralSecondStepFragment
import com.caldetia.android.ui.voiceRoom.dialog.RoomQuickMessageDialog
import com.caldetia.android.ui.voiceRoom.helper.PaketSpesialHelper
import com.caldetia.android.utils.DisplayUtils
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.scwang.smart.refresh.layout.api.RefreshLayout

// Shared callback object; [type] picks the branch in methods that serve several callers.
class g0_2(@JvmField val target: Any, @JvmField val type: Int) : OnRefreshListener, KeyboardUtils.OnSoftInputChangedListener, com.android.billingclient.api.PurchasesResponseListener {

    override fun onSoftInputChanged(height: Int) {
        when (type) {
            2 -> {
                val fragment = target as ReferralSecondStepFragment
                val binding: FragmentReferralSecondStepBinding = fragment.binding
                // Posting defers the scroll to a later turn of the UI thread's message queue,
                // after the keyboard change currently being handled.
                binding.scrollView.post(KeyboardScrollRunnable(binding, height))
            }
            else -> {
                val dialog = target as RoomQuickMessageDialog
                val binding: DialogRoomQuickMessageBinding? = dialog.binding
                // A null binding means nothing is resized.
                if (binding != null) {
                    val keyboardSpace: View = binding.keyboardSpace
                    // A height of zero or less is treated as the keyboard being closed, so the
                    // spacer is removed from layout.
                    if (height <= 0) {
                        keyboardSpace.visibility = View.GONE
                    } else {
                        val layoutParams: ViewGroup.LayoutParams = keyboardSpace.layoutParams
                        // Space left above the keyboard once the input row is subtracted
                        val offset = height - dialog.binding!!.inputLayout.height
                        layoutParams.height = DisplayUtils.dp2px(16.0f) + offset
                        dialog.binding!!.keyboardSpace.layoutParams = layoutParams
                        dialog.binding!!.keyboardSpace.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    override fun onQueryPurchasesResponse(result: com.android.billingclient.api.BillingResult, list: List<com.android.billingclient.api.Purchase>) {
        // Body removed: nothing builds a g0_2 as a PurchasesResponseListener; PaketSpesialHelper.queryPurchases handles its own results.
    }

    override fun onRefresh(layout: RefreshLayout) {
        val activity = target as MyCouponHistoryActivity
        // The page is reset before the refetch so that loading starts from the beginning.
        activity.viewModel.page = 0
        activity.refreshHistory()
        // Clearing the no-more-data flag re-enables load-more after an earlier load reached the
        // end.
        activity.viewBinding.refreshLayout.setNoMoreData(false)
    }
}
