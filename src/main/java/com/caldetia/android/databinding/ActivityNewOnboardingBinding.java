/*
 * Builds a typed holder over a LinearLayout-rooted layout and six views inside it: two app-defined
 * view classes and four text views. inflate produces the view tree and passes it to bind. bind
 * checks the six ids in order and calls the private constructor only when every one resolves, so
 * no field is null once a holder exists.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.caldetia.android.ui.view.banner.LoopViewPager;

import com.caldetia.android.R;
import com.caldetia.android.ui.view.indicator.IndicatorView;

/**
 * View binding for activity_new_onboarding.xml: the views that its callers use.
 */
public final class ActivityNewOnboardingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view under R.id.pageIndicator must be an IndicatorView, and the one under R.id.vpFeatures
   * a LoopViewPager. Otherwise the typed assignments in bind throw ClassCastException.
   */
  @NonNull
  public final IndicatorView pageIndicator;

  @NonNull
  public final TextView tvEnterApp;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvSkipAll;

  @NonNull
  public final TextView tvSubHint;

  @NonNull
  public final LoopViewPager vpFeatures;

  private ActivityNewOnboardingBinding(@NonNull LinearLayout rootView,
      @NonNull IndicatorView pageIndicator, @NonNull TextView tvEnterApp, @NonNull TextView tvHint,
      @NonNull TextView tvSkipAll, @NonNull TextView tvSubHint, @NonNull LoopViewPager vpFeatures) {
    this.rootView = rootView;
    this.pageIndicator = pageIndicator;
    this.tvEnterApp = tvEnterApp;
    this.tvHint = tvHint;
    this.tvSkipAll = tvSkipAll;
    this.tvSubHint = tvSubHint;
    this.vpFeatures = vpFeatures;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the view bind received, cast to LinearLayout. The holder does not attach it anywhere
    // unless inflate was asked to attach.
    return rootView;
  }

  @NonNull
  public static ActivityNewOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false applies parent's layout params to the root
    // without adding it, so bind receives the layout root itself.
    View root = inflater.inflate(R.layout.activity_new_onboarding, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewOnboardingBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so on a null result the break leaves id pointing at that
    // view. For example, id is R.id.tvHint if the first two views exist and the third does not.
    missingId: {
      id = R.id.pageIndicator;
      IndicatorView pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.tvEnterApp;
      TextView tvEnterApp = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterApp == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvSkipAll;
      TextView tvSkipAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSkipAll == null) {
        break missingId;
      }

      id = R.id.tvSubHint;
      TextView tvSubHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHint == null) {
        break missingId;
      }

      id = R.id.vpFeatures;
      LoopViewPager vpFeatures = ViewBindings.findChildViewById(rootView, id);
      if (vpFeatures == null) {
        break missingId;
      }

      return new ActivityNewOnboardingBinding((LinearLayout) rootView, pageIndicator, tvEnterApp,
          tvHint, tvSkipAll, tvSubHint, vpFeatures);
    }
    // The resource name turns the bare integer id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
