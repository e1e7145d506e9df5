/*
 * Holds typed references to the four views of the flash order guide layout, whose root is a
 * LinearLayout. Callers get an instance either from one of the inflate overloads, which both end
 * in bind, or by passing a root they already hold to bind directly. bind looks up every child id
 * in a fixed order and returns a binding only when all four are present; otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

/**
 * View binding for view_flash_order_guide.xml, with the views that its callers use.
 */
public final class ViewFlashOrderGuideBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flashOrderGuideFirstStepLayout;

  @NonNull
  public final TextView flashOrderGuideNextTv;

  @NonNull
  public final FrameLayout flashOrderGuideSecondStepLayout;

  @NonNull
  public final TextView flashOrderGuideSubmitTv;

  public ViewFlashOrderGuideBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flashOrderGuideFirstStepLayout, @NonNull TextView flashOrderGuideNextTv,
      @NonNull FrameLayout flashOrderGuideSecondStepLayout,
      @NonNull TextView flashOrderGuideSubmitTv) {
    this.rootView = rootView;
    this.flashOrderGuideFirstStepLayout = flashOrderGuideFirstStepLayout;
    this.flashOrderGuideNextTv = flashOrderGuideNextTv;
    this.flashOrderGuideSecondStepLayout = flashOrderGuideSecondStepLayout;
    this.flashOrderGuideSubmitTv = flashOrderGuideSubmitTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static ViewFlashOrderGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFlashOrderGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because here the parent only supplies layout
    // params and the explicit addView below does the attaching; a true attachToParent therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_flash_order_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFlashOrderGuideBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so breaking out of this labelled block leaves id naming the
    // view that was not found; if only flashOrderGuideNextTv is absent, the first lookup succeeds
    // and the message reports flashOrderGuideNextTv.
    missingId: {
      id = R.id.flashOrderGuideFirstStepLayout;
      FrameLayout flashOrderGuideFirstStepLayout = ViewBindings.findChildViewById(rootView, id);
      if (flashOrderGuideFirstStepLayout == null) {
        break missingId;
      }

      id = R.id.flashOrderGuideNextTv;
      TextView flashOrderGuideNextTv = ViewBindings.findChildViewById(rootView, id);
      if (flashOrderGuideNextTv == null) {
        break missingId;
      }

      id = R.id.flashOrderGuideSecondStepLayout;
      FrameLayout flashOrderGuideSecondStepLayout = ViewBindings.findChildViewById(rootView, id);
      if (flashOrderGuideSecondStepLayout == null) {
        break missingId;
      }

      id = R.id.flashOrderGuideSubmitTv;
      TextView flashOrderGuideSubmitTv = ViewBindings.findChildViewById(rootView, id);
      if (flashOrderGuideSubmitTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so passing a root of any other class to bind ends in a
      // ClassCastException here.
      return new ViewFlashOrderGuideBinding((LinearLayout) rootView, flashOrderGuideFirstStepLayout,
          flashOrderGuideNextTv, flashOrderGuideSecondStepLayout, flashOrderGuideSubmitTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
