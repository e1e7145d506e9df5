package movement

import android.text.method.LinkMovementMethod

/** Hands taps on clickable spans to them; one shared instance. */
object LinkMovementHelper {

    private val method by lazy { LinkMovementMethod() }

    @JvmStatic
    fun getInstance(): LinkMovementMethod = method
}
