/*
 * Base for the login rows: takes a RelativeLayout root, exposes it as root, and its default bind
 * does nothing.
 */
package com.caldetia.android.ui.chat.adapter

import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView

open class NewHighLoginModelHolder(binding: RelativeLayout) : RecyclerView.ViewHolder(binding) {
    val root: View = binding

    open fun bind(item: String, actionHandler: LoginActionHandler) {}
}
