/*
 * Binds a layout rooted at a RelativeLayout to a PAGView and a SimpleDraweeView. inflate builds
 * the tree and passes its root to bind. bind looks up animationView and then imageView by id and
 * throws with the resource name of the first one missing.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.facebook.drawee.view.SimpleDraweeView;

import org.libpag.PAGView;

public final class ActivityDeveloperAnimatedTestBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final PAGView animationView;

  @NonNull
  public final SimpleDraweeView imageView;

  /**
   * Stores the root and both views as given, with no null checks; bind supplies them non-null.
   */
  public ActivityDeveloperAnimatedTestBinding(@NonNull RelativeLayout rootView,
      @NonNull PAGView animationView,
      @NonNull SimpleDraweeView imageView) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeveloperAnimatedTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeveloperAnimatedTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root rather than the parent; the addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_developer_animated_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeveloperAnimatedTestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Assigning to a PAGView fails with ClassCastException if the view with this id has another
      // type, before the null check runs.
      id = R.id.animationView;
      PAGView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.imageView;
      SimpleDraweeView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new ActivityDeveloperAnimatedTestBinding((RelativeLayout) rootView, animationView,
          imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
