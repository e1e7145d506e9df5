/*
 * Wraps the dialog_new_refund layout in an object that holds its root LinearLayout plus a
 * ConstraintLayout, four ImageViews, two LinearLayouts and a TextView. inflate builds the view
 * tree and passes it to bind. bind checks the eight ids one at a time in field order, and the
 * first one absent below the root stops the checks and is reported by name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

/**
 * View binding for dialog_new_refund.xml: the views that its callers use.
 */
public final class DialogNewRefundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is an androidx ConstraintLayout, and the layout element with this id must be that class
   * or a subclass.
   */
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFirstCheck;

  @NonNull
  public final ImageView ivSecondCheck;

  @NonNull
  public final ImageView ivSelectFirst;

  @NonNull
  public final LinearLayout llFirst;

  @NonNull
  public final LinearLayout llSecond;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Private, so bind is the only way to get an instance, and every view has already been checked
   * by then.
   */
  private DialogNewRefundBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clBottom,
      @NonNull ImageView ivClose, @NonNull ImageView ivFirstCheck, @NonNull ImageView ivSecondCheck,
      @NonNull ImageView ivSelectFirst, @NonNull LinearLayout llFirst,
      @NonNull LinearLayout llSecond, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.ivClose = ivClose;
    this.ivFirstCheck = ivFirstCheck;
    this.ivSecondCheck = ivSecondCheck;
    this.ivSelectFirst = ivSelectFirst;
    this.llFirst = llFirst;
    this.llSecond = llSecond;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and the layout_ sizes on its XML root are not turned
    // into layout params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself. addView then attaches it
    // only on request, and only a non-null parent can take it.
    View root = inflater.inflate(R.layout.dialog_new_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewRefundBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clBottom;
      // findChildViewById takes its return type from this variable. A view of another class under
      // this id therefore fails with ClassCastException instead of coming back null.
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivFirstCheck;
      ImageView ivFirstCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstCheck == null) {
        break missingId;
      }

      id = R.id.ivSecondCheck;
      ImageView ivSecondCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondCheck == null) {
        break missingId;
      }

      id = R.id.ivSelectFirst;
      ImageView ivSelectFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectFirst == null) {
        break missingId;
      }

      id = R.id.llFirst;
      LinearLayout llFirst = ViewBindings.findChildViewById(rootView, id);
      if (llFirst == null) {
        break missingId;
      }

      id = R.id.llSecond;
      LinearLayout llSecond = ViewBindings.findChildViewById(rootView, id);
      if (llSecond == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Even after all eight checks pass, the root must still be a LinearLayout for this cast.
      return new DialogNewRefundBinding((LinearLayout) rootView, clBottom, ivClose, ivFirstCheck,
          ivSecondCheck, ivSelectFirst, llFirst, llSecond, tvConfirm);
    }
    // With ivFirstCheck missing, id stays R.id.ivFirstCheck and the message gives its full
    // resource name. ivSecondCheck and the lookups after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
