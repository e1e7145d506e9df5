/*
 * Turns the current selections of the home skill filter dialog into one confirm callback, then
 * hides the dialog. Adapters are read at click time, not when the listener is built.
 */
package com.caldetia.android.ui.home.view

import android.view.View

import com.caldetia.android.ui.home.adapter.SkillFilterAdapter

import kotlin.jvm.internal.Ref

import tracking.ClickTracker

/**
 * Each Ref.ObjectRef is a shared holder, so an adapter assigned to it after construction is still
 * seen when the click happens.
 */
class SkillFilterConfirmListener(
    val dialog: HomeSkillFilterDialog,
    val sortAdapter: Ref.ObjectRef<SkillFilterAdapter?>,
    val levelAdapter: Ref.ObjectRef<SkillFilterAdapter?>,
    val positionAdapter: Ref.ObjectRef<SkillFilterAdapter?>,
) : View.OnClickListener {
    override fun onClick(v: View) {
        ClickTracker.trackViewClick(v)
        dialog.apply {
            // Sort sends the first selected item's id, or "0" if the adapter is unset or nothing
            // is selected. Level and position send every selected item, or null if their adapter
            // is unset.
            onFilterConfirmed?.invoke(
                selectedId,
                sortAdapter.element?.items?.firstOrNull { it.isSelected == true }?.id
                    ?: "0",
                levelAdapter.element?.items?.filter { it.isSelected == true }?.toMutableList(),
                positionAdapter.element?.items?.filter { it.isSelected == true }?.toMutableList()
            )
        }
        dialog.tryHide()
    }

}
