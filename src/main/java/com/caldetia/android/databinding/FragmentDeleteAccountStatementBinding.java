package com.caldetia.android.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the delete account statement view and its next action.
 */
public final class FragmentDeleteAccountStatementBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView statementText;

  @NonNull
  public final TextView nextButton;

  /**
   * Both child parameters are TextViews, so statementText must come before nextButton.
   */
  public FragmentDeleteAccountStatementBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView statementText, @NonNull TextView nextButton) {
    this.rootView = rootView;
    this.statementText = statementText;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
