/*
 * Binds the single headerTitle TextView of the view_university_course_header layout, whose root is
 * a LinearLayout. inflate builds the tree without attaching during inflation, optionally adds it
 * to a parent, and calls bind, which throws if headerTitle is absent.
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

public final class ViewUniversityCourseHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView headerTitle;

  public ViewUniversityCourseHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView headerTitle) {
    this.rootView = rootView;
    this.headerTitle = headerTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUniversityCourseHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUniversityCourseHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout's root as the return value. parent only shapes its
    // layout params, and a true attachToParent needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_university_course_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUniversityCourseHeaderBinding bind(@NonNull View rootView) {
    int id;
    // With only one child, the labeled block has a single exit, used when headerTitle is not
    // found.
    missingId: {
      id = R.id.headerTitle;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ViewUniversityCourseHeaderBinding((LinearLayout) rootView, headerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
