/*
 * Binds activity_promontion_setting, rooted at a LinearLayout, to three child views. inflate
 * builds the tree and passes the root to bind. bind looks up backIcon, divider and settingList,
 * then either builds the binding or throws a NullPointerException naming the first missing id.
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

public final class ActivityPromontionSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backIcon;

  /**
   * Plain View, so any class under R.id.divider satisfies bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView settingList;

  /**
   * Stores the arguments unchecked; only bind ensures they are non-null.
   */
  public ActivityPromontionSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backIcon, @NonNull View divider, @NonNull RecyclerView settingList) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.divider = divider;
    this.settingList = settingList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPromontionSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromontionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a parent only supplies layout params; attaching is done below on
    // request, with a non-null parent required.
    View root = inflater.inflate(R.layout.activity_promontion_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPromontionSettingBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was not found.
    missingId: {
      id = R.id.backIcon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.settingList;
      RecyclerView settingList = ViewBindings.findChildViewById(rootView, id);
      if (settingList == null) {
        break missingId;
      }

      // The LinearLayout cast runs only once all three lookups succeed.
      return new ActivityPromontionSettingBinding((LinearLayout) rootView, backIcon, divider,
          settingList);
    }
    // Example: if backIcon is missing, id is R.id.backIcon, divider and settingList are never
    // searched, and the message names backIcon's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
