package com.caldetia.android.ui.view

import android.content.Context
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A vertical list manager that survives the adapter's data changing under a running layout
 * ("Inconsistency detected"): the layout pass is dropped and redone on the next change.
 */
class WrapContentLinearLayoutManager(context: Context) : LinearLayoutManager(context) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            Log.w("WrapContentLinearLayoutManager", "onLayoutChildren: ${e.message}")
        }
    }

    override fun supportsPredictiveItemAnimations(): Boolean = false
}
