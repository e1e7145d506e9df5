/*
 * Runs each lambda passed to execute as a fire-and-forget coroutine on Dispatchers.IO, in one
 * scope shared through the single lazily created instance.
 */
package com.caldetia.android.ui.utils

import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Executes the call on [Dispatchers.IO]
 */

class CoroutineScopeIOExecutor private constructor() {

    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    fun execute(call: () -> Unit) {
        coroutineScope.launch { call() }
    }

    companion object {
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            CoroutineScopeIOExecutor()
        }
    }
}
