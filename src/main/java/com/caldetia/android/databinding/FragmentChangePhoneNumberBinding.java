/*
 * Looks up five required views by ID below the LinearLayout root of the change-phone-number layout
 * and exposes them through public final fields. inflate creates the tree and hands it to bind.
 * bind either returns an instance with every field set or throws naming the first ID not found.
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
 * View binding for fragment_change_phone_number.xml: the views that its callers use.
 */
public final class FragmentChangePhoneNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View b;

  @NonNull
  public final TextView c;

  @NonNull
  public final View d;

  @NonNull
  public final TextView e;

  @NonNull
  public final View f;

  /**
   * Only bind calls this, after each argument has been checked for null.
   */
  private FragmentChangePhoneNumberBinding(@NonNull LinearLayout rootView, @NonNull View b,
      @NonNull TextView c, @NonNull View d, @NonNull TextView e, @NonNull View f) {
    this.rootView = rootView;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false here, the inflated root itself is returned; the parent, if given,
    // only shapes its layout parameters.
    View root = inflater.inflate(R.layout.fragment_change_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePhoneNumberBinding bind(@NonNull View rootView) {
    // The lookups run in the order b, c, d, e, f and stop at the first null; the ID left in id is
    // the one reported.
    int id;
    missingId: {
      id = R.id.b;
      View b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.c;
      // Assigning to TextView casts the result, so a view with this ID of another type throws
      // ClassCastException rather than a missing-ID error.
      TextView c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.d;
      View d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.e;
      TextView e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.f;
      View f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      return new FragmentChangePhoneNumberBinding((LinearLayout) rootView, b, c, d, e, f);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
