package app.main.core.inject.wallet.fragment;

import com.caldetia.android.ui.wallet.fragment.TranscationsCoinsFragment;

/**
 * The part of the Hilt component that injects the fragment TranscationsCoinsFragment: Hilt_TranscationsCoinsFragment calls it on the
 * first attach, and the component implements it.
 */
public interface TranscationsCoinsFragmentInjector {
    void injectTranscationsCoinsFragment(TranscationsCoinsFragment transcationsCoinsFragment);
}
