package viewclick

import android.view.View

/** Runs the block when the view is clicked. */
fun View.setOnViewClick(block: () -> Unit) = setOnClickListener { block() }
