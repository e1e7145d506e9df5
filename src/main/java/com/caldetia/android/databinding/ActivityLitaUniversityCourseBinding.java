/*
 * Binds the activity_lita_university_course layout: a RelativeLayout root with an AppBarLayout, a
 * Toolbar, an EmptyView, a RecyclerView, and several TextViews and spacers. Inflation goes through
 * bind, which looks up eleven ids one after another. It either builds the binding from all of them
 * or throws for the first one missing. Fields are final and set once by the constructor from
 * bind's results.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.view.EmptyView;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityLitaUniversityCourseBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View spacer;

  @NonNull
  public final TextView textThird;

  /**
   * Found under R.id.toolbar, a separate id from the R.id.toolBar that other bindings in this
   * package look up, so the two cannot be swapped in the layout file.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final View stateBarSpaceView;

  /**
   * Takes the views in the same order bind looks them up, with the root first.
   */
  public ActivityLitaUniversityCourseBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull TextView textFirst, @NonNull TextView textSecond,
      @NonNull EmptyView emptyView, @NonNull View divider, @NonNull RecyclerView recyclerView,
      @NonNull View spacer, @NonNull TextView textThird, @NonNull Toolbar toolbar,
      @NonNull LinearLayout linearLayout, @NonNull View stateBarSpaceView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.emptyView = emptyView;
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.spacer = spacer;
    this.textThird = textThird;
    this.toolbar = toolbar;
    this.linearLayout = linearLayout;
    this.stateBarSpaceView = stateBarSpaceView;
  }

  /**
   * Returns the RelativeLayout root, the container of every other view referenced here.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the tree is built detached, and the root gets no
   * layout params from a parent.
   */
  @NonNull
  public static ActivityLitaUniversityCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLitaUniversityCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the parent, if any, only informs the root's layout
    // params.
    View root = inflater.inflate(R.layout.activity_lita_university_course, parent, false);
    // attachToParent true needs a non-null parent, as addView is then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLitaUniversityCourseBinding bind(@NonNull View rootView) {
    // Tracks the id under test so the failure path can name it after a break.
    int id;
    // Breaking out of this block skips the return and falls through to the throw; eleven checks
    // guard the single return.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.textFirst;
      TextView textFirst = ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = R.id.textSecond;
      TextView textSecond = ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      id = R.id.emptyView;
      // The EmptyView cast happens on assignment, so a view of another class under this id throws
      // ClassCastException rather than counting as missing.
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.spacer;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.textThird;
      TextView textThird = ViewBindings.findChildViewById(rootView, id);
      if (textThird == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.stateBarSpaceView;
      View stateBarSpaceView = ViewBindings.findChildViewById(rootView, id);
      if (stateBarSpaceView == null) {
        break missingId;
      }

      return new ActivityLitaUniversityCourseBinding((RelativeLayout) rootView, appBar, textFirst,
          textSecond, emptyView, divider, recyclerView, spacer, textThird, toolbar, linearLayout,
          stateBarSpaceView);
    }
    // Example: with appBar and textFirst present but textSecond absent, id is R.id.textSecond. The
    // exception reads "Missing required view with ID:" followed by package:id/textSecond.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
