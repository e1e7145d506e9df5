/*
 * A popup listing the given strings, with the one at selectedIndex highlighted. The init block
 * inflates and binds the layout, sizes and styles the window, and sets up a TimeSelectorAdapter. A
 * tapped row's position goes to onClickListener, and then the popup closes itself.
 */
package com.caldetia.android.ui.userCenter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.caldetia.android.R
import com.caldetia.android.databinding.PopTimeWindowBinding
import com.caldetia.android.ui.utils.dip

class TimeCycleSelectorPopWindow(
    context: Context,
    private val list: ArrayList<String>,
    selectedIndex: Int,
    private val onClickListener: (Int) -> Unit
) : PopupWindow(context) {

    init {
        val popContentView =
            LayoutInflater.from(context).inflate(R.layout.pop_time_window, null, false)
        val binding = PopTimeWindowBinding.bind(popContentView)

        contentView = popContentView

        width = dip(158)
        height = ViewGroup.LayoutParams.WRAP_CONTENT

        // Being focusable and touchable outside, with a background set, lets a tap outside the
        // popup dismiss it.
        isFocusable = true
        isOutsideTouchable = true
        isClippingEnabled = false
        //设置背景
        setBackgroundDrawable(
            ResourcesCompat.getDrawable(
                context.resources,
                R.drawable.online_state_bg,
                null
            )
        )

        elevation = dip(2).toFloat()

        binding.rvTime.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // The caller's listener runs before dismiss, so it still gets the position while the popup
        // is showing.
        binding.rvTime.adapter = TimeSelectorAdapter(list, selectedIndex) {
            onClickListener.invoke(it)
            dismiss()
        }
    }
}
