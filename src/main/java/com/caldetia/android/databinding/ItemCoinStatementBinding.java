/*
 * View binding for a coin statement row that finds its children in the two-argument inflate rather
 * than in a bind method. That inflate resolves nine children by id and throws naming the first one
 * missing. The three-argument inflate calls it, then detaches or attaches the row according to
 * attachToParent. Four statement fields are second names for views the binding already holds.
 */
package com.caldetia.android.databinding;

import com.caldetia.android.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCoinStatementBinding implements ViewBinding {
  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView statementDirectionTv;

  @NonNull
  public final TextView statementDescTv;

  @NonNull
  public final TextView statementBalanceTv;

  @NonNull
  public final ImageView statementCoinIv;

  /**
   * The constructor aliases statementDirectionTv to typeText, statementDescTv to titleText,
   * statementBalanceTv to balanceText and statementCoinIv to iconView, so each pair refers to one
   * view.
   */
  public ItemCoinStatementBinding(@NonNull RelativeLayout rootLayout,
      @NonNull TextView titleText, @NonNull ImageView iconView, @NonNull TextView amountText,
      @NonNull TextView dateText, @NonNull TextView typeText, @NonNull View divider,
      @NonNull TextView balanceText, @NonNull TextView remarkText) {
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.iconView = iconView;
    this.amountText = amountText;
    this.dateText = dateText;
    this.typeText = typeText;
    this.divider = divider;
    this.balanceText = balanceText;
    this.remarkText = remarkText;
    this.statementDirectionTv = typeText;
    this.statementDescTv = titleText;
    this.statementBalanceTv = balanceText;
    this.statementCoinIv = iconView;
  }

  /**
   * Lookups use suffixed ids such as titleText_3 and iconView_2 alongside plain ones like
   * dateText, and infoLayout must be present for the lookups to succeed. If any lookup fails, the
   * row has already been added to a non-null parent when the exception is thrown.
   */
  @NonNull
  public static ItemCoinStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Inflating with attachToRoot false returns the row itself rather than the parent. It is then
    // added to the parent explicitly, if there is one.
    View root = inflater.inflate(R.layout.item_coin_statement, parent, false);
    if (parent != null) {
      parent.addView(root);
    }
    // id holds the id being searched, so the break at the first null leaves it for the message.
    // For example, if divider_3 is absent, the five earlier lookups have succeeded and the
    // exception names divider_3.
    int id;
    missingId: {
      id = R.id.titleText_3;
      TextView titleText = (TextView)ViewBindings.findChildViewById(root, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.iconView_2;
      ImageView iconView = (ImageView)ViewBindings.findChildViewById(root, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.amountText_3;
      TextView amountText = (TextView)ViewBindings.findChildViewById(root, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = (TextView)ViewBindings.findChildViewById(root, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.typeText;
      TextView typeText = (TextView)ViewBindings.findChildViewById(root, id);
      if (typeText == null) {
        break missingId;
      }

      id = R.id.divider_3;
      View divider = ViewBindings.findChildViewById(root, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.infoLayout_3;
      LinearLayout infoLayout = (LinearLayout)ViewBindings.findChildViewById(root, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.balanceText;
      TextView balanceText = (TextView)ViewBindings.findChildViewById(root, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.remarkText;
      TextView remarkText = (TextView)ViewBindings.findChildViewById(root, id);
      if (remarkText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ItemCoinStatementBinding((RelativeLayout) root, titleText, iconView, amountText,
          dateText, typeText, divider, balanceText, remarkText);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemCoinStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    ItemCoinStatementBinding binding = inflate(inflater, parent);
    // With a non-null parent, the two-argument inflate has already attached the row. For
    // attachToParent false it is removed again, leaving a detached row that keeps the layout
    // params parent gave it; for true it stays attached.
    if (!attachToParent && parent != null && binding.getRoot().getParent() == parent) {
      parent.removeView(binding.getRoot());
    }
    // At this point the row has no parent only when parent was null, because the two-argument
    // inflate attaches it to any non-null parent.
    if (attachToParent && binding.getRoot().getParent() == null) {
      parent.addView(binding.getRoot());
    }
    return binding;
  }
}
