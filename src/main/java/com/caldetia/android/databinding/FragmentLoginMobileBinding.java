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

/**
 * Binding for the mobile number login screen. inflate checks that every required child exists
 * before building it.
 */
public final class FragmentLoginMobileBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNumber;

  @NonNull
  public final View lineView;

  @NonNull
  public final EditText inputEditText;

  @NonNull
  public final ImageView miniappBackImg;

  @NonNull
  public final ImageView privacyPolicyCheckImageView;

  @NonNull
  public final ImageView selectedImageView;

  @NonNull
  public final TextView nextTextView;

  @NonNull
  public final TextView privacyPolicyTextView;

  @NonNull
  public final TextView selectedTextView;

  public FragmentLoginMobileBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNumber, @NonNull View lineView, @NonNull EditText inputEditText,
      @NonNull ImageView miniappBackImg, @NonNull ImageView privacyPolicyCheckImageView,
      @NonNull ImageView selectedImageView, @NonNull TextView nextTextView,
      @NonNull TextView privacyPolicyTextView, @NonNull TextView selectedTextView) {
    this.rootView = rootView;
    this.llNumber = llNumber;
    this.lineView = lineView;
    this.inputEditText = inputEditText;
    this.miniappBackImg = miniappBackImg;
    this.privacyPolicyCheckImageView = privacyPolicyCheckImageView;
    this.selectedImageView = selectedImageView;
    this.nextTextView = nextTextView;
    this.privacyPolicyTextView = privacyPolicyTextView;
    this.selectedTextView = selectedTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View rootView = inflater.inflate(2131558845, parent, false);
    // id always holds the ID being looked up, so after a break it names the view that was not
    // found.
    int id;
    // Each break leaves the block with id still set to the failed lookup, reaching the throw
    // below. Only a full set of views reaches the return.
    missingId: {
      id = 2131362318;
      LinearLayout llNumber = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNumber == null) {
        break missingId;
      }

      id = 2131362803;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = 2131362816;
      EditText inputEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      id = 2131363331;
      ImageView miniappBackImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (miniappBackImg == null) {
        break missingId;
      }

      id = 2131363788;
      ImageView privacyPolicyCheckImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyCheckImageView == null) {
        break missingId;
      }

      id = 2131363807;
      ImageView selectedImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (selectedImageView == null) {
        break missingId;
      }

      // Required in the layout, but not kept in the binding
      id = 2131364725;
      RelativeLayout tv1 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = 2131365618;
      TextView nextTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nextTextView == null) {
        break missingId;
      }

      id = 2131365973;
      TextView privacyPolicyTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyTextView == null) {
        break missingId;
      }

      id = 2131366216;
      TextView selectedTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (selectedTextView == null) {
        break missingId;
      }

      return new FragmentLoginMobileBinding((LinearLayout) rootView, llNumber, lineView,
          inputEditText, miniappBackImg, privacyPolicyCheckImageView, selectedImageView,
          nextTextView, privacyPolicyTextView, selectedTextView);
    }
    // Turns the numeric ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as a NullPointerException carrying the resource name, never as a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentLoginMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    FragmentLoginMobileBinding binding = inflate(inflater, parent);
    if (attachToParent) {
      parent.addView(binding.getRoot());
    }
    return binding;
  }
}
