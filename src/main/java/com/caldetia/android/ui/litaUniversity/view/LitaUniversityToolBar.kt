/*
 * A university screen toolbar whose title colour can be changed and whose back button calls a
 * caller-set callback.
 */
package com.caldetia.android.ui.litaUniversity.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.caldetia.android.R
import com.caldetia.android.databinding.ViewUniversityToolbarBinding

class LitaUniversityToolBar : RelativeLayout {

    private val binding: ViewUniversityToolbarBinding

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_university_toolbar, this)
        binding = ViewUniversityToolbarBinding.bind(this)
        // onClickBack is looked up on each tap, so a null value makes the back tap do nothing.
        binding.toolbarBack.setOnClickListener { onClickBack?.invoke() }
    }

    fun setTitleColor(color: Int) {
        binding.toolbarTitle.setTextColor(color)
    }

    var onClickBack: (() -> Unit)? = null

}
