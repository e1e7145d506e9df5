/*
 * A RecyclerView row for one dispatch order. It inflates its layout into itself, sizes a width
 * view from the screen width, and shows the skill image, name, price range, nodes and the finished
 * state. The adapter's generic update casts its arguments and hands them to the typed update.
 * Tapping the state view of an unfinished order is tracked and then passed to the listener's
 * joinRoom.
 */
package com.caldetia.android.ui.order.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.caldetia.android.R
import com.caldetia.android.data.model.DispatchOrder
import com.caldetia.android.databinding.ItemDispatchOrderBinding
import com.caldetia.android.ui.binding.loadCroppedImage
import com.caldetia.android.ui.order.grabbing.DispatchOrderFragment
import com.caldetia.android.ui.utils.screenWidthPx
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.adapter.RecyclerViewItem

class DispatchOrderItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), RecyclerViewItem<Any?, Any?> {
    private val binding: ItemDispatchOrderBinding

    init {
        // The layout is inflated without being attached, so the binding can be made from the
        // returned root, which init then adds as the single child.
        val itemView = LayoutInflater.from(context).inflate(R.layout.item_dispatch_order, this, false)
        addView(itemView)
        binding = ItemDispatchOrderBinding.bind(itemView)
        // Width is the screen width minus a 60dp margin
        binding.dispatchOrderWidthView.layoutParams.width = screenWidthPx() - density.DensityUtils.b(context, 60)
    }

    override fun update(data: Any?, position: Int, p2: Any?) {
        // Bridges the adapter's generic call to the typed update. Data must be a non-null
        // DispatchOrder and p2 a listener or null, otherwise the casts throw.
        update(data as DispatchOrder, position, p2 as DispatchOrderFragment.OnOrderSelectedListener?)
    }

    fun update(data: DispatchOrder, position: Int, l: DispatchOrderFragment.OnOrderSelectedListener?) {
        binding.dispatchOrderSkillIv.loadCroppedImage(data.skillImageUrl, R.drawable.pb_10, false)
        binding.dispatchOrderSkillNameTv.text = data.skillName
        // Equal bounds show one number: 10 and 10 give "10", while 10 and 20 give "10-20".
        if (data.minPrice == data.maxPrice) {
            binding.dispatchOrderPriceTv.text = "${data.minPrice}"
        } else {
            binding.dispatchOrderPriceTv.text = "${data.minPrice}-${data.maxPrice}"
        }
        binding.dispatchOrderNodesTv.text = data.nodes
        // A finished order shows the finished label in place of the clickable state view.
        if (data.isFinished()) {
            binding.dispatchOrderStateTv.setVisible(false)
            binding.dispatchOrderFinsihedTv.setVisible(true)
        } else {
            binding.dispatchOrderStateTv.setVisible(true)
            binding.dispatchOrderFinsihedTv.setVisible(false)
            binding.dispatchOrderStateTv.setOnClickListener {
                onOrderClicked(l, data, it)
            }
        }
    }

    companion object {
        /**
         * Records the click for tracking, then asks the listener to join the order's room. With no
         * listener, only the tracking runs.
         */
        fun onOrderClicked(
            l: DispatchOrderFragment.OnOrderSelectedListener?,
            data: DispatchOrder,
            it: View
        ) {
            tracking.ClickTracker.trackViewOnClick(it)
            l?.joinRoom(data)
        }
    }

}
