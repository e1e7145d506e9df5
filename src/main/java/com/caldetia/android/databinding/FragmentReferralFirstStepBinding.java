/*
 * Inflates or wraps the referral first-step layout and resolves five child views by id into public
 * final fields, so callers reach them without repeated lookups. Both inflate overloads end in
 * bind. bind looks the views up in a fixed order. It then either builds the binding with the root
 * cast to LinearLayout, or throws naming the first id it could not find. The object keeps no other
 * state; its fields point into the view tree it was built from.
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

import com.caldetia.android.R;

/**
 * View binding for fragment_referral_first_step.xml: the views that its callers use.
 */
public final class FragmentReferralFirstStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so callers must cast before using any subclass API, and bind accepts any
   * view class under this id.
   */
  @NonNull
  public final View actionView;

  @NonNull
  public final View frameView;

  @NonNull
  public final View imageView;

  @NonNull
  public final TextView referralFirstStepSubtitleTv;

  @NonNull
  public final View titleView;

  private FragmentReferralFirstStepBinding(@NonNull LinearLayout rootView, @NonNull View actionView,
      @NonNull View frameView, @NonNull View imageView,
      @NonNull TextView referralFirstStepSubtitleTv, @NonNull View titleView) {
    this.rootView = rootView;
    this.actionView = actionView;
    this.frameView = frameView;
    this.imageView = imageView;
    this.referralFirstStepSubtitleTv = referralFirstStepSubtitleTv;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReferralFirstStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReferralFirstStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for it, but attach is always
    // false here. With true the inflater would return the parent instead of the layout root, and
    // bind would search the wrong tree. Attaching is done by hand below, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_referral_first_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReferralFirstStepBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actionView;
      View actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      id = R.id.frameView;
      View frameView = ViewBindings.findChildViewById(rootView, id);
      if (frameView == null) {
        break missingId;
      }

      id = R.id.imageView;
      View imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.referralFirstStepSubtitleTv;
      TextView referralFirstStepSubtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (referralFirstStepSubtitleTv == null) {
        break missingId;
      }

      id = R.id.titleView;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new FragmentReferralFirstStepBinding((LinearLayout) rootView, actionView, frameView,
          imageView, referralFirstStepSubtitleTv, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
