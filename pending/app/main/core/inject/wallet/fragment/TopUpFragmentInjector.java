package app.main.core.inject.wallet.fragment;

import com.caldetia.android.ui.wallet.fragment.TopUpFragment;

/**
 * The part of the Hilt component that injects the fragment TopUpFragment: Hilt_TopUpFragment calls it on the
 * first attach, and the component implements it.
 */
public interface TopUpFragmentInjector {
    void injectTopUpFragment(TopUpFragment topUpFragment);
}
