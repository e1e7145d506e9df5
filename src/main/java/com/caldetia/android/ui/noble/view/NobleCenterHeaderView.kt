package com.caldetia.android.ui.noble.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.caldetia.android.databinding.ViewNobleCenterHeaderBinding

/**
 * The header of one noble level page in the noble center: the privilege title, the level image and
 * the subtitle. [com.caldetia.android.ui.noble.fragment.NobleCenterItemFragment] fills the views
 * through [binding].
 */
class NobleCenterHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    val binding: ViewNobleCenterHeaderBinding =
        ViewNobleCenterHeaderBinding.inflate(LayoutInflater.from(context), this, true)
}
