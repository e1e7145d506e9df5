package utils.common.ui.ext

import android.content.Context
import android.util.TypedValue

/** The dp value in whole pixels for this context's screen (negative values round away from 0). */
fun Context.dpToPx(dp: Float): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics).let {
        if (it >= 0f) (it + 0.5f).toInt() else (it - 0.5f).toInt()
    }

fun Context.dpToPx(dp: Int): Int = dpToPx(dp.toFloat())

@JvmName("dpToPxOf")
fun dpToPx(context: Context, dp: Int): Int = context.dpToPx(dp.toFloat())
