/*
 * Base holder for login rows: it keeps the root layout and has an empty bind that subclasses
 * override to wire taps.
 */
package com.caldetia.android.ui.chat.adapter

import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView

open class HighLoginModelHolder(binding: RelativeLayout) : RecyclerView.ViewHolder(binding) {

    val rootView: View = binding
    open fun bind(item: String, actionHandler: ActionHandler2) {

    }
}
