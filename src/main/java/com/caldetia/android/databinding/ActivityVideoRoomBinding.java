/*
 * Wraps the activity_video_room layout, whose only bound view is its FrameLayout root; inflate
 * builds the tree, and bind checks and casts that root.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

public final class ActivityVideoRoomBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ActivityVideoRoomBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoRoomBinding bind(@NonNull View rootView) {
    // With no child ids to look up, bind's only checks are this null test, which names rootView in
    // its NullPointerException, and the FrameLayout cast, which throws ClassCastException for any
    // other root class.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ActivityVideoRoomBinding((FrameLayout) rootView);
  }
}
