/*
 * Header view that inflates its own layout and shows a tip as its title, hiding itself when there
 * is no tip.
 */
package com.caldetia.android.ui.university.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.caldetia.android.databinding.ViewUniversityCourseHeaderBinding
import com.caldetia.android.ui.utils.setVisible
import kotlin.jvm.JvmOverloads

class UniversityCourseHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Public so callers can reach the inflated child views directly.
     */
    val binding: ViewUniversityCourseHeaderBinding

    init {
        binding = ViewUniversityCourseHeaderBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Null and empty tips both hide the whole header through setVisible, and the previous title
     * text is left in place.
     */
    fun setTip(tip: String?) {
        if (tip.isNullOrEmpty()) {
            setVisible(false)
        } else {
            setVisible(true)
            binding.headerTitle.text = tip
        }
    }
}
