/*
 * Declares the data-binding base for the order in-app notification view: it holds the view fields,
 * and its static inflate and bind always produce an OrderInAppNotificationViewBindingImpl. The
 * Impl maps views by id and passes five of them into this constructor, while body and skillImage
 * are found under the root here instead.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

public abstract class OrderInAppNotificationViewBinding extends ViewDataBinding {
  /**
   * Assigned 0 in the static initializer below rather than at its declaration.
   */
  public static final int DEFAULT_VALUE;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView body;

  @NonNull
  public final ImageView skillImage;

  static {
    DEFAULT_VALUE = 0;
  }

  public OrderInAppNotificationViewBinding(Object _bindingComponent, View _root,
      TextView actionText, ConstraintLayout contentLayout, View dividerView, ImageView iconImage,
      TextView messageText) {
    // The third argument 0 tells ViewDataBinding there are no observable local fields to track.
    super(_bindingComponent, _root, 0);
    this.actionText = actionText;
    this.contentLayout = contentLayout;
    this.dividerView = dividerView;
    this.iconImage = iconImage;
    this.messageText = messageText;
    // body and skillImage are not among the mapped views; findChildViewById searches the children
    // of _root for each id.
    this.body = ViewBindings.findChildViewById(_root, R.id.body);
    this.skillImage = ViewBindings.findChildViewById(_root, R.id.skillImage);
  }

  @NonNull
  public static OrderInAppNotificationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderInAppNotificationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // parent only supplies layout params; the addView below attaches when asked.
    View view = inflater.inflate(R.layout.order_in_app_notification_view, root, false);
    if (attachToRoot) {
      // Runs only when attachToRoot is true, so root must be non-null then.
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static OrderInAppNotificationViewBinding bind(@NonNull View view) {
    // Passes a null component, so the binding is built without a DataBindingComponent.
    return new OrderInAppNotificationViewBindingImpl(view, null);
  }
}
