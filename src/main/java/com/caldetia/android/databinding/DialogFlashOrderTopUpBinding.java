/*
 * Binds dialog_flash_order_top_up: a LinearLayout root with a first option text and a second
 * option held in its own LinearLayout with a text. bind finds secondOptionLayout first, then the
 * two texts, and passes them to the constructor in that lookup order.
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

public final class DialogFlashOrderTopUpBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView firstOptionText;

  @NonNull
  public final LinearLayout secondOptionLayout;

  @NonNull
  public final TextView secondOptionText;

  /**
   * The constructor takes secondOptionLayout before firstOptionText, unlike the field order. The
   * two TextView parameters share a type, so swapping firstOptionText and secondOptionText would
   * still compile.
   */
  public DialogFlashOrderTopUpBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout secondOptionLayout, @NonNull TextView firstOptionText,
      @NonNull TextView secondOptionText) {
    this.rootView = rootView;
    this.firstOptionText = firstOptionText;
    this.secondOptionLayout = secondOptionLayout;
    this.secondOptionText = secondOptionText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFlashOrderTopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFlashOrderTopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built with parent's layout params but not attached. Attachment happens only
    // through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_flash_order_top_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFlashOrderTopUpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // secondOptionLayout is checked first, so a layout lacking both it and a text reports
      // secondOptionLayout in the exception.
      id = R.id.secondOptionLayout;
      LinearLayout secondOptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondOptionLayout == null) {
        break missingId;
      }

      id = R.id.firstOptionText;
      TextView firstOptionText = ViewBindings.findChildViewById(rootView, id);
      if (firstOptionText == null) {
        break missingId;
      }

      id = R.id.secondOptionText;
      TextView secondOptionText = ViewBindings.findChildViewById(rootView, id);
      if (secondOptionText == null) {
        break missingId;
      }

      // The root cast comes after all three lookups succeed, so a non-LinearLayout root fails with
      // ClassCastException here rather than with the missing-ID message.
      return new DialogFlashOrderTopUpBinding((LinearLayout) rootView, secondOptionLayout,
          firstOptionText, secondOptionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
