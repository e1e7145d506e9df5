/*
 * Wraps the activity_choose_interest layout so callers get its root LinearLayout and four child
 * views as typed final fields instead of looking each one up by id. Both inflate overloads inflate
 * R.layout.activity_choose_interest and pass the result to bind. bind looks up every id in a fixed
 * order and either builds the binding or throws, naming the first id it could not find.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

/**
 * View binding for activity_choose_interest.xml: the views that its callers use.
 */
public final class ActivityChooseInterestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSkip;

  private ActivityChooseInterestBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull View statusBarView, @NonNull TextView tvConfirm,
      @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.statusBarView = statusBarView;
    this.tvConfirm = tvConfirm;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseInterestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false even when attaching, so parent only supplies layout params
   * and the explicit addView does the attaching. When attachToParent is true, parent must be
   * non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityChooseInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_choose_interest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order recyclerView, statusBarView, tvConfirm, tvSkip and stop at the first
   * null. Example: if tvConfirm is absent, the first two succeed and id still holds R.id.tvConfirm
   * when the labeled block breaks. The exception names that resource, and tvSkip is never checked.
   */
  @NonNull
  public static ActivityChooseInterestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root class throws
      // ClassCastException here.
      return new ActivityChooseInterestBinding((LinearLayout) rootView, recyclerView, statusBarView,
          tvConfirm, tvSkip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
