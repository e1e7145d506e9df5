/*
 * A guide overlay built on GuideView that inflates its own layout, loops a PAG animation loaded
 * from the app assets, and wires the OK button to a MultiClickListener2 made with this view and 6.
 * When the caller passes the highlighted rectangle to setGuideBounds, the parent receives it
 * first, then imgLine is moved below the rectangle and centred on it.
 */
package com.caldetia.android.ui.home.view

import android.content.Context
import android.graphics.RectF
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.caldetia.android.databinding.LayoutHomeSkillGuideBinding
import com.caldetia.android.test.developer.MultiClickListener2
import com.caldetia.android.ui.view.GuideView
import org.libpag.PAGFile

class HomeSkillGuideView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : GuideView(context, attrs, defStyleAttr, 0) {

    val binding: LayoutHomeSkillGuideBinding =
        LayoutHomeSkillGuideBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.tvOK.setOnClickListener(MultiClickListener2(this, 6))

        binding.pagView.apply {
            setRepeatCount(-1)
            setScaleMode(3)
            setComposition(PAGFile.Load(context.assets, "pag_home_skill_guide.pag"))
            play()
        }
    }

    override fun setGuideBounds(bounds: RectF) {
        super.setGuideBounds(bounds)

        // As the parent is ConstraintLayout, we should use its LayoutParams
        binding.imgLine.let { view ->
            val lp = view.layoutParams as ConstraintLayout.LayoutParams
            // The rectangle's bottom is added to the margin already set in the layout rather than
            // replacing it, so a layout margin of 10px and a bottom of 300px give 310px, and a
            // second call would add again.
            lp.topMargin += bounds.bottom.toInt()
            // Centres the image on the rectangle using its declared layout width, which only works
            // for a fixed pixel width: left 100, width 200 and image width 40 give 100 + 100 - 20
            // = 180.
            lp.leftMargin = (bounds.left + bounds.width() / 2 - lp.width / 2).toInt()
            view.layoutParams = lp
        }
    }
}
