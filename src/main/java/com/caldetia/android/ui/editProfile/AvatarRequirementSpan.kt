/*
 * Makes a stretch of text tappable so it opens the avatar requirements dialog through the
 * activity's fragment manager, drawn in the app's link color.
 */
package com.caldetia.android.ui.editProfile

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.caldetia.android.ui.editProfile.dialog.AvatarRequirementsDialog

class AvatarRequirementSpan(val host: EditProfileActivity) : ClickableSpan() {
    override fun onClick(widget: View) {
        val defaultIndex = AvatarRequirementsDialog.DEFAULT_INDEX
        AvatarRequirementsDialog().tryShow(host.supportFragmentManager)
    }

    /**
     * Because super is not called, ClickableSpan's default underline is skipped and only the color
     * changes.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.color = host.getColor(com.caldetia.android.R.color.link)
    }
}
