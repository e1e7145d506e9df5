/*
 * Holds typed references to the views of one coupon list item, so callers can set text and images
 * without repeated lookups. Either inflate overload builds the view tree from
 * R.layout.item_coupons and hands its root to bind. bind resolves all thirteen child views by id
 * and then calls the constructor. bind can also be called directly on a root inflated elsewhere.
 * Every field is final and set only in the constructor, so a binding always points at one fixed
 * view tree.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

/**
 * View binding for item_coupons.xml, with the views that its callers use.
 */
public final class ItemCouponsBinding implements ViewBinding {
  /**
   * Root of the item. bind casts the root it receives to LinearLayout, so a layout whose top
   * element is another type fails there with a ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView currencyIcon;

  @NonNull
  public final TextView descriptionText;

  /**
   * Held only as a plain View, so callers reach only View methods such as visibility without a
   * cast; bind accepts any view class under this id.
   */
  @NonNull
  public final View expandArrow;

  @NonNull
  public final TextView expiredText;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final FrameLayout overlayLayout;

  @NonNull
  public final ImageView selectedIcon;

  @NonNull
  public final TextView tvCoinTip;

  @NonNull
  public final TextView tvDigunakan;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView discountPrefix;

  @NonNull
  public final TextView discountSuffix;

  /**
   * Stores the given views as they are, with no checks of its own. Going through bind is what
   * ensures none of them is null and that each was found under the same root.
   */
  public ItemCouponsBinding(@NonNull LinearLayout rootView, @NonNull ImageView currencyIcon,
      @NonNull TextView descriptionText, @NonNull View expandArrow, @NonNull TextView expiredText,
      @NonNull TextView moneyText, @NonNull TextView nameText, @NonNull FrameLayout overlayLayout,
      @NonNull ImageView selectedIcon, @NonNull TextView tvCoinTip, @NonNull TextView tvDigunakan,
      @NonNull TextView valueText, @NonNull TextView discountPrefix,
      @NonNull TextView discountSuffix) {
    this.rootView = rootView;
    this.currencyIcon = currencyIcon;
    this.descriptionText = descriptionText;
    this.expandArrow = expandArrow;
    this.expiredText = expiredText;
    this.moneyText = moneyText;
    this.nameText = nameText;
    this.overlayLayout = overlayLayout;
    this.selectedIcon = selectedIcon;
    this.tvCoinTip = tvCoinTip;
    this.tvDigunakan = tvDigunakan;
    this.valueText = valueText;
    this.discountPrefix = discountPrefix;
    this.discountSuffix = discountSuffix;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes have no parent to be resolved against
   * and the root is returned detached.
   */
  @NonNull
  public static ItemCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Giving the inflater the parent while attaching only afterwards lets it build layout params
   * suited to that parent type, yet still return the item root itself.
   */
  @NonNull
  public static ItemCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_coupons, parent, false);
    // Attaching is an explicit addView; attachToParent true with a null parent throws a
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and stops at the first one absent. Example: if
   * descriptionText is missing, currencyIcon resolves, the second lookup returns null, id still
   * holds R.id.descriptionText when the block is left, and the message names that resource. Views
   * after the missing one are never searched.
   */
  @NonNull
  public static ItemCouponsBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labelled block; reaching its end with all views found
    // is the only way to return a binding.
    missingId: {
      id = R.id.currencyIcon;
      // findChildViewById searches the children below rootView rather than matching rootView
      // itself, and yields null when no child has the id.
      ImageView currencyIcon = ViewBindings.findChildViewById(rootView, id);
      if (currencyIcon == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.expandArrow;
      View expandArrow = ViewBindings.findChildViewById(rootView, id);
      if (expandArrow == null) {
        break missingId;
      }

      id = R.id.expiredText;
      TextView expiredText = ViewBindings.findChildViewById(rootView, id);
      if (expiredText == null) {
        break missingId;
      }

      id = R.id.moneyText;
      TextView moneyText = ViewBindings.findChildViewById(rootView, id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.overlayLayout;
      FrameLayout overlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (overlayLayout == null) {
        break missingId;
      }

      id = R.id.selectedIcon;
      ImageView selectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectedIcon == null) {
        break missingId;
      }

      id = R.id.tvCoinTip;
      TextView tvCoinTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinTip == null) {
        break missingId;
      }

      id = R.id.tvDigunakan;
      TextView tvDigunakan = ViewBindings.findChildViewById(rootView, id);
      if (tvDigunakan == null) {
        break missingId;
      }

      id = R.id.valueText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.discountPrefix;
      TextView discountPrefix = ViewBindings.findChildViewById(rootView, id);
      if (discountPrefix == null) {
        break missingId;
      }

      id = R.id.discountSuffix;
      TextView discountSuffix = ViewBindings.findChildViewById(rootView, id);
      if (discountSuffix == null) {
        break missingId;
      }

      // The cast runs only after all thirteen lookups succeed, so a missing child is reported
      // before a wrong root type would be.
      return new ItemCouponsBinding((LinearLayout) rootView, currencyIcon, descriptionText,
          expandArrow, expiredText, moneyText, nameText, overlayLayout, selectedIcon, tvCoinTip,
          tvDigunakan, valueText, discountPrefix, discountSuffix);
    }
    // Turns the numeric id of the first missing view into its full resource name, in the form
    // package:id/name, so the error text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
