/*
 * Inflates a fixed reward layout into a FrameLayout and adds no behavior of its own.
 */
package com.caldetia.android.ui.user.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.caldetia.android.R

class UserDetailKolRewardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    init {
        View.inflate(context, R.layout.view_user_detail_kol_reward, this)
    }
}
