/*
 * Binds view_score_assignment_progress by inflating its content straight into a caller-supplied
 * parent and binding that parent, so getRoot returns the caller's view. bind needs a
 * CircleProgressView and an ImageView by id and throws NullPointerException with the first missing
 * id's name.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.view.CircleProgressView;

public final class ViewScoreAssignmentProgressBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final CircleProgressView progressView;

  /**
   * progressView comes before iconImage to match bind's call; their types differ, so a swap would
   * not compile.
   */
  public ViewScoreAssignmentProgressBinding(@NonNull View rootView,
      @NonNull CircleProgressView progressView, @NonNull ImageView iconImage) {
    this.rootView = rootView;
    this.progressView = progressView;
    this.iconImage = iconImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewScoreAssignmentProgressBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // @NonNull does not stop a null at run time, so this check throws NullPointerException with
    // message "parent" before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent, then bind searches parent; a view
    // already in parent with a matching id may be bound in place of the new one.
    inflater.inflate(R.layout.view_score_assignment_progress, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewScoreAssignmentProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // progressView is checked before iconImage, so if both are missing the message names
      // progressView.
      id = R.id.progressView;
      CircleProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      return new ViewScoreAssignmentProgressBinding(rootView, progressView, iconImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
