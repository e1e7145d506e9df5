/*
 * Fills text views with a friend's intimacy level label and a capped intimacy count, each chosen
 * from a nullable integer.
 */
package com.caldetia.android.ui.utils

import android.widget.TextView
import com.caldetia.android.R

object FriendUtils {
    /**
     * 设置好友亲密度等级文字
     */
    fun setIntimacyLevelText(tvLevel: TextView, level: Int?) {
        // Only levels 1 to 7 get their own label; null, 0, negative values and values above 7 show
        // the default label.
        when (level) {
            1 -> {
                tvLevel.setText(R.string.intimacy_level_stranger)
            }
            2 -> {
                tvLevel.setText(R.string.intimacy_level_acquaintance)
            }
            3 -> {
                tvLevel.setText(R.string.intimacy_level_friend)
            }
            4 -> {
                tvLevel.setText(R.string.intimacy_level_good_friend)
            }
            5 -> {
                tvLevel.setText(R.string.intimacy_level_intimate_friend)
            }
            6 -> {
                tvLevel.setText(R.string.intimacy_level_soul_friend)
            }
            7 -> {
                tvLevel.setText(R.string.intimacy_level_best_friend)
            }
            else -> {
                tvLevel.setText(R.string.intimacy_level_default)
            }
        }
    }

    /**
     * 设置好友亲密度数字
     */
    fun setIntimacyNum(tvNum: TextView, intimacy: Int?) {

        // 不超过99999显示实际亲密度，超过显示99999+
        val intimacyText = if (intimacy == null || intimacy <= 0) {
            "0"
        } else {
            // Values from 1 to 99999 show as they are, so 99999 gives "99999" while 100000 gives
            // "99999+".
            if (intimacy > 99999) {
                "99999+"
            } else {
                intimacy.toString()
            }
        }
        tvNum.text = intimacyText
    }
}
