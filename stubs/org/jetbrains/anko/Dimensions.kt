// Stand-in for Anko commons' dimension helpers (org.jetbrains.anko, anko-commons 0.10.8 was only on
// jcenter): dp to whole pixels.
@file:JvmName("DimensionsKt")

package org.jetbrains.anko

import android.content.Context
import android.view.View

fun Context.dip(value: Int): Int = (value * resources.displayMetrics.density).toInt()

fun View.dip(value: Int): Int = context.dip(value)
