/*
 * A recycler item view that shows one noble privilege: a square image, a title naming the noble
 * level that unlocks it, and two text lines. Construction inflates the layout, builds the binding
 * by hand and fails fast through missingView if a required child is absent, then sizes the image
 * from the screen width. update is where data reaches the views.
 */
package com.caldetia.android.ui.noble.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.viewbinding.ViewBindings

import com.facebook.drawee.view.SimpleDraweeView
import com.caldetia.android.R
import com.caldetia.android.data.model.NoblePrivilegeInfo
import com.caldetia.android.databinding.ViewNobleDisplayItemBinding
import com.caldetia.android.ui.binding.loadFrescoImage
import com.caldetia.android.ui.utils.dip
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.utils.screenWidthPx
import com.caldetia.android.ui.view.adapter.RecyclerViewItem

class NobleDisplayItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : FrameLayout(context, attrs), RecyclerViewItem<NoblePrivilegeInfo, Any?> {

    private val binding: ViewNobleDisplayItemBinding

    init {
        // Inflating with attachToRoot false and then calling addView makes the layout root this
        // FrameLayout's child, so the binding below can use it as its own root.
        val view = LayoutInflater.from(context).inflate(R.layout.view_noble_display_item, this, false);
        addView(view);

        val binding2 = ViewNobleDisplayItemBinding(view as LinearLayout,
                ViewBindings.findChildViewById<TextView>(view, R.id.first_text) ?: view.missingView(R.id.first_text),
                ViewBindings.findChildViewById<FrameLayout>(view, R.id.image_container) ?: view.missingView(R.id.image_container),
                ViewBindings.findChildViewById<SimpleDraweeView>(view, R.id.noble_level_iv) ?: view.missingView(R.id.noble_level_iv),
                ViewBindings.findChildViewById<TextView>(view, R.id.title_text) ?: view.missingView(R.id.title_text),
                ViewBindings.findChildViewById<TextView>(view, R.id.second_text) ?: view.missingView(R.id.second_text)
        )

        binding = binding2;

        // Square image, 140dp narrower than the screen
        val side = screenWidthPx() - dip(140);
        binding.imageContainer.layoutParams.width = side;
        binding.imageContainer.layoutParams.height = side;
        binding.nobleLevelIv.layoutParams.height = side;
        binding.nobleLevelIv.layoutParams.width = side;
    }


    /**
     * Throws with the resource entry name of the missing ID, so a layout mismatch surfaces at
     * construction instead of as a later null access.
     */
    private fun View.missingView(makeId: Int): Nothing {
        val res = this.resources.getResourceName(makeId)
        throw NullPointerException("Missing required view with ID: $res")
    }


    override fun update(data: NoblePrivilegeInfo, position: Int, payload: Any?) {
        binding.nobleLevelIv.loadFrescoImage(data.contentPic)
        binding.titleText.text = getLitaString(R.string.noble_display_desc, data.minUnlockNobleNameLocal);
        binding.secondText.text = data.contentName
        binding.firstText.text = data.contentDes;
    }

}
