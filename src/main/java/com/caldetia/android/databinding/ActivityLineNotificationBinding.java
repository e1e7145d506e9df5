/*
 * Maps a LinearLayout-rooted layout onto a holder of nine views: three image views, a nested
 * LinearLayout, four text views and an androidx Toolbar. Either inflate path produces a tree and
 * passes it to bind, and bind is also public for trees built elsewhere. bind looks ids up in field
 * order and throws at the first one not found, so a returned holder always has all nine references
 * set.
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

/**
 * View binding for activity_line_notification.xml: the views that its callers use.
 */
public final class ActivityLineNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView allMessagesIv;

  @NonNull
  public final ImageView enableSwitchIv;

  @NonNull
  public final LinearLayout notificaitonOptionsLayout;

  @NonNull
  public final ImageView onlyOnLineIv;

  /**
   * text1 to text4 are four separate text views, each looked up by its own id, R.id.text1 to
   * R.id.text4, in that order.
   */
  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final Toolbar toolbar;

  private ActivityLineNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView allMessagesIv, @NonNull ImageView enableSwitchIv,
      @NonNull LinearLayout notificaitonOptionsLayout, @NonNull ImageView onlyOnLineIv,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3,
      @NonNull TextView text4, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.allMessagesIv = allMessagesIv;
    this.enableSwitchIv = enableSwitchIv;
    this.notificaitonOptionsLayout = notificaitonOptionsLayout;
    this.onlyOnLineIv = onlyOnLineIv;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLineNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLineNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching means the returned view is this layout's root, not parent, which
    // bind needs for its cast and lookups.
    View root = inflater.inflate(R.layout.activity_line_notification, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so it must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLineNotificationBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block stands in for nested ifs. Any failed lookup breaks out, skipping the
    // constructor, and falls through to the error code with id still set.
    missingId: {
      id = R.id.allMessagesIv;
      ImageView allMessagesIv = ViewBindings.findChildViewById(rootView, id);
      if (allMessagesIv == null) {
        break missingId;
      }

      id = R.id.enableSwitchIv;
      ImageView enableSwitchIv = ViewBindings.findChildViewById(rootView, id);
      if (enableSwitchIv == null) {
        break missingId;
      }

      id = R.id.notificaitonOptionsLayout;
      LinearLayout notificaitonOptionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificaitonOptionsLayout == null) {
        break missingId;
      }

      id = R.id.onlyOnLineIv;
      ImageView onlyOnLineIv = ViewBindings.findChildViewById(rootView, id);
      if (onlyOnLineIv == null) {
        break missingId;
      }

      // Example: if text3 is absent, text1 and text2 are found and id becomes R.id.text3. The
      // break then skips text4 and toolbar, and the message names text3's resource.
      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Construction happens only here, after every lookup has returned non-null.
      return new ActivityLineNotificationBinding((LinearLayout) rootView, allMessagesIv,
          enableSwitchIv, notificaitonOptionsLayout, onlyOnLineIv, text1, text2, text3, text4,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
