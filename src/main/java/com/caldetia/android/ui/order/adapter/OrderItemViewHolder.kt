/*
 * Wraps either order-row binding type, so one holder class serves both list layouts.
 */
package com.caldetia.android.ui.order.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView ViewHolder.
 */
class OrderItemViewHolder(val binding: ViewDataBinding) :
    RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val VIEW_TYPE = 0
    }
}
