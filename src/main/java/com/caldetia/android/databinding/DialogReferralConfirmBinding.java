/*
 * Wraps the dialog_referral_confirm layout: a root RelativeLayout holding three TextViews, a plain
 * View divider and a link TextView. inflate builds the hierarchy and hands it to bind, which
 * resolves the five children in a fixed order and either returns the binding or throws for the
 * first ID it cannot find.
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

public final class DialogReferralConfirmBinding implements ViewBinding {
	@NonNull
	public final RelativeLayout rootView;

	@NonNull
	public final TextView firstText;

	@NonNull
	public final TextView secondText;

	@NonNull
	public final TextView thirdText;

	@NonNull
	public final View divider;

	@NonNull
	public final TextView linkTv;

	/**
	 * linkTv comes last, after divider, and bind passes its views in this same order; reordering
	 * the parameters needs the call in bind changed with them.
	 */
	public DialogReferralConfirmBinding(
		@NonNull RelativeLayout rootView,
		@NonNull TextView firstText,
		@NonNull TextView secondText,
		@NonNull TextView thirdText,
		@NonNull View divider
	, @NonNull TextView linkTv) {
		this.rootView = rootView;
		this.firstText = firstText;
		this.secondText = secondText;
		this.thirdText = thirdText;
		this.divider = divider;
		this.linkTv = linkTv;
	}

	@Override
	@NonNull
	public final View getRoot() {
		return rootView;
	}

  @NonNull
  public static DialogReferralConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReferralConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's LayoutParams; attachToParent is applied
    // afterwards by addView, so true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_referral_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReferralConfirmBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.firstText;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.secondText;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.thirdText;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.divider;
      // divider is typed as plain View, so the layout may use any view class for it without
      // breaking the assignment.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.linkTv;
      TextView linkTv = ViewBindings.findChildViewById(rootView, id);
      if (linkTv == null) {
      	break missingId;
      }

      return new DialogReferralConfirmBinding((RelativeLayout) rootView, firstText, secondText,
          thirdText, divider, linkTv);
    }
    // getResourceName yields the full package:type/entry name of the ID that failed, which goes
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
