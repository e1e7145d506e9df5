/*
 * Binds activity_resume_account, rooted at a RelativeLayout, to three TextViews and a Toolbar.
 * inflate builds the tree and calls bind. bind finds the four views by id in field order and
 * throws a NullPointerException naming the first missing id, so a returned binding has every field
 * set.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

public final class ActivityResumeAccountBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * titleText, descriptionText and actionText are all TextView, so only constructor order keeps
   * them on their own ids.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView actionText;

  /**
   * Stores the arguments unchecked; bind is the path that ensures they are non-null.
   */
  public ActivityResumeAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView titleText, @NonNull TextView descriptionText, @NonNull Toolbar toolbar,
      @NonNull TextView actionText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.toolbar = toolbar;
    this.actionText = actionText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResumeAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResumeAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a parent only supplies layout params; attaching is done below,
    // with a non-null parent required.
    View root = inflater.inflate(R.layout.activity_resume_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResumeAccountBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was not found.
    missingId: {
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.actionText;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after all four lookups succeed.
      return new ActivityResumeAccountBinding((RelativeLayout) rootView, titleText, descriptionText,
          toolbar, actionText);
    }
    // Example: if titleText is found but descriptionText is not, id is R.id.descriptionText,
    // toolbar and actionText are never searched, and the message names descriptionText's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
