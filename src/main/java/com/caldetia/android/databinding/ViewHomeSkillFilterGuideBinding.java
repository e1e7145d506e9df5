/*
 * Inflates or wraps view_home_skill_filter_guide and exposes its RelativeLayout root and the
 * TextView with id tv. Both inflate overloads end in bind. bind requires both hintText and tv to
 * exist under the root and throws naming the first one missing.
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

public final class ViewHomeSkillFilterGuideBinding implements ViewBinding {
  /**
   * Set from bind's cast of the inflated root and returned by getRoot.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tv;

  public ViewHomeSkillFilterGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView hintText, @NonNull TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeSkillFilterGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeSkillFilterGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. The explicit addView attaches the view when requested
    // and requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.view_home_skill_filter_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeSkillFilterGuideBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so the error path reports the missing one.
    int id;
    missingId: {
      // hintText is required: without it bind throws here, before tv is searched.
      id = R.id.hintText;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ViewHomeSkillFilterGuideBinding((RelativeLayout) rootView, hintText, tv);
    }
    // Builds the package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
