/*
 * Binds the view_flash_order_closed layout, rooted in a LinearLayout, to four text views. The
 * inflate overloads build the tree and pass it to bind. bind resolves tvClose, tvReopenNotice,
 * firstTextView and secondTextView in that order and throws with the resource name of the first
 * one missing.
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

public final class ViewFlashOrderClosedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvReopenNotice;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  /**
   * Parameters follow bind's lookup order and are assigned one to one to the fields.
   */
  public ViewFlashOrderClosedBinding(@NonNull LinearLayout rootView, @NonNull TextView tvClose,
      @NonNull TextView tvReopenNotice, @NonNull TextView firstTextView,
      @NonNull TextView secondTextView) {
    this.rootView = rootView;
    this.tvClose = tvClose;
    this.tvReopenNotice = tvReopenNotice;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFlashOrderClosedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the root is left unattached and its XML layout params are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFlashOrderClosedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the root detached; when attachToParent is true, addView below needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.view_flash_order_closed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFlashOrderClosedBinding bind(@NonNull View rootView) {
    int id;
    // A null at any step breaks out with id kept; without tvReopenNotice, for example, the message
    // ends in id/tvReopenNotice.
    missingId: {
      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvReopenNotice;
      TextView tvReopenNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvReopenNotice == null) {
        break missingId;
      }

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

      // Reached only after all four lookups succeed; a root other than a LinearLayout fails this
      // cast.
      return new ViewFlashOrderClosedBinding((LinearLayout) rootView, tvClose, tvReopenNotice,
          firstTextView, secondTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
