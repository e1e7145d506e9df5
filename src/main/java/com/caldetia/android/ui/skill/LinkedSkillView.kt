/*
 * A card that shows a linked skill, with a rounded mini image, a title and a price per unit. It
 * can be filled from a Skill or from a MomentSkill. Both setters write to the same binding, so
 * whichever runs last decides what is shown. The background of the content layout can be swapped
 * through setBgRes.
 */
package com.caldetia.android.ui.skill

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.annotation.DrawableRes

import com.caldetia.android.R
import com.caldetia.android.data.model.Skill
import com.caldetia.android.data.model.moment.MomentSkill
import com.caldetia.android.databinding.ViewLinkedSkillBinding
import com.caldetia.android.ui.binding.loadTransformedImage
import com.caldetia.android.ui.binding.setPricePerUnitText
import com.caldetia.android.ui.utils.DimenUtils

import imagetransform.IconTransformation

class LinkedSkillView : FrameLayout {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * The one- and two-argument constructors chain here, so the layout is inflated and binding is
     * assigned whichever constructor is used.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val root = LayoutInflater.from(context).inflate(R.layout.view_linked_skill, this, false)
        addView(root)
        binding = ViewLinkedSkillBinding.bind(root)
    }

    /**
     * Declared with no initializer. It is assigned in the three-argument constructor that every
     * other constructor reaches.
     */
    val binding: ViewLinkedSkillBinding

    fun setSkill(skill: Skill) {
        with(binding) {
            linkedSkillIv.loadTransformedImage(skill.brickMini, R.drawable.placeholder_skill,
                IconTransformation(), radius = DimenUtils.dip2px(16f))
            titleText.text = skill.name
            // Unlike setMomentSkill, this always writes the price text.
            linkedSkillPriceTv.setPricePerUnitText(skill.price, skill.priceName)
        }
    }

    fun setMomentSkill(skill: MomentSkill) {
        with(binding) {
            linkedSkillIv.loadTransformedImage(skill.skillPic, R.drawable.placeholder_skill,
                IconTransformation(), radius = DimenUtils.dip2px(16f))
            titleText.text = skill.skillName
            // If either value is null, the price view keeps whatever text it already had, such as
            // text from an earlier setSkill call.
            if (skill.price != null && skill.priceName != null) {
                linkedSkillPriceTv.setPricePerUnitText(skill.price, skill.priceName)
            }
        }
    }

    fun setBgRes(@DrawableRes resId:Int){
        binding.contentLayout.setBackgroundResource(resId)
    }
}
