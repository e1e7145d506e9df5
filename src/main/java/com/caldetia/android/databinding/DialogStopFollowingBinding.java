/*
 * Inflates or wraps dialog_stop_following and holds six child views as typed, final fields: four
 * TextViews, an ImageView and a LinearLayout. bind resolves each id beneath the root before
 * calling the private constructor and throws a NullPointerException naming the first id it cannot
 * find.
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
 * View binding for dialog_stop_following.xml: the views that its callers use.
 */
public final class DialogStopFollowingBinding implements ViewBinding {
  /**
   * Private and typed as LinearLayout; bind's cast requires the layout root to be that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final ImageView checkIcon;

  /**
   * Bound as a LinearLayout, so the view with this id must be one or bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout llSubscribeAllView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView unfollowTv;

  /**
   * Four TextView parameters sit among the others, so argument order in bind decides which view
   * each field gets.
   */
  private DialogStopFollowingBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelText,
      @NonNull ImageView checkIcon, @NonNull LinearLayout llSubscribeAllView,
      @NonNull TextView subtitleText, @NonNull TextView titleText, @NonNull TextView unfollowTv) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.checkIcon = checkIcon;
    this.llSubscribeAllView = llSubscribeAllView;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.unfollowTv = unfollowTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStopFollowingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStopFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root; when attachToParent is true
    // the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.dialog_stop_following, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStopFollowingBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks here with id unchanged; e.g. a layout missing only titleText passes
    // four lookups and is reported as titleText.
    missingId: {
      id = R.id.cancelText;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.checkIcon;
      ImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.llSubscribeAllView;
      LinearLayout llSubscribeAllView = ViewBindings.findChildViewById(rootView, id);
      if (llSubscribeAllView == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.unfollowTv;
      TextView unfollowTv = ViewBindings.findChildViewById(rootView, id);
      if (unfollowTv == null) {
        break missingId;
      }

      return new DialogStopFollowingBinding((LinearLayout) rootView, cancelText, checkIcon,
          llSubscribeAllView, subtitleText, titleText, unfollowTv);
    }
    // Converts the failing numeric id to its resource name, giving the exception message the
    // view's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
