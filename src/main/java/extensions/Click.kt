package extensions

import android.view.View

/** Runs the block when the view is clicked. */
fun View.click(block: () -> Unit) = setOnClickListener { block() }
