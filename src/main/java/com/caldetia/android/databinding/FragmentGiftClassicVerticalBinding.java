/*
 * Binds the fragment_gift_classic_vertical layout, whose root is itself a GiftNestedRecyclerView,
 * so both fields point at the same view object. The two-argument inflate builds the binding, and
 * the three-argument one delegates to it and then attaches.
 */
package com.caldetia.android.databinding;

import com.caldetia.android.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.gift.view.GiftNestedRecyclerView;

public final class FragmentGiftClassicVerticalBinding implements ViewBinding {
  @NonNull
  public final GiftNestedRecyclerView rootView;

  @NonNull
  public final GiftNestedRecyclerView giftRecyclerViewAlt;

  public FragmentGiftClassicVerticalBinding(@NonNull GiftNestedRecyclerView rootView,
      @NonNull GiftNestedRecyclerView giftRecyclerViewAlt) {
    this.rootView = rootView;
    this.giftRecyclerViewAlt = giftRecyclerViewAlt;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftClassicVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // With the attach flag false, the inflater returns the layout root itself; the cast below
    // throws ClassCastException if that root is not a GiftNestedRecyclerView.
    View rootView = inflater.inflate(R.layout.fragment_gift_classic_vertical, parent, false);
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is also the only bound view
    return new FragmentGiftClassicVerticalBinding((GiftNestedRecyclerView) rootView, (GiftNestedRecyclerView) rootView);
  }

  @NonNull
  public static FragmentGiftClassicVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached only after the binding is built; parent must be non-null when
    // attachToParent is true.
    FragmentGiftClassicVerticalBinding binding = inflate(inflater, parent);
    if (attachToParent) {
      parent.addView(binding.getRoot());
    }
    return binding;
  }
}
