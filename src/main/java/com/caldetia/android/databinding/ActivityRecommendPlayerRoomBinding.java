/*
 * Gives typed access to the four child views of the activity_recommend_player_room layout, among
 * them a Banner from the com.youth.banner library. inflate builds the tree, and bind looks up
 * banner, ivBack, ivTitle and tvHint in that order, returning a binding only when all four exist.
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
import com.youth.banner.Banner;

import com.caldetia.android.R;

/**
 * View binding for activity_recommend_player_room.xml: the views that its callers use.
 */
public final class ActivityRecommendPlayerRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as Banner, so bind throws ClassCastException if the view under R.id.banner is of another
   * type.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView tvHint;

  /**
   * Private, so bind is the only source of instances.
   */
  private ActivityRecommendPlayerRoomBinding(@NonNull LinearLayout rootView,
      @NonNull Banner banner, @NonNull ImageView ivBack, @NonNull ImageView ivTitle,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivBack = ivBack;
    this.ivTitle = ivTitle;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecommendPlayerRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecommendPlayerRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root, not parent, comes back for bind;
    // attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_recommend_player_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecommendPlayerRoomBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks to the throw below, with id still holding the id that failed.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // Casts the given root to LinearLayout; a root of another type throws ClassCastException.
      return new ActivityRecommendPlayerRoomBinding((LinearLayout) rootView, banner, ivBack,
          ivTitle, tvHint);
    }
    // If, say, ivTitle is absent, banner and ivBack are found, id holds R.id.ivTitle, and the
    // message ends with its full resource name; tvHint is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
