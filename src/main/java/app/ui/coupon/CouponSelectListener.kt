/*
 * Keeps at most one coupon in the fragment's list selected by toggling the clicked row and
 * redrawing the list.
 */
package app.ui.coupon

import android.view.View
import com.caldetia.android.ui.coupon.fragment.ChooseCouponFragment
import com.caldetia.android.ui.view.adapter.BaseTypeRecyclerAdapter
import com.caldetia.android.ui.view.adapter.SingleTypeRecyclerAdapter

class CouponSelectListener(
    val fragment: ChooseCouponFragment,
    val adapter: SingleTypeRecyclerAdapter<*>
) : BaseTypeRecyclerAdapter.OnItemClickListener<Any> {
    override fun onItemClick(view: View, position: Int, data: Any) {
        val coupons = fragment.coupons
        // If no coupon list is loaded, the click is ignored and nothing is redrawn.
        if (coupons != null) {
            // index follows each coupon's position, so only the entry at the clicked position can
            // become selected. For example, clicking position 2 while it is unselected selects it
            // and clears every other entry.
            var index = 0
            coupons.forEach { coupon ->
                val isTarget = index == position
                index += 1
                if (!isTarget) {
                    coupon.selectedFake = false
                } else if (coupon.selectedFake == false) {
                    fragment.selectedCoupon = coupon
                    coupon.selectedFake = true
                } else {
                    // Clicking the selected coupon again (or one with no state) clears the selection
                    fragment.selectedCoupon = null
                    coupon.selectedFake = false
                }
            }
            // The whole list is refreshed because one click can change two rows, the old selection
            // and the new one.
            adapter.notifyDataSetChanged()
        }
    }
}
