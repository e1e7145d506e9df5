/*
 * Base for login-row holders: keeps the RelativeLayout root as rootView and gives bind an empty
 * default.
 */
package com.caldetia.android.ui.chat.adapter

import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView

open class LowLoginModelHolder(binding: RelativeLayout) : RecyclerView.ViewHolder(binding) {

    val rootView: View = binding

    open fun bind(item: String, actionHandler: ActionHandler) {

    }

}
