/*
 * Inflates the classic gift page, whose LinearLayout root holds a ViewPager2 of gifts and a
 * GiftIndicatorView, and keeps both as typed fields. inflate optionally attaches the root to
 * parent before bind resolves the two ids. bind throws a NullPointerException with the missing
 * id's resource name if either view is absent.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.caldetia.android.R;
import com.caldetia.android.ui.gift.view.GiftIndicatorView;

public final class FragmentSendGiftClassicBinding implements ViewBinding {
  @NonNull
  public final GiftIndicatorView giftIndicator;

  @NonNull
  public final ViewPager2 giftPager;

  @NonNull
  public final LinearLayout rootView;

  public FragmentSendGiftClassicBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 giftPager, @NonNull GiftIndicatorView giftIndicator) {
    this.rootView = rootView;
    this.giftPager = giftPager;
    this.giftIndicator = giftIndicator;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendGiftClassicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendGiftClassicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added before bind checks its children, so a failed bind
    // still leaves it in parent.
    View root = inflater.inflate(R.layout.fragment_send_gift_classic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendGiftClassicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.giftPager;
      ViewPager2 giftPager = ViewBindings.findChildViewById(rootView, id);
      if (giftPager == null) {
        break missingId;
      }

      id = R.id.giftIndicator;
      GiftIndicatorView giftIndicator = ViewBindings.findChildViewById(rootView, id);
      if (giftIndicator == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; giftPager is checked first, so a layout lacking
      // both views reports giftPager.
      return new FragmentSendGiftClassicBinding((LinearLayout) rootView, giftPager, giftIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
