/*
 * Wraps the dialog_skill_filter_single_choice layout: a root LinearLayout with a RecyclerView of
 * skills and a title TextView. inflate builds the hierarchy and hands it to bind, which finds both
 * children in order and throws a NullPointerException naming the first missing ID.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

public final class DialogSkillFilterSingleChoiceBinding implements ViewBinding {
	@NonNull
	public final LinearLayout rootView;

	@NonNull
	public final RecyclerView skillList;

	@NonNull
	public final TextView titleText;

	public DialogSkillFilterSingleChoiceBinding(
		@NonNull LinearLayout rootView,
		@NonNull RecyclerView skillList,
		@NonNull TextView titleText
	) {
		this.rootView = rootView;
		this.skillList = skillList;
		this.titleText = titleText;
	}

	@Override
	@NonNull
	public final View getRoot() {
		return rootView;
	}

  @NonNull
  public static DialogSkillFilterSingleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is returned detached, without LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSkillFilterSingleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes LayoutParams; attaching is left to addView below.
    View root = inflater.inflate(R.layout.dialog_skill_filter_single_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSkillFilterSingleChoiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // skillList is checked before titleText, so it is the one reported when both are absent.
      id = R.id.skillList;
      RecyclerView skillList = ViewBindings.findChildViewById(rootView, id);
      if (skillList == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new DialogSkillFilterSingleChoiceBinding((LinearLayout) rootView, skillList,
          titleText);
    }
    // The ID's full resource name, package:type/entry, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
