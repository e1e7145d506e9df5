/*
 * Wraps the dialog_user_back_coupon layout as a root ConstraintLayout with a single coupon
 * TextView. inflate builds the hierarchy and hands it to bind, which finds the TextView by ID and
 * throws a NullPointerException naming that ID when it is missing.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

public final class DialogUserBackCouponBinding implements ViewBinding {
	@NonNull
	public final ConstraintLayout rootView;

	@NonNull
	public final TextView couponText;

	public DialogUserBackCouponBinding(
		@NonNull ConstraintLayout rootView,
		@NonNull TextView couponText
	) {
		this.rootView = rootView;
		this.couponText = couponText;
	}

	@Override
	@NonNull
	public final View getRoot() {
		return rootView;
	}

  @NonNull
  public static DialogUserBackCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserBackCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes LayoutParams; attaching is done by the addView below, which throws
    // when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_user_back_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserBackCouponBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.couponText;
      TextView couponText = ViewBindings.findChildViewById(rootView, id);
      if (couponText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new DialogUserBackCouponBinding((ConstraintLayout) rootView, couponText);
    }
    // Reached only when couponText is missing, so the message names couponText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
