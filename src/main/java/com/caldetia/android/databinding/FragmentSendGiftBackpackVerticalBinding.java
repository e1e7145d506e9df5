/*
 * Binds the fragment_send_gift_backpack_vertical layout: a RelativeLayout root with a
 * LinearLayout, a FrameLayout, a GiftNestedRecyclerView and a plain View. Unlike the other
 * bindings here, it has no bind method and no single-argument inflate. The two-argument inflate
 * both inflates and resolves the children, and the three-argument overload wraps it, adding only
 * the optional attach step.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.ui.gift.view.GiftNestedRecyclerView;
import com.caldetia.android.R;

public final class FragmentSendGiftBackpackVerticalBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Filled from the view with ID R.id.linearLayout2, not from an ID matching the field name.
   */
  @NonNull
  public final LinearLayout backpackGiftEmptyLayout;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final GiftNestedRecyclerView giftRecyclerView;

  @NonNull
  public final View backpackGiftLoadingView;

  public FragmentSendGiftBackpackVerticalBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout backpackGiftEmptyLayout, @NonNull FrameLayout contentContainer,
      @NonNull GiftNestedRecyclerView giftRecyclerView, @NonNull View backpackGiftLoadingView) {
    this.rootView = rootView;
    this.backpackGiftEmptyLayout = backpackGiftEmptyLayout;
    this.contentContainer = contentContainer;
    this.giftRecyclerView = giftRecyclerView;
    this.backpackGiftLoadingView = backpackGiftLoadingView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendGiftBackpackVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Always inflated without attaching; the parent, when given, only shapes the root's layout
    // params.
    View rootView = inflater.inflate(R.layout.fragment_send_gift_backpack_vertical, parent, false);
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it naming the view that was not found.
      // The lookups pass the R.id constant directly, which is the same value id holds.
      id = R.id.linearLayout2;
      LinearLayout backpackGiftEmptyLayout = ViewBindings.findChildViewById(rootView, R.id.linearLayout2);
      if (backpackGiftEmptyLayout == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, R.id.contentContainer);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.giftRecyclerView;
      GiftNestedRecyclerView giftRecyclerView = ViewBindings.findChildViewById(rootView, R.id.giftRecyclerView);
      if (giftRecyclerView == null) {
        break missingId;
      }

      id = R.id.backpackGiftLoadingView;
      View backpackGiftLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (backpackGiftLoadingView == null) {
        break missingId;
      }

      return new FragmentSendGiftBackpackVerticalBinding((RelativeLayout) rootView, backpackGiftEmptyLayout,
          contentContainer, giftRecyclerView, backpackGiftLoadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentSendGiftBackpackVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Lookup and validation finish before attaching, so a layout missing a view throws without the
    // parent ever being modified. When attachToParent is true the parent must be non-null.
    FragmentSendGiftBackpackVerticalBinding binding = inflate(inflater, parent);
    if (attachToParent) {
      parent.addView(binding.getRoot());
    }
    return binding;
  }
}
