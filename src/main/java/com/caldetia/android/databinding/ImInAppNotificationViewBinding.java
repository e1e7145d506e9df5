/*
 * Abstract data binding for the in-app notification layout, holding its card, divider, icon and
 * two text views as final fields. Callers either inflate the layout or pass an existing view to
 * bind. Both paths end in the generated Impl subclass, which fills these fields from the view
 * tree.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldetia.android.R;
import com.google.android.material.card.MaterialCardView;

public abstract class ImInAppNotificationViewBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView notificationIcon;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  public ImInAppNotificationViewBinding(Object _bindingComponent, View _root,
      ImageView notificationIcon, MaterialCardView cardView, View divider, TextView titleText,
      TextView subtitleText) {
    // The zero is the number of observable fields this binding watches, so no field listeners are
    // set up.
    super(_bindingComponent, _root, 0);
    this.notificationIcon = notificationIcon;
    this.cardView = cardView;
    this.divider = divider;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public static ImInAppNotificationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImInAppNotificationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflating with attachToRoot false lets root supply layout params while the view stays
    // detached; it is added by hand below. Passing attachToRoot true with a null root throws at
    // addView.
    View view = inflater.inflate(R.layout.im_in_app_notification_view, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ImInAppNotificationViewBinding bind(@NonNull View view) {
    // Always builds the Impl with a null binding component.
    return new ImInAppNotificationViewBindingImpl(view, null);
  }
}
