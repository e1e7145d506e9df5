/*
 * Binds the fragment_set_new_password layout: a ConstraintLayout root with 18 required children,
 * namely six EditTexts, a ConstraintLayout Group, seven ImageViews, two plain Views and two
 * TextViews. inflate passes the inflated tree to bind. bind looks up every child by ID in a fixed
 * order, builds the holder only when all are present, and otherwise throws naming the first
 * missing ID. The fields are final and set once, so a holder always reflects the tree it was built
 * from.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

public final class FragmentSetNewPasswordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText newPasswordInput;

  @NonNull
  public final EditText confirmPasswordInput;

  @NonNull
  public final EditText verifyCodeInput;

  /**
   * A ConstraintLayout Group is itself a View subclass, so it is found by ID like any widget. It
   * draws nothing and applies its visibility to the views it references, so toggling this field
   * shows or hides that set together.
   */
  @NonNull
  public final Group groupOldPwd;

  @NonNull
  public final ImageView showPasswordIcon;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView helpIcon;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final EditText etNewPwdFirst;

  @NonNull
  public final EditText etNewPwdSecond;

  @NonNull
  public final EditText etOldPwd;

  @NonNull
  public final ImageView imgNewFirstClose;

  @NonNull
  public final ImageView imgNewSecondClose;

  @NonNull
  public final ImageView imgOldClose;

  /**
   * Six EditText and seven ImageView parameters share types, so the compiler cannot catch a
   * swapped argument. Only the order in bind's call keeps each field on the right view.
   */
  public FragmentSetNewPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText newPasswordInput, @NonNull EditText confirmPasswordInput,
      @NonNull EditText verifyCodeInput, @NonNull Group groupOldPwd,
      @NonNull ImageView showPasswordIcon, @NonNull ImageView clearIcon,
      @NonNull ImageView backIcon, @NonNull ImageView helpIcon, @NonNull View firstDivider,
      @NonNull View secondDivider, @NonNull TextView titleText, @NonNull TextView submitText,
      @NonNull EditText etNewPwdFirst, @NonNull EditText etNewPwdSecond,
      @NonNull EditText etOldPwd, @NonNull ImageView imgNewFirstClose,
      @NonNull ImageView imgNewSecondClose, @NonNull ImageView imgOldClose) {
    this.rootView = rootView;
    this.newPasswordInput = newPasswordInput;
    this.confirmPasswordInput = confirmPasswordInput;
    this.verifyCodeInput = verifyCodeInput;
    this.groupOldPwd = groupOldPwd;
    this.showPasswordIcon = showPasswordIcon;
    this.clearIcon = clearIcon;
    this.backIcon = backIcon;
    this.helpIcon = helpIcon;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.titleText = titleText;
    this.submitText = submitText;
    this.etNewPwdFirst = etNewPwdFirst;
    this.etNewPwdSecond = etNewPwdSecond;
    this.etOldPwd = etOldPwd;
    this.imgNewFirstClose = imgNewFirstClose;
    this.imgNewSecondClose = imgNewSecondClose;
    this.imgOldClose = imgOldClose;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is separate and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_set_new_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetNewPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out with id set to that view's ID. With 18 lookups in
    // sequence, the reported name is always the earliest missing one in this order.
    missingId: {
      id = R.id.newPasswordInput;
      EditText newPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordInput == null) {
        break missingId;
      }

      id = R.id.confirmPasswordInput;
      EditText confirmPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordInput == null) {
        break missingId;
      }

      id = R.id.verifyCodeInput;
      EditText verifyCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeInput == null) {
        break missingId;
      }

      id = R.id.groupOldPwd;
      // Looked up with the Group type, so the view under R.id.groupOldPwd must be a Group or a
      // subclass, or this assignment throws a ClassCastException.
      Group groupOldPwd = ViewBindings.findChildViewById(rootView, id);
      if (groupOldPwd == null) {
        break missingId;
      }

      id = R.id.showPasswordIcon;
      ImageView showPasswordIcon = ViewBindings.findChildViewById(rootView, id);
      if (showPasswordIcon == null) {
        break missingId;
      }

      id = R.id.clearIcon;
      ImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearIcon == null) {
        break missingId;
      }

      id = R.id.backIcon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.helpIcon;
      ImageView helpIcon = ViewBindings.findChildViewById(rootView, id);
      if (helpIcon == null) {
        break missingId;
      }

      id = R.id.firstDivider;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.secondDivider;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.submitText;
      TextView submitText = ViewBindings.findChildViewById(rootView, id);
      if (submitText == null) {
        break missingId;
      }

      // bind requires both pairs of new-password EditTexts, newPasswordInput/confirmPasswordInput
      // and etNewPwdFirst/etNewPwdSecond, as well as etOldPwd. Removing any of them from the
      // layout makes bind throw.
      id = R.id.etNewPwdFirst;
      EditText etNewPwdFirst = ViewBindings.findChildViewById(rootView, id);
      if (etNewPwdFirst == null) {
        break missingId;
      }

      id = R.id.etNewPwdSecond;
      EditText etNewPwdSecond = ViewBindings.findChildViewById(rootView, id);
      if (etNewPwdSecond == null) {
        break missingId;
      }

      id = R.id.etOldPwd;
      EditText etOldPwd = ViewBindings.findChildViewById(rootView, id);
      if (etOldPwd == null) {
        break missingId;
      }

      id = R.id.imgNewFirstClose;
      ImageView imgNewFirstClose = ViewBindings.findChildViewById(rootView, id);
      if (imgNewFirstClose == null) {
        break missingId;
      }

      id = R.id.imgNewSecondClose;
      ImageView imgNewSecondClose = ViewBindings.findChildViewById(rootView, id);
      if (imgNewSecondClose == null) {
        break missingId;
      }

      id = R.id.imgOldClose;
      ImageView imgOldClose = ViewBindings.findChildViewById(rootView, id);
      if (imgOldClose == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. The arguments follow the constructor's
      // parameter order exactly, which matters for the same-typed EditTexts and ImageViews.
      return new FragmentSetNewPasswordBinding((ConstraintLayout) rootView, newPasswordInput,
          confirmPasswordInput, verifyCodeInput, groupOldPwd, showPasswordIcon, clearIcon, backIcon,
          helpIcon, firstDivider, secondDivider, titleText, submitText, etNewPwdFirst,
          etNewPwdSecond, etOldPwd, imgNewFirstClose, imgNewSecondClose, imgOldClose);
    }
    // Reached only after a break; the message carries the resource name of the view that could not
    // be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
