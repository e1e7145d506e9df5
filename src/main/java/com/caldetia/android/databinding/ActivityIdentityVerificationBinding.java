/*
 * Gives typed access to a LinearLayout-rooted layout and ten views inside it: image views, an
 * EditText, text views and a nested LinearLayout. inflate creates the tree from
 * R.layout.activity_identity_verification and passes it to bind; bind can also be called on its
 * own for a tree inflated elsewhere. bind checks the ten ids in field order and builds the holder
 * only once every one is found, so callers can use each field without a null check.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.caldetia.android.R;

/**
 * View binding for activity_identity_verification.xml, with the views that its callers use.
 */
public final class ActivityIdentityVerificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout methodLayout;

  @NonNull
  public final TextView methodTv;

  @NonNull
  public final ImageView exampleIv;

  /**
   * This is the only editable view in the holder. The view under R.id.inputEt must be an EditText
   * or a subclass, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText inputEt;

  @NonNull
  public final ImageView clearIv;

  @NonNull
  public final ImageView frontImageIv;

  @NonNull
  public final LinearLayout backImageLayout;

  @NonNull
  public final ImageView backImageIv;

  @NonNull
  public final TextView submitTv;

  private ActivityIdentityVerificationBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull LinearLayout methodLayout, @NonNull TextView methodTv, @NonNull ImageView exampleIv, @NonNull EditText inputEt, @NonNull ImageView clearIv, @NonNull ImageView frontImageIv, @NonNull LinearLayout backImageLayout, @NonNull ImageView backImageIv, @NonNull TextView submitTv) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.methodLayout = methodLayout;
    this.methodTv = methodTv;
    this.exampleIv = exampleIv;
    this.inputEt = inputEt;
    this.clearIv = clearIv;
    this.frontImageIv = frontImageIv;
    this.backImageLayout = backImageLayout;
    this.backImageIv = backImageIv;
    this.submitTv = submitTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdentityVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent layout params applied, so the caller must attach
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdentityVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's root, which is what
    // bind expects; attaching to the parent is a separate step.
    View root = inflater.inflate(R.layout.activity_identity_verification, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdentityVerificationBinding bind(@NonNull View rootView) {
    // Every step below shares this variable. Once a lookup fails and the labeled block is left,
    // the id of the missing view is still at hand for the error message.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.methodLayout;
      LinearLayout methodLayout = ViewBindings.findChildViewById(rootView, id);
      if (methodLayout == null) {
        break missingId;
      }

      id = R.id.methodTv;
      TextView methodTv = ViewBindings.findChildViewById(rootView, id);
      if (methodTv == null) {
        break missingId;
      }

      // Example: if the layout lacks exampleIv, the first three lookups succeed and the block is
      // left here with id equal to R.id.exampleIv. The exception message then ends with that id's
      // resource name.
      id = R.id.exampleIv;
      ImageView exampleIv = ViewBindings.findChildViewById(rootView, id);
      if (exampleIv == null) {
        break missingId;
      }

      id = R.id.inputEt;
      EditText inputEt = ViewBindings.findChildViewById(rootView, id);
      if (inputEt == null) {
        break missingId;
      }

      id = R.id.clearIv;
      ImageView clearIv = ViewBindings.findChildViewById(rootView, id);
      if (clearIv == null) {
        break missingId;
      }

      id = R.id.frontImageIv;
      ImageView frontImageIv = ViewBindings.findChildViewById(rootView, id);
      if (frontImageIv == null) {
        break missingId;
      }

      id = R.id.backImageLayout;
      LinearLayout backImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (backImageLayout == null) {
        break missingId;
      }

      id = R.id.backImageIv;
      ImageView backImageIv = ViewBindings.findChildViewById(rootView, id);
      if (backImageIv == null) {
        break missingId;
      }

      id = R.id.submitTv;
      TextView submitTv = ViewBindings.findChildViewById(rootView, id);
      if (submitTv == null) {
        break missingId;
      }

      // This line is reached only after all ten lookups succeeded. The root must itself be a
      // LinearLayout for the cast to pass.
      return new ActivityIdentityVerificationBinding((LinearLayout) rootView, ivBack, methodLayout, methodTv, exampleIv, inputEt, clearIv, frontImageIv, backImageLayout, backImageIv, submitTv);
    }
    // getResourceName gives the full package:type/entry name for the id, so the exception message
    // shows a readable name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
