/*
 * Shared base for the brick cards: a FrameLayout bound through update as a RecyclerViewItem.
 * Subclasses size their layout from getItemWidth during construction and call the background and
 * icon helpers from update.
 */
package com.caldetia.android.ui.home.view.component.brick

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import com.caldetia.android.data.model.component.Component
import com.caldetia.android.ui.binding.ImageBindingAdapter
import com.caldetia.android.ui.utils.dip
import com.caldetia.android.ui.utils.screenWidthPx
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.adapter.RecyclerViewItem
import imageloader.ImageLoader

abstract class ComponentBrickBaseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null

) : FrameLayout(context, attrs), RecyclerViewItem<Component, Any> {

    // 每行两块，减去 40dp 间距后平分屏幕宽度
    fun getItemWidth(): Int {
        // Integer division on pixels: a 1080 px screen where 40dp is 120 px gives (1080 - 120) / 2
        // = 480 px.
        return (screenWidthPx() - 40.dip()) / 2
    }

    fun setComponentBackground(backgroundUrl: String?, view: ImageView, defaultColor: String) {
        ImageLoader.load(backgroundUrl, view, defaultColor, 12)
    }

    fun setIcon(iconUrl: String?, view: ImageView) {
        // A null or empty URL hides the icon view instead of loading anything.
        if(iconUrl.isNullOrEmpty()){
            view.setVisible(false)
        }else{
            view.setVisible(true)
            ImageBindingAdapter.loadImage(view, iconUrl, -1, 4)
        }
    }

}
