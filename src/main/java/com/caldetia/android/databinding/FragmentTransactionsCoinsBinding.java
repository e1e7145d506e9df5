/*
 * Binds the fragment_transactions_coins layout, a ConstraintLayout root with 13 kept children and
 * one more that is checked but not stored. There is no bind method: the two-argument inflate
 * inflates without attaching, resolves every child by ID in a fixed order, and either builds the
 * holder or throws naming the first missing ID. Several fields take their view from an ID unlike
 * the field name, so the mapping in inflate, not the field name, shows which widget a field refers
 * to.
 */
package com.caldetia.android.databinding;

import com.caldetia.android.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.ui.view.LitaEmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentTransactionsCoinsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  /**
   * Filled from R.id.group_income; contentGroup below comes from R.id.group_tip.
   */
  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final Group contentGroup;

  /**
   * Filled from R.id.img_filter_arrow; filterIcon below comes from R.id.img_income_tip.
   */
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final LinearLayout headerContainer;

  /**
   * Filled from R.id.emptyView_2 and typed as LitaEmptyView, so the layout must declare that class
   * there.
   */
  @NonNull
  public final LitaEmptyView emptyView;

  @NonNull
  public final RecyclerView transactionList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * titleText, amountText, dateText and countText come from R.id.tv_filter_date,
   * R.id.tv_filter_income, R.id.tv_income_label and R.id.countText_4 respectively.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView countText;

  public FragmentTransactionsCoinsBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull Group emptyGroup, @NonNull Group contentGroup, @NonNull ImageView backIcon,
      @NonNull ImageView filterIcon, @NonNull LinearLayout headerContainer,
      @NonNull LitaEmptyView emptyView, @NonNull RecyclerView transactionList,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView titleText,
      @NonNull TextView amountText, @NonNull TextView dateText, @NonNull TextView countText) {
    this.rootView = rootView;
    this.divider = divider;
    this.emptyGroup = emptyGroup;
    this.contentGroup = contentGroup;
    this.backIcon = backIcon;
    this.filterIcon = filterIcon;
    this.headerContainer = headerContainer;
    this.emptyView = emptyView;
    this.transactionList = transactionList;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
    this.amountText = amountText;
    this.dateText = dateText;
    this.countText = countText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionsCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Always inflated detached. The parent, if any, only supplies layout params, and this class
    // has no overload that attaches the root.
    View rootView = inflater.inflate(R.layout.fragment_transactions_coins, parent, false);
    int id;
    // Each lookup sets id first, so a break leaves it naming the view that was not found. With 14
    // lookups in sequence, the earliest missing one in this order is the one reported.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
      if (divider == null) {
        break missingId;
      }

      id = R.id.group_income;
      Group emptyGroup = ViewBindings.findChildViewById(rootView, R.id.group_income);
      if (emptyGroup == null) {
        break missingId;
      }

      id = R.id.group_tip;
      Group contentGroup = ViewBindings.findChildViewById(rootView, R.id.group_tip);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.img_filter_arrow;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, R.id.img_filter_arrow);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.img_income_tip;
      ImageView filterIcon = ViewBindings.findChildViewById(rootView, R.id.img_income_tip);
      if (filterIcon == null) {
        break missingId;
      }

      // Required by the layout but not kept in the binding.
      id = R.id.iconArrowDown;
      ImageView iconArrowDown = ViewBindings.findChildViewById(rootView, R.id.iconArrowDown);
      if (iconArrowDown == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, R.id.headerContainer);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.emptyView_2;
      LitaEmptyView emptyView = ViewBindings.findChildViewById(rootView, R.id.emptyView_2);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.transactionList;
      RecyclerView transactionList = ViewBindings.findChildViewById(rootView, R.id.transactionList);
      if (transactionList == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_filter_date;
      TextView titleText = ViewBindings.findChildViewById(rootView, R.id.tv_filter_date);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_filter_income;
      TextView amountText = ViewBindings.findChildViewById(rootView, R.id.tv_filter_income);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.tv_income_label;
      TextView dateText = ViewBindings.findChildViewById(rootView, R.id.tv_income_label);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.countText_4;
      TextView countText = ViewBindings.findChildViewById(rootView, R.id.countText_4);
      if (countText == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. The 13 views are passed in constructor order,
      // and the unstored arrow image is not among them.
      return new FragmentTransactionsCoinsBinding((ConstraintLayout) rootView, divider, emptyGroup,
          contentGroup, backIcon, filterIcon, headerContainer, emptyView, transactionList,
          refreshLayout, titleText, amountText, dateText, countText);
    }
    // Reached only after a break; the thrown message carries the resource name of the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
