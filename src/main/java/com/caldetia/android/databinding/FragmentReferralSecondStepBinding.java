/*
 * Binds the referral second-step layout. inflate creates the view tree, and bind resolves eight
 * child views (a LinearLayout, TextViews, an EditText and a plain View) and stores them with the
 * LinearLayout root. Lookups run in field order and stop at the first missing id, which becomes
 * the exception message, so a layout missing several ids reports only the earliest one checked.
 * Nothing is recomputed after construction; the fields stay tied to the inflated tree.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

/**
 * View binding for fragment_referral_second_step.xml: the views that its callers use.
 */
public final class FragmentReferralSecondStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final TextView generateButton;

  @NonNull
  public final TextView hintView;

  @NonNull
  public final TextView prefixView;

  @NonNull
  public final EditText referralSecondStepLinkEt;

  @NonNull
  public final View scrollView;

  @NonNull
  public final TextView topContent;

  private FragmentReferralSecondStepBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout errorLayout, @NonNull TextView errorTextView,
      @NonNull TextView generateButton, @NonNull TextView hintView, @NonNull TextView prefixView,
      @NonNull EditText referralSecondStepLinkEt, @NonNull View scrollView,
      @NonNull TextView topContent) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.errorTextView = errorTextView;
    this.generateButton = generateButton;
    this.hintView = hintView;
    this.prefixView = prefixView;
    this.referralSecondStepLinkEt = referralSecondStepLinkEt;
    this.scrollView = scrollView;
    this.topContent = topContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReferralSecondStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReferralSecondStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater call because with true it would return the parent rather
    // than the layout root that bind must search. The parent still supplies layout params, and the
    // manual addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_referral_second_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReferralSecondStepBinding bind(@NonNull View rootView) {
    // Each step assigns id before its lookup, so when a break leaves the block, id still holds the
    // id that failed. For example, if errorLayout and errorTextView resolve but generateButton
    // does not, id is R.id.generateButton and only that name is reported.
    int id;
    missingId: {
      id = R.id.errorLayout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.errorTextView;
      TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.generateButton;
      TextView generateButton = ViewBindings.findChildViewById(rootView, id);
      if (generateButton == null) {
        break missingId;
      }

      id = R.id.hintView;
      TextView hintView = ViewBindings.findChildViewById(rootView, id);
      if (hintView == null) {
        break missingId;
      }

      id = R.id.prefixView;
      TextView prefixView = ViewBindings.findChildViewById(rootView, id);
      if (prefixView == null) {
        break missingId;
      }

      id = R.id.referralSecondStepLinkEt;
      // The generic lookup casts to the declared type at this assignment, so a view with this id
      // that is not an EditText fails with ClassCastException instead of reaching the null check.
      EditText referralSecondStepLinkEt = ViewBindings.findChildViewById(rootView, id);
      if (referralSecondStepLinkEt == null) {
        break missingId;
      }

      id = R.id.scrollView;
      View scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.topContent;
      TextView topContent = ViewBindings.findChildViewById(rootView, id);
      if (topContent == null) {
        break missingId;
      }

      return new FragmentReferralSecondStepBinding((LinearLayout) rootView, errorLayout,
          errorTextView, generateButton, hintView, prefixView, referralSecondStepLinkEt, scrollView,
          topContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
