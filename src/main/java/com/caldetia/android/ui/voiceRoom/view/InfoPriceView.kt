/*
 * Inflates the price card layout into a FrameLayout and binds its child views by hand into a
 * ViewPriceCardBinding. The constructor inflates without attaching, adds the inflated root itself,
 * then passes it to bindChildViews. That function checks each required id in a fixed order and
 * either builds the binding or throws. The binding is set once during construction.
 */
package com.caldetia.android.ui.voiceRoom.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.caldetia.android.R
import com.caldetia.android.databinding.ViewPriceCardBinding

class InfoPriceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE,
) : FrameLayout(context, attrs, defStyleAttr) {

    var binding: ViewPriceCardBinding

    init {
        // With attachToRoot false, inflate returns the card's own root rather than this view, and
        // that root is what bindChildViews casts to FrameLayout.
        val rootView = LayoutInflater.from(context).inflate(R.layout.view_price_card, this, false).also { addView(it) }
        binding = bindChildViews(rootView)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}

// Binds the inflated price card; fails with the id of the first required child that is missing.
private fun View.bindChildViews(view: View): ViewPriceCardBinding {
    // Holds the id of the current lookup, so after an early exit from run it still names the
    // missing view for the exception.
    var i: Int

    run {
        i = R.id.gold_price
        val goldPrice = ViewBindings.findChildViewById<TextView>(view, i) ?: return@run
        i = R.id.gold_unit
        val goldUnit = ViewBindings.findChildViewById<TextView>(view, i) ?: return@run
        i = R.id.layout
        // The layout, time_icon and vip_icon views must exist but are not passed to the binding.
        ViewBindings.findChildViewById<LinearLayout>(view, i) ?: return@run
        i = R.id.time_icon
        ViewBindings.findChildViewById<ImageView>(view, i) ?: return@run
        i = R.id.time_label
        val timeLabel = ViewBindings.findChildViewById<TextView>(view, i) ?: return@run
        i = R.id.time_layout
        val timeLayout = ViewBindings.findChildViewById<RelativeLayout>(view, i) ?: return@run
        i = R.id.time_price
        val timePrice = ViewBindings.findChildViewById<TextView>(view, i) ?: return@run
        i = R.id.tv_discount
        val tvDiscount = ViewBindings.findChildViewById<TextView>(view, i) ?: return@run
        i = R.id.vip_icon
        ViewBindings.findChildViewById<ImageView>(view, i) ?: return@run
        i = R.id.vip_layout
        val vipLayout = ViewBindings.findChildViewById<LinearLayout>(view, i) ?: return@run
        i = R.id.vip_price
        val vipPrice = ViewBindings.findChildViewById<TextView>(view, i) ?: return@run

        // Throws ClassCastException if the layout's root is not a FrameLayout.
        val rootView = view as FrameLayout
        return ViewPriceCardBinding(rootView, goldPrice, goldUnit, timeLabel, timeLayout, timePrice, tvDiscount, vipLayout, vipPrice)
    }

    // Reached only when a lookup returned null, e.g. a missing time_label puts its full resource
    // name in the message.
    throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(i)))
}
