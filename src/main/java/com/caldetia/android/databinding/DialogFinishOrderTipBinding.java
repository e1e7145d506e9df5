/*
 * Binds dialog_finish_order_tip, a ConstraintLayout holding a content text and a title text.
 * inflate builds the tree and hands it to bind. bind looks up both TextViews and stops with a
 * NullPointerException naming the first ID it fails to find.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

public final class DialogFinishOrderTipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  public DialogFinishOrderTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFinishOrderTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFinishOrderTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root takes layout params from parent but stays detached unless attachToParent
    // adds it, and that path needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_finish_order_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFinishOrderTipBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block replaces nested ifs: any break skips the constructor call, and id still
    // holds the ID of the lookup that failed.
    missingId: {
      id = R.id.contentText;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after both children are found, so a root of another
      // type passes the lookups and then throws ClassCastException here.
      return new DialogFinishOrderTipBinding((ConstraintLayout) rootView, contentText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
