/*
 * Displays a player's skill authentication label. init inflates the layout straight into this
 * ConstraintLayout and binds it, and setAuthText then writes the label, with null clearing it.
 */
package com.caldetia.android.ui.user.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.caldetia.android.R
import com.caldetia.android.databinding.LayoutPlayerSkillAuthBinding

class PlayerSkillAuthView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding: LayoutPlayerSkillAuthBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_player_skill_auth, this)
        binding = LayoutPlayerSkillAuthBinding.bind(this)
    }

    fun setAuthText(text: String?) {
        binding.skillAuthText.text = text
    }
}
