/*
 * Binds the activity_skill_reviewing layout: a LinearLayout root with a status image, a divider
 * and a status text. inflate builds the tree and hands its root to bind. bind looks up the three
 * children by id and throws a NullPointerException naming any that is absent.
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

public final class ActivitySkillReviewingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final TextView statusText;

  /**
   * Takes statusImage before divider, although the fields declare divider first, so follow this
   * parameter order when calling it.
   */
  public ActivitySkillReviewingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView statusImage, @NonNull View divider, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.statusImage = statusImage;
    this.divider = divider;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySkillReviewingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkillReviewingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root. addView attaches it
    // afterwards when requested.
    View root = inflater.inflate(R.layout.activity_skill_reviewing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySkillReviewingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run image, divider, then text. A break leaves id on the failed one so the message
    // can name it.
    missingId: {
      id = R.id.statusImage;
      ImageView statusImage = ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout. Any other type throws
      // ClassCastException here.
      return new ActivitySkillReviewingBinding((LinearLayout) rootView, statusImage, divider,
          statusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
