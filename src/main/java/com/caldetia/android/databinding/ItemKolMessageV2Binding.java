/*
 * Binds the item_kol_message_v2 layout, holding its LinearLayout root and twelve child views.
 * These include a FrameLayout, an ImageView, the app's CircleImageView and nine TextViews. The
 * inflate overloads build the tree and pass it to bind, which resolves each child by ID in a fixed
 * order before constructing the binding. A missing child stops bind at that point, and it throws
 * with that child's resource name. The fields are final and the class keeps no other state.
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
import com.caldetia.android.ui.view.CircleImageView;

/**
 * View binding for item_kol_message_v2.xml, with the views that its callers use.
 */
public final class ItemKolMessageV2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as the project's CircleImageView, so the view under this ID must be of that type or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView civAvatar;

  /**
   * Declared as a TextView, so whatever the layout puts under this ID must be a TextView or a
   * subclass of it.
   */
  @NonNull
  public final TextView expiredBtn;

  @NonNull
  public final TextView receiveCouponDesTv;

  /**
   * The only container among the children, exposed as FrameLayout so callers can change its
   * children directly.
   */
  @NonNull
  public final FrameLayout receiveCouponDiscountLayout;

  @NonNull
  public final ImageView receiveCouponMoneyIv;

  @NonNull
  public final TextView receiveCouponValueTv;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvExpiredTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTodayTime;

  @NonNull
  public final TextView tvUserNow;

  /**
   * Copies the thirteen references without checks; bind only calls it once every lookup has
   * returned a view.
   */
  public ItemKolMessageV2Binding(@NonNull LinearLayout rootView, @NonNull CircleImageView civAvatar,
      @NonNull TextView expiredBtn, @NonNull TextView receiveCouponDesTv,
      @NonNull FrameLayout receiveCouponDiscountLayout, @NonNull ImageView receiveCouponMoneyIv,
      @NonNull TextView receiveCouponValueTv, @NonNull TextView tvContent,
      @NonNull TextView tvExpiredTime, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvTodayTime, @NonNull TextView tvUserNow) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.expiredBtn = expiredBtn;
    this.receiveCouponDesTv = receiveCouponDesTv;
    this.receiveCouponDiscountLayout = receiveCouponDiscountLayout;
    this.receiveCouponMoneyIv = receiveCouponMoneyIv;
    this.receiveCouponValueTv = receiveCouponValueTv;
    this.tvContent = tvContent;
    this.tvExpiredTime = tvExpiredTime;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTodayTime = tvTodayTime;
    this.tvUserNow = tvUserNow;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKolMessageV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no layout params from a container until it is added
    // to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKolMessageV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false but still passes the parent, so the root gets layout params
    // that match the parent's type. Attaching here would make inflate return the parent, and bind
    // would then search the wrong tree.
    View root = inflater.inflate(R.layout.item_kol_message_v2, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKolMessageV2Binding bind(@NonNull View rootView) {
    // Kept outside the labeled block so its last value survives the break and identifies the
    // missing view.
    int id;
    // A null from any lookup breaks to the error path below. For example, if only tvTitle is
    // missing, nine lookups succeed before the break and the message names tvTitle.
    missingId: {
      id = R.id.civAvatar;
      // Each lookup searches the views below rootView, not rootView itself.
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.expiredBtn;
      TextView expiredBtn = ViewBindings.findChildViewById(rootView, id);
      if (expiredBtn == null) {
        break missingId;
      }

      id = R.id.receiveCouponDesTv;
      TextView receiveCouponDesTv = ViewBindings.findChildViewById(rootView, id);
      if (receiveCouponDesTv == null) {
        break missingId;
      }

      id = R.id.receiveCouponDiscountLayout;
      // The generic lookup result is cast to FrameLayout at this assignment, so a view of another
      // type under this ID throws ClassCastException here rather than returning null.
      FrameLayout receiveCouponDiscountLayout = ViewBindings.findChildViewById(rootView, id);
      if (receiveCouponDiscountLayout == null) {
        break missingId;
      }

      id = R.id.receiveCouponMoneyIv;
      ImageView receiveCouponMoneyIv = ViewBindings.findChildViewById(rootView, id);
      if (receiveCouponMoneyIv == null) {
        break missingId;
      }

      id = R.id.receiveCouponValueTv;
      TextView receiveCouponValueTv = ViewBindings.findChildViewById(rootView, id);
      if (receiveCouponValueTv == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvExpiredTime;
      TextView tvExpiredTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiredTime == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTodayTime;
      TextView tvTodayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayTime == null) {
        break missingId;
      }

      id = R.id.tvUserNow;
      TextView tvUserNow = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNow == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast requires the root to be a
      // LinearLayout.
      return new ItemKolMessageV2Binding((LinearLayout) rootView, civAvatar, expiredBtn,
          receiveCouponDesTv, receiveCouponDiscountLayout, receiveCouponMoneyIv, receiveCouponValueTv,
          tvContent, tvExpiredTime, tvTime, tvTitle, tvTodayTime, tvUserNow);
    }
    // Resolves the numeric ID to its full package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
