/*
 * Binds dialog_first_order_refund_tip: a ConstraintLayout root with a tip icon and tip text.
 * inflate, or a caller-supplied view, reaches bind. bind checks tipIcon then tipText and builds
 * the binding only when both exist.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

public final class DialogFirstOrderRefundTipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView tipIcon;

  @NonNull
  public final TextView tipText;

  public DialogFirstOrderRefundTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView tipIcon, @NonNull TextView tipText) {
    this.rootView = rootView;
    this.tipIcon = tipIcon;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFirstOrderRefundTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFirstOrderRefundTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent's layout params but leaves
    // it detached unless the branch below adds it.
    View root = inflater.inflate(R.layout.dialog_first_order_refund_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFirstOrderRefundTipBinding bind(@NonNull View rootView) {
    int id;
    // For example, if tipIcon is found but tipText is not, id is R.id.tipText at the break. The
    // message then carries the resource name for tipText, ending in id/tipText.
    missingId: {
      id = R.id.tipIcon;
      ImageView tipIcon = ViewBindings.findChildViewById(rootView, id);
      if (tipIcon == null) {
        break missingId;
      }

      id = R.id.tipText;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      return new DialogFirstOrderRefundTipBinding((ConstraintLayout) rootView, tipIcon, tipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
