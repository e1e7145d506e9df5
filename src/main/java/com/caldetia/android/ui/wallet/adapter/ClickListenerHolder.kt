/*
 * Wraps an Int callback that view holders call with a clicked position.
 */
package com.caldetia.android.ui.wallet.adapter

class ClickListenerHolder(val clickListener: (Int) -> Unit)
