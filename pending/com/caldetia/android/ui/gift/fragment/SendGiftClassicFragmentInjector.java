package com.caldetia.android.ui.gift.fragment;

/**
 * Component side of the classic gift page's one-time injection.
 */
public interface SendGiftClassicFragmentInjector {
  void injectSendGiftClassicFragment(SendGiftClassicFragment sendGiftClassicFragment);
}
