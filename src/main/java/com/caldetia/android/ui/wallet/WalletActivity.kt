/*
 * Hosts the wallet fragment and opens the top-up screen when that fragment reports a retry through
 * RetryCallback. onCreate reuses a fragment that the fragment manager has restored, or adds a new
 * one, and in both cases points its callback at this activity. Each onResume asks the billing
 * repository to query purchases and refreshes the wallet amount.
 */
package com.caldetia.android.ui.wallet

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.caldetia.android.MyApplication
import com.caldetia.android.R
import com.caldetia.android.databinding.ActivityWalletBinding
import com.caldetia.android.ui.wallet.fragment.MyWalletFragment
import com.gyf.immersionbar.ImmersionBar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WalletActivity : Hilt_WalletActivity(), MyWalletFragment.RetryCallback {

    companion object {

        const val DEFAULT_VALUE = 0
    }

    /**
     * Ignored while the activity is finishing, so a late retry does not start top-up from a
     * closing screen.
     */
    override fun onRetry() {
        if (!isFinishing) {
            val intent = Intent(this, TopUpActivity::class.java)
            intent.putExtra("data", "my_wallet")
            ContextCompat.startActivity(this, intent, null)
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .navigationBarColor(R.color.black23)
            .navigationBarDarkIcon(true)
            .statusBarDarkFont(true)
            .init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityWalletBinding.inflate(layoutInflater)
        setContentViewCustom(
            binding.root
        )
        val fragment = supportFragmentManager.beginTransaction()
        val restored = supportFragmentManager.findFragmentById(R.id.container) as? MyWalletFragment
        val myWallet = restored ?: MyWalletFragment()
        // Set on a restored fragment as well, so retries reach this instance of the activity.
        myWallet.callback = this
        // The fragment is added only when the fragment manager has not already restored one.
        if (restored == null) fragment.add(R.id.container, myWallet)
        // Committed even when nothing was added, which leaves an empty transaction.
        fragment.commit()
        initImmersionBar()
    }

    override fun onResume() {
        // Runs on every return to this screen, for example after TopUpActivity closes, so
        // purchases and the balance are refreshed each time.
        super.onResume()
        (application as MyApplication).billingRepository.queryPurchases()
        WalletHelper.instance.fetchWalletAmount(true)
    }

    object WalletLauncher {
        /**
         * Opens the wallet screen without passing any extras.
         */
        fun start(context: Context) {
            ContextCompat.startActivity(
                context,
                Intent(context, WalletActivity::class.java),
                null
            )
        }
    }
}
