/*
 * A list row that shows one text option, driven through RecyclerViewItem with the text passed as
 * data; every row after the first shows a divider line.
 */
package com.caldetia.android.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.caldetia.android.R
import com.caldetia.android.databinding.ItemDialogOptionBinding
import com.caldetia.android.ui.utils.dip
import com.caldetia.android.ui.utils.screenWidthPx
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.adapter.RecyclerViewItem

class DialogOptionItemView : FrameLayout, RecyclerViewItem<Any?, Any?> {
    private val binding:ItemDialogOptionBinding

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Inflating against this parent without attaching gives the root the layout params from
        // the XML, and it is then added by hand.
        LayoutInflater.from(context).inflate(R.layout.item_dialog_option, this, false).apply {
            addView(this)
            binding = ItemDialogOptionBinding.bind(this)
            // Example: 1080 px at density 3 gives 1080 - 90 = 990 px.
            binding.optionText.layoutParams.width = screenWidthPx() - 30.dip()
        }
    }

    override fun update(data: Any?, adapterPosition: Int, any: Any?) {
        // A non-null value that is not a String throws ClassCastException here.
        update((data as String?), adapterPosition,any)
    }

    fun update(data: String?, adapterPosition: Int, any: Any?) {
        binding.lineView.setVisible(adapterPosition > 0)
        binding.optionText.text = data
    }
}
