package app.coroutine

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.unboxState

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
        undispatchedScope: ScopeCoroutine<*>,
        childScope: ScopeCoroutine<*>,
        block: suspend ScopeCoroutine<*>.() -> Any?,
    ): Any? {
        return (block as Function2<ScopeCoroutine<*>, ScopeCoroutine<*>, Any?>).runUndispatched(childScope, undispatchedScope)
    }

    private fun Function2<ScopeCoroutine<*>, ScopeCoroutine<*>, Any?>.runUndispatched(receiver: ScopeCoroutine<*>, scope: ScopeCoroutine<*>): Any? {
        // A throw from the block becomes a CompletedExceptionally state instead of escaping, so failures go through the
        // same scope.makeCompletingOnce completion path.
        val result = try {
            invoke(receiver, scope)
        } catch (t: Throwable) {
            CompletedExceptionally(t, false)
        }

        return when {
            // If the block suspends, the scope finishes it later, so makeCompletingOnce is not called here.
            result === COROUTINE_SUSPENDED -> COROUTINE_SUSPENDED

            else -> when (val state = scope.makeCompletingOnce(result)) {
                // COMPLETING_WAITING_CHILDREN from makeCompletingOnce means the scope is still waiting on children, so the caller sees a
                // suspension.
                COMPLETING_WAITING_CHILDREN -> COROUTINE_SUSPENDED
                is CompletedExceptionally -> throw state.cause
                else -> unboxState(state)
            }
        }
    }

}
