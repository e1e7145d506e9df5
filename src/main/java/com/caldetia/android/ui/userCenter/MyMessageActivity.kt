package com.caldetia.android.ui.userCenter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.caldetia.android.R
import com.caldetia.android.ui.view.BaseActivity

/**
 * The "my messages" screen that the Me tab opens; its caller passes one flag, kept in the "data"
 * extra, so it shows the plain message page.
 */
class MyMessageActivity : BaseActivity() {
    companion object {
        fun start(context: Context, data: Boolean) {
            val intent = Intent(context, MyMessageActivity::class.java)
            intent.putExtra("data", data)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_message)
    }
}
