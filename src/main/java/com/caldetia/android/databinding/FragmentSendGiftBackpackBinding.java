/*
 * Inflates the backpack gift page and holds typed references to its tab strip, gift indicator,
 * content container, pager, empty layout, page indicator and loading view. The two-argument
 * inflate does the lookups itself. The three-argument inflate calls it and only then attaches the
 * root, so a layout with a missing view is never added to parent. No method builds this binding
 * from an already inflated view.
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
import androidx.viewpager2.widget.ViewPager2;

import com.caldetia.android.R;
import com.caldetia.android.ui.gift.view.GiftIndicatorView;
import com.caldetia.android.ui.view.indicator.IndicatorView;

public final class FragmentSendGiftBackpackBinding implements ViewBinding {
  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final ViewPager2 backpackGiftViewPager;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final GiftIndicatorView giftIndicator;

  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final LinearLayout backpackGiftEmptyLayout;

  @NonNull
  public final IndicatorView backpackGiftIndicatorView;

  @NonNull
  public final View backpackGiftLoadingView;

  public FragmentSendGiftBackpackBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout tabContainer, @NonNull GiftIndicatorView giftIndicator,
      @NonNull FrameLayout contentContainer, @NonNull ViewPager2 backpackGiftViewPager,
      @NonNull LinearLayout backpackGiftEmptyLayout,
      @NonNull IndicatorView backpackGiftIndicatorView, @NonNull View backpackGiftLoadingView) {
    this.rootView = rootView;
    this.tabContainer = tabContainer;
    this.giftIndicator = giftIndicator;
    this.contentContainer = contentContainer;
    this.backpackGiftViewPager = backpackGiftViewPager;
    this.backpackGiftEmptyLayout = backpackGiftEmptyLayout;
    this.backpackGiftIndicatorView = backpackGiftIndicatorView;
    this.backpackGiftLoadingView = backpackGiftLoadingView;
  }

  @NonNull
  public static FragmentSendGiftBackpackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // parent, which may be null, only supplies layout params here; this overload never attaches
    // the root.
    View root = inflater.inflate(R.layout.fragment_send_gift_backpack, parent, false);
    int id;
    // Lookups run in constructor parameter order; the first failure breaks out with id naming that
    // view.
    missingId: {
      id = R.id.tabContainer;
      LinearLayout tabContainer = ViewBindings.findChildViewById(root, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = R.id.giftIndicator;
      GiftIndicatorView giftIndicator = ViewBindings.findChildViewById(root, id);
      if (giftIndicator == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      FrameLayout contentContainer = ViewBindings.findChildViewById(root, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.backpackGiftViewPager;
      // The view with this id must be a ViewPager2; any other type fails the implicit cast with
      // ClassCastException.
      ViewPager2 backpackGiftViewPager = ViewBindings.findChildViewById(root, id);
      if (backpackGiftViewPager == null) {
        break missingId;
      }

      id = R.id.backpackGiftEmptyLayout;
      LinearLayout backpackGiftEmptyLayout = ViewBindings.findChildViewById(root, id);
      if (backpackGiftEmptyLayout == null) {
        break missingId;
      }

      id = R.id.backpackGiftIndicatorView;
      // giftIndicator and backpackGiftIndicatorView are different classes, GiftIndicatorView and
      // IndicatorView, so each id must map to its own type.
      IndicatorView backpackGiftIndicatorView = ViewBindings.findChildViewById(root, id);
      if (backpackGiftIndicatorView == null) {
        break missingId;
      }

      id = R.id.backpackGiftLoadingView;
      // Accepted as a plain View of any type.
      View backpackGiftLoadingView = ViewBindings.findChildViewById(root, id);
      if (backpackGiftLoadingView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all seven lookups succeed.
      return new FragmentSendGiftBackpackBinding((RelativeLayout) root, tabContainer,
          giftIndicator, contentContainer, backpackGiftViewPager, backpackGiftEmptyLayout,
          backpackGiftIndicatorView, backpackGiftLoadingView);
    }
    // This error path throws before anything has been added to parent.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendGiftBackpackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching after the lookups means any exception leaves parent unchanged; with attachToParent
    // true, parent must not be null.
    FragmentSendGiftBackpackBinding binding = inflate(inflater, parent);
    if (attachToParent) {
      parent.addView(binding.getRoot());
    }
    return binding;
  }
}
