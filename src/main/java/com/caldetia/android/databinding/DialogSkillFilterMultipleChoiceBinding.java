/*
 * Wraps the dialog_skill_filter_multiple_choice layout: a root LinearLayout, a Material ChipGroup
 * of skills and TextViews for title, reset and confirm. inflate builds the hierarchy and passes it
 * to bind, which resolves the four children in order and returns a binding only when each is
 * present, otherwise throwing a NullPointerException naming the missing ID.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.google.android.material.chip.ChipGroup;

public final class DialogSkillFilterMultipleChoiceBinding implements ViewBinding {
	@NonNull
	public final LinearLayout rootView;

	@NonNull
	public final ChipGroup skillGroup;

	@NonNull
	public final TextView titleText;

	@NonNull
	public final TextView resetText;

	@NonNull
	public final TextView confirmText;

	public DialogSkillFilterMultipleChoiceBinding(
		@NonNull LinearLayout rootView,
		@NonNull ChipGroup skillGroup,
		@NonNull TextView titleText,
		@NonNull TextView resetText,
		@NonNull TextView confirmText
	) {
		this.rootView = rootView;
		this.skillGroup = skillGroup;
		this.titleText = titleText;
		this.resetText = resetText;
		this.confirmText = confirmText;
	}

	@Override
	@NonNull
	public final View getRoot() {
		return rootView;
	}

  @NonNull
  public static DialogSkillFilterMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attach, so the root's LayoutParams are not built from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSkillFilterMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the inflater from adding the root; the addView below is the only attach
    // step and fails when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_skill_filter_multiple_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSkillFilterMultipleChoiceBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup; if resetText and confirmText are both missing, the
    // message names resetText, the earlier of the two.
    missingId: {
      id = R.id.skillGroup;
      ChipGroup skillGroup = ViewBindings.findChildViewById(rootView, id);
      if (skillGroup == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.resetText;
      TextView resetText = ViewBindings.findChildViewById(rootView, id);
      if (resetText == null) {
        break missingId;
      }

      id = R.id.confirmText;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogSkillFilterMultipleChoiceBinding((LinearLayout) rootView, skillGroup,
          titleText, resetText, confirmText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
