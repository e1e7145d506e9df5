/*
 * Binds R.layout.activity_archive, rooted in a LinearLayout, to twelve children. These are two
 * header icons, a title, a list, an empty view, a shadow view, and a bottom bar with select,
 * delete, recover and more actions. inflate inflates the layout and delegates to bind. bind checks
 * the ids in alphabetical field order and throws a NullPointerException naming the first one
 * missing. Otherwise it returns a holder whose final fields are its only state.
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
 * Holds the archived-chats screen: its title bar, the list and the bottom bar of the selection mode.
 */
public final class ActivityArchiveBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A plain View, looked up by id and kept for the caller.
   */
  @NonNull
  public final View bottomNavigationShadowView;

  /**
   * Typed as View, so callers cast it if they need container methods.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  /**
   * The LinearLayout holding the bottom row of action texts.
   */
  @NonNull
  public final LinearLayout llAllBottomView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * selectText and the four tv action fields are all TextView, so swapping any of them in the
   * constructor call still compiles.
   */
  @NonNull
  public final TextView selectText;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvRecover;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow the field order exactly, which is also the lookup order in bind.
   */
  public ActivityArchiveBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomNavigationShadowView,
      @NonNull View emptyView,
      @NonNull ImageView ivBack,
      @NonNull ImageView ivMore,
      @NonNull LinearLayout llAllBottomView,
      @NonNull RecyclerView recyclerView,
      @NonNull TextView selectText,
      @NonNull TextView tvDelete,
      @NonNull TextView tvMore,
      @NonNull TextView tvRecover,
      @NonNull TextView tvSelectAll,
      @NonNull TextView tvTitle) {
    // Each field is stored as given; presence was already checked in bind.
    this.rootView = rootView;
    this.bottomNavigationShadowView = bottomNavigationShadowView;
    this.emptyView = emptyView;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.llAllBottomView = llAllBottomView;
    this.recyclerView = recyclerView;
    this.selectText = selectText;
    this.tvDelete = tvDelete;
    this.tvMore = tvMore;
    this.tvRecover = tvRecover;
    this.tvSelectAll = tvSelectAll;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArchiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params only; the attach below needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_archive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArchiveBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so a break leaves the missing id in place for the message.
    missingId: {
      id = R.id.bottomNavigationShadowView;
      // Lookups run in alphabetical field order, so when several views are missing the error names
      // bottomNavigationShadowView first.
      View bottomNavigationShadowView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationShadowView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.llAllBottomView;
      LinearLayout llAllBottomView = ViewBindings.findChildViewById(rootView, id);
      if (llAllBottomView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The list comes back with no adapter set; bind only finds it.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.selectText;
      TextView selectText = ViewBindings.findChildViewById(rootView, id);
      if (selectText == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvRecover;
      TextView tvRecover = ViewBindings.findChildViewById(rootView, id);
      if (tvRecover == null) {
        break missingId;
      }

      id = R.id.tvSelectAll;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all twelve lookups succeeded. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityArchiveBinding((LinearLayout) rootView, bottomNavigationShadowView,
          emptyView, ivBack, ivMore, llAllBottomView, recyclerView, selectText, tvDelete, tvMore,
          tvRecover, tvSelectAll, tvTitle);
    }
    // getResourceName turns the failing id into package:type/entry text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
