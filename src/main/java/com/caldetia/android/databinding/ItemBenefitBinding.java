/*
 * Holds typed references to five named child views of the item_benefit layout and to its root, so
 * callers look each view up only once. Both inflate overloads end in bind. bind searches for every
 * child by ID in a fixed order and builds the binding only if all of them are found. If a child is
 * absent, bind throws a NullPointerException that names the first missing ID, and no binding is
 * created.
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
 * View binding for item_benefit.xml, with the views that its callers use.
 */
public final class ItemBenefitBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that class. A layout whose top element is
   * another type fails at that cast with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView itemBenefitIv;

  @NonNull
  public final ImageView itemBenefitLockIv;

  @NonNull
  public final TextView itemBenefitNameTv;

  @NonNull
  public final FrameLayout itemBenefitTierLayout;

  @NonNull
  public final TextView itemBenefitTierTv;

  public ItemBenefitBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemBenefitIv,
      @NonNull ImageView itemBenefitLockIv, @NonNull TextView itemBenefitNameTv,
      @NonNull FrameLayout itemBenefitTierLayout, @NonNull TextView itemBenefitTierTv) {
    this.rootView = rootView;
    this.itemBenefitIv = itemBenefitIv;
    this.itemBenefitLockIv = itemBenefitLockIv;
    this.itemBenefitNameTv = itemBenefitNameTv;
    this.itemBenefitTierLayout = itemBenefitTierLayout;
    this.itemBenefitTierTv = itemBenefitTierTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static ItemBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when attaching, so the parent only supplies layout params
    // and inflate returns the new root rather than the parent. Attachment is done separately
    // below.
    View root = inflater.inflate(R.layout.item_benefit, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBenefitBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id at the first missing
    // view. Example: if itemBenefitIv is found but itemBenefitLockIv is not, the break skips the
    // last three lookups and the message names itemBenefitLockIv.
    missingId: {
      id = R.id.itemBenefitIv;
      ImageView itemBenefitIv = ViewBindings.findChildViewById(rootView, id);
      if (itemBenefitIv == null) {
        break missingId;
      }

      id = R.id.itemBenefitLockIv;
      ImageView itemBenefitLockIv = ViewBindings.findChildViewById(rootView, id);
      if (itemBenefitLockIv == null) {
        break missingId;
      }

      id = R.id.itemBenefitNameTv;
      TextView itemBenefitNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemBenefitNameTv == null) {
        break missingId;
      }

      id = R.id.itemBenefitTierLayout;
      FrameLayout itemBenefitTierLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemBenefitTierLayout == null) {
        break missingId;
      }

      id = R.id.itemBenefitTierTv;
      TextView itemBenefitTierTv = ViewBindings.findChildViewById(rootView, id);
      if (itemBenefitTierTv == null) {
        break missingId;
      }

      return new ItemBenefitBinding((LinearLayout) rootView, itemBenefitIv, itemBenefitLockIv,
          itemBenefitNameTv, itemBenefitTierLayout, itemBenefitTierTv);
    }
    // Turns the numeric ID into its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
