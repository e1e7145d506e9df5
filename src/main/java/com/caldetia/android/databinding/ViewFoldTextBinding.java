/*
 * Binds the ten views of the view_fold_text layout, which inflate places straight into a
 * caller-supplied parent rather than under a root of its own. Because inflate then binds against
 * that parent, getRoot returns the parent itself. bind looks up every view by id in declaration
 * order and returns a binding only when all ten exist. The first missing id aborts with a
 * NullPointerException that names its resource.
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

public final class ViewFoldTextBinding implements ViewBinding {
  /**
   * Typed as plain View because bind keeps whatever view it was given without a cast, so any
   * container type is accepted here.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView expandView;

  /**
   * foldDivider, foldArrow, ellipsisView, expandButton and collapseButton are looked up only as
   * View, so any widget class under these ids satisfies bind.
   */
  @NonNull
  public final View foldDivider;

  @NonNull
  public final ImageView foldImg;

  @NonNull
  public final TextView foldText;

  @NonNull
  public final TextView expandText;

  @NonNull
  public final View foldArrow;

  @NonNull
  public final TextView foldContentTv;

  @NonNull
  public final View ellipsisView;

  @NonNull
  public final View expandButton;

  @NonNull
  public final View collapseButton;

  public ViewFoldTextBinding(@NonNull View rootView, @NonNull TextView expandView,
      @NonNull View foldDivider, @NonNull ImageView foldImg, @NonNull TextView foldText,
      @NonNull TextView expandText, @NonNull View foldArrow, @NonNull TextView foldContentTv,
      @NonNull View ellipsisView, @NonNull View expandButton, @NonNull View collapseButton) {
    this.rootView = rootView;
    this.expandView = expandView;
    this.foldDivider = foldDivider;
    this.foldImg = foldImg;
    this.foldText = foldText;
    this.expandText = expandText;
    this.foldArrow = foldArrow;
    this.foldContentTv = foldContentTv;
    this.ellipsisView = ellipsisView;
    this.expandButton = expandButton;
    this.collapseButton = collapseButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFoldTextBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so a null parent is rejected explicitly
    // before the inflater would touch it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root this inflate overload attaches the content to parent itself, so there
    // is no addView step and the returned view is not needed.
    inflater.inflate(R.layout.view_fold_text, parent);
    // bind searches the whole parent, so the ten ids must resolve among everything parent holds,
    // not only among the views just added.
    return bind(parent);
  }

  @NonNull
  public static ViewFoldTextBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it identifies the view that could not be
    // found.
    int id;
    missingId: {
      id = R.id.expandView;
      TextView expandView = ViewBindings.findChildViewById(rootView, id);
      if (expandView == null) {
        break missingId;
      }

      id = R.id.foldDivider;
      View foldDivider = ViewBindings.findChildViewById(rootView, id);
      if (foldDivider == null) {
        break missingId;
      }

      id = R.id.foldImg;
      ImageView foldImg = ViewBindings.findChildViewById(rootView, id);
      if (foldImg == null) {
        break missingId;
      }

      id = R.id.foldText;
      TextView foldText = ViewBindings.findChildViewById(rootView, id);
      if (foldText == null) {
        break missingId;
      }

      id = R.id.expandText;
      TextView expandText = ViewBindings.findChildViewById(rootView, id);
      if (expandText == null) {
        break missingId;
      }

      id = R.id.foldArrow;
      View foldArrow = ViewBindings.findChildViewById(rootView, id);
      if (foldArrow == null) {
        break missingId;
      }

      id = R.id.foldContentTv;
      TextView foldContentTv = ViewBindings.findChildViewById(rootView, id);
      if (foldContentTv == null) {
        break missingId;
      }

      id = R.id.ellipsisView;
      View ellipsisView = ViewBindings.findChildViewById(rootView, id);
      if (ellipsisView == null) {
        break missingId;
      }

      id = R.id.expandButton;
      View expandButton = ViewBindings.findChildViewById(rootView, id);
      if (expandButton == null) {
        break missingId;
      }

      id = R.id.collapseButton;
      View collapseButton = ViewBindings.findChildViewById(rootView, id);
      if (collapseButton == null) {
        break missingId;
      }

      // rootView is passed on uncast, which is why the rootView field is a plain View.
      return new ViewFoldTextBinding(rootView, expandView, foldDivider, foldImg, foldText,
          expandText, foldArrow, foldContentTv, ellipsisView, expandButton, collapseButton);
    }
    // The NullPointerException message carries the resource name of the first absent view, e.g.
    // the name of collapseButton's id if only that one is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
