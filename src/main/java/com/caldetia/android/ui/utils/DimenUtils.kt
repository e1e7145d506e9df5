/*
 * Converts dp to pixels by multiplying by display density and rounding half up. For example, 10 dp
 * at density 2.75 gives 27.5 + 0.5 = 28 px.
 */
package com.caldetia.android.ui.utils

import android.content.Context
import com.caldetia.android.MyApplication

object DimenUtils {
    fun dip2px(dp: Float): Int {
        val scale: Float = MyApplication.instance!!.resources.displayMetrics.density
        return (dp * scale + 0.5f).toInt()
    }

    fun dp2px(context: Context, dp: Int): Int {
        return (dp * context.resources.displayMetrics.density + 0.5f).toInt()
    }
}
