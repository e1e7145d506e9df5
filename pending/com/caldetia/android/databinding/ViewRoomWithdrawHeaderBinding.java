package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.view.LitaEmptyView;

/**
 * View binding for view_room_withdraw_header.xml, with the views that its callers use.
 */
public final class ViewRoomWithdrawHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LitaEmptyView emptyView;

  @NonNull
  public final CardView withdrawAccountView;

  public ViewRoomWithdrawHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LitaEmptyView emptyView, @NonNull CardView withdrawAccountView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.withdrawAccountView = withdrawAccountView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomWithdrawHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomWithdrawHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_room_withdraw_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomWithdrawHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.emptyView;
      LitaEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.withdrawAccountView;
      CardView withdrawAccountView = ViewBindings.findChildViewById(rootView, id);
      if (withdrawAccountView == null) {
        break missingId;
      }

      return new ViewRoomWithdrawHeaderBinding((LinearLayout) rootView, emptyView,
          withdrawAccountView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
