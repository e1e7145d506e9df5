/*
 * A no-argument click action that opens the wallet screen from the given context, using no banner
 * data.
 */
package com.caldetia.android.ui.home.fragment

import android.content.Context
import com.caldetia.android.ui.wallet.WalletActivity

internal class BannerWalletAction(private val context: Context) : () -> Unit {
    override fun invoke() {
        WalletActivity.WalletLauncher.start(context)
    }
}
