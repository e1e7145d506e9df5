/*
 * Observes a live value for one of two screens, chosen by kind. For kind 0 it hides the backpack
 * loading view and loads the delivered gift package without the second flag set. For any other
 * kind it reads the value as a new-user-without-recharge flag for the wallet screen.
 */
package com.caldetia.android.ui.gift.fragment

import android.view.View
import androidx.lifecycle.Observer
import com.caldetia.android.data.model.GiftPackage
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.BaseFragment
import com.caldetia.android.ui.wallet.fragment.MyWalletFragment
import com.caldetia.android.ui.wallet.fragment.MyWalletFragment.TipLayoutChangeListener

class FragmentChangeObserver(val fragment: BaseFragment, val kind: Int): Observer<Any?> {

  override fun onChanged(existGiftPackage: Any?) {
    when(kind) {
      0 -> {
        // Kind 0 needs a BackpackGiftVerticalFragment, and any other fragment type throws
        // ClassCastException here.
        val fragment = this.fragment as BackpackGiftVerticalFragment
        fragment.run {
          binding.run {
            backpackGiftLoadingView.setVisible(false)
          }
          loadGiftPackage(existGiftPackage as GiftPackage?, false)
        }
      }
      else -> {
        val fragment = this.fragment as MyWalletFragment
        fragment.run {
          // A null value throws here, because it is cast to a non-null Boolean.
          val isNewUserWithoutRecharged = existGiftPackage as Boolean
          if (isNewUserWithoutRecharged) {
            val firstSuccessRecharged =
              binding.firstRechargeTip.visibility == View.GONE
            // A first-recharge tip that is already gone counts as the first successful recharge,
            // and a TipLayoutChangeListener is then attached to react to later layout changes of
            // the tip layout.
            if (firstSuccessRecharged) {
              binding.layoutTip.addOnLayoutChangeListener(
                TipLayoutChangeListener(fragment)
              )
            }
          } else {
            hideFirstRechargeTip(false)
          }
        }
      }
    }
  }
}
