/*
 * Binds the noble center bottom layout: a LinearLayout root with three children, priceTv,
 * explainIv and buyBtn. Both inflate overloads inflate a detached root, optionally add it to a
 * parent, and pass it to bind. bind looks up the three ids in that order and throws on the first
 * one missing, so every field of a returned binding is non-null and final.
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
 * Implements ViewBinding so getRoot exposes the root LinearLayout to code that handles bindings
 * generically.
 */
public final class ViewNobleCenterBottomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final ImageView explainIv;

  @NonNull
  public final TextView buyBtn;

  /**
   * Takes the views as given with no checks; bind is the normal way to get them from a root.
   */
  public ViewNobleCenterBottomBinding(@NonNull LinearLayout rootView, @NonNull TextView priceTv, @NonNull ImageView explainIv, @NonNull TextView buyBtn) {
    this.rootView = rootView;
    this.priceTv = priceTv;
    this.explainIv = explainIv;
    this.buyBtn = buyBtn;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNobleCenterBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent; the caller attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNobleCenterBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, parent is used only for layout params; attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.view_noble_center_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNobleCenterBottomBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the break reports the right view; if explainIv is missing,
    // priceTv was found and id is R.id.explainIv.
    missingId: {
      id = R.id.priceTv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.explainIv;
      ImageView explainIv = ViewBindings.findChildViewById(rootView, id);
      if (explainIv == null) {
        break missingId;
      }

      id = R.id.buyBtn;
      TextView buyBtn = ViewBindings.findChildViewById(rootView, id);
      if (buyBtn == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the top element is not a LinearLayout.
      return new ViewNobleCenterBottomBinding((LinearLayout) rootView, priceTv, explainIv, buyBtn);
    }
    // Only reached by a break; the missing id's resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
