/*
 * Binds the view_first_recharge layout into a parent supplied by the caller, which then serves as
 * the binding's root. inflate adds the layout's views to parent. bind resolves six ids in order,
 * ImageViews, PAGViews and TextViews, and builds the binding only when all are present, otherwise
 * throwing with the resource name of the first missing id.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

import org.libpag.PAGView;

public final class ViewFirstRechargeBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * A PAGView under R.id.svga, separate from the pagView field, which has its own id.
   */
  @NonNull
  public final PAGView svga;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final PAGView pagView;

  @NonNull
  public final TextView textView;

  /**
   * Arguments come in bind's lookup order and are stored unchanged in the fields of the same name.
   */
  public ViewFirstRechargeBinding(@NonNull View rootView, @NonNull ImageView ivClose,
      @NonNull PAGView svga, @NonNull TextView tvBtn, @NonNull ImageView imageView,
      @NonNull PAGView pagView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.svga = svga;
    this.tvBtn = tvBtn;
    this.imageView = imageView;
    this.pagView = pagView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFirstRechargeBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent throws a NullPointerException with the message parent before anything is
    // inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The non-null root argument makes the inflater attach the new views into parent, so parent is
    // what gets bound.
    inflater.inflate(R.layout.view_first_recharge, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewFirstRechargeBinding bind(@NonNull View rootView) {
    int id;
    // Each failing lookup leaves id set to its view; a missing tvBtn, for example, gives a message
    // ending in id/tvBtn.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.svga;
      PAGView svga = ViewBindings.findChildViewById(rootView, id);
      if (svga == null) {
        break missingId;
      }

      id = R.id.tvBtn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.pagView;
      PAGView pagView = ViewBindings.findChildViewById(rootView, id);
      if (pagView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // rootView stays an uncast View; it only has to be a ViewGroup that holds the six ids.
      return new ViewFirstRechargeBinding(rootView, ivClose, svga, tvBtn, imageView, pagView,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
