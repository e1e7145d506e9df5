package com.caldetia.android.ui.rate

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.caldetia.android.R
import com.caldetia.android.ui.view.BaseActivity

/**
 * The rating detail screen that the rating popup opens after a "bad" answer; the answer is kept
 * in the "type" extra.
 */
class GoogleRateDetailActivity : BaseActivity() {
    object Launcher {
        fun start(context: Context, type: String) {
            val intent = Intent(context, GoogleRateDetailActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_google_rate_detail)
    }
}
