@file:JvmName("Scopes")

package u.c.a.a

import com.caldetia.android.ui.view.EmptyView

// The app's own merged top-level helpers that R8 placed in this short package.

/** Shows the empty state of the list. */
fun EmptyView.r0() = showEmpty()
