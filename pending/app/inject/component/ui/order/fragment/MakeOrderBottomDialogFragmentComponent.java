package app.inject.component.ui.order.fragment;

import com.caldetia.android.ui.order.fragment.MakeOrderBottomDialogFragment;

/**
 * The part of the Hilt component that injects the fragment MakeOrderBottomDialogFragment: Hilt_MakeOrderBottomDialogFragment calls it on the
 * first attach, and the component implements it.
 */
public interface MakeOrderBottomDialogFragmentComponent {
    void injectMakeOrderBottomDialogFragment(MakeOrderBottomDialogFragment makeOrderBottomDialogFragment);
}
