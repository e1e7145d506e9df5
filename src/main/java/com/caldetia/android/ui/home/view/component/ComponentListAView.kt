/*
 * Renders a titled section with a horizontally scrolling row of ComponentListAItemView tiles, an
 * optional "all" link, and a horizontal scroll bar drawn by an item decoration. update reads the
 * component's data as a ComponentListA.Group. It fills the header text and color, shows the link
 * only when the group's skip icon carries an action, and passes the group's items to the adapter.
 */
package com.caldetia.android.ui.home.view.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.caldetia.android.data.model.component.Component
import com.caldetia.android.data.model.component.ComponentListA
import com.caldetia.android.databinding.ViewComponentListABinding
import com.caldetia.android.ui.home.view.HorizontalScrollBarDecoration
import com.caldetia.android.ui.utils.getLitaColor
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.adapter.RecyclerViewItem
import com.caldetia.android.ui.view.adapter.SingleTypeRecyclerAdapter
import com.vallavan.action.ActionUtils

import tracking.ClickTracker

class ComponentListAView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs), RecyclerViewItem<Component, Any?> {
    private val binding: ViewComponentListABinding

    /**
     * This is public so code outside the view can reach the adapter that backs the tile row.
     */
    val adapter: SingleTypeRecyclerAdapter<ComponentListA.Layout>

    init {
        binding = ViewComponentListABinding.inflate(LayoutInflater.from(context), this)
        orientation = VERTICAL

        binding.recyclerView.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        adapter = SingleTypeRecyclerAdapter(context, ComponentListAItemView::class.java)
        binding.recyclerView.adapter = adapter

        //横向滚动条
        binding.recyclerView.addItemDecoration(HorizontalScrollBarDecoration())
    }

    override fun update(component: Component, position: Int, additional: Any?) {
        // The as cast throws ClassCastException when the component's data is not a
        // ComponentListA.Group, so this view must only receive components that carry a group.
        val group = component.data as ComponentListA.Group
        binding.headerText.text = group.title
        // "#242633" is passed to getLitaColor together with the group's title color.
        binding.headerText.setTextColor(getLitaColor(group.titleColor, "#242633"))

        val action = group.skipIcon?.action
        // The link is visible only when there is an action. The click listener is still set either
        // way, but a hidden view receives no taps.
        binding.allLayout.setVisible(action != null)
        binding.allLayout.setOnClickListener { view ->
            ClickTracker.trackViewClick(view)
            // This tags the action object itself before dispatch, so the source stays "home_skill"
            // on that object after the tap.
            action?.source = "home_skill"
            ActionUtils.doAction(context, action)
        }

        adapter.addData(group.items)
    }
}
