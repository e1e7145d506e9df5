/*
 * Each second, stores the whole seconds left in the skill detail and redraws that adapter row.
 */
package com.caldetia.android.ui.categorizedSkill

import android.os.CountDownTimer
import com.caldetia.android.data.model.PlayerSkillDetail

class SkillCountDownTimer(@JvmField val detail: PlayerSkillDetail, @JvmField val adapter: CategorizedSkillAdapter, @JvmField val position: Int, duration: Long) : CountDownTimer(duration, 1000) {
    override fun onFinish() {}
    override fun onTick(duration: Long) {
        // Integer division floors, so 59,400 ms left shows 59.
        detail.countDownSeconds = duration.toInt() / 1000
        adapter.notifyItemChanged(position)
    }
}
