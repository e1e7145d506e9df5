package com.caldetia.android.ui.userCenter.apply

import android.content.Intent
import android.os.Bundle
import com.caldetia.android.R
import com.caldetia.android.ui.view.BaseActivity
import com.blankj.utilcode.util.ActivityUtils

/**
 * The scheme screen that the apply-player form's scheme rows open; its callers pass nothing and
 * hold no context, so the top activity starts it.
 */
class ApplyPlayerSchemeActivity : BaseActivity() {
    companion object {
        fun open() {
            val activity = ActivityUtils.getTopActivity() ?: return
            activity.startActivity(Intent(activity, ApplyPlayerSchemeActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_apply_player_scheme)
    }
}
