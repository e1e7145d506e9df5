/*
 * Binds the reconfirm-email dialog: bind searches below the given root for four required views by
 * ID. If all are present, it wraps them with the LinearLayout root in an instance whose public
 * final fields callers read directly. The inflate overloads create the view tree from the layout
 * resource and pass it to bind, so every instance has all four views non-null, whichever entry
 * point is used.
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
 * View binding for dialog_withdraw_reconfirm_email.xml: the views that its callers use.
 */
public final class DialogWithdrawReconfirmEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView reconfirmEmailDesTv;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvEmail;

  private DialogWithdrawReconfirmEmailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView reconfirmEmailDesTv,
      @NonNull TextView tvConfirm, @NonNull TextView tvEmail) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.reconfirmEmailDesTv = reconfirmEmailDesTv;
    this.tvConfirm = tvConfirm;
    this.tvEmail = tvEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawReconfirmEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout parameters and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawReconfirmEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_withdraw_reconfirm_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawReconfirmEmailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. If tvConfirm and tvEmail are both absent, only tvConfirm is
    // reported, because tvEmail is never searched.
    missingId: {
      id = R.id.ivClose;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      // With duplicate IDs it returns the match in the earliest child subtree.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.reconfirmEmailDesTv;
      TextView reconfirmEmailDesTv = ViewBindings.findChildViewById(rootView, id);
      if (reconfirmEmailDesTv == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      return new DialogWithdrawReconfirmEmailBinding((LinearLayout) rootView, ivClose,
          reconfirmEmailDesTv, tvConfirm, tvEmail);
    }
    // id still holds the ID of the failed lookup, and getResourceName turns it into its
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
