/*
 * Wraps the dialog_live_upload_pic layout, a LinearLayout holding two TextViews, in a ViewBinding.
 * Both inflate overloads inflate the layout and pass its root to bind. bind resolves the two text
 * views by id and fails with a NullPointerException naming whichever is missing first.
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

public final class DialogLiveUploadPicBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  public DialogLiveUploadPicBinding(@NonNull LinearLayout rootView,
      @NonNull TextView firstTextView, @NonNull TextView secondTextView) {
    this.rootView = rootView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveUploadPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveUploadPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_live_upload_pic, parent, false);
    // Reached only when attachToParent is true; parent must then be non-null. The root is added
    // after inflation, so the view passed on stays the inflated layout rather than parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveUploadPicBinding bind(@NonNull View rootView) {
    int id;
    // If firstTextView is absent, secondTextView is never searched; the error reports only the
    // first gap.
    missingId: {
      id = R.id.firstTextView;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.secondTextView;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      return new DialogLiveUploadPicBinding((LinearLayout) rootView, firstTextView, secondTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
