package com.caldetia.android.ui.userCenter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.caldetia.android.R
import com.caldetia.android.ui.view.BaseActivity

/**
 * The newbie guide screen that the Me tab opens; its caller passes nothing, so it shows the plain
 * guide page.
 */
class NewbieGuideActivity : BaseActivity() {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, NewbieGuideActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_newbie_guide)
    }
}
