/*
 * Holds the views of dialog_noble_display: a LinearLayout root with an ImageView and a ViewPager2.
 * inflate produces the tree and passes it to bind. bind finds both children by id and either
 * builds the holder or throws with the name of the first missing one.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.caldetia.android.R;

public final class DialogNobleDisplayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * bind only locates the ViewPager2; the code that uses this binding has to set an adapter before
   * pages appear.
   */
  @NonNull
  public final ViewPager2 pagerView;

  public DialogNobleDisplayBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull ViewPager2 pagerView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.pagerView = pagerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNobleDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNobleDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without attachment, so bind gets the inflated root rather than
    // parent.
    View root = inflater.inflate(R.layout.dialog_noble_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNobleDisplayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.pagerView;
      // Checked only after imageView was found, so when both are missing only the imageView id is
      // reported.
      ViewPager2 pagerView = ViewBindings.findChildViewById(rootView, id);
      if (pagerView == null) {
        break missingId;
      }

      return new DialogNobleDisplayBinding((LinearLayout) rootView, imageView, pagerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
