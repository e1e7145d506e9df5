/*
 * Gives typed access to the LinearLayout root of activity_exchange_coin and eleven views under it:
 * an empty-state view, a ConstraintLayout Group, three images, a content layout, a RecyclerView, a
 * plain View and three text views. inflate builds the view tree and passes its root to bind. bind
 * resolves each view by id in a fixed order and either returns a fully populated binding or
 * throws, naming the first id it could not find. The only state is the final fields, set once in
 * the private constructor.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.view.LitaEmptyView;

/**
 * View binding for activity_exchange_coin.xml: the views that its callers use.
 */
public final class ActivityExchangeCoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LitaEmptyView emptyView;

  /**
   * A ConstraintLayout Group is itself a View with an id, so the same child lookup finds it like
   * the other views.
   */
  @NonNull
  public final Group groupTip;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Bound as plain View, so any view class under this id fits without changing the field type.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvLastDays;

  @NonNull
  public final TextView tvLink;

  /**
   * bind is the only caller and passes views in this exact order. ivBack, ivInfo and ivTip are all
   * ImageViews, and tvBalance, tvLastDays and tvLink are all TextViews, so a swap among them would
   * compile and bind the wrong view.
   */
  private ActivityExchangeCoinBinding(@NonNull LinearLayout rootView,
      @NonNull LitaEmptyView emptyView, @NonNull Group groupTip, @NonNull ImageView ivBack,
      @NonNull ImageView ivInfo, @NonNull ImageView ivTip, @NonNull LinearLayout layoutContent,
      @NonNull RecyclerView recyclerView, @NonNull View statusBar, @NonNull TextView tvBalance,
      @NonNull TextView tvLastDays, @NonNull TextView tvLink) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.groupTip = groupTip;
    this.ivBack = ivBack;
    this.ivInfo = ivInfo;
    this.ivTip = ivTip;
    this.layoutContent = layoutContent;
    this.recyclerView = recyclerView;
    this.statusBar = statusBar;
    this.tvBalance = tvBalance;
    this.tvLastDays = tvLastDays;
    this.tvLink = tvLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attachToRoot false makes inflate return
    // the layout root itself, which bind needs.
    View root = inflater.inflate(R.layout.activity_exchange_coin, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeCoinBinding bind(@NonNull View rootView) {
    // Each lookup writes its id here first, so after a break this holds the id of the view that
    // was not found.
    int id;
    missingId: {
      // emptyView is checked first, so a root missing both it and tvLink reports the emptyView id.
      id = R.id.emptyView;
      LitaEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.groupTip;
      Group groupTip = ViewBindings.findChildViewById(rootView, id);
      if (groupTip == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ivTip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvLastDays;
      TextView tvLastDays = ViewBindings.findChildViewById(rootView, id);
      if (tvLastDays == null) {
        break missingId;
      }

      id = R.id.tvLink;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout, even after
      // every child was found.
      return new ActivityExchangeCoinBinding((LinearLayout) rootView, emptyView, groupTip, ivBack,
          ivInfo, ivTip, layoutContent, recyclerView, statusBar, tvBalance, tvLastDays, tvLink);
    }
    // getResourceName turns the int id into a full name of the form package:type/entry, so the
    // message is readable; an id unknown to these resources throws Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
