/*
 * Binds a layout rooted at a FrameLayout to a Toolbar, two ImageViews and a divider View. inflate
 * builds the tree and passes its root to bind. bind looks up toolbar, firstIcon, secondIcon and
 * divider in that order, throws naming the first one missing, and otherwise builds the binding
 * around the cast root.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

public final class ActivityDeveloperTestEntryBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final View divider;

  /**
   * firstIcon and secondIcon share a type, so only their position keeps each field on its own
   * view; nothing is checked here.
   */
  public ActivityDeveloperTestEntryBinding(@NonNull FrameLayout rootView,
      @NonNull Toolbar toolbar, @NonNull ImageView firstIcon,
      @NonNull ImageView secondIcon, @NonNull View divider) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.divider = divider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeveloperTestEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeveloperTestEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself; attaching below needs a non-null parent
    // when requested.
    View root = inflater.inflate(R.layout.activity_developer_test_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeveloperTestEntryBinding bind(@NonNull View rootView) {
    int id;
    // If firstIcon and divider were both absent, the second lookup breaks first and the error
    // names firstIcon.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.firstIcon;
      ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.secondIcon;
      ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws.
      return new ActivityDeveloperTestEntryBinding((FrameLayout) rootView, toolbar, firstIcon,
          secondIcon, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
