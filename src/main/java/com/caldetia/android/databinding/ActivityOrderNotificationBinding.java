/*
 * Holds typed references to the views of the activity_order_notification layout, so callers can
 * reach them without doing their own lookups. Either inflate overload inflates the layout and
 * hands the root to bind. bind finds eight required descendants by id in a fixed order and passes
 * them, with the root, to the constructor. If any lookup returns null, bind stops at that point
 * and throws a NullPointerException naming the missing id, so a binding that bind returns has all
 * nine fields set. The root must be a LinearLayout for the final cast in bind to succeed.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

/**
 * Instances are immutable: every field is final and is set once by the constructor.
 */
public final class ActivityOrderNotificationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final RelativeLayout headerContainer;

  @NonNull
  public final ImageView headerIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final RelativeLayout contentContainer;

  @NonNull
  public final ImageView contentIcon;

  /**
   * Stores each argument as given without checking it; bind is the path that ensures none of them
   * is null.
   */
  public ActivityOrderNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView headerText, @NonNull RelativeLayout headerContainer,
      @NonNull ImageView headerIcon, @NonNull TextView titleText, @NonNull Toolbar toolbar,
      @NonNull TextView subtitleText, @NonNull RelativeLayout contentContainer,
      @NonNull ImageView contentIcon) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.headerContainer = headerContainer;
    this.headerIcon = headerIcon;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.subtitleText = subtitleText;
    this.contentContainer = contentContainer;
    this.contentIcon = contentIcon;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root's XML layout_ attributes get no parent to turn
    // them into LayoutParams, and the view is in no hierarchy until the caller adds it, for
    // example with setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. The parent then only supplies layout
    // params, and the returned view is the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_order_notification, parent, false);
    // Attaching here needs a non-null parent; with attachToParent true, addView is called on
    // whatever parent was passed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderNotificationBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return below and landing
    // on the error path; lookups after the failed one are not attempted.
    missingId: {
      id = R.id.headerText;
      // ViewBindings.findChildViewById searches the children of rootView and their subtrees, so
      // the root's own id is never matched here.
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      RelativeLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.headerIcon;
      ImageView headerIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerIcon == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      RelativeLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.contentIcon;
      ImageView contentIcon = ViewBindings.findChildViewById(rootView, id);
      if (contentIcon == null) {
        break missingId;
      }

      // The cast runs only after all eight lookups succeed; a root that is not a LinearLayout then
      // fails with ClassCastException rather than with the missing-view error.
      return new ActivityOrderNotificationBinding((LinearLayout) rootView, headerText,
          headerContainer, headerIcon, titleText, toolbar, subtitleText, contentContainer,
          contentIcon);
    }
    // Example: if headerText and headerContainer are found but headerIcon is not, id still equals
    // R.id.headerIcon here, and the message ends with that id's package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
