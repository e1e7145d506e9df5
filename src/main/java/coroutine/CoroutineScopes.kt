package coroutine

import android.content.Context
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * A coroutine scope on the given context (its job and dispatcher), and the screen width that the
 * screens size their views with.
 */
class CoroutineScopes(override val coroutineContext: CoroutineContext) : CoroutineScope {

    companion object {
        /** A scope on the context; with a supervisor job in it, one failed child leaves the others running. */
        @JvmStatic
        fun create(context: CoroutineContext): CoroutineScope = CoroutineScopes(context)

        /** The screen width in pixels. */
        @JvmStatic
        fun screenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

        @JvmStatic
        fun getScreenWidth(context: Context): Int = screenWidth(context)
    }
}
