/*
 * Inflates view_user_detail_featured_moments straight into a required container and binds seven
 * children. These are a title, a HorizontalRecyclerview, a LinearLayout container, a momentsMore
 * TextView, an edit TextView, a RecyclerView and a set-up FrameLayout. The container is the root:
 * inflate attaches the layout to it, and bind searches it and stores it uncast as rootView. bind
 * throws on the first ID it cannot find, so a returned binding has every field set.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.user.view.HorizontalRecyclerview;

public final class ViewUserDetailFeaturedMomentsBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView momentsTitle;

  @NonNull
  public final HorizontalRecyclerview momentsList;

  @NonNull
  public final LinearLayout momentsContainer;

  @NonNull
  public final TextView momentsMore;

  @NonNull
  public final TextView featuredMomentsEditTv;

  @NonNull
  public final RecyclerView featuredMomentsRecyclerView;

  @NonNull
  public final FrameLayout featuredMomentsSetUpLayout;

  public ViewUserDetailFeaturedMomentsBinding(@NonNull View rootView,
      @NonNull TextView momentsTitle, @NonNull HorizontalRecyclerview momentsList,
      @NonNull LinearLayout momentsContainer, @NonNull TextView momentsMore,
      @NonNull TextView featuredMomentsEditTv, @NonNull RecyclerView featuredMomentsRecyclerView,
      @NonNull FrameLayout featuredMomentsSetUpLayout) {
    this.rootView = rootView;
    this.momentsTitle = momentsTitle;
    this.momentsList = momentsList;
    this.momentsContainer = momentsContainer;
    this.momentsMore = momentsMore;
    this.featuredMomentsEditTv = featuredMomentsEditTv;
    this.featuredMomentsRecyclerView = featuredMomentsRecyclerView;
    this.featuredMomentsSetUpLayout = featuredMomentsSetUpLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserDetailFeaturedMomentsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Rejects a null container up front, since the layout is inflated into it and it becomes the
    // root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, so the returned view is not
    // needed and bind is given parent.
    inflater.inflate(R.layout.view_user_detail_featured_moments, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewUserDetailFeaturedMomentsBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups share one error exit. id always holds the ID being searched, so a break
    // reports the first missing child.
    missingId: {
      id = R.id.momentsTitle;
      TextView momentsTitle = ViewBindings.findChildViewById(rootView, id);
      if (momentsTitle == null) {
        break missingId;
      }

      id = R.id.momentsList;
      // HorizontalRecyclerview is a separate class from the RecyclerView bound below under
      // featuredMomentsRecyclerView; each field needs its own ID in the layout.
      HorizontalRecyclerview momentsList = ViewBindings.findChildViewById(rootView, id);
      if (momentsList == null) {
        break missingId;
      }

      id = R.id.momentsContainer;
      LinearLayout momentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (momentsContainer == null) {
        break missingId;
      }

      id = R.id.momentsMore;
      TextView momentsMore = ViewBindings.findChildViewById(rootView, id);
      if (momentsMore == null) {
        break missingId;
      }

      id = R.id.featuredMomentsEditTv;
      TextView featuredMomentsEditTv = ViewBindings.findChildViewById(rootView, id);
      if (featuredMomentsEditTv == null) {
        break missingId;
      }

      id = R.id.featuredMomentsRecyclerView;
      RecyclerView featuredMomentsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (featuredMomentsRecyclerView == null) {
        break missingId;
      }

      id = R.id.featuredMomentsSetUpLayout;
      FrameLayout featuredMomentsSetUpLayout = ViewBindings.findChildViewById(rootView, id);
      if (featuredMomentsSetUpLayout == null) {
        break missingId;
      }

      // rootView is passed as a plain View, so the container may be of any type.
      return new ViewUserDetailFeaturedMomentsBinding(rootView, momentsTitle, momentsList,
          momentsContainer, momentsMore, featuredMomentsEditTv, featuredMomentsRecyclerView,
          featuredMomentsSetUpLayout);
    }
    // For example, a layout without featuredMomentsEditTv fails the fifth check and reports that
    // ID's resource name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
