/*
 * Binds the header layout: a LinearLayout root with five children found by id, among them
 * detailView, kept as a plain View. Both inflate overloads create a detached root, optionally add
 * it to a parent, and hand it to bind. bind checks the five ids in a fixed order and throws on the
 * first one that is absent, so a returned binding has every final field non-null.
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
 * View binding for view_lita_university_header.xml, with the views that its callers use.
 */
public final class ViewLitaUniversityHeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root it receives, so the top element must be a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final TextView certificateTv;

  /**
   * Plain View type, so any view class under this id is accepted by bind.
   */
  @NonNull
  public final View detailView;

  @NonNull
  public final TextView nickTv;

  @NonNull
  public final TextView numberTv;

  /**
   * No validation here; bind is what guarantees all five children were found.
   */
  public ViewLitaUniversityHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView avatarIv, @NonNull TextView certificateTv, @NonNull View detailView,
      @NonNull TextView nickTv, @NonNull TextView numberTv) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.certificateTv = certificateTv;
    this.detailView = detailView;
    this.nickTv = nickTv;
    this.numberTv = numberTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLitaUniversityHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLitaUniversityHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params; attachToParent true requires a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.view_lita_university_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLitaUniversityHeaderBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the first missing view in lookup order; for example, with nickTv
    // absent, avatarIv, certificateTv and detailView succeed and id ends as R.id.nickTv.
    missingId: {
      id = R.id.avatarIv;
      ImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.certificateTv;
      TextView certificateTv = ViewBindings.findChildViewById(rootView, id);
      if (certificateTv == null) {
        break missingId;
      }

      id = R.id.detailView;
      View detailView = ViewBindings.findChildViewById(rootView, id);
      if (detailView == null) {
        break missingId;
      }

      id = R.id.nickTv;
      TextView nickTv = ViewBindings.findChildViewById(rootView, id);
      if (nickTv == null) {
        break missingId;
      }

      id = R.id.numberTv;
      TextView numberTv = ViewBindings.findChildViewById(rootView, id);
      if (numberTv == null) {
        break missingId;
      }

      // ClassCastException here if the root is not a LinearLayout, even though all children were
      // found.
      return new ViewLitaUniversityHeaderBinding((LinearLayout) rootView, avatarIv, certificateTv,
          detailView, nickTv, numberTv);
    }
    // Names the missing view through its resource name in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
