/*
 * Binds view_search_result_header: a LinearLayout root whose bind requires fourteen ids to
 * resolve, including TextViews, FrameLayouts, two RecyclerViews, two plain Views, a nested
 * LinearLayout, a RelativeLayout and a SearchResultItemView, while the binding keeps thirteen of
 * them as fields. inflate builds the layout detached, optionally attaches it to a parent and calls
 * bind. bind stops at the first missing id with a NullPointerException naming it, and casts the
 * root only after every lookup succeeds.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.search.view.SearchResultItemView;

public final class ViewSearchResultHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final RelativeLayout countLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout filterFrame;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final SearchResultItemView resultItemView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView membersRecyclerView;

  @NonNull
  public final TextView moreTitleTv;

  @NonNull
  public final FrameLayout teamLayout;

  @NonNull
  public final FrameLayout topItemLayout;

  @NonNull
  public final View topKolView;

  // The result list is passed in but not kept as a field.
  public ViewSearchResultHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull View divider, @NonNull TextView countText, @NonNull LinearLayout headerLayout,
      @NonNull RelativeLayout countLayout, @NonNull RecyclerView resultList,
      @NonNull TextView moreText, @NonNull FrameLayout filterFrame,
      @NonNull SearchResultItemView resultItemView, @NonNull TextView titleText,
      @NonNull RecyclerView membersRecyclerView, @NonNull TextView moreTitleTv,
      @NonNull FrameLayout teamLayout, @NonNull FrameLayout topItemLayout,
      @NonNull View topKolView) {
    this.rootView = rootView;
    this.divider = divider;
    this.countText = countText;
    this.headerLayout = headerLayout;
    this.countLayout = countLayout;
    this.moreText = moreText;
    this.filterFrame = filterFrame;
    this.resultItemView = resultItemView;
    this.titleText = titleText;
    this.membersRecyclerView = membersRecyclerView;
    this.moreTitleTv = moreTitleTv;
    this.teamLayout = teamLayout;
    this.topItemLayout = topItemLayout;
    this.topKolView = topKolView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchResultHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchResultHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides LayoutParams; attaching is done by addView, which throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.view_search_result_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchResultHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup; for example, with the first four children found and
    // resultList missing, the nine later ids are never searched and the message names resultList.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.countText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.countLayout;
      RelativeLayout countLayout = ViewBindings.findChildViewById(rootView, id);
      if (countLayout == null) {
        break missingId;
      }

      id = R.id.resultList;
      // This lookup must succeed for bind to finish, so the layout needs a RecyclerView with this
      // id even though no field receives it.
      RecyclerView resultList = ViewBindings.findChildViewById(rootView, id);
      if (resultList == null) {
        break missingId;
      }

      id = R.id.moreText;
      TextView moreText = ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.filterFrame;
      FrameLayout filterFrame = ViewBindings.findChildViewById(rootView, id);
      if (filterFrame == null) {
        break missingId;
      }

      id = R.id.resultItemView;
      SearchResultItemView resultItemView = ViewBindings.findChildViewById(rootView, id);
      if (resultItemView == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.membersRecyclerView;
      RecyclerView membersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (membersRecyclerView == null) {
        break missingId;
      }

      id = R.id.moreTitleTv;
      TextView moreTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (moreTitleTv == null) {
        break missingId;
      }

      id = R.id.teamLayout;
      FrameLayout teamLayout = ViewBindings.findChildViewById(rootView, id);
      if (teamLayout == null) {
        break missingId;
      }

      id = R.id.topItemLayout;
      FrameLayout topItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (topItemLayout == null) {
        break missingId;
      }

      id = R.id.topKolView;
      // Bound as plain View, like divider, so any widget with this id satisfies the check.
      View topKolView = ViewBindings.findChildViewById(rootView, id);
      if (topKolView == null) {
        break missingId;
      }

      // The LinearLayout cast on the root is the last check, made after all fourteen children
      // resolve.
      return new ViewSearchResultHeaderBinding((LinearLayout) rootView, divider, countText,
          headerLayout, countLayout, resultList, moreText, filterFrame, resultItemView, titleText,
          membersRecyclerView, moreTitleTv, teamLayout, topItemLayout, topKolView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
