@file:JvmName("Scopes")

package u.c.a.a

import com.caldetia.android.ui.view.EmptyView
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

// The app's own merged top-level helpers that R8 placed in this short package.

/** A coroutine scope on the context. */
fun b(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

/** A supervisor job: one failed child does not cancel its siblings. */
fun c(): CompletableJob = SupervisorJob()

/** Starts the block in this scope. */
fun CoroutineScope.b0(block: suspend CoroutineScope.() -> Unit): Job = launch(block = block)

/** Shows the empty state of the list. */
fun EmptyView.r0() = showEmpty()
