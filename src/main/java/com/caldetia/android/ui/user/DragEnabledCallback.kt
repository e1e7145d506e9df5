/*
 * Lets the AppBarLayout be dragged by touch in every case, since it returns true unconditionally.
 */
package com.caldetia.android.ui.user

import com.google.android.material.appbar.AppBarLayout

class DragEnabledCallback : AppBarLayout.Behavior.DragCallback() {

    override fun canDrag(appBarLayout: AppBarLayout): Boolean {
        return true
    }
}
