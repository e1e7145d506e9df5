/*
 * Wraps the dialog_room_week_winner layout: a root ConstraintLayout with an ImageView, a PAGView
 * animation and two TextViews for a name and a score. inflate builds the hierarchy and passes it
 * to bind, which checks the four children in order and builds the binding only once all are found.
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

import org.libpag.PAGView;

public final class DialogRoomWeekWinnerBinding implements ViewBinding {
	@NonNull
	public final ConstraintLayout rootView;

	@NonNull
	public final ImageView image;

	/**
	 * A PAGView from the libpag library, so the layout must declare that class under
	 * R.id.animation or bind's assignment fails with ClassCastException.
	 */
	@NonNull
	public final PAGView animation;

	@NonNull
	public final TextView nameText;

	@NonNull
	public final TextView scoreText;

	public DialogRoomWeekWinnerBinding(
		@NonNull ConstraintLayout rootView,
		@NonNull ImageView image,
		@NonNull PAGView animation,
		@NonNull TextView nameText,
		@NonNull TextView scoreText
	) {
		this.rootView = rootView;
		this.image = image;
		this.animation = animation;
		this.nameText = nameText;
		this.scoreText = scoreText;
	}

	@Override
	@NonNull
	public final View getRoot() {
		return rootView;
	}

  @NonNull
  public static DialogRoomWeekWinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomWeekWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps it from attaching; the parent, if any, only provides
    // LayoutParams, and attaching is left to addView below.
    View root = inflater.inflate(R.layout.dialog_room_week_winner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomWeekWinnerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out leaves the failed ID for the message; if nameText
    // and scoreText are both absent, nameText is reported.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.animation;
      PAGView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.scoreText;
      TextView scoreText = ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root must be a ConstraintLayout for the
      // cast to pass.
      return new DialogRoomWeekWinnerBinding((ConstraintLayout) rootView, image, animation,
          nameText, scoreText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
