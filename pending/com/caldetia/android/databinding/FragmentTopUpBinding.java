/*
 * Abstract data-binding class for the top-up screen layout. It holds final references to the
 * layout's views and a bindable TopUpViewModel, while FragmentTopUpBindingImpl does the view
 * lookup and the binding work. Both inflate overloads inflate R.layout.fragment_top_up and hand
 * the view to bind, which builds the Impl. The Impl calls this constructor with views taken from
 * its bindings array and implements setViewModel.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldetia.android.R;
import com.caldetia.android.ui.wallet.viewModel.TopUpViewModel;

@SuppressWarnings("deprecation")
public abstract class FragmentTopUpBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE = 0;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ConstraintLayout constraintContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView transactionsList;

  /**
   * Written by the Impl's setViewModel and returned by getViewModel; it stays null until a view
   * model is set.
   */
  @Bindable
  public TopUpViewModel mViewModel;

  @NonNull
  public final TextView footer;

  @NonNull
  public final TextView balanceValue;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final View shade;

  /**
   * Several view arguments, such as iconImage, progressBar and emptyText, are accepted but not
   * kept in fields; footerText is kept as footer.
   */
  public FragmentTopUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerText, LinearLayout contentLayout, ImageView iconImage, TextView subtitleText,
      ConstraintLayout constraintContainer, Toolbar toolbar, ProgressBar progressBar, View divider,
      TextView emptyText, TextView footerText, CoordinatorLayout root, TextView titleText,
      RecyclerView transactionsList, TextView balanceValue, LinearLayout loadingLayout, View shade) {
    // The Impl passes 1 as the local field count, one slot for the observed title LiveData.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.contentLayout = contentLayout;
    this.constraintContainer = constraintContainer;
    this.toolbar = toolbar;
    this.divider = divider;
    this.titleText = titleText;
    this.transactionsList = transactionsList;
    this.footer = footerText;
    this.balanceValue = balanceValue;
    this.loadingLayout = loadingLayout;
    this.shade = shade;
  }

  /**
   * The Impl stores the model in mViewModel, marks it dirty and schedules a rebind, so the change
   * reaches the views on the next binding pass.
   */
  public abstract void setViewModel(@Nullable TopUpViewModel viewModel);

  @NonNull
  public static FragmentTopUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the inflated view gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates without attaching so that inflate returns the layout's own root view rather than
    // the parent; the view is then added by hand, which means attachToRoot true needs a non-null
    // root.
    View view = inflater.inflate(R.layout.fragment_top_up, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static FragmentTopUpBinding bind(@NonNull View view) {
    // Passes a null binding component; the Impl constructor finds the child views by walking this
    // view's tree.
    return new FragmentTopUpBindingImpl(null, view);
  }

  @Nullable
  public TopUpViewModel getViewModel() {
    return mViewModel;
  }
}
