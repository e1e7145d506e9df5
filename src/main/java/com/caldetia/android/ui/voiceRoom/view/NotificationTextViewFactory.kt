/*
 * Builds each TextView that a ViewSwitcher swaps in for notification text, so every switched view
 * shares the same 12sp medium font, fixed colour and single-line ending.
 */
package com.caldetia.android.ui.voiceRoom.view

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import android.widget.ViewSwitcher
import androidx.core.content.res.ResourcesCompat
import com.caldetia.android.R

internal class NotificationTextViewFactory(private val context: Context) : ViewSwitcher.ViewFactory {

    override fun makeView(): View {
        return TextView(context).apply {
            setTextSize(12f)
            typeface = ResourcesCompat.getFont(context, R.font.robot_medium)
            setTextColor(Color.parseColor("#FFED7C"))
            // A single line ending in an ellipsis keeps long text from growing the switcher's
            // height.
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
        }
    }
}
