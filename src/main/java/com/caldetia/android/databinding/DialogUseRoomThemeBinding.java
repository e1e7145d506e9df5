/*
 * Wraps the dialog_use_room_theme layout: a root ConstraintLayout with a cover ImageView, a
 * ShapeableImageView, a name TextView and a plain View used as a background click area. inflate
 * builds the hierarchy and passes it to bind, which resolves the four children in order and throws
 * a NullPointerException naming the first ID it cannot find.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class DialogUseRoomThemeBinding implements ViewBinding {
	@NonNull
	public final ConstraintLayout rootView;

	@NonNull
	public final ImageView coverImage;

	@NonNull
	public final ShapeableImageView imgTheme;

	@NonNull
	public final TextView nameText;

	/**
	 * Typed as plain View, so any view class declared under R.id.bgClickArea satisfies bind.
	 */
	@NonNull
	public final View bgClickArea;

	/**
	 * Unlike the other bindings, rootView is not first: callers pass coverImage, nameText,
	 * rootView, then imgTheme.
	 */
	public DialogUseRoomThemeBinding(
		@NonNull ImageView coverImage,
		@NonNull TextView nameText,
		@NonNull ConstraintLayout rootView,
		@NonNull ShapeableImageView imgTheme
	, @NonNull View bgClickArea) {
		this.rootView = rootView;
		this.coverImage = coverImage;
		this.imgTheme = imgTheme;
		this.nameText = nameText;
		this.bgClickArea = bgClickArea;
	}

	@Override
	@NonNull
	public final View getRoot() {
		return rootView;
	}

  @NonNull
  public static DialogUseRoomThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUseRoomThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false leaves attaching to addView below; the parent, if given, only affects
    // LayoutParams.
    View root = inflater.inflate(R.layout.dialog_use_room_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUseRoomThemeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is coverImage, nameText, imgTheme, bgClickArea; when several are absent, the
      // earliest in that order is reported.
      id = R.id.coverImage;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.imgTheme;
      ShapeableImageView imgTheme = ViewBindings.findChildViewById(rootView, id);
      if (imgTheme == null) {
        break missingId;
      }

      id = R.id.bgClickArea;
      View bgClickArea = ViewBindings.findChildViewById(rootView, id);
      if (bgClickArea == null) {
      	break missingId;
      }

      // The root cast to ConstraintLayout throws ClassCastException for any other root type;
      // bgClickArea is the extra trailing argument.
      return new DialogUseRoomThemeBinding(coverImage, nameText, (ConstraintLayout) rootView,
          imgTheme, bgClickArea);
    }
    // id holds the last ID tried, which is the one whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
