/*
 * Inflates or wraps view_noble_center_header into a RelativeLayout root with three children. Both
 * inflate overloads end in bind. bind resolves titleText, nobleLevelIv and subtitleText in that
 * order and throws naming the first one it cannot find.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.caldetia.android.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Holds the noble center header views: title, noble level image and subtitle.
 */
public final class ViewNobleCenterHeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot; set from bind's cast of the inflated root.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final SimpleDraweeView nobleLevelIv;

  @NonNull
  public final TextView subtitleText;

  /**
   * Parameters follow bind's lookup order. titleText and subtitleText share a type, so swapping
   * them would compile.
   */
  public ViewNobleCenterHeaderBinding(@NonNull RelativeLayout rootView, @NonNull TextView titleText, @NonNull SimpleDraweeView nobleLevelIv, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.nobleLevelIv = nobleLevelIv;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNobleCenterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNobleCenterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. The addView below attaches when asked and needs a
    // non-null parent then.
    View root = inflater.inflate(R.layout.view_noble_center_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNobleCenterHeaderBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it names the view that was missing.
    int id;
    missingId: {
      // If both nobleLevelIv and subtitleText are missing, the block exits at nobleLevelIv and
      // only that id is reported.
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.nobleLevelIv;
      SimpleDraweeView nobleLevelIv = ViewBindings.findChildViewById(rootView, id);
      if (nobleLevelIv == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ViewNobleCenterHeaderBinding((RelativeLayout) rootView, titleText, nobleLevelIv, subtitleText);
    }
    // Turns the numeric id into a package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
