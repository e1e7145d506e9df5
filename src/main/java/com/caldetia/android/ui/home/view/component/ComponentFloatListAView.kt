/*
 * Builds a padded, horizontally scrolling list whose rows are ComponentFloatListAItemView
 * instances bound to ComponentListA.Layout data through SingleTypeRecyclerAdapter. The constructor
 * inflates the layout into this view, sets the list's spacing and layout manager, and attaches the
 * adapter. A separate item view, styled as a "more" entry, runs the stored action when tapped and
 * does nothing while that action is null.
 */
package com.caldetia.android.ui.home.view.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.caldetia.android.data.model.component.ComponentListA
import com.caldetia.android.databinding.ViewComponentFloatListABinding
import com.caldetia.android.ui.utils.SpaceItemDecoration
import com.caldetia.android.ui.utils.dip
import com.caldetia.android.ui.view.adapter.SingleTypeRecyclerAdapter
import com.vallavan.action.ActionBean
import com.vallavan.action.ActionUtils

class ComponentFloatListAView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val itemView: ComponentFloatListAItemView
    private val adapter: SingleTypeRecyclerAdapter<ComponentListA.Layout>
    private var action: ActionBean<Any>? = null

    init {
        // Passing this as the parent attaches the inflated layout directly under this FrameLayout.
        val binding = ViewComponentFloatListABinding.inflate(LayoutInflater.from(context), this)

        setPadding(0, dip(12), 0, dip(12))

        binding.recyclerView.addItemDecoration(
            SpaceItemDecoration(
                dip(8),
                dip(8),
                dip(8),
            )
        )
        binding.recyclerView.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        // The adapter is given the row view class, so each row it creates is a
        // ComponentFloatListAItemView.
        adapter = SingleTypeRecyclerAdapter(context, ComponentFloatListAItemView::class.java)
        binding.recyclerView.adapter = adapter

        itemView = ComponentFloatListAItemView(context)
        itemView.setMoreViewStyle()
        // The action is read when the tap happens, so a later assignment to action takes effect
        // without registering the listener again.
        itemView.setOnClickListener {
            action?.let { ActionUtils.doAction(context, it) }
        }
    }

    companion object {

        const val DEFAULT_VALUE: Int = 0
    }
}
