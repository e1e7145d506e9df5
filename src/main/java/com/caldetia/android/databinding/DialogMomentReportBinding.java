/*
 * Binds the dialog_moment_report layout, a LinearLayout with two TextViews, an inner LinearLayout
 * and a RecyclerView. Inflation goes through inflate to bind, which finds the four children by id.
 * The root itself is exposed twice, as rootView and as rootLayout. A missing child raises a
 * NullPointerException carrying its resource name.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

public final class DialogMomentReportBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView secondTextView;

  /**
   * Holds the same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final LinearLayout rootLayout;

  public DialogMomentReportBinding(@NonNull LinearLayout rootView,
      @NonNull TextView firstTextView, @NonNull LinearLayout linearLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView secondTextView,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.firstTextView = firstTextView;
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
    this.secondTextView = secondTextView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMomentReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMomentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given for layout params only; with false, the inflater returns the new root, which
    // bind needs, rather than parent.
    View root = inflater.inflate(R.layout.dialog_moment_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMomentReportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.firstTextView;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // Only the RecyclerView is found here; nothing in this class sets its adapter or layout
      // manager, so callers must do so before it shows items.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.secondTextView;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      // rootLayout is not looked up by id: it is the root view itself, so this cast and the one
      // below produce the same reference.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new DialogMomentReportBinding((LinearLayout) rootView, firstTextView, linearLayout,
          recyclerView, secondTextView, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
