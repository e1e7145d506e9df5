/*
 * Large and small row spacings computed by dip, exposed as static Java fields.
 */
package com.caldetia.android.ui.messageCenter.adapter

import com.caldetia.android.ui.utils.dip

object MessageSpacing {
    @JvmField
    val LARGE_SPACING = dip(20)
    @JvmField
    val SMALL_SPACING = dip(4)
}
