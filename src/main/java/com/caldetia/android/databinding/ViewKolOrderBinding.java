/*
 * Holds typed references to the order layout's LinearLayout root and six of its child views, each
 * found once by id. Both inflate overloads end in bind, which checks every required id in a fixed
 * order and throws on the first one that is absent. A returned binding therefore has all seven
 * fields non-null, and because the fields are final they never change after construction.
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
 * View binding for view_kol_order.xml, with the views that its callers use.
 */
public final class ViewKolOrderBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the root it is given, so the layout's top
   * element must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView dashedLineTextView;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final ImageView imageLayout;

  @NonNull
  public final TextView jwPriceText;

  @NonNull
  public final TextView orderButton;

  @NonNull
  public final TextView rebateText;

  /**
   * Stores the views as given without checks; only bind guarantees that each one was actually
   * found under the root.
   */
  public ViewKolOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView dashedLineTextView,
      @NonNull TextView discountText, @NonNull ImageView imageLayout, @NonNull TextView jwPriceText,
      @NonNull TextView orderButton, @NonNull TextView rebateText) {
    this.rootView = rootView;
    this.dashedLineTextView = dashedLineTextView;
    this.discountText = discountText;
    this.imageLayout = imageLayout;
    this.jwPriceText = jwPriceText;
    this.orderButton = orderButton;
    this.rebateText = rebateText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewKolOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root has no parent and the caller
    // must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewKolOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use parent only for layout params; attaching
    // happens below, so attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.view_kol_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewKolOrderBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the missing view; for
    // example, a layout without orderButton breaks after jwPriceText was found, with id equal to
    // R.id.orderButton.
    missingId: {
      id = R.id.dashedLineTextView;
      TextView dashedLineTextView = ViewBindings.findChildViewById(rootView, id);
      if (dashedLineTextView == null) {
        break missingId;
      }

      id = R.id.discountText;
      TextView discountText = ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      ImageView imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.jwPriceText;
      TextView jwPriceText = ViewBindings.findChildViewById(rootView, id);
      if (jwPriceText == null) {
        break missingId;
      }

      id = R.id.orderButton;
      TextView orderButton = ViewBindings.findChildViewById(rootView, id);
      if (orderButton == null) {
        break missingId;
      }

      id = R.id.rebateText;
      TextView rebateText = ViewBindings.findChildViewById(rootView, id);
      if (rebateText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a LinearLayout.
      return new ViewKolOrderBinding((LinearLayout) rootView, dashedLineTextView, discountText,
          imageLayout, jwPriceText, orderButton, rebateText);
    }
    // Reached only through a break; the resource name of the missing id goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
