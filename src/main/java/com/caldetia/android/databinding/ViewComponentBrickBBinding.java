/*
 * Binds the nine required views of a component layout to typed fields under a LinearLayout root.
 * The inflate overloads inflate detached, attach only on request, and then call bind. bind
 * resolves each id in a fixed order and throws naming the first absent one. Otherwise it returns a
 * holder whose fields are final.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

/**
 * View binding for view_component_brick_b.xml, with the views that its callers use.
 */
public final class ViewComponentBrickBBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView bgIv;

  /**
   * A separate LinearLayout found by its own id under the root; it is not the root itself.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final ImageView stateIv;

  /**
   * Found by its own id; bind does not check where stateIv sits relative to it.
   */
  @NonNull
  public final FrameLayout stateLayout;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView labelText;

  /**
   * A ProgressBar field, so callers can drive it through the standard widget API.
   */
  @NonNull
  public final ProgressBar loadingBar;

  /**
   * Stores the resolved views without checks; bind is where each reference is proven present.
   */
  public ViewComponentBrickBBinding(@NonNull LinearLayout rootView, @NonNull ImageView bgIv,
      @NonNull LinearLayout contentLayout, @NonNull ImageView iconIv, @NonNull ImageView stateIv,
      @NonNull FrameLayout stateLayout, @NonNull TextView statusText, @NonNull TextView titleText,
      @NonNull TextView labelText, @NonNull ProgressBar loadingBar) {
    this.rootView = rootView;
    this.bgIv = bgIv;
    this.contentLayout = contentLayout;
    this.iconIv = iconIv;
    this.stateIv = stateIv;
    this.stateLayout = stateLayout;
    this.statusText = statusText;
    this.titleText = titleText;
    this.labelText = labelText;
    this.loadingBar = loadingBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewComponentBrickBBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root's XML layout params are not applied
    // through a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewComponentBrickBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; a non-null parent only supplies layout params, and adding is done
    // just below.
    View root = inflater.inflate(R.layout.view_component_brick_b, parent, false);
    // True with a null parent throws a NullPointerException after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewComponentBrickBBinding bind(@NonNull View rootView) {
    int id;
    // id names the lookup in progress, so a break reports the first missing view. For example, if
    // titleText is absent, six checks pass, the seventh breaks, and labelText and loadingBar are
    // never tried. R.id values are shared across the app's layouts, which is why each search is
    // confined to rootView.
    missingId: {
      id = R.id.bgIv;
      ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.iconIv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.stateIv;
      ImageView stateIv = ViewBindings.findChildViewById(rootView, id);
      if (stateIv == null) {
        break missingId;
      }

      id = R.id.stateLayout;
      FrameLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.labelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.loadingBar;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all nine
      // lookups pass.
      return new ViewComponentBrickBBinding((LinearLayout) rootView, bgIv, contentLayout, iconIv,
          stateIv, stateLayout, statusText, titleText, labelText, loadingBar);
    }
    // Only a break reaches here; getResourceName converts the int id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
