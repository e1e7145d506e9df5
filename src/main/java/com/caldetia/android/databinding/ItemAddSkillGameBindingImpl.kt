/*
 * Binds one row of a skill-category list: the category's name goes into nameText, and a tap on
 * itemLayout passes the current category to the adapter's clickListener. The tap handler is a
 * SkillClickHandler made in init and attached only during a full refresh. The category and adapter
 * setters mark dirty bits, executeBindings uses those bits to decide whether to refresh the name,
 * and onClick reads both variables at the moment of the tap.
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
import callback.SkillClickHandler
import com.caldetia.android.R
import com.caldetia.android.data.model.SkillCategory
import com.caldetia.android.ui.skill.adapter.SkillCategoryClickListener

open class ItemAddSkillGameBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<out Any?>
) : ItemAddSkillGameBinding(
    bindingComponent, root,
    bindings[0] as LinearLayout?,
    bindings[2] as ImageView?,
    bindings[1] as TextView?
), SkillClickHandler.ClickCallback {

    // dirty flag
    var mDirtyFlags: Long = -1L
    /* flag mapping
        flag 0 (0x1L): skillCategory
        flag 1 (0x2L): adapter
        flag 2 (0x4L): null
    flag mapping end*/

    val mCallback1: SkillClickHandler?

    init {
        itemLayout.setTag(null)
        nameText.setTag(null)
        setRootTag(root)
        // The callback is made before invalidateAll, so the first executeBindings can attach it;
        // the id 1 is the sourceId handed back to onClick.
        mCallback1 = SkillClickHandler(this, 1)
        invalidateAll()
    }

    constructor(view: View, component: DataBindingComponent?) : this(
        component, view, ViewDataBinding.mapBindings(component, view, 3, null, sViewsWithIds)
    )

    /**
     * Bit 0x4 matches both the name mask 0x5 and the listener mask 0x4, so the first pass sets the
     * name and attaches the click listener.
     */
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
     * Id 14 selects the category and 13 the adapter, the same ids their setters report; any other
     * id returns false.
     */
    final override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (14 == variableId) {
            setSkillCategory(variable as SkillCategory?)
        } else if (13 == variableId) {
            setAdapter(variable as SkillCategoryClickListener?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    final override fun setSkillCategory(skillCategory: SkillCategory?) {
        this.skillCategory = skillCategory
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(14)
        super.requestRebind()
    }

    /**
     * Bit 0x2 is never tested in executeBindings: with flags 0x2 alone the pass changes no view,
     * since onClick looks up the adapter only when the row is tapped.
     */
    final override fun setAdapter(adapter: SkillCategoryClickListener?) {
        this.adapter = adapter
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(13)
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
        val skillCategory = this.skillCategory
        var name: String? = null
        // Mask 0x5 is the category bit plus the full-refresh bit; with a null category, name stays
        // null and nameText is given null text.
        if ((dirtyFlags and 0x5L) != 0L) {
            if (skillCategory != null) {
                // read skillCategory.name
                name = skillCategory.name
            }
        }
        if ((dirtyFlags and 0x4L) != 0L) {
            itemLayout.setOnClickListener(mCallback1)
        }
        if ((dirtyFlags and 0x5L) != 0L) {
            TextViewBindingAdapter.setText(nameText, name)
        }
    }

    // callback impls
    final override fun onClick(sourceId: Int) {
        // Both variables are read at tap time, so values set after the last pass still apply; with
        // no adapter the tap does nothing.
        val skillCategory = this.skillCategory
        val adapter = this.adapter
        if (adapter != null) {
            adapter.clickListener.invoke(skillCategory!!)
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.img, 2)
        }
    }
}
