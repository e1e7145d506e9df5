/*
 * Shows a ComponentListC group as a titled card with its own background and icon, with a
 * horizontal list of the group's entries below it. update casts the component's data to
 * ComponentListC.Group and passes its items to a nested adapter. That adapter picks a view for
 * each entry from its layoutType: ComponentListCItemView for ITEM, ComponentListCMoreView for
 * SKIP, and an empty View for anything else.
 */
package com.caldetia.android.ui.home.view.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.caldetia.android.data.model.component.Component
import com.caldetia.android.data.model.component.ComponentListC
import com.caldetia.android.databinding.ViewComponentListCBinding
import com.caldetia.android.ui.utils.SpaceItemDecoration
import com.caldetia.android.ui.utils.dip
import com.caldetia.android.ui.utils.getLitaColor
import com.caldetia.android.ui.view.adapter.BaseTypeRecyclerAdapter
import com.caldetia.android.ui.view.adapter.RecyclerViewItem

import imageloader.ImageLoader

class ComponentListCView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs),
    RecyclerViewItem<Component, Any> {

    /**
     * The adapter is created once in init and kept for the view's lifetime; update only feeds it
     * data.
     */
    val adapter: ComponentListCAdapter

    private val binding =
        ViewComponentListCBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Puts dip(12) of spacing on the right side of each entry in the horizontal list.
        binding.recyclerView.addItemDecoration(SpaceItemDecoration(
            right = dip(12)
        ))
        binding.recyclerView.layoutManager =  LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        adapter = ComponentListCAdapter(context)
        binding.recyclerView.adapter = adapter
    }

    override fun update(component: Component, position: Int, listener: Any?) {
        // This cast throws ClassCastException if the component carries any other data type, so
        // this view must only be bound to ListC groups.
        val group = component.data as ComponentListC.Group
        binding.label.text = group.title
        binding.label.setTextColor(group.titleColor.getLitaColor("#242633"))
        ImageLoader.loadBackground(
            group.background?.backgroundUrl,
            binding.bgIv, "#FFECEC", 12
        )
        ImageLoader.loadIcon(group.background?.iconUrl, binding.iconIv)
        adapter.addData(group.items)
    }

    class ComponentListCAdapter(val context: Context): BaseTypeRecyclerAdapter<ComponentListC.Layout>() {
        /**
         * Maps layoutType to view type codes using the same tests as getItemView, so each code
         * pairs with one view class. For example, a SKIP entry yields 200 and a
         * ComponentListCMoreView, while an unknown type yields 300 and a blank View.
         */
        override fun getChildItemViewType(position: Int): Int {
            return when {
                datas[position].layoutType == ComponentListC.LayoutType.ITEM.type -> {
                    100
                }
                datas[position].layoutType == ComponentListC.LayoutType.SKIP.type -> {
                    200
                }
                else -> 300
            }
        }

        override fun getItemView(position: Int): View {
            return when {
                datas[position].layoutType == ComponentListC.LayoutType.ITEM.type -> {
                    ComponentListCItemView(context)
                }
                datas[position].layoutType == ComponentListC.LayoutType.SKIP.type -> {
                    ComponentListCMoreView(context)
                }
                else -> {
                    View(context)
                }
            }
        }
    }
}
