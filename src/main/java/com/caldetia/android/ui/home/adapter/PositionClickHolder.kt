/*
 * Wraps a callback that receives the clicked item's position.
 */
package com.caldetia.android.ui.home.adapter

class PositionClickHolder(val clickListener: (Int) -> Unit)
