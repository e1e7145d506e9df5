/*
 * Collects typed references to the activity_lita_university layout: an AppBarLayout, the project's
 * header, toolbar and empty views, a RecyclerView, and several spacer and container views under a
 * RelativeLayout root. inflate creates the tree and defers to bind, which requires eleven ids and
 * stops at the first one that is absent. The constructor only stores what bind found, so the
 * fields and getRoot all point into one tree.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.litaUniversity.view.LitaUniversityHeaderView;
import com.caldetia.android.ui.litaUniversity.view.LitaUniversityToolBar;
import com.caldetia.android.ui.view.EmptyView;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityLitaUniversityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final View divider;

  /**
   * Typed as the project's LitaUniversityHeaderView, so its own methods are reachable without a
   * cast; bind enforces that type when it assigns the lookup result.
   */
  @NonNull
  public final LitaUniversityHeaderView headerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View spacerOne;

  @NonNull
  public final View spacerTwo;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LitaUniversityToolBar toolBar;

  @NonNull
  public final View stateBarSpaceView;

  public ActivityLitaUniversityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull EmptyView emptyView, @NonNull View divider,
      @NonNull LitaUniversityHeaderView headerView, @NonNull RecyclerView recyclerView,
      @NonNull View spacerOne, @NonNull View spacerTwo, @NonNull FrameLayout frameLayout,
      @NonNull LinearLayout linearLayout, @NonNull LitaUniversityToolBar toolBar,
      @NonNull View stateBarSpaceView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.emptyView = emptyView;
    this.divider = divider;
    this.headerView = headerView;
    this.recyclerView = recyclerView;
    this.spacerOne = spacerOne;
    this.spacerTwo = spacerTwo;
    this.frameLayout = frameLayout;
    this.linearLayout = linearLayout;
    this.toolBar = toolBar;
    this.stateBarSpaceView = stateBarSpaceView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * One-argument form, equivalent to a null parent and false: nothing is attached and the returned
   * root has no parent.
   */
  @NonNull
  public static ActivityLitaUniversityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLitaUniversityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflater from attaching; the parent, when given, only shapes the root's
    // layout params.
    View root = inflater.inflate(R.layout.activity_lita_university, parent, false);
    // Adds the root as the parent's last child. Calling with true and a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLitaUniversityBinding bind(@NonNull View rootView) {
    // Holds the most recent id tried, so the message after the block names exactly the view that
    // was not found.
    int id;
    // Lookups run from appBar first to stateBarSpaceView last; when two ids are missing, only the
    // earlier one is reported.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.emptyView;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.headerView;
      // The generic result is cast to LitaUniversityHeaderView on assignment, so a view with this
      // id but another class throws ClassCastException rather than breaking out.
      LitaUniversityHeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.spacerOne;
      View spacerOne = ViewBindings.findChildViewById(rootView, id);
      if (spacerOne == null) {
        break missingId;
      }

      id = R.id.spacerTwo;
      View spacerTwo = ViewBindings.findChildViewById(rootView, id);
      if (spacerTwo == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.toolBar;
      LitaUniversityToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.stateBarSpaceView;
      View stateBarSpaceView = ViewBindings.findChildViewById(rootView, id);
      if (stateBarSpaceView == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned non-null views; the root is cast to
      // RelativeLayout here.
      return new ActivityLitaUniversityBinding((RelativeLayout) rootView, appBar, emptyView,
          divider, headerView, recyclerView, spacerOne, spacerTwo, frameLayout, linearLayout,
          toolBar, stateBarSpaceView);
    }
    // getResourceName turns the int id into a readable package:id/name string. For example, it
    // gives package:id/spacerTwo when that spacer is the first view absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
