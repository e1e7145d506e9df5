/*
 * Binds activity_player_center_university, rooted at a LinearLayout, to four child views. inflate
 * builds the tree and calls bind. bind looks up backIcon, divider, universityList and videoList in
 * that order, and throws a NullPointerException with the first missing id's resource name if any
 * is absent.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

public final class ActivityPlayerCenterUniversityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final View divider;

  /**
   * universityList and videoList are both RecyclerView, so their constructor order decides which
   * field gets which list.
   */
  @NonNull
  public final RecyclerView universityList;

  @NonNull
  public final RecyclerView videoList;

  public ActivityPlayerCenterUniversityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backIcon, @NonNull View divider, @NonNull RecyclerView universityList,
      @NonNull RecyclerView videoList) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.divider = divider;
    this.universityList = universityList;
    this.videoList = videoList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayerCenterUniversityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerCenterUniversityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's root and the parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.activity_player_center_university, parent, false);
    // With attachToParent true, parent is used directly and must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayerCenterUniversityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backIcon;
      // Searches the children of rootView and their subtrees; the root's own id is not matched.
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.universityList;
      RecyclerView universityList = ViewBindings.findChildViewById(rootView, id);
      if (universityList == null) {
        break missingId;
      }

      id = R.id.videoList;
      RecyclerView videoList = ViewBindings.findChildViewById(rootView, id);
      if (videoList == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after the four lookups succeed.
      return new ActivityPlayerCenterUniversityBinding((LinearLayout) rootView, backIcon, divider,
          universityList, videoList);
    }
    // Example: backIcon present but divider missing leaves id at R.id.divider, so both lists are
    // never searched and the message names divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
