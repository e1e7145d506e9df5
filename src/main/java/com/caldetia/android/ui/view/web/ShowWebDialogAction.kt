/*
 * Opens a web page in a bottom sheet whose height follows the page's requested aspect ratio, with
 * top dragging on unless the data says otherwise.
 */
package com.caldetia.android.ui.view.web

import androidx.fragment.app.FragmentActivity
import com.caldetia.android.data.model.WebDialogInfo
import density.DensityUtils

internal class ShowWebDialogAction constructor(
    private val data: WebDialogInfo
) : (FragmentActivity) -> Unit {
    override fun invoke(activity: FragmentActivity) {
        val height = data.height?: 0f
        val width = data.width?: 0f
        // Keep the page's aspect ratio when both sizes are given
        var h : Int? = null
        // Otherwise h stays null and the sheet uses its own height. For example, width 375 and
        // height 500 on a 1080 px wide screen give 1080 * (500 / 375) = 1440.
        if (height > 0f && width > 0f) {
            h = (DensityUtils.getScreenWidth(activity) * (height / width)).toInt()
        }
        WebBottomSheetDialog.show(
            fm = activity.supportFragmentManager,
            url = data.url,
            height = h,
            isTopDrag = data.isTopDrag ?: true
        )
    }
}
