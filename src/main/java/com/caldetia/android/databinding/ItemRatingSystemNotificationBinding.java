/*
 * Gives non-null references to the five TextViews of the item_rating_system_notification layout
 * under a LinearLayout root. inflate builds the view tree and hands it to bind, which finds each
 * TextView by ID and builds the binding only when all five are present; otherwise it throws,
 * naming the first missing ID.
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

/**
 * View binding for item_rating_system_notification.xml, with the views that its callers use.
 */
public final class ItemRatingSystemNotificationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView firstQuickText;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTxt;

  @NonNull
  public final TextView tvVerify;

  /**
   * Only stores the views; bind is the path that checks each one for null first.
   */
  public ItemRatingSystemNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnOk, @NonNull TextView firstQuickText, @NonNull TextView tvTime,
      @NonNull TextView tvTxt, @NonNull TextView tvVerify) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.firstQuickText = firstQuickText;
    this.tvTime = tvTime;
    this.tvTxt = tvTxt;
    this.tvVerify = tvVerify;
  }

  /**
   * Declares LinearLayout instead of View as its return type, which the interface allows, so
   * callers can use LinearLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRatingSystemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRatingSystemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater, so a true attachToParent needs
    // a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.item_rating_system_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRatingSystemNotificationBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out of this block, with id still set to that view's ID for the
    // error below.
    missingId: {
      id = R.id.btnOk;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.firstQuickText;
      TextView firstQuickText = ViewBindings.findChildViewById(rootView, id);
      if (firstQuickText == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTxt;
      TextView tvTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvTxt == null) {
        break missingId;
      }

      id = R.id.tvVerify;
      TextView tvVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvVerify == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast requires the root to be a
      // LinearLayout.
      return new ItemRatingSystemNotificationBinding((LinearLayout) rootView, btnOk, firstQuickText,
          tvTime, tvTxt, tvVerify);
    }
    // Reports the missing view by its resource name, such as the entry for btnOk, instead of its
    // numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
