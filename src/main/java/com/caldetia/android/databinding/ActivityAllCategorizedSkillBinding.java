/*
 * Binds R.layout.activity_all_categorized_skill, rooted in a RelativeLayout, to two LinearLayouts,
 * a RecyclerView and a toolbar. inflate inflates the layout and calls bind. bind checks all,
 * recyclerView, toolbar and bottomLayout in that order, and throws a NullPointerException naming
 * the first id missing. When every view is present, it returns a holder whose final fields are its
 * only state.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

public final class ActivityAllCategorizedSkillBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * This field is a LinearLayout looked up by the id all.
   */
  @NonNull
  public final LinearLayout all;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * A second LinearLayout; because it shares its type with all, swapping the two constructor
   * arguments still compiles and binds the wrong view.
   */
  @NonNull
  public final LinearLayout bottomLayout;

  public ActivityAllCategorizedSkillBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout all, @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar,
      @NonNull LinearLayout bottomLayout) {
    // Each field is stored as given; presence is checked in bind, not here.
    this.rootView = rootView;
    this.all = all;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.bottomLayout = bottomLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllCategorizedSkillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllCategorizedSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but attaching happens separately below, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_all_categorized_skill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllCategorizedSkillBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block routes every failed lookup to one error path; id is always set before the
    // lookup it names.
    missingId: {
      id = R.id.all;
      LinearLayout all = ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The list is returned without an adapter; bind only locates it.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // Runs only after all four lookups succeeded. The cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new ActivityAllCategorizedSkillBinding((RelativeLayout) rootView, all, recyclerView, toolbar,
          bottomLayout);
    }
    // getResourceName turns the failing id into readable text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
