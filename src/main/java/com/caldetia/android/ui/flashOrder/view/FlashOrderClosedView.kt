/*
 * Overlay telling the user a flash order is closed, with its open window shown as clock times. The
 * constructor inflates and binds the layout and gives the overlay itself a tracked click listener.
 * showFlashOrderClosedView makes the overlay visible, fills in the time text and routes clicks on
 * the close text through onCloseClick, which records the click before running the caller's
 * callback.
 */
package com.caldetia.android.ui.flashOrder.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import tracking.ClickTracker
import com.caldetia.android.R
import com.caldetia.android.data.model.FlashOrderEnter
import com.caldetia.android.databinding.ViewFlashOrderClosedBinding
import com.caldetia.android.ui.utils.setVisible
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.jvm.JvmOverloads

class FlashOrderClosedView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    var binding: ViewFlashOrderClosedBinding

    init {
        // The layout is inflated without attaching, so the child is added explicitly and then
        // bound.
        val rootView: View = LayoutInflater.from(context).inflate(R.layout.view_flash_order_closed, this, false)
        addView(rootView)
        binding = ViewFlashOrderClosedBinding.bind(rootView)
        // Swallows clicks on the overlay so they don't reach the views below
        setOnClickListener { ClickTracker.trackViewClick(it) }
    }

    fun showFlashOrderClosedView(flashOrderEnter: FlashOrderEnter, onClickCloseListener: () -> Unit) {
        setVisible(true)
        val simpleDateFormat = SimpleDateFormat("HH:mm")
        // Times are epoch milliseconds formatted in the default time zone, so a window from 09:00
        // to 10:30 shows "09:00 - 10:30"; a null time throws after the view has already been made
        // visible.
        val startTime = simpleDateFormat.format(Date(flashOrderEnter.startTime!!))
        val endTime = simpleDateFormat.format(Date(flashOrderEnter.endTime!!))
        binding.secondTextView.text = "$startTime - $endTime"
        binding.firstTextView.setOnClickListener { onCloseClick(onClickCloseListener, it) }
    }

    companion object {
        @JvmStatic
        fun onCloseClick(onClickCloseListener: () -> Unit, v: View?) {
            ClickTracker.trackViewClick(v)
            onClickCloseListener()
        }
    }
}
