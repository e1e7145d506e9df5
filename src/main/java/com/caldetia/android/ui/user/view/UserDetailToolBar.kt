/*
 * Custom toolbar for the user detail screen that inflates its own binding into this
 * RelativeLayout. Taps on the back and more icons go to optional callbacks. setMiddleLayoutShown
 * shows or hides the middle layout and swaps both icons to a matching pair. setTitle writes the
 * nickname and hides the tag views.
 */
package com.caldetia.android.ui.user.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.caldetia.android.R
import com.caldetia.android.databinding.ViewToolbarUserDetailBinding
import com.caldetia.android.ui.utils.setVisible

class UserDetailToolBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    val binding = ViewToolbarUserDetailBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The setter gets a different JVM name because Kotlin's generated
     * setMiddleLayoutShown(Boolean) would clash with the explicit function of the same signature
     * below.
     */
    @set:JvmName("setMiddleLayoutShownValue")
    var middleLayoutShown = false

    var onClickBack: (() -> Unit)? = null
    var onClickMore: (() -> Unit)? = null

    init {
        // The callbacks are read at tap time, so they can be assigned after construction; while
        // one is null, its tap does nothing.
        binding.leftIcon.setOnClickListener {
            onClickBack?.invoke()
        }
        binding.endIcon.setOnClickListener {
            onClickMore?.invoke()
        }
    }

    fun setMiddleLayoutShown(isShow: Boolean) {
        // The early return skips redundant image loads. Because the field starts false, a first
        // call with false changes nothing, and the icons stay as the inflated layout defines them.
        if (middleLayoutShown == isShow) return
        middleLayoutShown = isShow
        // the icons switch style together with the middle layout
        if (isShow) {
            binding.leftIcon.setImageResource(R.drawable.ic_tr_back)
            binding.endIcon.setImageResource(R.drawable.ic_tr_menu_vertical_filled)
        } else {
            binding.leftIcon.setImageResource(R.drawable.ic_tr_back_2)
            binding.endIcon.setImageResource(R.drawable.ic_tr_menu_vertical)
        }
        val middleLayout = binding.toolbarMiddleLayout
        middleLayout.setVisible(isShow)
    }

    fun setTitle(nick: String?) {
        binding.titleText.text = nick
        // Every setTitle call hides all three tag views, whatever the nickname.
        binding.toolbarVipTagIv.setVisible(false)
        binding.toolbarSVipTagIv.setVisible(false)
        binding.toolbarFirstRecharge.setVisible(false)
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
