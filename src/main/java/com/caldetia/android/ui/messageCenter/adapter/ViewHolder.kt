/*
 * RecyclerView holder for a message row that exposes its binding, with a companion viewType
 * constant of 0.
 */
package com.caldetia.android.ui.messageCenter.adapter

import androidx.recyclerview.widget.RecyclerView
import com.caldetia.android.databinding.ItemMessageBinding

class ViewHolder(val binding: ItemMessageBinding) :
    RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val viewType = 0
    }
}
