/*
 * Shared singleton action whose invocation does nothing, for places that need a no-argument
 * callback.
 */
package com.caldetia.android

object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
