/*
 * Binds a SkillCategory's name to a category item and sends taps on the root layout to a click
 * handler. Setters set dirty bits under a lock and request a rebind. executeBindings takes and
 * clears the bits and sets the title when a category change or full rebind is pending. It attaches
 * the click listener only on a full rebind, and onClick looks up the handler and category at tap
 * time.
 */
package com.caldetia.android.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.caldetia.android.R
import com.caldetia.android.data.model.SkillCategory
import com.caldetia.android.ui.home.adapter.SkillCategoryClickHolder
import callback.SkillClickHandler

/**
 * Three views: the root layout and title carry binding tags, and the icon in slot 2 is found by ID
 * through viewIdMap.
 */
class ItemSkillCategoryBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : ItemSkillCategoryBinding(component, view, os[0] as LinearLayout, os[2] as ImageView, os[1] as TextView), SkillClickHandler.ClickCallback{
    // bit 0: category, bit 1: clickHandler, bit 2: full rebind
    var mDirtyFlags: Long = -1L
    /**
     * Built once in init, with this binding as callback and source id 1, and reused as the root's
     * click listener.
     */
    val clickCallback: SkillClickHandler

    constructor(view: View, component: DataBindingComponent?) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 3, null, viewIdMap)
    )

    /**
     * Clears binding tags, sets the root tag, builds the callback and schedules a full bind.
     */
    init {
        this.rootLayout.setTag(null)
        this.titleText.setTag(null)
        setRootTag(view)
        // listeners
        clickCallback = SkillClickHandler(this, 1)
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

    /**
     * Bit 4 alone passes mask 4, which attaches the listener, and mask 5, which sets the title.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4
        }
        requestRebind()
    }

    /**
     * Id 14 goes to category and id 13 goes to clickHandler. Any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (14 == variableId) {
            setCategory(variable as SkillCategory?)
        } else if (13 == variableId) {
            setClickHandler(variable as SkillCategoryClickHolder?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setCategory(category: SkillCategory?) {
        this.mCategory = category
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1
        }
        notifyPropertyChanged(14)
        super.requestRebind()
    }

    /**
     * Bit 2 matches neither mask, so a new handler changes no view. onClick uses it on the next
     * tap.
     */
    override fun setClickHandler(clickHandler: SkillCategoryClickHolder?) {
        this.mClickHandler = clickHandler
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2
        }
        notifyPropertyChanged(13)
        super.requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    public override fun executeBindings() {
        var dirtyFlags = 0L
        var categoryName : String? = null
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val category = this.category
        // Example: after only setCategory the flags are 1. 1 and 5 is 1, so the title updates; 1
        // and 4 is 0, so the listener is not reattached.
        if(((dirtyFlags and 5L) != 0L)){
            // With a null category the title is set to null below.
            if (category != null) {

                // read category.name
                categoryName = category.name
            }

        }
        if((dirtyFlags and 4L) != 0L){
            this@ItemSkillCategoryBindingImpl.rootLayout.setOnClickListener(clickCallback)
        }
        if(((dirtyFlags and 5L) != 0L)){
            TextViewBindingAdapter.setText(this@ItemSkillCategoryBindingImpl.titleText, categoryName)
        }
    }

    /**
     * Does nothing while no handler is set. Otherwise it passes the category read at tap time to
     * the handler's clickListener.
     */
    override fun onClick(sourceId: Int) {
        val category = this.category
        val clickHandler = this.clickHandler
        if (clickHandler != null) {
            clickHandler.clickListener.invoke(category!!)
        }
    }
    companion object {
        val viewIdMap = SparseIntArray()
        init {
            viewIdMap.put(R.id.titleIcon, 2)
        }
    }
}
