package yd

import android.content.Context
import android.util.TypedValue

/** The dp value in whole pixels for this context's screen. */
fun Context.dp(dp: Int): Int =
    (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics) + 0.5f).toInt()
