/*
 * Holds typed references to a LinearLayout-rooted layout and nine of its descendants: three image
 * views, four text views, a nested LinearLayout and an androidx Toolbar. inflate turns the layout
 * resource into a view tree and forwards it to bind. bind searches for each id in turn and
 * constructs the holder only if none is missing; otherwise it throws and names the first missing
 * id. Nothing is cached between calls, so each inflate or bind call yields a new holder over its
 * own tree.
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
 * View binding for activity_kakao_notification.xml: the views that its callers use.
 */
public final class ActivityKakaoNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView allMessagesIv;

  @NonNull
  public final ImageView enableSwitchIv;

  @NonNull
  public final TextView kakaoNotificationDetail1;

  @NonNull
  public final TextView kakaoNotificationDetail2;

  @NonNull
  public final TextView kakaoNotificationDetail3;

  @NonNull
  public final TextView kakaoNotificationDetail4;

  @NonNull
  public final LinearLayout notificaitonOptionsLayout;

  @NonNull
  public final ImageView onlyOnLineIv;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar. The view with R.id.toolbar
   * must be of this class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  private ActivityKakaoNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView allMessagesIv, @NonNull ImageView enableSwitchIv,
      @NonNull TextView kakaoNotificationDetail1, @NonNull TextView kakaoNotificationDetail2,
      @NonNull TextView kakaoNotificationDetail3, @NonNull TextView kakaoNotificationDetail4,
      @NonNull LinearLayout notificaitonOptionsLayout, @NonNull ImageView onlyOnLineIv,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.allMessagesIv = allMessagesIv;
    this.enableSwitchIv = enableSwitchIv;
    this.kakaoNotificationDetail1 = kakaoNotificationDetail1;
    this.kakaoNotificationDetail2 = kakaoNotificationDetail2;
    this.kakaoNotificationDetail3 = kakaoNotificationDetail3;
    this.kakaoNotificationDetail4 = kakaoNotificationDetail4;
    this.notificaitonOptionsLayout = notificaitonOptionsLayout;
    this.onlyOnLineIv = onlyOnLineIv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind cast and stored, which is the top of the tree
    // holding every other field.
    return rootView;
  }

  @NonNull
  public static ActivityKakaoNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKakaoNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params suited to parent
    // while leaving it detached, so the returned view is the layout's own root.
    View root = inflater.inflate(R.layout.activity_kakao_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKakaoNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Each step below sets id, looks the view up, and leaves this labeled block on null. The order
    // of the steps decides which id is reported when several are missing. For example, with both
    // toolbar and allMessagesIv absent, allMessagesIv is reported because it is checked first.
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

      id = R.id.kakaoNotificationDetail1;
      TextView kakaoNotificationDetail1 = ViewBindings.findChildViewById(rootView, id);
      if (kakaoNotificationDetail1 == null) {
        break missingId;
      }

      id = R.id.kakaoNotificationDetail2;
      TextView kakaoNotificationDetail2 = ViewBindings.findChildViewById(rootView, id);
      if (kakaoNotificationDetail2 == null) {
        break missingId;
      }

      id = R.id.kakaoNotificationDetail3;
      TextView kakaoNotificationDetail3 = ViewBindings.findChildViewById(rootView, id);
      if (kakaoNotificationDetail3 == null) {
        break missingId;
      }

      id = R.id.kakaoNotificationDetail4;
      TextView kakaoNotificationDetail4 = ViewBindings.findChildViewById(rootView, id);
      if (kakaoNotificationDetail4 == null) {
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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All nine lookups passed at this point; the cast requires the view given to bind to be a
      // LinearLayout.
      return new ActivityKakaoNotificationBinding((LinearLayout) rootView, allMessagesIv,
          enableSwitchIv, kakaoNotificationDetail1, kakaoNotificationDetail2,
          kakaoNotificationDetail3, kakaoNotificationDetail4, notificaitonOptionsLayout,
          onlyOnLineIv, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message carries the resource name
    // found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
