/*
 * Gives typed access to the view_select_moment_topic layout: a LinearLayout root and four children
 * (two images, a container and a text). inflate creates the tree with attachToRoot false,
 * optionally adds it to a parent, then calls bind. bind finds the four children by ID beneath the
 * root. Any missing child makes bind throw, so a returned binding always has every field filled.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

public final class ViewSelectMomentTopicBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView topicIcon;

  @NonNull
  public final LinearLayout topicContainer;

  @NonNull
  public final TextView topicText;

  @NonNull
  public final ImageView removeIv;

  public ViewSelectMomentTopicBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView topicIcon, @NonNull LinearLayout topicContainer,
      @NonNull TextView topicText, @NonNull ImageView removeIv) {
    this.rootView = rootView;
    this.topicIcon = topicIcon;
    this.topicContainer = topicContainer;
    this.topicText = topicText;
    this.removeIv = removeIv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectMomentTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root stays detached and its layout params come only from
    // the layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelectMomentTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params suited to parent without
    // adding it. The addView below does the adding when requested, and then parent must not be
    // null.
    View root = inflater.inflate(R.layout.view_select_moment_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelectMomentTopicBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order (topicIcon, topicContainer, topicText, removeIv) and stop at
    // the first null. id is set before each search, so it names that first missing view when the
    // block is left early.
    missingId: {
      id = R.id.topicIcon;
      ImageView topicIcon = ViewBindings.findChildViewById(rootView, id);
      if (topicIcon == null) {
        break missingId;
      }

      id = R.id.topicContainer;
      LinearLayout topicContainer = ViewBindings.findChildViewById(rootView, id);
      if (topicContainer == null) {
        break missingId;
      }

      id = R.id.topicText;
      TextView topicText = ViewBindings.findChildViewById(rootView, id);
      if (topicText == null) {
        break missingId;
      }

      id = R.id.removeIv;
      ImageView removeIv = ViewBindings.findChildViewById(rootView, id);
      if (removeIv == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ViewSelectMomentTopicBinding((LinearLayout) rootView, topicIcon, topicContainer,
          topicText, removeIv);
    }
    // Converts the numeric ID of the missing child into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
