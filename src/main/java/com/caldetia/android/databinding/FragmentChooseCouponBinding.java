/*
 * Gives typed access to fragment_choose_coupon: a RelativeLayout root with title, empty-state,
 * list and confirm views. inflate creates and optionally attaches the tree, then delegates to
 * bind. bind verifies the child ids in order and constructs the binding only when all are present.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.view.LitaEmptyView;

public final class FragmentChooseCouponBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LitaEmptyView chooseCouponEmptyView;

  @NonNull
  public final RecyclerView couponList;

  @NonNull
  public final TextView chooseCouponConfirmTv;

  /**
   * Public constructor with no checks; bind is the path that guarantees non-null arguments.
   */
  public FragmentChooseCouponBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView titleText, @NonNull LitaEmptyView chooseCouponEmptyView,
      @NonNull RecyclerView couponList, @NonNull TextView chooseCouponConfirmTv) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.chooseCouponEmptyView = chooseCouponEmptyView;
    this.couponList = couponList;
    this.chooseCouponConfirmTv = chooseCouponConfirmTv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent means no parent-derived layout
    // params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_choose_coupon, parent, false);
    if (attachToParent) {
      // parent must be non-null here; the root is added before bind, so a missing id throws after
      // the root is already attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseCouponBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.chooseCouponEmptyView;
      // Uses a screen-specific id rather than the emptyView id other layouts use, so this layout
      // must declare chooseCouponEmptyView specifically.
      LitaEmptyView chooseCouponEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (chooseCouponEmptyView == null) {
        break missingId;
      }

      id = R.id.couponList;
      RecyclerView couponList = ViewBindings.findChildViewById(rootView, id);
      if (couponList == null) {
        break missingId;
      }

      id = R.id.chooseCouponConfirmTv;
      // The confirm text is looked up last; if it is absent, the message names
      // chooseCouponConfirmTv even though the three earlier views were found.
      TextView chooseCouponConfirmTv = ViewBindings.findChildViewById(rootView, id);
      if (chooseCouponConfirmTv == null) {
        break missingId;
      }

      return new FragmentChooseCouponBinding((RelativeLayout) rootView, titleText, chooseCouponEmptyView,
          couponList, chooseCouponConfirmTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
