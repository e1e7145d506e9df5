/*
 * Inflates the fragment_login_mobile layout and binds its LinearLayout root to fourteen required
 * child views plus a second reference to the root. The two-argument inflate does the inflation and
 * all ID lookups itself, and the three-argument overload delegates to it and then attaches.
 * Several fields are named differently from the IDs they come from, so the lookup code, not the
 * field name, tells which view a field holds. A missing child makes inflate throw a
 * NullPointerException that names its resource.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

public final class FragmentLoginMobileBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNumber;

  @NonNull
  public final View lineView;

  @NonNull
  public final EditText enterPhoneNumber;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final ImageView privacyPolicyCheckImageView;

  @NonNull
  public final ImageView selectedImageView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView privacyPolicyTextView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout formLayout;

  @NonNull
  public final ImageView ivClear;

  /**
   * The same object as rootView, cast once more as a LinearLayout rather than looked up by ID.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final TextView secondTextView;

  public FragmentLoginMobileBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNumber, @NonNull View lineView, @NonNull EditText enterPhoneNumber,
      @NonNull ImageView firstImageView, @NonNull ImageView privacyPolicyCheckImageView,
      @NonNull ImageView selectedImageView, @NonNull TextView firstTextView,
      @NonNull TextView privacyPolicyTextView, @NonNull TextView thirdTextView,
      @NonNull View divider, @NonNull LinearLayout formLayout, @NonNull ImageView ivClear,
      @NonNull LinearLayout rootLayout, @NonNull ImageView secondImageView,
      @NonNull TextView secondTextView) {
    this.rootView = rootView;
    this.llNumber = llNumber;
    this.lineView = lineView;
    this.enterPhoneNumber = enterPhoneNumber;
    this.firstImageView = firstImageView;
    this.privacyPolicyCheckImageView = privacyPolicyCheckImageView;
    this.selectedImageView = selectedImageView;
    this.firstTextView = firstTextView;
    this.privacyPolicyTextView = privacyPolicyTextView;
    this.thirdTextView = thirdTextView;
    this.divider = divider;
    this.formLayout = formLayout;
    this.ivClear = ivClear;
    this.rootLayout = rootLayout;
    this.secondImageView = secondImageView;
    this.secondTextView = secondTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // The attach flag is false, so this returns the layout root; parent, if given, only supplies
    // layout params.
    View rootView = inflater.inflate(R.layout.fragment_login_mobile, parent, false);
    int id;
    // Each null lookup breaks out with id set to that lookup's ID; the checks run in the order
    // written, so only the first missing view is reported.
    missingId: {
      id = R.id.llNumber;
      LinearLayout llNumber = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNumber == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // The view under R.id.inputEditText is kept in the field enterPhoneNumber.
      id = R.id.inputEditText;
      EditText enterPhoneNumber = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (enterPhoneNumber == null) {
        break missingId;
      }

      // The view under R.id.icon_flag is kept as firstImageView.
      id = R.id.icon_flag;
      ImageView firstImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = R.id.privacyPolicyCheckImageView;
      ImageView privacyPolicyCheckImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyCheckImageView == null) {
        break missingId;
      }

      id = R.id.selectedImageView;
      ImageView selectedImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (selectedImageView == null) {
        break missingId;
      }

      // Required in the layout, but not kept in the binding
      id = R.id.mytoolbar;
      RelativeLayout tv1 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // The view under R.id.nextTextView is kept as firstTextView.
      id = R.id.nextTextView;
      TextView firstTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.privacyPolicyTextView;
      TextView privacyPolicyTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyTextView == null) {
        break missingId;
      }

      // The view under R.id.tv_country_code is kept as thirdTextView.
      id = R.id.tv_country_code;
      TextView thirdTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.formLayout;
      LinearLayout formLayout = ViewBindings.findChildViewById(rootView, id);
      if (formLayout == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      // No lookup here: the root is cast directly, and a root that is not a LinearLayout throws
      // ClassCastException before the remaining lookups run.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.secondImageView;
      ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = R.id.secondTextView;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      // rootView and rootLayout receive the same root object; both casts succeed once the one
      // above has.
      return new FragmentLoginMobileBinding((LinearLayout) rootView, llNumber, lineView,
          enterPhoneNumber, firstImageView, privacyPolicyCheckImageView, selectedImageView,
          firstTextView, privacyPolicyTextView, thirdTextView, divider, formLayout, ivClear,
          rootLayout, secondImageView, secondTextView);
    }
    // For example, if secondTextView is missing, every earlier lookup passes, the break leaves id
    // as R.id.secondTextView, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentLoginMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The binding is completed before attachment, so a lookup failure throws before the view is
    // added to parent.
    FragmentLoginMobileBinding binding = inflate(inflater, parent);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(binding.getRoot());
    }
    return binding;
  }
}
