package app.main.core.inject.wallet.fragment;

import com.caldetia.android.ui.wallet.fragment.TranscationsInComeFragment;

/**
 * The part of the Hilt component that injects the fragment TranscationsInComeFragment: Hilt_TranscationsInComeFragment calls it on the
 * first attach, and the component implements it.
 */
public interface TranscationsInComeFragmentInjector {
    void injectTranscationsInComeFragment(TranscationsInComeFragment transcationsInComeFragment);
}
