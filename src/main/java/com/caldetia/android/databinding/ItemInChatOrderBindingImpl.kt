/*
 * Binds a chat order card to an Order and an OrderDisplayMode. The order fills the skill line, the
 * skill image, the order-type badge's icon, text, background and visibility, and the status text
 * through OrderBindingAdapters. executeBindings never reads the display mode; its bit only reruns
 * the status step. Views in slots 1, 5 and 6 are not exposed by the parent and are held in the
 * mboundView fields. Setters set dirty bits under a lock, and executeBindings takes and clears
 * them and picks each group of views by mask.
 */
package com.caldetia.android.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.caldetia.android.R
import com.caldetia.android.data.model.Order
import com.caldetia.android.data.model.OrderDisplayMode
import com.caldetia.android.ui.binding.OrderBindingAdapters
import com.caldetia.android.ui.binding.loadCircleImage
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.countdown.ListCountDownTextView
import com.lihang.ShadowLayout

open class ItemInChatOrderBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<out Any?>
) : ItemInChatOrderBinding(
    bindingComponent, root,
    bindings[9] as FrameLayout?,
    bindings[19] as ListCountDownTextView?,
    bindings[17] as TextView?,
    bindings[16] as RelativeLayout?,
    bindings[18] as TextView?,
    bindings[20] as LinearLayout?,
    bindings[21] as ListCountDownTextView?,
    bindings[13] as LinearLayout?,
    bindings[7] as RelativeLayout?,
    bindings[14] as TextView?,
    bindings[10] as View?,
    bindings[15] as TextView?,
    bindings[12] as TextView?,
    bindings[11] as RelativeLayout?,
    bindings[3] as TextView?,
    bindings[4] as LinearLayout?,
    bindings[2] as TextView?
) {

    // dirty flag
    var mDirtyFlags: Long = -1L
    /* flag mapping
        flag 0 (0x1L): displayMode
        flag 1 (0x2L): order
        flag 2 (0x4L): null
    flag mapping end*/

    // views
    val mboundView1: ImageView
    /**
     * These fields are assigned in init from the bindings array, so they are set before
     * invalidateAll requests the first pass.
     */
    val mboundView5: ImageView
    val mboundView6: TextView

    init {
        noteText.setTag(null)
        optionLayout.setTag(null)
        amountText.setTag(null)
        (bindings[0] as ShadowLayout).setTag(null)
        mboundView1 = bindings[1] as ImageView
        mboundView1.setTag(null)
        mboundView5 = bindings[5] as ImageView
        mboundView5.setTag(null)
        mboundView6 = bindings[6] as TextView
        mboundView6.setTag(null)
        setRootTag(root)
        // Bit 0x4 matches all three masks in executeBindings, so the first pass touches every
        // bound view, with default values while no order is set.
        invalidateAll()
    }

    constructor(view: View, component: DataBindingComponent?) : this(
        component, view, ViewDataBinding.mapBindings(component, view, 22, null, sViewsWithIds)
    )

    final override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    final override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Id 5 selects the display mode and 10 the order, matching the ids their setters report; other
     * ids return false.
     */
    final override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (5 == variableId) {
            setDisplayMode(variable as OrderDisplayMode?)
        } else if (10 == variableId) {
            setOrder(variable as Order?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    // The display mode is stored and marks the binding dirty.
    final override fun setDisplayMode(displayMode: OrderDisplayMode?) {
        this.mDisplayMode = displayMode
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(5)
        super.requestRebind()
    }

    /**
     * Bit 0x2 falls inside both the 0x6 mask for the skill and badge views and the 0x7 mask for
     * the status text.
     */
    final override fun setOrder(order: Order?) {
        this.mOrder = order
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(10)
        super.requestRebind()
    }

    final override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    final override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val order = this.mOrder
        // These defaults are what the badge views receive when the 0x6 block runs with a null
        // order: background resource 0, false for setVisible, image resource 0 and null text.
        var orderIsShowOrderType = false
        var orderOrderTypeIcon = 0
        var orderOrderTypeText: String? = null
        var orderOrderTypeBackground = 0
        if ((dirtyFlags and 0x7L) != 0L && (dirtyFlags and 0x6L) != 0L && order != null) {
            // read order.showOrderType
            orderIsShowOrderType = order.isShowOrderType
            // read order.orderTypeIcon
            orderOrderTypeIcon = order.orderTypeIcon
            // read order.orderTypeText
            orderOrderTypeText = order.orderTypeText
            // read order.orderTypeBackground
            orderOrderTypeBackground = order.orderTypeBackground
        }
        if ((dirtyFlags and 0x6L) != 0L) {
            if (order != null) {
                // For skillName "Piano" and serviceNumberText "3" the text is "Piano x 3"; with a
                // null order, noteText and the skill image keep what they showed before.
                noteText.setText(order.skillName + " x " + order.serviceNumberText)
            }
            optionLayout.setBackgroundResource(orderOrderTypeBackground)
            optionLayout.setVisible(orderIsShowOrderType)
            if (order != null) {
                loadCircleImage(mboundView1, order.skillBrickMini, R.drawable.placeholder_interest_profile_adapter)
            }
            mboundView5.setImageResource(orderOrderTypeIcon)
            TextViewBindingAdapter.setText(mboundView6, orderOrderTypeText)
        }
        if ((dirtyFlags and 0x7L) != 0L) {
            // Mask 0x7 also matches a display-mode-only change, flags 0x1, so the status text is
            // rebound then while the order views above are skipped; the order passed here may be
            // null.
            OrderBindingAdapters.bindOrderStatus(amountText, order)
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // Each entry puts a view found by resource id into its slot, for example R.id.leftView
            // into slot 9, cast to FrameLayout above; slots 0 to 6 have no entry, and init casts
            // slot 0 as the ShadowLayout root.
            sViewsWithIds.put(R.id.content_layout, 7)
            sViewsWithIds.put(R.id.mark, 8)
            sViewsWithIds.put(R.id.leftView, 9)
            sViewsWithIds.put(R.id.layout_bottom, 10)
            sViewsWithIds.put(R.id.layout_right, 11)
            sViewsWithIds.put(R.id.order_detail_button, 12)
            sViewsWithIds.put(R.id.order_cancel_button, 13)
            sViewsWithIds.put(R.id.order_add_time_button, 14)
            sViewsWithIds.put(R.id.order_complete_button, 15)
            sViewsWithIds.put(R.id.skill_lay, 16)
            sViewsWithIds.put(R.id.max_amount_text_view, 17)
            sViewsWithIds.put(R.id.min_amount_text_view, 18)
            sViewsWithIds.put(R.id.pay_amount_text, 19)
            sViewsWithIds.put(R.id.pay_text, 20)
            sViewsWithIds.put(R.id.profit_text, 21)
        }
    }
}
