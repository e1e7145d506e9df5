/*
 * Binds an Order and an OrderDisplayMode onto the views of one order list item. Each setter stores
 * its variable, sets its bit in mDirtyFlags under a lock and requests a rebind. executeBindings
 * later takes and clears those bits, then updates only the views whose inputs changed. mapBindings
 * resolves views that carry binding tags into the os array, and viewIdMap adds views found by ID.
 * Display mode affects only the avatar image and the nickname; the other views depend on the
 * order.
 */
package com.caldetia.android.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.caldetia.android.R
import com.caldetia.android.data.model.Order
import com.caldetia.android.data.model.OrderDisplayMode
import com.caldetia.android.ui.binding.DateBindingAdapters
import com.caldetia.android.ui.binding.OrderBindingAdapters
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.CircleImageView
import androidx.constraintlayout.widget.ConstraintLayout
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The private constructor gets the os array from mapBindings and passes the typed views to the
 * base class by slot index.
 */
class ItemOrderListBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : ItemOrderListBinding(component, view, os[2] as ImageView, os[3] as LinearLayout, os[7] as CircleImageView, os[11] as TextView, os[10] as TextView, os[9] as TextView, os[8] as TextView, os[0] as ConstraintLayout, os[15] as View, os[1] as TextView, os[12] as TextView, os[13] as TextView, os[4] as TextView) {
    // bit 0: displayMode, bit 1: order, bit 2: full rebind
    var mDirtyFlags: Long = -1L
    /**
     * badgeContainer and iconView come from os slots 5 and 6 and are assigned in init, because the
     * base class has no fields for them.
     */
    val badgeContainer: FrameLayout
    val iconView: ImageView

    /**
     * Public entry point: mapBindings walks the inflated view tree into a 19-slot array, using
     * layout tags plus viewIdMap for untagged views.
     */
    constructor(view: View, component: DataBindingComponent?) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 19, null, viewIdMap)
    )

    /**
     * setTag(null) removes the binding tags that mapBindings matched. setRootTag ties this binding
     * to the root view, and invalidateAll schedules the first full bind.
     */
    init {
        this.refundIcon.setTag(null)
        this.scoreLayout.setTag(null)
        this.badgeContainer = os[5] as FrameLayout
        this.badgeContainer.setTag(null)
        this.iconView = os[6] as ImageView
        this.iconView.setTag(null)
        this.avatarView.setTag(null)
        this.createTimeText.setTag(null)
        this.serviceNumberText.setTag(null)
        this.skillNameText.setTag(null)
        this.nickText.setTag(null)
        this.orderTitleText.setTag(null)
        this.statusText.setTag(null)
        this.orderTypeBadge.setTag(null)
        this.orderTypeLabel.setTag(null)
        this.scoreText.setTag(null)
        setRootTag(view)
        invalidateAll()
    }

    /**
     * Returns true while any dirty bit is set, from construction or a setter until executeBindings
     * takes the flags. It reads under the same lock the setters use.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // The value 4 sets only the full-rebind bit. Both masks in executeBindings (6 and 7)
            // include bit 4, so every view is refreshed.
            mDirtyFlags = 4
        }
        requestRebind()
    }

    /**
     * Dispatches by variable id: 5 goes to displayMode and 10 to order. Any other id returns
     * false, so the caller knows this layout has no such variable.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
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

    /**
     * notifyPropertyChanged(5) tells observers of the binding itself. requestRebind then schedules
     * executeBindings instead of running it at once.
     */
    final override fun setDisplayMode(displayMode: OrderDisplayMode?) {
        this.displayMode = displayMode
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1
        }
        notifyPropertyChanged(5)
        super.requestRebind()
    }

    /**
     * Sets bit 2. Masks 6 and 7 both include it, so an order change refreshes every bound view.
     */
    final override fun setOrder(order: Order?) {
        this.order = order
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2
        }
        notifyPropertyChanged(10)
        super.requestRebind()
    }

    /**
     * No observable fields are registered, so a field change never marks anything dirty.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    public override fun executeBindings() {
        var dirtyFlags = 0L
        var skillName : String? = null
        var isShowOrderType = false
        var mainStatus : Int = 0
        var orderTypeIcon : Int = 0
        var createTime : Long = 0
        var orderTypeText : String? = null
        var orderTypeBackground : Int = 0
        // Copying and zeroing the flags under the lock means a setter that runs during binding
        // sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val displayMode = this.displayMode
        val order = this.order

        // Mask 6 (order or full rebind) copies order values into locals. With a null order they
        // keep their defaults of null, false and 0, and those defaults are applied to the views
        // below.
        if(((dirtyFlags and 6L) != 0L)){
            if ((order != null)) {
                // read order.skillName
                skillName = order.skillName
                // read order.isShowOrderType
                isShowOrderType = order.isShowOrderType
                // read order.mainStatus
                mainStatus = order.mainStatus
                // read order.orderTypeIcon
                orderTypeIcon = order.orderTypeIcon
                // read order.createTime
                createTime = order.createTime
                // read order.orderTypeText
                orderTypeText = order.orderTypeText
                // read order.orderTypeBackground
                orderTypeBackground = order.orderTypeBackground
            }

        }
        // Mask 7 runs on any change because these views also depend on displayMode. For example,
        // setDisplayMode alone leaves the flags at 1, so only this block runs.
        if(((dirtyFlags and 7L) != 0L)){
            // The refund icon shows only when allowNoReasonRefund equals true. A null order hides
            // it.
            this@ItemOrderListBindingImpl.refundIcon.setVisible(if (order != null) order.allowNoReasonRefund == true else false)
            run { OrderBindingAdapters.bindOrderCardImage(this@ItemOrderListBindingImpl.avatarView, order, displayMode) }
            if ((order != null)) {
                // In PAID_ORDER_DISPALY_MODE the nickname is receiveUserNick. Any other mode, null
                // included, shows userNick. With a null order the nickname keeps its previous
                // text.
                if ((displayMode == OrderDisplayMode.PAID_ORDER_DISPALY_MODE)) {
                    this@ItemOrderListBindingImpl.nickText.setText(order.receiveUserNick)
                }
                else {
                    this@ItemOrderListBindingImpl.nickText.setText(order.userNick)
                }
            }
            run { OrderBindingAdapters.bindOrderStatus(this@ItemOrderListBindingImpl.statusText, order) }
        }
        // Mask 6: these views depend only on order, so a change to displayMode alone skips them.
        if((dirtyFlags and 6L) != 0L){

        run { OrderBindingAdapters.bindScoreVisible(this@ItemOrderListBindingImpl.scoreLayout, order) }
        // With a null order, resource 0 and false reach the badge container, so it is hidden.
        this@ItemOrderListBindingImpl.badgeContainer.setBackgroundResource(orderTypeBackground)
        this@ItemOrderListBindingImpl.badgeContainer.setVisible(isShowOrderType)
        this@ItemOrderListBindingImpl.iconView.setImageResource(orderTypeIcon)
        // createTime is formatted with a fixed date pattern and is 0 when the order is null.
        run { DateBindingAdapters.setDate(this@ItemOrderListBindingImpl.createTimeText, createTime, "yyyy-MM-dd HH:mm") }
        // Like the nickname, the service number keeps its previous text when the order is null.
        if ((order != null)) {
            this@ItemOrderListBindingImpl.serviceNumberText.setText(order.serviceNumberText)
        }
        run { TextViewBindingAdapter.setText(this@ItemOrderListBindingImpl.skillNameText, skillName) }
        // The status color runs under mask 6, while bindOrderStatus above runs under mask 7. A
        // displayMode-only change therefore re-runs only bindOrderStatus.
        run { OrderBindingAdapters.bindStatusColor(this@ItemOrderListBindingImpl.statusText, mainStatus) }
        // orderTypeBadge, orderTypeLabel and badgeContainer all follow isShowOrderType, so they
        // show and hide together.
        this@ItemOrderListBindingImpl.orderTypeBadge.setVisible(isShowOrderType)
        run { TextViewBindingAdapter.setText(this@ItemOrderListBindingImpl.orderTypeLabel, orderTypeText) }
        this@ItemOrderListBindingImpl.orderTypeLabel.setVisible(isShowOrderType)
        run { OrderBindingAdapters.bindScoreText(this@ItemOrderListBindingImpl.scoreText, order) }
        }
    }
    companion object {
        /**
         * Maps the IDs of views without binding tags to their slots 14 to 18 in the os array.
         */
        val viewIdMap = SparseIntArray()
        init {
            viewIdMap.put(R.id.orderTitleText, 14)
            viewIdMap.put(R.id.statusText, 15)
            viewIdMap.put(R.id.orderTypeBadge, 16)
            viewIdMap.put(R.id.orderTypeText, 17)
            viewIdMap.put(R.id.orderTypeIcon, 18)
        }
    }
}
