/*
 * Binds the activity_follow layout, exposing a TabLayout, a ViewPager, a back ImageView and a
 * title TextView under a ConstraintLayout root. bind looks the four up by ID and fails with
 * NullPointerException on the first that is missing. inflate creates the tree and delegates to
 * bind.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.caldetia.android.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityFollowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The TabLayout and ViewPager are only held side by side here; this class does not link tabs to
   * pages.
   */
  @NonNull
  public final TabLayout followTabLayout;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView titleView;

  public ActivityFollowBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout followTabLayout,
      @NonNull ViewPager viewPager, @NonNull ImageView backButton, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.followTabLayout = followTabLayout;
    this.viewPager = viewPager;
    this.backButton = backButton;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs layout params only. When attachToParent is true, it must be non-null for
    // the addView call below.
    View root = inflater.inflate(R.layout.activity_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFollowBinding bind(@NonNull View rootView) {
    int id;
    // The order is followTabLayout, viewPager, backButton, titleView. A missing backButton, for
    // example, leaves id at R.id.backButton after two successful lookups.
    missingId: {
      id = R.id.followTabLayout;
      TabLayout followTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (followTabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The ConstraintLayout cast on rootView throws ClassCastException for any other root class.
      return new ActivityFollowBinding((ConstraintLayout) rootView, followTabLayout, viewPager,
          backButton, titleView);
    }
    // The message joins the fixed prefix with the resource name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
