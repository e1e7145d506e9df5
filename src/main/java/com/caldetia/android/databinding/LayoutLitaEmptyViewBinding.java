/*
 * Binds the layout_lita_empty_view layout, a LinearLayout root with five required children, into
 * final fields a caller fills to show an empty state. Both inflate overloads build the tree and
 * hand its root to bind. bind looks up each ID in a fixed order and constructs the binding only if
 * all are present. A missing view raises a NullPointerException that names the first absent ID.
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
 * View binding for layout_lita_empty_view.xml, with the views that its callers use.
 */
public final class LayoutLitaEmptyViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts to LinearLayout, so a different root type fails with a
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgPlaceholder;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvTitle;

  /**
   * Plain assignment without checks; bind supplies non-null views only after every lookup
   * succeeded.
   */
  public LayoutLitaEmptyViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgPlaceholder, @NonNull TextView tvButton, @NonNull TextView tvEmpty,
      @NonNull TextView tvLink, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgPlaceholder = imgPlaceholder;
    this.tvButton = tvButton;
    this.tvEmpty = tvEmpty;
    this.tvLink = tvLink;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach; the caller must place the returned root.
   */
  @NonNull
  public static LayoutLitaEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLitaEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for LayoutParams by passing false, so the returned view is this layout's
    // root rather than the parent.
    View root = inflater.inflate(R.layout.layout_lita_empty_view, parent, false);
    // Attaching requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLitaEmptyViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup and exits on null. For example, if tvButton and
    // tvTitle are both missing, only tvButton is named.
    missingId: {
      id = R.id.imgPlaceholder;
      ImageView imgPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (imgPlaceholder == null) {
        break missingId;
      }

      id = R.id.tvButton;
      TextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvLink;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five views were found under rootView.
      return new LayoutLitaEmptyViewBinding((LinearLayout) rootView, imgPlaceholder, tvButton,
          tvEmpty, tvLink, tvTitle);
    }
    // Converts the failed numeric ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
