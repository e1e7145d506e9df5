/*
 * Renders one delete-account reason row for a recycler adapter. The payload overload of update
 * hands off to RecyclerViewItemUpdater. The three-argument overload casts the element and calls
 * the typed update. The typed update mirrors the reason's selected flag onto the icon's selected
 * state, the text weight and the text color.
 */
package com.caldetia.android.ui.deleteAccount.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.caldetia.android.R
import com.caldetia.android.data.model.DeleteAccountReason
import com.caldetia.android.databinding.ItemDeleteAccountReasonBinding
import com.caldetia.android.ui.view.adapter.RecyclerViewItem
import com.caldetia.android.ui.view.adapter.RecyclerViewItemUpdater

/**
 * Selectable reason row with an icon and the reason text.
 */
class DeleteAccountReasonItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs), RecyclerViewItem<Any?, Any?> {

    lateinit var binding: ItemDeleteAccountReasonBinding

    init {
        val container = LayoutInflater.from(context).inflate(
            R.layout.item_delete_account_reason,
            this,
            false
        )
        // The inflated container becomes the only child, and the binding is built from it rather
        // than from this view.
        addView(container)

        binding = ItemDeleteAccountReasonBinding.bind(container)

        orientation = HORIZONTAL
    }

    override fun update(
        element: Any?,
        position: Int,
        listener: Any?,
        payloads: List<Any>
    ) {
        RecyclerViewItemUpdater.updateItem(this, element, position, listener, payloads)
    }

    override fun update(
        element: Any?,
        position: Int,
        listener: Any?
    ) {
        // A null element, or one that is not a DeleteAccountReason, makes this cast throw.
        update(
            data = element as DeleteAccountReason,
            position = position,
            additional = listener
        )
    }

    fun update(
        data: DeleteAccountReason,
        position: Int,
        additional: Any?
    ) {
        val isSelected = data.isSelected
        // Setting isSelected on the icon lets a state-aware drawable choose its look. Selected
        // rows get bold dark text; the others get regular, lighter text.
        binding.iconImage.isSelected = isSelected
        binding.reasonText.text = data.reason
        binding.reasonText.setTypeface(
            if (isSelected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        )
        binding.reasonText.setTextColor(
            Color.parseColor(
                if (isSelected) {
                    "#333333"
                } else {
                    "#999999"
                }
            )
        )
    }

}
