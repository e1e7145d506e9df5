/*
 * Shows one top-up option from a SkuInfo in a card and styles it by a selected flag. The flag and
 * the option each own a dirty bit, set under a lock before a rebind is requested. executeBindings
 * takes and clears the bits and touches only the views whose inputs changed: colors for the flag,
 * texts for the option. A full rebind, marked by bit 4, passes both masks and refreshes
 * everything.
 */
package com.caldetia.android.databinding

import android.graphics.Color
import android.util.SparseIntArray
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import billing.sku.SkuInfo
import com.caldetia.android.R
import com.google.android.material.card.MaterialCardView
import android.widget.TextView

/**
 * The base class receives the card and two texts. Slot 0, the root ConstraintLayout, and slot 4,
 * found by ID, get no field.
 */
class ItemTopUpOptionBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : ItemTopUpOptionBinding(component, view, os[1] as MaterialCardView, os[2] as TextView, os[3] as TextView) {
    // bit 0: selected, bit 1: item, bit 2: full rebind
    var mDirtyFlags: Long = -1L

    /**
     * mapBindings fills a 5-slot array from layout tags and viewIdMap.
     */
    constructor(view: View, component: DataBindingComponent?) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 5, null, viewIdMap)
    )

    /**
     * Clears binding tags, including the root's though it has no field, then sets the root tag and
     * schedules a full bind.
     */
    init {
        this.cardView.setTag(null)
        this.amountText.setTag(null)
        (os[0] as ConstraintLayout).setTag(null)
        this.priceText.setTag(null)
        setRootTag(view)
        invalidateAll()
    }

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
            mDirtyFlags = 4
        }
        requestRebind()
    }

    /**
     * Id 8 is handled inline: it stores the Boolean, sets bit 1, notifies and requests a rebind,
     * as setOption does for its bit. Id 15 goes to setOption. Other ids return false; both handled
     * ids return true.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (8 == variableId) {
            this.selected = variable as Boolean?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1
            }
            notifyPropertyChanged(8)
            super.requestRebind()
        } else if (15 == variableId) {
            setOption(variable as SkuInfo?)
        } else {
            return false
        }
        return true
    }

    /**
     * Stores the item, sets bit 2, notifies id 15 and requests a rebind.
     */
    fun setOption(item: SkuInfo?) {
        this.item = item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2
        }
        notifyPropertyChanged(15)
        super.requestRebind()
    }

    /**
     * No observed fields, so a field change never marks anything dirty.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    public override fun executeBindings() {
        var dirtyFlags = 0L
        var itemPriority : Int = 0
        var itemPrice : String? = null
        var isSelected : Boolean = false
        var amountString : String? = null
        var priceString : String? = null
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val selected = this.selected
        val item = this.item
        // Unboxing turns a null selected into false, so a missing flag styles the card as
        // unselected.
        if(((dirtyFlags and 5L) != 0L)){
            isSelected = ViewDataBinding.safeUnbox(selected)
        }
        // Mask 6. With a null item the priority stays 0, so the amount text becomes "0".
        if((dirtyFlags and 6L) != 0L){
            if ((item != null)) {
                // read option.priority
                itemPriority = item.priority
                // read option.price
                itemPrice = item.price
            }
            // The amount text shows the priority as a decimal number; for example, priority 100
            // gives "100".
            amountString = itemPriority.toString()
            priceString = itemPrice.toString()
        }
        if(((dirtyFlags and 5L) != 0L)){
            // A selected card gets one stroke color and one price color; an unselected card gets
            // another stroke and black price text. Both checks read the same flag, so the card and
            // the price text always switch together.
            if (isSelected) {
                this@ItemTopUpOptionBindingImpl.cardView.setStrokeColor(Color.parseColor("#FFC219"))
            }
            else {
                this@ItemTopUpOptionBindingImpl.cardView.setStrokeColor(Color.parseColor("#E5E5E5"))
            }
            if (isSelected) {
                this@ItemTopUpOptionBindingImpl.priceText.setTextColor(Color.parseColor("#FBB11B"))
            }
            else {
                this@ItemTopUpOptionBindingImpl.priceText.setTextColor(Color.BLACK)
            }
        }
        // The texts are written only on an item change or full rebind, so toggling selected alone
        // leaves them unchanged.
        if((dirtyFlags and 6L) != 0L){
            run { TextViewBindingAdapter.setText(this@ItemTopUpOptionBindingImpl.amountText, amountString) }
            run { TextViewBindingAdapter.setText(this@ItemTopUpOptionBindingImpl.priceText, priceString) }
        }
    }
    companion object {
        /**
         * topPriceTag is the only view found by ID, in slot 4.
         */
        val viewIdMap = SparseIntArray()
        init {
            viewIdMap.put(R.id.topPriceTag, 4)
        }
    }
}
