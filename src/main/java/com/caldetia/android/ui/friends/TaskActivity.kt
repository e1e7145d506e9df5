package com.caldetia.android.ui.friends

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.caldetia.android.R
import com.caldetia.android.ui.view.BaseActivity

/**
 * The task screen that the friend profile's task entry opens; its callers pass nothing, so it shows
 * the plain task page.
 */
class TaskActivity : BaseActivity() {

    object Starter {
        fun start(context: Context) {
            context.startActivity(Intent(context, TaskActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_task)
    }
}
