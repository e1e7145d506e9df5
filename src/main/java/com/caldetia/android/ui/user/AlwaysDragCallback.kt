/*
 * Allows dragging any AppBarLayout it is attached to, since canDrag always returns true.
 */
package com.caldetia.android.ui.user

import com.google.android.material.appbar.AppBarLayout

class AlwaysDragCallback : AppBarLayout.Behavior.DragCallback() {
    override fun canDrag(appBarLayout: AppBarLayout): Boolean {
        return true
    }
}
