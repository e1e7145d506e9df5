/*
 * Gives typed access to the views of the dialog_svip_upgraded layout. The inflate overloads build
 * the tree and hand its root to bind. bind finds each required id in turn and constructs the
 * binding only when all are present; otherwise it throws a NullPointerException naming the first
 * id that was absent. The public constructor checks nothing, so a caller that uses it directly
 * must supply non-null views itself.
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

public final class DialogSvipUpgradedBinding implements ViewBinding {
  /**
   * Public as well as returned by getRoot, whose declared type is View, so code that needs the
   * LinearLayout can read this field instead of casting.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView svipIv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView levelUpTv;

  @NonNull
  public final TextView confirmTv;

  public DialogSvipUpgradedBinding(@NonNull LinearLayout rootView, @NonNull ImageView svipIv, @NonNull TextView titleTv, @NonNull TextView contentTv, @NonNull TextView levelUpTv, @NonNull TextView confirmTv) {
    this.rootView = rootView;
    this.svipIv = svipIv;
    this.titleTv = titleTv;
    this.contentTv = contentTv;
    this.levelUpTv = levelUpTv;
    this.confirmTv = confirmTv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSvipUpgradedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSvipUpgradedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so inflate returns the layout root rather than parent.
    // Attaching, when requested, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_svip_upgraded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSvipUpgradedBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so after a break it identifies the view that was not found.
    int id;
    missingId: {
      id = R.id.svipIv;
      ImageView svipIv = ViewBindings.findChildViewById(rootView, id);
      if (svipIv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.contentTv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.levelUpTv;
      TextView levelUpTv = ViewBindings.findChildViewById(rootView, id);
      if (levelUpTv == null) {
        break missingId;
      }

      id = R.id.confirmTv;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast needs the root to be a LinearLayout
      // or it throws ClassCastException.
      return new DialogSvipUpgradedBinding((LinearLayout) rootView, svipIv, titleTv, contentTv, levelUpTv, confirmTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
