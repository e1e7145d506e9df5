/*
 * Wraps dialog_blindpack_obtained so callers get its five named views, four text views and one
 * image view, as final fields. inflate builds the tree and passes it to bind, which looks up each
 * view in turn and constructs the binding only when all are present; otherwise it throws with the
 * missing view's resource name.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

/**
 * View binding for dialog_blindpack_obtained.xml: the views that its callers use.
 */
public final class DialogBlindpackObtainedBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout before it gets here, so a root of
   * another class fails there instead.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView desText;

  @NonNull
  public final ImageView prizeIconIv;

  @NonNull
  public final TextView resultText;

  /**
   * Reached only from bind, after each view has been found, so none of these arguments is null.
   */
  private DialogBlindpackObtainedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView closeButton, @NonNull TextView confirmButton, @NonNull TextView desText,
      @NonNull ImageView prizeIconIv, @NonNull TextView resultText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.desText = desText;
    this.prizeIconIv = prizeIconIv;
    this.resultText = resultText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBlindpackObtainedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned root is unattached and the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBlindpackObtainedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded; the root is added by hand afterwards so that bind always
    // receives the inflated view itself rather than the parent.
    View root = inflater.inflate(R.layout.dialog_blindpack_obtained, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBlindpackObtainedBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id holding the first view missing in this
    // order: closeButton, confirmButton, desText, prizeIconIv, resultText.
    missingId: {
      id = R.id.closeButton;
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.desText;
      TextView desText = ViewBindings.findChildViewById(rootView, id);
      if (desText == null) {
        break missingId;
      }

      id = R.id.prizeIconIv;
      ImageView prizeIconIv = ViewBindings.findChildViewById(rootView, id);
      if (prizeIconIv == null) {
        break missingId;
      }

      id = R.id.resultText;
      TextView resultText = ViewBindings.findChildViewById(rootView, id);
      if (resultText == null) {
        break missingId;
      }

      return new DialogBlindpackObtainedBinding((LinearLayout) rootView, closeButton, confirmButton,
          desText, prizeIconIv, resultText);
    }
    // getResourceName turns the int ID into a readable name of the form package:id/desText for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
