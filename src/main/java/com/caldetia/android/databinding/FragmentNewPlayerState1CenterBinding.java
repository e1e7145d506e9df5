/*
 * Binds the layout fragment_new_player_state1_center, whose root is a LinearLayout, to typed
 * fields for its detail icon, RecyclerView, end time, title, withdraw and note views. inflate
 * builds the tree and passes it to bind. bind looks up the six views by id in a fixed order and
 * throws at the first one that is missing.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

/**
 * View binding for fragment_new_player_state1_center.xml: the views that its callers use.
 */
public final class FragmentNewPlayerState1CenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDetail;

  @NonNull
  public final RecyclerView rvOnceTime;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWithdraw;

  @NonNull
  public final TextView tvNote;

  /**
   * Private, so an instance exists only after bind found all six views.
   */
  private FragmentNewPlayerState1CenterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDetail, @NonNull RecyclerView rvOnceTime, @NonNull TextView tvEndTime,
      @NonNull TextView tvTitle, @NonNull TextView tvWithdraw, @NonNull TextView tvNote) {
    this.rootView = rootView;
    this.ivDetail = ivDetail;
    this.rvOnceTime = rvOnceTime;
    this.tvEndTime = tvEndTime;
    this.tvTitle = tvTitle;
    this.tvWithdraw = tvWithdraw;
    this.tvNote = tvNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewPlayerState1CenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewPlayerState1CenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach (false), and addView below does the attaching. So
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_new_player_state1_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewPlayerState1CenterBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it names the first missing view.
    int id;
    missingId: {
      id = R.id.ivDetail;
      ImageView ivDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivDetail == null) {
        break missingId;
      }

      id = R.id.rvOnceTime;
      RecyclerView rvOnceTime = ViewBindings.findChildViewById(rootView, id);
      if (rvOnceTime == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWithdraw;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      // Looked up last, so the message names tvNote only when the five views before it were found.
      id = R.id.tvNote;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new FragmentNewPlayerState1CenterBinding((LinearLayout) rootView, ivDetail, rvOnceTime,
          tvEndTime, tvTitle, tvWithdraw, tvNote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout lacking rvOnceTime reports rvOnceTime's resource name, and the four
    // lookups after it never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
