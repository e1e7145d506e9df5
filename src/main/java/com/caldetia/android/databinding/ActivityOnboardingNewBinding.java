/*
 * Binds the activity_onboarding_new layout, with a RelativeLayout root and five required children:
 * skip and next texts, a custom indicator, a LoopViewPager and a divider. inflate builds the view
 * tree and passes its root to bind. bind resolves the children by id in the constructor's
 * parameter order, throws on the first missing one, and otherwise constructs the holder with every
 * field non-null.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.onboarding.OnboardingIndicatorView;
import com.caldetia.android.ui.view.banner.LoopViewPager;

public final class ActivityOnboardingNewBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to it.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * skipText and nextText are both TextView, so swapping their arguments in bind would compile and
   * attach each to the other's field.
   */
  @NonNull
  public final TextView skipText;

  /**
   * indicatorView and viewPager have custom classes. The view under each id must be of the
   * declared class, or the typed lookup in bind throws ClassCastException.
   */
  @NonNull
  public final OnboardingIndicatorView indicatorView;

  @NonNull
  public final LoopViewPager viewPager;

  @NonNull
  public final TextView nextText;

  @NonNull
  public final View dividerView;

  public ActivityOnboardingNewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView skipText, @NonNull OnboardingIndicatorView indicatorView,
      @NonNull LoopViewPager viewPager, @NonNull TextView nextText, @NonNull View dividerView) {
    this.rootView = rootView;
    this.skipText = skipText;
    this.indicatorView = indicatorView;
    this.viewPager = viewPager;
    this.nextText = nextText;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching. Attaching is done on the next lines when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_onboarding_new, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingNewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still naming the view that was not
    // found.
    missingId: {
      id = R.id.skipText;
      TextView skipText = ViewBindings.findChildViewById(rootView, id);
      if (skipText == null) {
        break missingId;
      }

      id = R.id.indicatorView;
      OnboardingIndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      LoopViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.nextText;
      TextView nextText = ViewBindings.findChildViewById(rootView, id);
      if (nextText == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // This line is reached only after all five lookups succeed, with arguments in the
      // constructor's order.
      return new ActivityOnboardingNewBinding((RelativeLayout) rootView, skipText, indicatorView,
          viewPager, nextText, dividerView);
    }
    // For example, if skipText is found but indicatorView is missing, id holds R.id.indicatorView
    // and the message ends with its resource name. viewPager and the later views are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
