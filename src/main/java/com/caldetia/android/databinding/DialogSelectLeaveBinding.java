/*
 * Wraps the dialog_select_leave layout: a root RelativeLayout, a Material ChipGroup and TextViews
 * for a title and a confirm action. The inflate overloads create the hierarchy and give it to
 * bind, which resolves the three children in order and returns a binding only when every one is
 * present.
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
import com.google.android.material.chip.ChipGroup;

public final class DialogSelectLeaveBinding implements ViewBinding {
	@NonNull
	public final RelativeLayout rootView;

	@NonNull
	public final ChipGroup chipGroup;

	@NonNull
	public final TextView titleText;

	@NonNull
	public final TextView confirmText;

	public DialogSelectLeaveBinding(
		@NonNull RelativeLayout rootView,
		@NonNull ChipGroup chipGroup,
		@NonNull TextView titleText,
		@NonNull TextView confirmText
	) {
		this.rootView = rootView;
		this.chipGroup = chipGroup;
		this.titleText = titleText;
		this.confirmText = confirmText;
	}

	@Override
	@NonNull
	public final View getRoot() {
		return rootView;
	}

  @NonNull
  public static DialogSelectLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for LayoutParams because attach is false here; the explicit addView
    // below attaches when asked.
    View root = inflater.inflate(R.layout.dialog_select_leave, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectLeaveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ChipGroup is looked up first, so when it is missing the error names chipGroup even if
      // other views are missing too.
      id = R.id.chipGroup;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.confirmText;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      return new DialogSelectLeaveBinding((RelativeLayout) rootView, chipGroup, titleText,
          confirmText);
    }
    // Only reached by a break; id still holds the ID whose lookup returned null, and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
