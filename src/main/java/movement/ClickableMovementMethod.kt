package movement

import android.text.method.LinkMovementMethod

/** Hands taps on clickable spans to them, as links are handled; one shared instance. */
object ClickableMovementMethod {

    private val method by lazy { LinkMovementMethod() }

    @JvmStatic
    fun getInstance(): LinkMovementMethod = method
}
