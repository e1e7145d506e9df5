/*
 * Binds a layout rooted at a LinearLayout to ten child views: four ImageViews, two LinearLayout
 * containers, three TextViews and a Toolbar. inflate builds the tree and passes its root to bind.
 * bind looks each child up by id in constructor order, throws with the name of the first id not
 * found, and otherwise casts the root and builds the binding.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

public final class ActivityEditGenderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final LinearLayout firstContainer;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final TextView secondTitleText;

  @NonNull
  public final ImageView thirdIcon;

  @NonNull
  public final LinearLayout secondContainer;

  @NonNull
  public final ImageView fourthIcon;

  @NonNull
  public final TextView thirdTitleText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stored unchecked in bind's lookup order, which interleaves types: titleText, firstIcon,
   * firstContainer, secondIcon, secondTitleText, thirdIcon, secondContainer, fourthIcon,
   * thirdTitleText, toolbar. With four ImageViews and three TextViews, a swapped pair of the same
   * type would compile.
   */
  public ActivityEditGenderBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
      @NonNull ImageView firstIcon, @NonNull LinearLayout firstContainer,
      @NonNull ImageView secondIcon, @NonNull TextView secondTitleText,
      @NonNull ImageView thirdIcon, @NonNull LinearLayout secondContainer,
      @NonNull ImageView fourthIcon, @NonNull TextView thirdTitleText,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.firstIcon = firstIcon;
    this.firstContainer = firstContainer;
    this.secondIcon = secondIcon;
    this.secondTitleText = secondTitleText;
    this.thirdIcon = thirdIcon;
    this.secondContainer = secondContainer;
    this.fourthIcon = fourthIcon;
    this.thirdTitleText = thirdTitleText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's own root, which bind needs. The parent still
    // supplies LayoutParams, and the addView below requires it non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_edit_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditGenderBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup for the failure message.
    int id;
    // A break skips the return. With fourthIcon and toolbar both missing, seven lookups succeed,
    // the eighth breaks on fourthIcon, and the error names it; toolbar is never reached.
    missingId: {
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.firstIcon;
      ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.firstContainer;
      LinearLayout firstContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstContainer == null) {
        break missingId;
      }

      id = R.id.secondIcon;
      ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.secondTitleText;
      TextView secondTitleText = ViewBindings.findChildViewById(rootView, id);
      if (secondTitleText == null) {
        break missingId;
      }

      id = R.id.thirdIcon;
      ImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdIcon == null) {
        break missingId;
      }

      id = R.id.secondContainer;
      LinearLayout secondContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondContainer == null) {
        break missingId;
      }

      id = R.id.fourthIcon;
      ImageView fourthIcon = ViewBindings.findChildViewById(rootView, id);
      if (fourthIcon == null) {
        break missingId;
      }

      id = R.id.thirdTitleText;
      TextView thirdTitleText = ViewBindings.findChildViewById(rootView, id);
      if (thirdTitleText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityEditGenderBinding((LinearLayout) rootView, titleText, firstIcon,
          firstContainer, secondIcon, secondTitleText, thirdIcon, secondContainer, fourthIcon,
          thirdTitleText, toolbar);
    }
    // getResourceName gives the failed id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in NullPointerException, so every returned binding has all fields set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
