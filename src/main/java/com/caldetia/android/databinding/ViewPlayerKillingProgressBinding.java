/*
 * Binds view_player_killing_progress: a RelativeLayout root with left and right count TextViews, a
 * divider View on each side, a LottieAnimationView and a nested RelativeLayout. inflate builds the
 * layout without attaching, optionally adds it to the given parent, then hands it to bind; bind
 * finds the six children by id in a fixed order and turns the first miss into a
 * NullPointerException naming that id. All references are final and set once, so a new binding is
 * needed for each inflated view.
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

import com.airbnb.lottie.LottieAnimationView;
import com.caldetia.android.R;

public final class ViewPlayerKillingProgressBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView leftCountText;

  @NonNull
  public final View leftDivider;

  @NonNull
  public final LottieAnimationView progressAnimation;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final TextView rightCountText;

  @NonNull
  public final View rightDivider;

  /**
   * Parameters come in the same order as the lookups in bind; the two TextViews and the two Views
   * share types, so exchanging left and right arguments compiles without complaint.
   */
  public ViewPlayerKillingProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView leftCountText, @NonNull View leftDivider,
      @NonNull LottieAnimationView progressAnimation, @NonNull RelativeLayout progressLayout,
      @NonNull TextView rightCountText, @NonNull View rightDivider) {
    this.rootView = rootView;
    this.leftCountText = leftCountText;
    this.leftDivider = leftDivider;
    this.progressAnimation = progressAnimation;
    this.progressLayout = progressLayout;
    this.rightCountText = rightCountText;
    this.rightDivider = rightDivider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlayerKillingProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlayerKillingProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; the view is attached afterwards by addView, which
    // throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.view_player_killing_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlayerKillingProgressBinding bind(@NonNull View rootView) {
    int id;
    // Each id is set before its lookup so the fall-through after the block knows which one failed;
    // with leftCountText and leftDivider present but progressAnimation absent, the layouts after
    // it are not searched and the message names progressAnimation.
    missingId: {
      id = R.id.leftCountText;
      TextView leftCountText = ViewBindings.findChildViewById(rootView, id);
      if (leftCountText == null) {
        break missingId;
      }

      id = R.id.leftDivider;
      // Both dividers are bound as plain View, so any widget carrying the id passes; the typed
      // children instead throw ClassCastException if the id sits on a view of another class.
      View leftDivider = ViewBindings.findChildViewById(rootView, id);
      if (leftDivider == null) {
        break missingId;
      }

      id = R.id.progressAnimation;
      LottieAnimationView progressAnimation = ViewBindings.findChildViewById(rootView, id);
      if (progressAnimation == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      // progressLayout has the same class as the root but is searched for under it, so it must be
      // a separate view carrying its own id.
      RelativeLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.rightCountText;
      TextView rightCountText = ViewBindings.findChildViewById(rootView, id);
      if (rightCountText == null) {
        break missingId;
      }

      id = R.id.rightDivider;
      View rightDivider = ViewBindings.findChildViewById(rootView, id);
      if (rightDivider == null) {
        break missingId;
      }

      // The RelativeLayout cast on the root is checked only after all six children resolve.
      return new ViewPlayerKillingProgressBinding((RelativeLayout) rootView, leftCountText,
          leftDivider, progressAnimation, progressLayout, rightCountText, rightDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
