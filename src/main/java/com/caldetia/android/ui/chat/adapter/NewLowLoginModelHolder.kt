/*
 * Base holder for the login rows; its root must be a RelativeLayout, which it exposes again as
 * rootView.
 */
package com.caldetia.android.ui.chat.adapter

import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView

open class NewLowLoginModelHolder(binding: RelativeLayout) :
    RecyclerView.ViewHolder(binding) {
    val rootView: View = binding
}
