/*
 * Binds R.layout.activity_add_skill_all_game to typed references under a LinearLayout root: a back
 * ImageView, a RecyclerView, and divider and statusBarView as plain Views. inflate inflates the
 * layout and delegates to bind. bind looks up the four children in a fixed order and throws a
 * NullPointerException naming the first one that is absent; otherwise it returns the holder.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

public final class ActivityAddSkillAllGameBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View statusBarView;

  /**
   * Arguments are stored in the order given, with no checks here; this order is also the order
   * bind looks them up in.
   */
  public ActivityAddSkillAllGameBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
      @NonNull View divider, @NonNull RecyclerView recyclerView, @NonNull View statusBarView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.statusBarView = statusBarView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the LinearLayout that bind cast from its argument.
    return rootView;
  }

  @NonNull
  public static ActivityAddSkillAllGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddSkillAllGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_skill_all_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddSkillAllGameBinding bind(@NonNull View rootView) {
    int id;
    // Each id is set before its lookup, so after a break the failing id is still in id for the
    // message below.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The RecyclerView comes back with whatever the layout gave it; bind sets no adapter or
      // layout manager.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast fails with ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityAddSkillAllGameBinding((LinearLayout) rootView, backButton, divider, recyclerView,
          statusBarView);
    }
    // getResourceName renders the failing id as package:type/entry text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
