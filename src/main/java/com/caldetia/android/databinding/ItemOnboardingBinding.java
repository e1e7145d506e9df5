/*
 * Provides final references to the 9 child views of an onboarding page laid out in a LinearLayout
 * root. inflate produces the view tree and hands it to bind. bind looks up each ID in turn and
 * stops at the first missing one, throwing a NullPointerException that carries its resource name;
 * otherwise it constructs the binding. onboardingBermainTw is a TextSwitcher, so the view under
 * its ID must be of that type.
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
import android.widget.TextSwitcher;

/**
 * View binding for item_onboarding.xml, with the views that its callers use.
 */
public final class ItemOnboardingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout hSwitcherLayout;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvSwitcherContent;

  @NonNull
  public final TextView tvSwitcherTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextSwitcher onboardingBermainTw;

  /**
   * Stores all arguments without checking them; bind confirms each view exists before calling
   * this.
   */
  public ItemOnboardingBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout hSwitcherLayout,
      @NonNull ImageView ivLogo, @NonNull TextView tvDesc, @NonNull TextView tvNext,
      @NonNull TextView tvStart, @NonNull TextView tvSwitcherContent,
      @NonNull TextView tvSwitcherTitle, @NonNull TextView tvTitle,
      @NonNull TextSwitcher onboardingBermainTw) {
    this.rootView = rootView;
    this.hSwitcherLayout = hSwitcherLayout;
    this.ivLogo = ivLogo;
    this.tvDesc = tvDesc;
    this.tvNext = tvNext;
    this.tvStart = tvStart;
    this.tvSwitcherContent = tvSwitcherContent;
    this.tvSwitcherTitle = tvSwitcherTitle;
    this.tvTitle = tvTitle;
    this.onboardingBermainTw = onboardingBermainTw;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's LayoutParams come from whatever
    // container later adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_onboarding, parent, false);
    // If true, parent must be non-null. The view is added before bind runs, so a bind failure
    // leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnboardingBinding bind(@NonNull View rootView) {
    int id;
    // Failed lookups break to the error path below, and id keeps the ID that was being searched.
    missingId: {
      id = R.id.hSwitcherLayout;
      FrameLayout hSwitcherLayout = ViewBindings.findChildViewById(rootView, id);
      if (hSwitcherLayout == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tvSwitcherContent;
      TextView tvSwitcherContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitcherContent == null) {
        break missingId;
      }

      id = R.id.tvSwitcherTitle;
      TextView tvSwitcherTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitcherTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.onboardingBermainTw;
      // If the view under this ID is not a TextSwitcher, this assignment throws ClassCastException
      // instead of the missing-view error.
      TextSwitcher onboardingBermainTw = ViewBindings.findChildViewById(rootView, id);
      if (onboardingBermainTw == null) {
        break missingId;
      }

      // Example: once all 9 lookups succeed, the root is cast to LinearLayout, and a root of a
      // different type throws ClassCastException here.
      return new ItemOnboardingBinding((LinearLayout) rootView, hSwitcherLayout, ivLogo, tvDesc,
          tvNext, tvStart, tvSwitcherContent, tvSwitcherTitle, tvTitle, onboardingBermainTw);
    }
    // The numeric ID is turned into its package:type/entry name, so the error states which view
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
