/*
 * Binds a layout rooted at a RelativeLayout to eleven of its child views, among them an EmptyView,
 * a RecyclerView, a ConstraintLayout and three divider Views. inflate creates the view tree and
 * passes its root to bind. bind looks each child up by id in constructor order, throws with the
 * name of the first id not found, and otherwise casts the root and builds the binding. The
 * instance keeps only these final references.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.view.EmptyView;

public final class ActivityChooseServiceBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ImageView backImage;

  /**
   * A RelativeLayout child, distinct from rootView even though both have that type; getRoot
   * returns rootView.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final View thirdDivider;

  @NonNull
  public final LinearLayout llProgressView;

  @NonNull
  public final ImageView topBgIv;

  /**
   * Arguments are stored as given. The three dividers are all View, and backImage, arrowImage and
   * topBgIv are all ImageView, so swapping two of the same type would compile and attach fields to
   * the wrong views.
   */
  public ActivityChooseServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyView emptyView, @NonNull ImageView backImage,
      @NonNull RelativeLayout contentLayout, @NonNull ConstraintLayout constraintLayout,
      @NonNull RecyclerView recyclerView, @NonNull ImageView arrowImage,
      @NonNull View firstDivider, @NonNull View secondDivider, @NonNull View thirdDivider,
      @NonNull LinearLayout llProgressView, @NonNull ImageView topBgIv) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.backImage = backImage;
    this.contentLayout = contentLayout;
    this.constraintLayout = constraintLayout;
    this.recyclerView = recyclerView;
    this.arrowImage = arrowImage;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.thirdDivider = thirdDivider;
    this.llProgressView = llProgressView;
    this.topBgIv = topBgIv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's own root, which bind needs. The parent still shapes
    // its LayoutParams, and the addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_choose_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseServiceBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so a break leaves it naming the missing view.
    int id;
    // Leaving this labeled block by break skips the return and reaches the throw. For a layout
    // that has every view except thirdDivider and topBgIv, eight lookups succeed, the ninth
    // breaks, and the message names thirdDivider; topBgIv is never looked up.
    missingId: {
      id = R.id.emptyView;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.backImage;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.arrowImage;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.firstDivider;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.secondDivider;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = R.id.thirdDivider;
      View thirdDivider = ViewBindings.findChildViewById(rootView, id);
      if (thirdDivider == null) {
        break missingId;
      }

      id = R.id.llProgressView;
      LinearLayout llProgressView = ViewBindings.findChildViewById(rootView, id);
      if (llProgressView == null) {
        break missingId;
      }

      id = R.id.topBgIv;
      ImageView topBgIv = ViewBindings.findChildViewById(rootView, id);
      if (topBgIv == null) {
        break missingId;
      }

      // Casting requires a RelativeLayout root; another type throws ClassCastException even though
      // all eleven children were found.
      return new ActivityChooseServiceBinding((RelativeLayout) rootView, emptyView, backImage,
          contentLayout, constraintLayout, recyclerView, arrowImage, firstDivider, secondDivider,
          thirdDivider, llProgressView, topBgIv);
    }
    // The id becomes its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
