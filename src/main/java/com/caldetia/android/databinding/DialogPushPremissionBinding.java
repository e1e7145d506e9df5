/*
 * Wraps the dialog_push_premission layout: a root RelativeLayout with an ImageView icon, a
 * TextView title and a RoundedImageView picture. The inflate overloads build the hierarchy and
 * feed it to bind, which finds the three children in order and stops at the first missing one by
 * throwing.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class DialogPushPremissionBinding implements ViewBinding {
	@NonNull
	public final RelativeLayout rootView;

	@NonNull
	public final ImageView icon;

	@NonNull
	public final TextView title;

	@NonNull
	public final RoundedImageView picture;

	public DialogPushPremissionBinding(
		@NonNull RelativeLayout rootView,
		@NonNull ImageView icon,
		@NonNull TextView title,
		@NonNull RoundedImageView picture
	) {
		this.rootView = rootView;
		this.icon = icon;
		this.title = title;
		this.picture = picture;
	}

	@Override
	@NonNull
	public final View getRoot() {
		return rootView;
	}

  @NonNull
  public static DialogPushPremissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPushPremissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater; the parent only shapes LayoutParams and the
    // addView below does the attaching, which throws when true is passed with a null parent.
    View root = inflater.inflate(R.layout.dialog_push_premission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPushPremissionBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it names the view that failed; with icon and
    // picture both absent the message reports icon, the first checked.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.picture;
      RoundedImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      return new DialogPushPremissionBinding((RelativeLayout) rootView, icon, title, picture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
