/*
 * RelativeLayout that inflates the player skill view, fills its price from a Skill and sends taps
 * on the title to a lambda given by the caller.
 */
package com.caldetia.android.ui.player.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.caldetia.android.ui.discount.PriceView
import android.widget.RelativeLayout
import com.caldetia.android.data.model.Skill
import com.caldetia.android.databinding.ViewPlayerSkillBinding

class PlayerSkillView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    var binding: ViewPlayerSkillBinding = ViewPlayerSkillBinding.inflate(LayoutInflater.from(context), this, true)

    fun bindPrice(skillDetail: Skill?, isKol: Boolean?) {
        // A null skill leaves the price unchanged.
        skillDetail ?: return
        // isKol != true makes a null flag act the same as false.
        PriceView.updatePriceView(binding.priceView, skillDetail.price, skillDetail.priceName, isKol != true, null)
    }

    fun setOnClickOrderListener(onClick: () -> Unit) {
        binding.title.setOnClickListener { onClick() }
    }

}
