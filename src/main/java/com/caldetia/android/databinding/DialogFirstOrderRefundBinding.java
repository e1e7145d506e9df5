/*
 * Wraps dialog_first_order_refund so callers get its eleven named views as final fields: three row
 * containers, five views typed only as View, two images and a confirm text. inflate builds the
 * tree and hands it to bind, which looks up all eleven children in a fixed order and constructs
 * the binding only when every lookup succeeds. The first child not found stops the sequence and
 * raises NullPointerException carrying that child's resource name.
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
 * View binding for dialog_first_order_refund.xml: the views that its callers use.
 */
public final class DialogFirstOrderRefundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, like firstReason, secondOption, secondReason and thirdReason, so the
   * layout may use any view class under these IDs.
   */
  @NonNull
  public final View firstOption;

  @NonNull
  public final View firstReason;

  @NonNull
  public final ImageView imgIncomeTip;

  @NonNull
  public final ImageView ivClose;

  /**
   * One of three LinearLayouts, with llSecond and llThird, that bind requires; a layout missing
   * any of them fails to bind.
   */
  @NonNull
  public final LinearLayout llFirst;

  @NonNull
  public final LinearLayout llSecond;

  @NonNull
  public final LinearLayout llThird;

  @NonNull
  public final View secondOption;

  @NonNull
  public final View secondReason;

  @NonNull
  public final View thirdReason;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Private; only bind calls it, passing the eleven found views by position in the same order as
   * its lookups, so a new view must go in both places at matching positions.
   */
  private DialogFirstOrderRefundBinding(@NonNull LinearLayout rootView, @NonNull View firstOption,
      @NonNull View firstReason, @NonNull ImageView imgIncomeTip, @NonNull ImageView ivClose,
      @NonNull LinearLayout llFirst, @NonNull LinearLayout llSecond, @NonNull LinearLayout llThird,
      @NonNull View secondOption, @NonNull View secondReason, @NonNull View thirdReason,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.firstOption = firstOption;
    this.firstReason = firstReason;
    this.imgIncomeTip = imgIncomeTip;
    this.ivClose = ivClose;
    this.llFirst = llFirst;
    this.llSecond = llSecond;
    this.llThird = llThird;
    this.secondOption = secondOption;
    this.secondReason = secondReason;
    this.thirdReason = thirdReason;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFirstOrderRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller must place the detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFirstOrderRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so bind gets the layout's own root; attaching here would make
    // inflate return the parent.
    View root = inflater.inflate(R.layout.dialog_first_order_refund, parent, false);
    // Calling with attachToParent true and a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFirstOrderRefundBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the ID that was not found.
    int id;
    // Breaking out skips the return and reaches the error path; completing all eleven lookups
    // returns from inside the block.
    missingId: {
      id = R.id.firstOption;
      View firstOption = ViewBindings.findChildViewById(rootView, id);
      if (firstOption == null) {
        break missingId;
      }

      id = R.id.firstReason;
      View firstReason = ViewBindings.findChildViewById(rootView, id);
      if (firstReason == null) {
        break missingId;
      }

      id = R.id.imgIncomeTip;
      ImageView imgIncomeTip = ViewBindings.findChildViewById(rootView, id);
      if (imgIncomeTip == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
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

      id = R.id.llThird;
      LinearLayout llThird = ViewBindings.findChildViewById(rootView, id);
      if (llThird == null) {
        break missingId;
      }

      id = R.id.secondOption;
      View secondOption = ViewBindings.findChildViewById(rootView, id);
      if (secondOption == null) {
        break missingId;
      }

      id = R.id.secondReason;
      View secondReason = ViewBindings.findChildViewById(rootView, id);
      if (secondReason == null) {
        break missingId;
      }

      id = R.id.thirdReason;
      View thirdReason = ViewBindings.findChildViewById(rootView, id);
      if (thirdReason == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new DialogFirstOrderRefundBinding((LinearLayout) rootView, firstOption, firstReason,
          imgIncomeTip, ivClose, llFirst, llSecond, llThird, secondOption, secondReason,
          thirdReason, tvConfirm);
    }
    // Example: if llThird is absent, the first six lookups succeed, id remains R.id.llThird, and
    // the message ends with a name of the form package:id/llThird.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
