/*
 * Lays out one recycler row as two columns of brick items. update reads a ComponentBrick.Group and
 * builds a view for each layout in its left and right lists. For each layout, getNewItemView picks
 * a brick view by type, the view is bound, and it is stacked in the matching column. The view's
 * tag holds the last bound position. A full rebuild happens only when that position changes or the
 * group's isRequestLayout flag is set; otherwise the existing children are rebound in place.
 */
package com.caldetia.android.ui.home.view.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import dimension.DimensionUtils
import com.caldetia.android.data.model.component.Component
import com.caldetia.android.data.model.component.ComponentBrick
import com.caldetia.android.data.model.component.ComponentEnum
import com.caldetia.android.databinding.ViewComponentBrickBinding
import com.caldetia.android.ui.home.view.component.brick.ComponentBrickAView
import com.caldetia.android.ui.home.view.component.brick.ComponentBrickBView
import com.caldetia.android.ui.home.view.component.brick.ComponentBrickBaseView
import com.caldetia.android.ui.home.view.component.brick.ComponentBrickCView
import com.caldetia.android.ui.home.view.component.brick.ComponentBrickDView
import com.caldetia.android.ui.home.view.component.brick.ComponentBrickEView
import com.caldetia.android.ui.home.view.component.brick.ComponentBrickFView
import com.caldetia.android.ui.home.view.component.brick.ComponentBrickGView
import com.caldetia.android.ui.view.adapter.RecyclerViewItem
import java.util.EnumSet

/**
 * The additional argument is not read here; it is only handed on unchanged to every brick view's
 * update.
 */
class ComponentBrickView @kotlin.jvm.JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs), RecyclerViewItem<Component, Any> {

    /**
     * Inflates the row layout into this view; leftColumn and rightColumn are the containers that
     * update fills.
     */
    private val binding: ViewComponentBrickBinding = ViewComponentBrickBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    init {
        orientation = HORIZONTAL
        // The row gets 10dp on the left and right, 4dp at the bottom and none on top.
        val left = DimensionUtils.dpToPx(context, 10)
        val right = DimensionUtils.dpToPx(context, 10)
        val bottom = DimensionUtils.dpToPx(context, 4)
        setPadding(left, 0, right, bottom)
    }

    /** The types that getNewItemView makes a view for. */
    private val brickTypes = EnumSet.range(ComponentEnum.BRICK_A, ComponentEnum.BRICK_G)

    /**
     * Returns null for any type outside the seven bricks, so such layouts get no child. brickTypes
     * is a declaration-order range, so it matches this when only BRICK_A through BRICK_G are
     * declared from BRICK_A to BRICK_G.
     */
    private fun getNewItemView(data: Component): ComponentBrickBaseView? {
        return when (data.typeEnum) {
            ComponentEnum.BRICK_A -> ComponentBrickAView(context)
            ComponentEnum.BRICK_B -> ComponentBrickBView(context)
            ComponentEnum.BRICK_C -> ComponentBrickCView(context)
            ComponentEnum.BRICK_D -> ComponentBrickDView(context)
            ComponentEnum.BRICK_E -> ComponentBrickEView(context)
            ComponentEnum.BRICK_F -> ComponentBrickFView(context)
            ComponentEnum.BRICK_G -> ComponentBrickGView(context)
            else -> null
        }
    }

    override fun update(data: Component, position: Int, additional: Any?) {
        // The cast throws if the component's data is not a ComponentBrick.Group.
        val group = data.data as ComponentBrick.Group
        val leftData = group.leftData
        val rightData = group.rightData

        // Rebuild the columns when bound to a new position or when a relayout was requested
        if (tag != position || group.isRequestLayout) {
            // Clearing the flag means the next bind at the same position takes the in-place path
            // unless the flag is set again.
            group.isRequestLayout = false
            // The tag starts as null, so the first bind of any position always rebuilds.
            tag = position
            binding.leftColumn.removeAllViews()
            // A null side or null list leaves that column empty. The index passed on is the
            // layout's place in the full list, counting layouts that were skipped.
            leftData?.layoutList?.forEachIndexed { index, layout ->
                getNewItemView(layout)?.let {
                    it.update(layout, index, additional)
                    binding.leftColumn.addView(
                        it,
                        LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
                            // Each brick gets an 8dp bottom margin, on top of the row's 4dp bottom
                            // padding.
                            bottomMargin = DimensionUtils.dpToPx(context, 8)
                        }
                    )
                }
            }

            binding.rightColumn.removeAllViews()
            rightData?.layoutList?.forEachIndexed { index, layout ->
                getNewItemView(layout)?.let {
                    it.update(layout, index, additional)
                    binding.rightColumn.addView(
                        it,
                        LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
                            bottomMargin = DimensionUtils.dpToPx(context, 8)
                        }
                    )
                }
            }
        } else {
            // The fast path pairs the children, in order, with the layouts that got one: a layout
            // of an unknown type was skipped by the rebuild, and one added since has no child yet.
            leftData?.layoutList?.withIndex()?.filter { it.value.typeEnum in brickTypes }?.forEachIndexed { child, (index, layout) ->
                (binding.leftColumn.getChildAt(child) as? ComponentBrickBaseView)?.update(
                    layout,
                    index,
                    additional
                )
            }

            // The child index counts only known-type layouts, while index keeps the list position.
            // For example, with layouts [A, unknown, B], child 0 gets A with index 0 and child 1
            // gets B with index 2.
            rightData?.layoutList?.withIndex()?.filter { it.value.typeEnum in brickTypes }?.forEachIndexed { child, (index, layout) ->
                (binding.rightColumn.getChildAt(child) as? ComponentBrickBaseView)?.update(
                    layout,
                    index,
                    additional
                )
            }

        }
    }
}
