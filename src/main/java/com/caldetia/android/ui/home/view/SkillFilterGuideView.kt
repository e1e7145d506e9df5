/*
 * A guide overlay that inflates its hint layout into itself when it is created. It sends clicks on
 * the hint text to a dispatching listener that is given this view.
 */
package com.caldetia.android.ui.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.caldetia.android.R
import com.caldetia.android.databinding.ViewHomeSkillFilterGuideBinding
import com.caldetia.android.ui.chat.adapter.DispatchingClickListener2

/**
 * 引导提示的view
 */
class SkillFilterGuideView : FrameLayout {

    companion object{
        const val DEFAULT_STATE = 0
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Both shorter constructors chain into this one, so the layout is inflated and wired whichever
     * constructor is used.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // The layout is inflated with attachToRoot false and then added by hand. The binding is
        // then made from that inflated child rather than from this view.
        val view =
            LayoutInflater.from(context).inflate(R.layout.view_home_skill_filter_guide, this, false)
        addView(view)
        val binding = ViewHomeSkillFilterGuideBinding.bind(view)
        binding.tv.setOnClickListener(DispatchingClickListener2(this, 4))
    }

}
