/*
 * Wraps a view tree inflated from the item_grab_order layout and keeps direct references to
 * sixteen child views plus the LinearLayout root, so callers can reach them without repeated
 * lookups. Both inflate overloads build the tree with a LayoutInflater and pass it to bind, which
 * finds each child by resource ID and only then calls the constructor. bind can also be called
 * directly on a tree inflated elsewhere, provided its root is a LinearLayout. The fields are final
 * and set once, and the binding keeps no other state.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

/**
 * View binding for item_grab_order.xml, with the views that its callers use.
 */
public final class ItemGrabOrderBinding implements ViewBinding {
  /**
   * The layout's root view, returned by getRoot; bind fills it by casting the view it was given to
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared as plain View because bind looks it up with no narrower type, so only View methods
   * are available without a cast; middleSpaceView is the same.
   */
  @NonNull
  public final View bottomSpaceView;

  @NonNull
  public final ImageView gameServiceNameIv;

  @NonNull
  public final TextView gameServiceNameTv;

  @NonNull
  public final ImageView grabOrderAvatarIv;

  @NonNull
  public final ImageView grabOrderCloseIv;

  @NonNull
  public final TextView grabOrderCountDownTv;

  /**
   * The only FrameLayout among the children, so callers can add or remove child views in it
   * directly.
   */
  @NonNull
  public final FrameLayout grabOrderLayout;

  @NonNull
  public final TextView grabOrderRemarkTv;

  @NonNull
  public final TextView grabTheOrderTv;

  @NonNull
  public final TextView hintTv;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final View middleSpaceView;

  @NonNull
  public final TextView respondByTextTv;

  @NonNull
  public final TextView respondByVoiceTv;

  @NonNull
  public final TextView skillLevelsTv;

  @NonNull
  public final TextView stateEndedTv;

  public ItemGrabOrderBinding(@NonNull LinearLayout rootView, @NonNull View bottomSpaceView,
      @NonNull ImageView gameServiceNameIv, @NonNull TextView gameServiceNameTv,
      @NonNull ImageView grabOrderAvatarIv, @NonNull ImageView grabOrderCloseIv,
      @NonNull TextView grabOrderCountDownTv, @NonNull FrameLayout grabOrderLayout,
      @NonNull TextView grabOrderRemarkTv, @NonNull TextView grabTheOrderTv,
      @NonNull TextView hintTv, @NonNull ImageView imgMore, @NonNull View middleSpaceView,
      @NonNull TextView respondByTextTv, @NonNull TextView respondByVoiceTv,
      @NonNull TextView skillLevelsTv, @NonNull TextView stateEndedTv) {
    this.rootView = rootView;
    this.bottomSpaceView = bottomSpaceView;
    this.gameServiceNameIv = gameServiceNameIv;
    this.gameServiceNameTv = gameServiceNameTv;
    this.grabOrderAvatarIv = grabOrderAvatarIv;
    this.grabOrderCloseIv = grabOrderCloseIv;
    this.grabOrderCountDownTv = grabOrderCountDownTv;
    this.grabOrderLayout = grabOrderLayout;
    this.grabOrderRemarkTv = grabOrderRemarkTv;
    this.grabTheOrderTv = grabTheOrderTv;
    this.hintTv = hintTv;
    this.imgMore = imgMore;
    this.middleSpaceView = middleSpaceView;
    this.respondByTextTv = respondByTextTv;
    this.respondByVoiceTv = respondByVoiceTv;
    this.skillLevelsTv = skillLevelsTv;
    this.stateEndedTv = stateEndedTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until something
   * later adds it to one.
   */
  @NonNull
  public static ItemGrabOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGrabOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent with attachToRoot false so the inflater can still build layout params for
    // the root from the parent's type. If it were true, inflate would return the parent instead of
    // the inflated root, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.item_grab_order, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGrabOrderBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the constructor and falling
    // through to the error path below. The lookups run in a fixed order, so when several views are
    // missing only the first one is reported. For example, if both hintTv and stateEndedTv are
    // absent, the block stops at hintTv and the message names hintTv.
    missingId: {
      id = R.id.bottomSpaceView;
      // findChildViewById searches the views below rootView, not rootView itself.
      View bottomSpaceView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpaceView == null) {
        break missingId;
      }

      id = R.id.gameServiceNameIv;
      ImageView gameServiceNameIv = ViewBindings.findChildViewById(rootView, id);
      if (gameServiceNameIv == null) {
        break missingId;
      }

      id = R.id.gameServiceNameTv;
      TextView gameServiceNameTv = ViewBindings.findChildViewById(rootView, id);
      if (gameServiceNameTv == null) {
        break missingId;
      }

      id = R.id.grabOrderAvatarIv;
      ImageView grabOrderAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (grabOrderAvatarIv == null) {
        break missingId;
      }

      id = R.id.grabOrderCloseIv;
      ImageView grabOrderCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (grabOrderCloseIv == null) {
        break missingId;
      }

      id = R.id.grabOrderCountDownTv;
      TextView grabOrderCountDownTv = ViewBindings.findChildViewById(rootView, id);
      if (grabOrderCountDownTv == null) {
        break missingId;
      }

      id = R.id.grabOrderLayout;
      // The generic result is cast to FrameLayout at this assignment, so a view with this ID but
      // an incompatible type fails with ClassCastException here rather than giving null.
      FrameLayout grabOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (grabOrderLayout == null) {
        break missingId;
      }

      id = R.id.grabOrderRemarkTv;
      TextView grabOrderRemarkTv = ViewBindings.findChildViewById(rootView, id);
      if (grabOrderRemarkTv == null) {
        break missingId;
      }

      id = R.id.grabTheOrderTv;
      TextView grabTheOrderTv = ViewBindings.findChildViewById(rootView, id);
      if (grabTheOrderTv == null) {
        break missingId;
      }

      id = R.id.hintTv;
      TextView hintTv = ViewBindings.findChildViewById(rootView, id);
      if (hintTv == null) {
        break missingId;
      }

      id = R.id.imgMore;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.middleSpaceView;
      View middleSpaceView = ViewBindings.findChildViewById(rootView, id);
      if (middleSpaceView == null) {
        break missingId;
      }

      id = R.id.respondByTextTv;
      TextView respondByTextTv = ViewBindings.findChildViewById(rootView, id);
      if (respondByTextTv == null) {
        break missingId;
      }

      id = R.id.respondByVoiceTv;
      TextView respondByVoiceTv = ViewBindings.findChildViewById(rootView, id);
      if (respondByVoiceTv == null) {
        break missingId;
      }

      id = R.id.skillLevelsTv;
      TextView skillLevelsTv = ViewBindings.findChildViewById(rootView, id);
      if (skillLevelsTv == null) {
        break missingId;
      }

      id = R.id.stateEndedTv;
      TextView stateEndedTv = ViewBindings.findChildViewById(rootView, id);
      if (stateEndedTv == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view. The cast throws ClassCastException if
      // the given root is not a LinearLayout.
      return new ItemGrabOrderBinding((LinearLayout) rootView, bottomSpaceView, gameServiceNameIv,
          gameServiceNameTv, grabOrderAvatarIv, grabOrderCloseIv, grabOrderCountDownTv,
          grabOrderLayout, grabOrderRemarkTv, grabTheOrderTv, hintTv, imgMore, middleSpaceView,
          respondByTextTv, respondByVoiceTv, skillLevelsTv, stateEndedTv);
    }
    // Turns the numeric ID into its full resource name, in the form package:id/name, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absence as a NullPointerException whose message ends with that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
