/*
 * Gives typed access to the user-detail bottom bar in view_user_detail_bottom: a ConstraintLayout
 * root containing nineteen required children. These range from nested ConstraintLayouts and
 * LinearLayout boxes to a ShapeableImageView from the Material library, a PAGView from libpag,
 * chat and order buttons and a follow image. Both inflate overloads build the tree unattached,
 * attach it to a parent on request and pass it to bind. bind resolves each child by ID in a fixed
 * order, stops at the first one missing and throws with its resource name. A binding is therefore
 * only created for a complete layout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.view.CircleImageView;
import com.google.android.material.imageview.ShapeableImageView;

import org.libpag.PAGView;

public final class ViewUserDetailBottomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView bottomImage;

  /**
   * Plain View, so any view class may carry the bottomDivider ID.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ConstraintLayout bottomPanel;

  @NonNull
  public final CircleImageView bottomAvatar;

  @NonNull
  public final LinearLayout bottomActions;

  @NonNull
  public final ImageView bottomIcon;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final ConstraintLayout bottomFooter;

  @NonNull
  public final LinearLayout bottomLeftBox;

  @NonNull
  public final LinearLayout bottomCenterBox;

  @NonNull
  public final LinearLayout bottomRightBox;

  @NonNull
  public final PAGView bottomEffect;

  @NonNull
  public final FrameLayout bottomHintLayout;

  @NonNull
  public final TextView chatButton;

  @NonNull
  public final ImageView followIv;

  /**
   * Typed only as View, so the binding exposes no children of the refund tip.
   */
  @NonNull
  public final View layoutOrderRefundTip;

  @NonNull
  public final TextView orderButton;

  @NonNull
  public final ImageView orderIconIv;

  /**
   * The constructor takes one parameter per view that bind looks up, in the same order, with the
   * root first.
   */
  public ViewUserDetailBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView bottomImage, @NonNull View bottomDivider,
      @NonNull ConstraintLayout bottomPanel, @NonNull CircleImageView bottomAvatar,
      @NonNull LinearLayout bottomActions, @NonNull ImageView bottomIcon,
      @NonNull TextView bottomText, @NonNull ImageView bottomExtraIcon,
      @NonNull ConstraintLayout bottomFooter, @NonNull LinearLayout bottomLeftBox,
      @NonNull LinearLayout bottomCenterBox, @NonNull LinearLayout bottomRightBox,
      @NonNull PAGView bottomEffect, @NonNull FrameLayout bottomHintLayout,
      @NonNull TextView chatButton, @NonNull ImageView followIv,
      @NonNull View layoutOrderRefundTip, @NonNull TextView orderButton,
      @NonNull ImageView orderIconIv) {
    this.rootView = rootView;
    this.bottomImage = bottomImage;
    this.bottomDivider = bottomDivider;
    this.bottomPanel = bottomPanel;
    this.bottomAvatar = bottomAvatar;
    this.bottomActions = bottomActions;
    this.bottomIcon = bottomIcon;
    this.bottomText = bottomText;
    this.bottomFooter = bottomFooter;
    this.bottomLeftBox = bottomLeftBox;
    this.bottomCenterBox = bottomCenterBox;
    this.bottomRightBox = bottomRightBox;
    this.bottomEffect = bottomEffect;
    this.bottomHintLayout = bottomHintLayout;
    this.chatButton = chatButton;
    this.followIv = followIv;
    this.layoutOrderRefundTip = layoutOrderRefundTip;
    this.orderButton = orderButton;
    this.orderIconIv = orderIconIv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserDetailBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, returning a detached bar whose layout params come from the layout
    // file alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes this return the bar's own root rather than parent. parent only
    // supplies layout params, and a true attachToParent needs it to be non-null.
    View root = inflater.inflate(R.layout.view_user_detail_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserDetailBottomBinding bind(@NonNull View rootView) {
    int id;
    // Nineteen lookups in a row share this exit. Each sets id before searching, so the first
    // failure breaks out with id naming the child it could not find.
    missingId: {
      id = R.id.bottomImage;
      ShapeableImageView bottomImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomImage == null) {
        break missingId;
      }

      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.bottomPanel;
      // bottomPanel must be a ConstraintLayout; a view of another class under this ID throws
      // ClassCastException here rather than taking the missing-view path.
      ConstraintLayout bottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }

      id = R.id.bottomAvatar;
      CircleImageView bottomAvatar = ViewBindings.findChildViewById(rootView, id);
      if (bottomAvatar == null) {
        break missingId;
      }

      id = R.id.bottomActions;
      LinearLayout bottomActions = ViewBindings.findChildViewById(rootView, id);
      if (bottomActions == null) {
        break missingId;
      }

      id = R.id.bottomIcon;
      ImageView bottomIcon = ViewBindings.findChildViewById(rootView, id);
      if (bottomIcon == null) {
        break missingId;
      }

      id = R.id.bottomText;
      TextView bottomText = ViewBindings.findChildViewById(rootView, id);
      if (bottomText == null) {
        break missingId;
      }

      id = R.id.bottomExtraIcon;
      ImageView bottomExtraIcon = ViewBindings.findChildViewById(rootView, id);
      if (bottomExtraIcon == null) {
        break missingId;
      }

      id = R.id.bottomFooter;
      ConstraintLayout bottomFooter = ViewBindings.findChildViewById(rootView, id);
      if (bottomFooter == null) {
        break missingId;
      }

      id = R.id.bottomLeftBox;
      LinearLayout bottomLeftBox = ViewBindings.findChildViewById(rootView, id);
      if (bottomLeftBox == null) {
        break missingId;
      }

      id = R.id.bottomCenterBox;
      LinearLayout bottomCenterBox = ViewBindings.findChildViewById(rootView, id);
      if (bottomCenterBox == null) {
        break missingId;
      }

      id = R.id.bottomRightBox;
      LinearLayout bottomRightBox = ViewBindings.findChildViewById(rootView, id);
      if (bottomRightBox == null) {
        break missingId;
      }

      id = R.id.bottomEffect;
      // PAGView comes from the libpag library; this lookup fails like the others if the layout
      // lacks bottomEffect.
      PAGView bottomEffect = ViewBindings.findChildViewById(rootView, id);
      if (bottomEffect == null) {
        break missingId;
      }

      id = R.id.bottomHintLayout;
      FrameLayout bottomHintLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomHintLayout == null) {
        break missingId;
      }

      id = R.id.chatButton;
      TextView chatButton = ViewBindings.findChildViewById(rootView, id);
      if (chatButton == null) {
        break missingId;
      }

      id = R.id.followIv;
      ImageView followIv = ViewBindings.findChildViewById(rootView, id);
      if (followIv == null) {
        break missingId;
      }

      id = R.id.layoutOrderRefundTip;
      View layoutOrderRefundTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderRefundTip == null) {
        break missingId;
      }

      id = R.id.orderButton;
      TextView orderButton = ViewBindings.findChildViewById(rootView, id);
      if (orderButton == null) {
        break missingId;
      }

      id = R.id.orderIconIv;
      ImageView orderIconIv = ViewBindings.findChildViewById(rootView, id);
      if (orderIconIv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ViewUserDetailBottomBinding((ConstraintLayout) rootView, bottomImage, bottomDivider,
          bottomPanel, bottomAvatar, bottomActions, bottomIcon, bottomText, bottomExtraIcon,
          bottomFooter, bottomLeftBox, bottomCenterBox, bottomRightBox, bottomEffect,
          bottomHintLayout, chatButton, followIv, layoutOrderRefundTip, orderButton, orderIconIv);
    }
    // For a layout that lacks only orderIconIv, all earlier checks pass and this line receives
    // R.id.orderIconIv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
