/*
 * Wraps the dialog_unlock_emoji layout: a root ConstraintLayout with a divider View, an
 * AvatarBorderView and TextViews for title, description and confirm. inflate creates the hierarchy
 * and hands it to bind, which checks the five children in order and either returns the binding or
 * throws a NullPointerException naming the first missing ID.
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
import com.caldetia.android.ui.view.avatar.AvatarBorderView;

public final class DialogUnlockEmojiBinding implements ViewBinding {
	@NonNull
	public final ConstraintLayout rootView;

	@NonNull
	public final View divider;

	@NonNull
	public final AvatarBorderView avatar;

	@NonNull
	public final TextView titleText;

	@NonNull
	public final TextView descText;

	@NonNull
	public final TextView confirmText;

	public DialogUnlockEmojiBinding(
		@NonNull ConstraintLayout rootView,
		@NonNull View divider,
		@NonNull AvatarBorderView avatar,
		@NonNull TextView titleText,
		@NonNull TextView descText,
		@NonNull TextView confirmText
	) {
		this.rootView = rootView;
		this.divider = divider;
		this.avatar = avatar;
		this.titleText = titleText;
		this.descText = descText;
		this.confirmText = confirmText;
	}

	@Override
	@NonNull
	public final View getRoot() {
		return rootView;
	}

  @NonNull
  public static DialogUnlockEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root gets no LayoutParams from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnlockEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams because attach is false; addView below attaches when
    // asked, which fails if parent is null.
    View root = inflater.inflate(R.layout.dialog_unlock_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnlockEmojiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // divider is checked first and typed as plain View, so any view class under this ID passes;
      // if it and confirmText are both missing, divider is reported.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.avatar;
      AvatarBorderView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.descText;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.confirmText;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      // The constructor receives the views in the same order they were looked up; the root must be
      // a ConstraintLayout for the cast.
      return new DialogUnlockEmojiBinding((ConstraintLayout) rootView, divider, avatar, titleText,
          descText, confirmText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
