/*
 * Binds the fragment_select_pwd_or_phone layout, a ConstraintLayout root with four required
 * children: an ImageView, a plain View and two TextViews. inflate creates the view tree and defers
 * to bind. bind resolves each child by ID and returns a holder whose fields all point into that
 * one tree, or throws if an ID is missing.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.caldetia.android.R;

public final class FragmentSelectPwdOrPhoneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIcon;

  /**
   * Typed as View, so whatever widget the layout places under R.id.divider is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  public FragmentSelectPwdOrPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIcon, @NonNull View divider, @NonNull TextView titleText,
      @NonNull TextView descriptionText) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.divider = divider;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectPwdOrPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectPwdOrPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params. Attachment is a separate addView
    // call that needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_select_pwd_or_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectPwdOrPhoneBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order backIcon, divider, titleText, descriptionText decides which name the
    // exception reports when several views are missing.
    missingId: {
      id = R.id.backIcon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. The two TextViews share a type, so only their
      // position in the argument list keeps titleText and descriptionText apart.
      return new FragmentSelectPwdOrPhoneBinding((ConstraintLayout) rootView, backIcon, divider,
          titleText, descriptionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
