/*
 * Displays a plain section heading. update casts the component's data to ComponentTitle and copies
 * its title into the bound label, with no click handling and no other state.
 */
package com.caldetia.android.ui.home.view.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.caldetia.android.data.model.component.Component
import com.caldetia.android.data.model.component.ComponentTitle
import com.caldetia.android.databinding.ViewComponentTitleBinding
import com.caldetia.android.ui.view.adapter.RecyclerViewItem

class ComponentTitleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs),
    RecyclerViewItem<Component, Any> {

    private val binding =
        ViewComponentTitleBinding.inflate(LayoutInflater.from(context), this)

    override fun update(component: Component, position: Int, listener: Any?) {
        // Any other data type in the component makes this cast throw ClassCastException.
        val title = component.data as ComponentTitle
        binding.title.text = title.title
    }
}
