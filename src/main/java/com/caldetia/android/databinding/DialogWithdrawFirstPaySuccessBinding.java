/*
 * Finds the four required child views of the first-pay-success dialog layout and keeps them, with
 * its LinearLayout root, in public final fields. Both inflate overloads end in bind. bind looks up
 * each ID in a fixed order. It either hands all four views to the private constructor or throws a
 * NullPointerException naming the first ID that was not found.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

/**
 * View binding for dialog_withdraw_first_pay_success.xml: the views that its callers use.
 */
public final class DialogWithdrawFirstPaySuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView detailsPicView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvSave;

  private DialogWithdrawFirstPaySuccessBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView detailsPicView, @NonNull TextView tvCancel, @NonNull TextView tvDetails,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.detailsPicView = detailsPicView;
    this.tvCancel = tvCancel;
    this.tvDetails = tvDetails;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawFirstPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never told to attach, so it returns the inflated root rather than parent, and
   * parent only supplies layout parameters. addView does the attaching when asked. Passing true
   * with a null parent fails at addView.
   */
  @NonNull
  public static DialogWithdrawFirstPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_withdraw_first_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawFirstPaySuccessBinding bind(@NonNull View rootView) {
    // Tracks the ID being searched, so after a break it names the missing view. Example:
    // detailsPicView is found but tvCancel is absent, so id stays R.id.tvCancel, and tvDetails and
    // tvSave are never looked up.
    int id;
    missingId: {
      id = R.id.detailsPicView;
      ImageView detailsPicView = ViewBindings.findChildViewById(rootView, id);
      if (detailsPicView == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDetails;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Holds only when the layout root is a LinearLayout; any other root throws
      // ClassCastException here.
      return new DialogWithdrawFirstPaySuccessBinding((LinearLayout) rootView, detailsPicView,
          tvCancel, tvDetails, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
