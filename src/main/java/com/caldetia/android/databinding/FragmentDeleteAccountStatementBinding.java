/*
 * Binds fragment_delete_account_statement, a RelativeLayout root with a statement text and a next
 * text. inflate builds the tree and delegates to bind. bind checks both ids in order and, if
 * either is absent, throws naming the missing one.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

public final class FragmentDeleteAccountStatementBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView statementText;

  @NonNull
  public final TextView nextButton;

  /**
   * Stores references only; bind supplies them after its checks.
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

  @NonNull
  public static FragmentDeleteAccountStatementBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, so no layout params come from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeleteAccountStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_delete_account_statement, parent, false);
    // parent must be non-null to attach, and this runs before bind can fail.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeleteAccountStatementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.statementText;
      // Looked up first, so if both ids are missing, the message names statementText.
      TextView statementText = ViewBindings.findChildViewById(rootView, id);
      if (statementText == null) {
        break missingId;
      }

      id = R.id.nextButton;
      TextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // Root cast to RelativeLayout; any other top element type throws ClassCastException here.
      return new FragmentDeleteAccountStatementBinding((RelativeLayout) rootView, statementText,
          nextButton);
    }
    // id still holds the failed id when control arrives here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
