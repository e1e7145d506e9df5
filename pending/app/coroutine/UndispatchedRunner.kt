package app.coroutine

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.internal.r
import kotlinx.coroutines.q1_2
import kotlinx.coroutines.w

/**
 * Runs a suspend block on the caller's thread without dispatching or intercepting its
 * continuation.
 */
object UndispatchedRunner {

    /**
     * 直接在当前线程运行 suspend 流程，但不会使用 UndispatchedCoroutine
     */
    @JvmStatic
    fun invokeSuspendWithoutIntercepted(
        undispatchedScope: r,
        childScope: r,
        block: suspend r.() -> Any?,
    ): Any? {
        return (block as Function2<r, r, Any?>).runUndispatched(childScope, undispatchedScope)
    }

    private fun Function2<r, r, Any?>.runUndispatched(receiver: r, scope: r): Any? {
        // A throw from the block becomes a w state instead of escaping, so failures go through the
        // same scope.W completion path.
        val result = try {
            invoke(receiver, scope)
        } catch (t: Throwable) {
            w(false, t)
        }

        return when {
            // If the block suspends, the scope finishes it later, so W is not called here.
            result === COROUTINE_SUSPENDED -> COROUTINE_SUSPENDED

            else -> when (val state = scope.W(result)) {
                // q1_2.b from W means the scope is still waiting on children, so the caller sees a
                // suspension.
                q1_2.b -> COROUTINE_SUSPENDED
                is w -> throw state.a
                else -> q1_2.a(state)
            }
        }
    }

}
