/*
 * Inflates view_university_toolbar into a required container and binds its title TextView and back
 * view; the container becomes the root. bind requires three IDs (toolbarIcon, toolbarTitle and
 * toolbarBack) and throws naming the first that is not found.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

public final class ViewUniversityToolbarBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * toolbarBack is a plain View, so any view class under that ID is accepted.
   */
  @NonNull
  public final View toolbarBack;

  public ViewUniversityToolbarBinding(@NonNull View rootView, @NonNull ImageView toolbarIcon,
      @NonNull TextView toolbarTitle, @NonNull View toolbarBack) {
    this.rootView = rootView;
    this.toolbarTitle = toolbarTitle;
    this.toolbarBack = toolbarBack;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUniversityToolbarBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null container is rejected before inflating, since the layout attaches to it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Views are attached to parent during this call, so bind searches parent.
    inflater.inflate(R.layout.view_university_toolbar, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewUniversityToolbarBinding bind(@NonNull View rootView) {
    int id;
    // toolbarIcon is checked first; if it is absent, the lookups end with id set to
    // R.id.toolbarIcon.
    missingId: {
      id = R.id.toolbarIcon;
      ImageView toolbarIcon = ViewBindings.findChildViewById(rootView, id);
      if (toolbarIcon == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.toolbarBack;
      View toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      // rootView goes in uncast, so the container may be any View.
      return new ViewUniversityToolbarBinding(rootView, toolbarIcon, toolbarTitle,
          toolbarBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
