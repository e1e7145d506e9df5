package app.inject.component.ui.messageCenter;

import com.caldetia.android.ui.messageCenter.MomentListFragment;

/**
 * The part of the Hilt component that injects the fragment MomentListFragment: Hilt_MomentListFragment calls it on the
 * first attach, and the component implements it.
 */
public interface MomentListFragmentComponent {
    void injectMomentListFragment(MomentListFragment momentListFragment);
}
