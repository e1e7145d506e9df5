/*
 * Inflates a dialog layout and binds its RelativeLayout root, two ImageViews and two TextViews.
 * inflate creates the view unattached, optionally adds it to parent and calls bind. bind finds
 * iconImage, messageText, titleText and appUpdateCloseIv in that order, and throws
 * NullPointerException naming the first one missing.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

public final class DialogAppUpdateBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView appUpdateCloseIv;

  /**
   * Takes iconImage before rootView, and bind passes its arguments in that order; since the two
   * types differ, a swap would not compile.
   */
  public DialogAppUpdateBinding(@NonNull ImageView iconImage, @NonNull RelativeLayout rootView,
      @NonNull TextView messageText, @NonNull TextView titleText,
      @NonNull ImageView appUpdateCloseIv) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.messageText = messageText;
    this.titleText = titleText;
    this.appUpdateCloseIv = appUpdateCloseIv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_app_update, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since the view is added here and not
      // by the inflater.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppUpdateBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup skip construction, while id keeps the value of the
    // view that was not found.
    missingId: {
      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.appUpdateCloseIv;
      ImageView appUpdateCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (appUpdateCloseIv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new DialogAppUpdateBinding(iconImage, (RelativeLayout) rootView, messageText,
          titleText, appUpdateCloseIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
