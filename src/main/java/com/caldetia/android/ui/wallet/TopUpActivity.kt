/*
 * Hosts one NewTopUpFragment in a single-fragment layout, and its launcher opens it with a source
 * string. The string travels as the "data" extra and becomes the fragment's entrySource.
 */
package com.caldetia.android.ui.wallet

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.caldetia.android.R
import com.caldetia.android.ui.wallet.fragment.NewTopUpFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TopUpActivity : Hilt_TopUpActivity() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_single_fragment)
        // If the intent or the extra is missing, toString on the null gives the text "null", not
        // an empty string.
        val source = intent?.getStringExtra("data").toString()
        val topUpFragment = supportFragmentManager
        val transaction = topUpFragment.beginTransaction()
        // The four animations are enter, exit, pop-enter and pop-exit, in that order.
        transaction.setCustomAnimations(R.anim.slide_in_bottom, R.anim.slide_out_up, R.anim.slide_pop_in_up, R.anim.slide_pop_out_bottom)
        transaction.add(R.id.fragment_container, NewTopUpFragment().apply { entrySource = source })
        transaction.commitAllowingStateLoss()

    }

    object TopUpLauncher {
        @JvmStatic
        fun start(
            context: Context?,
            source: String
        ) {
            // A null or non-Activity context, or an activity that is finishing, starts nothing and
            // reports no error.
            if (context is Activity && !context.isFinishing) {
                val intent = Intent(context, TopUpActivity::class.java)
                intent.putExtra("data", source)
                ContextCompat.startActivity(context, intent, null)
            }
        }

    }
}
