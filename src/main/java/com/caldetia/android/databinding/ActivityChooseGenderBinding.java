/*
 * Binds a LinearLayout-rooted layout to a divider, two LinearLayout containers and a title
 * TextView. inflate builds the tree and hands its root to bind. bind looks each child up by id,
 * throws naming the first one not found, and otherwise builds the binding around the cast root.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

public final class ActivityChooseGenderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout maleContainer;

  @NonNull
  public final LinearLayout femaleContainer;

  @NonNull
  public final TextView titleText;

  /**
   * maleContainer and femaleContainer share a type, so their order here is the only thing keeping
   * each field on the right view. Arguments are stored without checks.
   */
  public ActivityChooseGenderBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull LinearLayout maleContainer, @NonNull LinearLayout femaleContainer,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.divider = divider;
    this.maleContainer = maleContainer;
    this.femaleContainer = femaleContainer;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root rather than the parent. The parent,
    // if any, still supplies LayoutParams, and attaching below needs it non-null.
    View root = inflater.inflate(R.layout.activity_choose_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseGenderBinding bind(@NonNull View rootView) {
    int id;
    // Lookup runs divider, maleContainer, femaleContainer, titleText. If both containers were
    // missing, the message would name maleContainer, because the first break ends the search.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.maleContainer;
      LinearLayout maleContainer = ViewBindings.findChildViewById(rootView, id);
      if (maleContainer == null) {
        break missingId;
      }

      id = R.id.femaleContainer;
      LinearLayout femaleContainer = ViewBindings.findChildViewById(rootView, id);
      if (femaleContainer == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityChooseGenderBinding((LinearLayout) rootView, divider, maleContainer,
          femaleContainer, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
