/*
 * Shows one privilege's picture and name and sets the cell's opacity from the level passed as
 * additional data. The layout is inflated by hand and the binding is built from its child views by
 * id, rather than through the generated inflate.
 */
package com.caldetia.android.ui.noble.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.caldetia.android.R
import com.caldetia.android.data.model.NobleInfo
import com.caldetia.android.data.model.NoblePrivilege
import com.caldetia.android.databinding.ItemNobleCenterBinding
import com.caldetia.android.ui.binding.loadImage
import com.caldetia.android.ui.view.adapter.RecyclerViewItem

/**
 * One privilege cell of a noble level page: its picture and name. A privilege that the shown
 * level (the adapter's additional data) does not include is dimmed.
 */
class NobleCenterItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), RecyclerViewItem<NoblePrivilege, NobleInfo?> {

    private val binding: ItemNobleCenterBinding

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.item_noble_center, this, false)
        addView(view)
        // The !! makes construction throw if the layout lacks an icon or label view.
        binding = ItemNobleCenterBinding(
            view as LinearLayout,
            ViewBindings.findChildViewById<ImageView>(view, R.id.icon)!!,
            ViewBindings.findChildViewById<TextView>(view, R.id.label)!!
        )
    }

    override fun update(data: NoblePrivilege, position: Int, nobleInfo: NobleInfo?) {
        binding.icon.loadImage(data.privilegePic)
        binding.label.text = data.privilegeName
        // A null level or null type list counts as included; for example, types [1, 2] with a
        // privilege of type 3 give alpha 0.4.
        val included = nobleInfo?.privilegeTypes?.contains(data.privilegeType) ?: true
        binding.root.alpha = if (included) 1f else 0.4f
    }
}
