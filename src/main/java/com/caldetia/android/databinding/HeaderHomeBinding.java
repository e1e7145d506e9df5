/*
 * Binds the header_home layout by inflating it straight into a parent the caller supplies, so that
 * parent becomes the binding's root. inflate attaches the layout's content to parent and then runs
 * bind on parent. bind resolves fourteen children by ID (RecyclerViews, FrameLayouts, banner
 * views, Shimmer layouts, an icon and a label) and throws naming the first absent one.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.caldetia.android.ui.home.view.HomeBannerView;

public final class HeaderHomeBinding implements ViewBinding {
  /**
   * Typed as plain View rather than a layout class because it holds whatever ViewGroup the caller
   * passed to inflate, or whatever view was given to bind.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * The two HomeBannerView fields, homeBannerView and homeBanner, come from distinct IDs. Each
   * must be present in the layout or bind throws.
   */
  @NonNull
  public final HomeBannerView homeBannerView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final RecyclerView categorySkills;

  @NonNull
  public final FrameLayout entryContainerLayout;

  @NonNull
  public final HomeBannerView homeBanner;

  @NonNull
  public final FrameLayout homeHeaderLayout;

  @NonNull
  public final ImageView ivGameIcon;

  @NonNull
  public final ShimmerFrameLayout shimmerPlayerLayout;

  @NonNull
  public final TextView tvGameName;

  /**
   * Parameters after rootView follow bind's lookup order, starting with recyclerView. Several
   * share a type (four FrameLayouts, two HomeBannerViews, two RecyclerViews and two
   * ShimmerFrameLayouts), so reordering them still compiles but crosses the fields.
   */
  public HeaderHomeBinding(@NonNull View rootView, @NonNull RecyclerView recyclerView,
      @NonNull FrameLayout bannerContainer, @NonNull FrameLayout frameLayout,
      @NonNull View divider, @NonNull HomeBannerView homeBannerView,
      @NonNull LinearLayout linearLayout, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull RecyclerView categorySkills, @NonNull FrameLayout entryContainerLayout,
      @NonNull HomeBannerView homeBanner, @NonNull FrameLayout homeHeaderLayout,
      @NonNull ImageView ivGameIcon, @NonNull ShimmerFrameLayout shimmerPlayerLayout,
      @NonNull TextView tvGameName) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.divider = divider;
    this.frameLayout = frameLayout;
    this.homeBannerView = homeBannerView;
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
    this.shimmerLayout = shimmerLayout;
    this.categorySkills = categorySkills;
    this.entryContainerLayout = entryContainerLayout;
    this.homeBanner = homeBanner;
    this.homeHeaderLayout = homeHeaderLayout;
    this.ivGameIcon = ivGameIcon;
    this.shimmerPlayerLayout = shimmerPlayerLayout;
    this.tvGameName = tvGameName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderHomeBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Checks the parameter explicitly because the two-argument inflate below attaches to it.
    // Without a parent the layout's content would have nowhere to go, and bind would have no root
    // to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's content to parent. Its return value is not
    // needed, because bind searches parent itself.
    inflater.inflate(R.layout.header_home, parent);
    // The search covers all of parent's children. A view with one of these IDs that parent already
    // held before this call is therefore found ahead of the newly added content.
    return bind(parent);
  }

  @NonNull
  public static HeaderHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The search walks rootView's direct children in order and calls findViewById on each, so
      // the root itself never matches. A root that is not a ViewGroup makes this first lookup
      // fail, and the exception reports recyclerView.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.bannerContainer;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      // Declared as View, so any view class under the divider ID passes. The typed lookups instead
      // throw ClassCastException if the class differs.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.homeBannerView;
      HomeBannerView homeBannerView = ViewBindings.findChildViewById(rootView, id);
      if (homeBannerView == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      // ShimmerFrameLayout is the shimmer library's container. Both it and shimmerPlayerLayout are
      // required, so a layout lacking either cannot be bound.
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.categorySkills;
      RecyclerView categorySkills = ViewBindings.findChildViewById(rootView, id);
      if (categorySkills == null) {
        break missingId;
      }

      id = R.id.entryContainerLayout;
      FrameLayout entryContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (entryContainerLayout == null) {
        break missingId;
      }

      id = R.id.homeBanner;
      HomeBannerView homeBanner = ViewBindings.findChildViewById(rootView, id);
      if (homeBanner == null) {
        break missingId;
      }

      id = R.id.homeHeaderLayout;
      FrameLayout homeHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeHeaderLayout == null) {
        break missingId;
      }

      id = R.id.ivGameIcon;
      ImageView ivGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGameIcon == null) {
        break missingId;
      }

      id = R.id.shimmerPlayerLayout;
      ShimmerFrameLayout shimmerPlayerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerPlayerLayout == null) {
        break missingId;
      }

      id = R.id.tvGameName;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      return new HeaderHomeBinding(rootView, recyclerView, bannerContainer, frameLayout,
          divider, homeBannerView, linearLayout, shimmerLayout, categorySkills, entryContainerLayout,
          homeBanner, homeHeaderLayout, ivGameIcon, shimmerPlayerLayout, tvGameName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
