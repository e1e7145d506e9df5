package com.caldetia.android.ui.userCenter.apply

import android.content.Intent
import android.os.Bundle
import com.caldetia.android.R
import com.caldetia.android.ui.view.BaseActivity
import com.blankj.utilcode.util.ActivityUtils

/**
 * The quick entry screen that the apply-player form opens; its caller passes nothing and holds no
 * context, so the top activity starts it.
 */
class ApplyPlayerQuickEntryActivity : BaseActivity() {
    companion object {
        fun open() {
            val activity = ActivityUtils.getTopActivity() ?: return
            activity.startActivity(Intent(activity, ApplyPlayerQuickEntryActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_apply_player_quick_entry)
    }
}
