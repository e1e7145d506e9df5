/*
 * Binds the activity_university_course layout: a LinearLayout root with a divider, a title text, a
 * course RecyclerView, a SmartRefreshLayout, a toolbar and a space view. inflate produces the tree
 * and delegates to bind. bind finds all six children by id and builds the binding only if each
 * exists, otherwise throwing with the name of the id it could not find.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityUniversityCourseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView courseRecyclerView;

  @NonNull
  public final View divider;

  /**
   * SmartRefreshLayout comes from the scwang refresh library. The lookup's cast requires the
   * layout to declare that class, or a subclass, at this id.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View statebarSpaceView;

  /**
   * The parameter order differs from the field declaration order, with divider and titleText
   * coming before the RecyclerView. divider and statebarSpaceView share the View type, so swapping
   * them compiles.
   */
  public ActivityUniversityCourseBinding(@NonNull LinearLayout rootView,
      @NonNull View divider, @NonNull TextView titleText,
      @NonNull RecyclerView courseRecyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull Toolbar toolbar, @NonNull View statebarSpaceView) {
    this.rootView = rootView;
    this.divider = divider;
    this.titleText = titleText;
    this.courseRecyclerView = courseRecyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.statebarSpaceView = statebarSpaceView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUniversityCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUniversityCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root. The addView below attaches it when
    // attachToParent is set.
    View root = inflater.inflate(R.layout.activity_university_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUniversityCourseBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is divider, titleText, courseRecyclerView, refreshLayout, toolbar,
    // statebarSpaceView. id ends on the first one that cannot be found.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.courseRecyclerView;
      RecyclerView courseRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (courseRecyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.statebarSpaceView;
      View statebarSpaceView = ViewBindings.findChildViewById(rootView, id);
      if (statebarSpaceView == null) {
        break missingId;
      }

      return new ActivityUniversityCourseBinding((LinearLayout) rootView, divider, titleText,
          courseRecyclerView, refreshLayout, toolbar, statebarSpaceView);
    }
    // For example, with no toolbar in the layout, the first four lookups pass, id is R.id.toolbar
    // at the break, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
