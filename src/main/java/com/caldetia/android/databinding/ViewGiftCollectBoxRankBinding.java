/*
 * Binds the fourteen child views of the view_gift_collect_box_rank layout, whose root is a
 * FrameLayout. The views fall into numbered groups: ranking1 to ranking3 images, user1 and user2
 * marquee texts with num1 and num2, and top and bottom avatars with nameText and countText pairs,
 * plus a background image. bind fetches all fourteen in a fixed order and either builds the
 * binding or throws a NullPointerException naming the first missing id. The constructor only
 * copies its arguments.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.view.MarqueeTextView;

public final class ViewGiftCollectBoxRankBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to FrameLayout after all children are found.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ranking1;

  @NonNull
  public final ImageView ranking2;

  /**
   * An app MarqueeTextView, as is user2. bind's typed assignment fails with ClassCastException if
   * the layout gives these ids a plain TextView.
   */
  @NonNull
  public final MarqueeTextView user1;

  @NonNull
  public final TextView num1;

  @NonNull
  public final ImageView ranking3;

  @NonNull
  public final MarqueeTextView user2;

  @NonNull
  public final TextView num2;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final ImageView topAvatarIv;

  /**
   * In lookup order topAvatarIv is followed by nameText2 and countText2, and bottomAvatarIv by
   * nameText1 and countText1, so the digits do not follow lookup order.
   */
  @NonNull
  public final TextView nameText2;

  @NonNull
  public final TextView countText2;

  @NonNull
  public final ImageView bottomAvatarIv;

  @NonNull
  public final TextView nameText1;

  @NonNull
  public final TextView countText1;

  /**
   * Most parameters share a type with a neighbour (ImageView, TextView, MarqueeTextView), so only
   * position links each to its field. bind's call must list them in exactly this order, and a swap
   * would compile unnoticed.
   */
  public ViewGiftCollectBoxRankBinding(@NonNull FrameLayout rootView, @NonNull ImageView ranking1,
      @NonNull ImageView ranking2, @NonNull MarqueeTextView user1, @NonNull TextView num1,
      @NonNull ImageView ranking3, @NonNull MarqueeTextView user2,
      @NonNull TextView num2, @NonNull ImageView bgIv, @NonNull ImageView topAvatarIv,
      @NonNull TextView nameText2, @NonNull TextView countText2,
      @NonNull ImageView bottomAvatarIv, @NonNull TextView nameText1,
      @NonNull TextView countText1) {
    this.rootView = rootView;
    this.ranking1 = ranking1;
    this.ranking2 = ranking2;
    this.user1 = user1;
    this.num1 = num1;
    this.ranking3 = ranking3;
    this.user2 = user2;
    this.num2 = num2;
    this.bgIv = bgIv;
    this.topAvatarIv = topAvatarIv;
    this.nameText2 = nameText2;
    this.countText2 = countText2;
    this.bottomAvatarIv = bottomAvatarIv;
    this.nameText1 = nameText1;
    this.countText1 = countText1;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGiftCollectBoxRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGiftCollectBoxRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lends LayoutParams only; adding the view is the flag's job.
    View root = inflater.inflate(R.layout.view_gift_collect_box_rank, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which then requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGiftCollectBoxRankBinding bind(@NonNull View rootView) {
    // Tracks the id under test; after a break it holds the missing one.
    int id;
    missingId: {
      id = R.id.ranking1;
      ImageView ranking1 = ViewBindings.findChildViewById(rootView, id);
      if (ranking1 == null) {
        break missingId;
      }

      id = R.id.ranking2;
      ImageView ranking2 = ViewBindings.findChildViewById(rootView, id);
      if (ranking2 == null) {
        break missingId;
      }

      id = R.id.user1;
      MarqueeTextView user1 = ViewBindings.findChildViewById(rootView, id);
      if (user1 == null) {
        break missingId;
      }

      id = R.id.num1;
      TextView num1 = ViewBindings.findChildViewById(rootView, id);
      if (num1 == null) {
        break missingId;
      }

      // ranking3 is fetched after num1, not next to ranking1 and ranking2. Lookup order only
      // decides which id is reported when several are missing.
      id = R.id.ranking3;
      ImageView ranking3 = ViewBindings.findChildViewById(rootView, id);
      if (ranking3 == null) {
        break missingId;
      }

      id = R.id.user2;
      MarqueeTextView user2 = ViewBindings.findChildViewById(rootView, id);
      if (user2 == null) {
        break missingId;
      }

      id = R.id.num2;
      TextView num2 = ViewBindings.findChildViewById(rootView, id);
      if (num2 == null) {
        break missingId;
      }

      id = R.id.bgIv;
      ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.topAvatarIv;
      ImageView topAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (topAvatarIv == null) {
        break missingId;
      }

      id = R.id.nameText2;
      TextView nameText2 = ViewBindings.findChildViewById(rootView, id);
      if (nameText2 == null) {
        break missingId;
      }

      id = R.id.countText2;
      TextView countText2 = ViewBindings.findChildViewById(rootView, id);
      if (countText2 == null) {
        break missingId;
      }

      id = R.id.bottomAvatarIv;
      ImageView bottomAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (bottomAvatarIv == null) {
        break missingId;
      }

      id = R.id.nameText1;
      TextView nameText1 = ViewBindings.findChildViewById(rootView, id);
      if (nameText1 == null) {
        break missingId;
      }

      id = R.id.countText1;
      TextView countText1 = ViewBindings.findChildViewById(rootView, id);
      if (countText1 == null) {
        break missingId;
      }

      // The FrameLayout cast on the root throws ClassCastException for any other root class, after
      // all fourteen lookups have passed.
      return new ViewGiftCollectBoxRankBinding((FrameLayout) rootView, ranking1, ranking2, user1,
          num1, ranking3, user2, num2, bgIv, topAvatarIv, nameText2, countText2, bottomAvatarIv,
          nameText1, countText1);
    }
    // Builds the message from the resource name of the first absent id, e.g. ranking1 if the whole
    // group is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
