package density

import android.content.Context

/** The dp value in whole pixels for this context's screen. */
fun Context.dp2px(dp: Int): Int = DensityUtils.dp2px(this, dp)
